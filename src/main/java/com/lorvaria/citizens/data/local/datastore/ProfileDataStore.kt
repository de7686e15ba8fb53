/*
 * Keeps one user profile as nine string preferences in a Preferences DataStore. saveUserProfile
 * writes every field in one edit, getUserProfileState maps each stored snapshot back into a
 * UserProfile, and destroyUserProfileState removes all keys. All three use getDataStore, so they
 * share the store file named profile_data_store.
 */
package com.lorvaria.citizens.data.local.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ProfileDataStore(private val context: Context) {
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "profile_data_store")

    // Named apart from the dataStore extension above, whose getter has the same JVM signature.
    @JvmName("profileDataStore")
    private fun getDataStore(context: Context): DataStore<Preferences> = context.dataStore

    /**
     * These key names are what is stored on disk; renaming one leaves the old value unread, so
     * that field comes back as "".
     */
    private val nameStateKey = stringPreferencesKey("name_state_key")
    private val typeStateKey = stringPreferencesKey("type_state_key")
    private val birthPlaceStateKey = stringPreferencesKey("birth_place_state_key")
    private val birthDateStateKey = stringPreferencesKey("birth_date_state_key")
    private val genderStateKey = stringPreferencesKey("gender_state_key")
    private val emailStateKey = stringPreferencesKey("email_state_key")
    private val phoneNumberStateKey = stringPreferencesKey("phone_number_state_key")
    private val idRoleStateKey = stringPreferencesKey("id_role_state_key")
    private val photoStateKey = stringPreferencesKey("photo_state_key")

    /**
     * clear empties the whole file, so getUserProfileState then emits a profile whose fields are
     * all "".
     */
    suspend fun destroyUserProfileState() {
        getDataStore(context).edit { prefs ->
            prefs.clear()
        }
    }

    /**
     * Emits again after each change to the store; a missing key maps to "", so a never-saved
     * profile arrives with all fields empty.
     */
    fun getUserProfileState(): Flow<UserProfile> {
        return getDataStore(context).data.map { prefs ->
            UserProfile(
                name = prefs[nameStateKey] ?: "",
                namaRole = prefs[typeStateKey] ?: "",
                birthPlace = prefs[birthPlaceStateKey] ?: "",
                birthDate = prefs[birthDateStateKey] ?: "",
                gender = prefs[genderStateKey] ?: "",
                email = prefs[emailStateKey] ?: "",
                phoneNumber = prefs[phoneNumberStateKey] ?: "",
                idRole = prefs[idRoleStateKey] ?: "",
                photo = prefs[photoStateKey] ?: ""

            )
        }
    }

    /**
     * All writes share one edit transaction, so readers see them together; a null field is stored
     * as "", which reads back like an absent key.
     */
    suspend fun saveUserProfile(user: UserProfile) {
        getDataStore(context).edit { prefs ->
            prefs[nameStateKey] = user.name ?: ""
            // namaRole goes under the type key, the same key the read path uses for it.
            prefs[typeStateKey] = user.namaRole ?: ""
            prefs[birthPlaceStateKey] = user.birthPlace ?: ""
            prefs[birthDateStateKey] = user.birthDate ?: ""
            prefs[genderStateKey] = user.gender ?: ""
            prefs[emailStateKey] = user.email ?: ""
            prefs[phoneNumberStateKey] = user.phoneNumber ?: ""
            prefs[idRoleStateKey] = user.idRole ?: ""
            prefs[photoStateKey] = user.photo ?: ""

        }
    }
}
