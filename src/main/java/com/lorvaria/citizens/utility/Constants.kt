/*
 * Gathers app-wide values in one companion object: request identifiers, keystore names, the API
 * and image host addresses, UI colours, and the terms-and-conditions paragraphs as a list of
 * strings.
 */
package com.lorvaria.citizens.utility

class Constants {
	companion object {
		//API
		const val SCAVENGER: String = "9"
		const val CITIZENS: String = "10"
		/**
		 * Names the platform's Android Keystore provider, and KEY_ALIAS names an entry inside it.
		 */
		const val ANDROID_KEY_STORE: String = "AndroidKeyStore"
		const val KEY_ALIAS: String = "key_alias"
		/**
		 * This is fixed at compile time, unlike IMAGE_ENDPOINT, whose getter reads the
		 * citizens.backend system property on every access and falls back to its default when the
		 * property is unset.
		 */
		const val BACKEND_ENDPOINT = "https://api.example/"
		/**
		 * The image host. The system property citizens.backend points it, like the API, at the
		 * stand-in backend (README).
		 */
		val IMAGE_ENDPOINT: String
			get() = System.getProperty("citizens.backend") ?: "https://backend.example/"

		//UI
		const val SUCCESS_COLOR = 0xFF00C15C
		/**
		 * These hex colour literals exceed the Int range, so Kotlin types these constants as Long.
		 */
		const val SUCCESS_ICON_COLOR = 0xFF007536

		//new designs
		const val TEXT_BUTTON_COLOR = 0xFF27AAE1
		const val TEXT_PRICE_COLOR = 0xFF579977

		//Term and Condition
		val TERM_CONDITION = listOf(
			"Perintah pengiriman dana hanya bisa diberikan oleh melalui aplikasi Waste Management System (WMS).",
			"Pengguna aplikasi WMS bertanggung jawab penuh atas seluruh instruksi yang telah diberikan via " +
				"dokumentasi manual aplikasi WMS. Seluruh perintah yang diterima oleh aplikasi WMS terkait " +
				"pengiriman dana bersifat mutlak / tidak dapat dibatalkan / dirubah dikarenakan sifat " +
				"transaksi yang dilakukan adalah real-time.",
			"Dalam keadaan apapun, Bayarind tidak berkewajiban untuk melakukan pengiriman dana atas nama pengguna WMS.",
			"Pengguna WMS menyetujui apabila sewaktu-waktu ada perubahan syarat dan ketentuan dari WMS.",
			"Pengiriman dana dianggap telah dilakukan saat pengguna WMS mendapat respon \"success\", \"failed\", atau " +
				"\"on process\" melalui status yang disediakan aplikasi WMS."
		)

	}

}
