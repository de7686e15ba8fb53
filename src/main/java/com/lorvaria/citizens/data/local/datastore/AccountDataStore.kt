/*
 * Persists an account token and a user id in one Preferences DataStore and exposes each as a Flow
 * of its stored string. On API 23 and up, saving the token loads the Android keystore, creates an
 * AES/GCM key under a fixed alias on first use, encrypts the token bytes with Helper.encryptData
 * and stores the result Base64-encoded. Below API 23 the token is stored as given. Readers receive
 * the stored string unchanged, so on newer devices they get Base64 ciphertext to decode and
 * decrypt themselves.
 */
package com.lorvaria.citizens.data.local.datastore

import android.content.Context
import android.os.Build
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.lorvaria.citizens.utility.Constants
import com.lorvaria.citizens.utility.Helper
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import java.security.KeyStore
import keyspec.KeySpecHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class AccountDataStore(private val context: Context) {
    private val Context.dataStore by preferencesDataStore(name = "account_data_store")
    private val accountTokenStateKey = stringPreferencesKey("account_token_state_key")
    private val userIdStateKey = stringPreferencesKey("user_id_state_key")

    /**
     * Every read and edit goes through this getter, so all three values share the
     * "account_data_store" file.
     */
    private val dataStore: DataStore<Preferences>
        get() = context.dataStore

    /**
     * Clearing removes every key, so the user id is erased together with the token.
     */
    suspend fun destroyAccountTokenState(){
        dataStore.edit { preferences ->
            preferences.clear()
        }
    }

    /**
     * Emits null until a token is saved and again after clearing.
     */
    fun getAccountTokenState(): Flow<String?> {
        return dataStore.data.map { preferences ->
            preferences[accountTokenStateKey]
        }
    }

    fun getUserIdState(): Flow<String?> {
        return dataStore.data.map { preferences ->
            preferences[userIdStateKey]
        }
    }

    suspend fun saveAccountTokenState(accountToken: String) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            // Below API 23 the token is stored unencrypted
            dataStore.edit { preferences ->
                preferences[accountTokenStateKey] = accountToken
            }
        } else {
            // Use KeyStore
            val keyStore = KeyStore.getInstance(Constants.ANDROID_KEY_STORE)

            withContext(Dispatchers.IO) {
                // Loading the keystore can block, so it runs on the IO dispatcher.
                keyStore.load(null)
            }

            // If key doesn't exist yet, create it
            if (!keyStore.containsAlias(Constants.KEY_ALIAS)) {
                // This branch runs only when the alias is missing, so later saves reuse the same
                // key.
                val keyGenerator = KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES,
                    Constants.ANDROID_KEY_STORE
                )
                val keyGenSpec = KeySpecHelper.configure(
                    KeySpecHelper
                        .newBuilder()
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                )
                    .build()
                keyGenerator.init(keyGenSpec)
                keyGenerator.generateKey()
            }

            // Get SecretKey from KeyStore
            val secretKey = keyStore.getKey(Constants.KEY_ALIAS, null) as SecretKey

            // Encrypt token
            val encrypted = Helper.encryptData(accountToken.toByteArray(), secretKey)
            // Base64.DEFAULT output may contain line breaks, so decoding must use a matching flag.
            dataStore.edit { preferences ->
                preferences[accountTokenStateKey] = Base64.encodeToString(encrypted, Base64.DEFAULT)
            }
        }
    }

    suspend fun saveUserIdState(userId: String?) {
        // A null id is stored as an empty string, so getUserIdState then emits "" rather than
        // null.
        dataStore.edit { preferences ->
            preferences[userIdStateKey] = userId ?:""
        }
    }
}
