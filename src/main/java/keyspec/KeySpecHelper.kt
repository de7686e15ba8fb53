package keyspec

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.lorvaria.citizens.utility.Constants

/**
 * The key store's spec for the token key: an AES key under Constants.KEY_ALIAS that encrypts and
 * decrypts.
 */
object KeySpecHelper {
    fun newBuilder(): KeyGenParameterSpec.Builder = KeyGenParameterSpec.Builder(
        Constants.KEY_ALIAS,
        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
    )

    /** The block mode and padding are set by the caller; nothing else is asked of the key. */
    fun configure(builder: KeyGenParameterSpec.Builder): KeyGenParameterSpec.Builder = builder
}
