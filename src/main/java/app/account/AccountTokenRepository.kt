package app.account

import android.os.Build
import android.util.Base64
import com.lorvaria.citizens.data.api.ApiService
import com.lorvaria.citizens.data.local.datastore.AccountDataStore
import com.lorvaria.citizens.utility.Constants
import com.lorvaria.citizens.utility.Helper
import java.security.KeyStore
import javax.crypto.SecretKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class AccountTokenRepository(
    val api: ApiService,
    private val dataStore: AccountDataStore
) {
    /** The stored token, decrypted; null while none is stored. */
    val storedToken = MutableStateFlow<String?>(null)
    val userId = MutableStateFlow<String?>(null)
    /** Whether the stored token has been read once, so the app knows its first screen. */
    val keyChecked = MutableStateFlow(false)
    /** The first entry of a new PIN, kept while the PIN screen asks for it again. */
    val pinState = MutableStateFlow<String?>(null)
    private val accountState = MutableStateFlow<Unit?>(null)
    private val sessionState = MutableStateFlow<Unit?>(null)

    /**
     * Storing a new token resets account and session state to null, so neither outlives the token
     * it came from.
     */
    suspend fun saveToken(token: String) {
        dataStore.saveAccountTokenState(token)
        // Clear caches
        accountState.value = null
        sessionState.value = null
    }

    suspend fun bindAccountKey() {
        val cipher = dataStore.getAccountTokenState()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val keyStore = KeyStore.getInstance(Constants.ANDROID_KEY_STORE)
            withContext(Dispatchers.IO) {
                // The key store must be loaded before containsAlias or getKey can be called;
                // loading does I/O, so it runs on Dispatchers.IO.
                keyStore.load(null)
            }
            if (!keyStore.containsAlias(Constants.KEY_ALIAS)) {
                storedToken.value = null
            }
            // The stored value is exposed, decrypted, only when a key exists under KEY_ALIAS; the
            // key is looked up for each value, as the first token saved also makes the key.
            // collect suspends for as long as the flow keeps emitting.
            cipher.collect { encryptedToken ->
                val secretKey = keyStore.getKey(Constants.KEY_ALIAS, null) as? SecretKey
                storedToken.value = encryptedToken?.takeIf { secretKey != null }?.let {
                    String(Helper.decryptData(Base64.decode(it, Base64.DEFAULT), secretKey!!))
                }
                keyChecked.value = true
            }
        } else {
            // Below API 23 the stored value is passed through unchanged.
            cipher.collect { token ->
                storedToken.value = token
                keyChecked.value = true
            }
        }
    }

    suspend fun collectUserId() {
        dataStore.getUserIdState().collect { userId.value = it }
    }

    suspend fun saveUserId(id: String?) {
        dataStore.saveUserIdState(id)
    }

    /** Forgets the stored token and user id. */
    suspend fun logout() {
        dataStore.destroyAccountTokenState()
    }
}
