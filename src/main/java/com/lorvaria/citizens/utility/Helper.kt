package com.lorvaria.citizens.utility

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.location.Location
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import app.quatadex.SuccessCallback
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority
import java.io.File
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

object Helper {
    enum class ApiRequestState { NONE, LOADING, SUCCESS, ERROR }

    enum class DialogState { NONE, DATE_PICKER }

    /** The screen's size in dp. */
    class ScreenSize(val width: Int, val height: Int)

    /** "scavenger" gives "Scavenger": each word lower-cased, then its first letter upper-cased. */
    val String.capitalizeEachWord: String
        get() = split(" ").joinToString(" ") { word -> word.lowercase().replaceFirstChar { it.titlecase() } }

    /** 15000 gives "Rp15.000". */
    fun formatToRupiah(amount: Int): String =
        NumberFormat.getCurrencyInstance(Locale("in", "ID")).apply { maximumFractionDigits = 0 }.format(amount)

    /** The date picker's UTC millis as yyyy-MM-dd. */
    fun convertMillisToDate(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis))

    /** "2026-12-01" gives "01-12-2026". */
    fun formattedDateToDDMMYYYY(date: String): String =
        SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date)!!)

    /** Copies the picked content to a file in the app's cache, where it can be sent. */
    fun toFile(uri: Uri, context: Context): File {
        val file = File(context.cacheDir, "picked-${System.currentTimeMillis()}")
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }

    /** Opens the app's page in the system settings, where [permission] can be granted. */
    fun navigateToAppSettingsForPermission(context: Context, permission: String) {
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * Asks [client] for the device's current position: [onResult] gets it, [onError] gets what
     * went wrong, and [onDone] runs after either.
     */
    @SuppressLint("MissingPermission")
    fun getUserLatestLocation(
        context: Context,
        highAccuracy: Boolean,
        client: FusedLocationProviderClient,
        onResult: (Location) -> Unit,
        onError: (Exception) -> Unit,
        onDone: () -> Unit,
    ) {
        val priority = if (highAccuracy) Priority.PRIORITY_HIGH_ACCURACY else Priority.PRIORITY_BALANCED_POWER_ACCURACY
        client.getCurrentLocation(priority, null)
            .addOnSuccessListener(SuccessCallback(1) { location: Any? -> onResult(location as Location) })
            .addOnFailureListener { onError(it) }
            .addOnCompleteListener { onDone() }
    }

    /** The success listener's call of a Kotlin callback. */
    @JvmStatic
    fun invokeCallback(callback: (Any?) -> Unit, value: Any?) = callback(value)

    /** Writes the SVG markup to [fileName] in the app's cache, where the image loader reads it. */
    fun saveSvgToFile(context: Context, svg: String, fileName: String): File =
        File(context.cacheDir, fileName).apply { writeText(svg) }

    @Composable
    fun screenSize(): ScreenSize = LocalConfiguration.current.let { ScreenSize(it.screenWidthDp, it.screenHeightDp) }

    private const val TRANSFORMATION = "AES/GCM/NoPadding"
    private const val IV_SIZE = 12

    /** AES/GCM with the key store's own IV, which leads the result. */
    fun encryptData(data: ByteArray, key: SecretKey): ByteArray {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return cipher.iv + cipher.doFinal(data)
    }

    fun decryptData(data: ByteArray, key: SecretKey): ByteArray {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, data, 0, IV_SIZE))
        return cipher.doFinal(data, IV_SIZE, data.size - IV_SIZE)
    }
}
