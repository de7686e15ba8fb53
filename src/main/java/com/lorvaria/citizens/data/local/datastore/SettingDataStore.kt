/*
 * Stores two user settings, a theme string and a dynamic-color flag, in a Preferences DataStore
 * named "settings_data_store". Each setting is exposed as a Flow that emits again whenever the
 * stored data changes, and each has a suspend setter that writes through edit. When a key is
 * absent, reads return a default, so clearing the store sends both readers back to their defaults.
 */
package com.lorvaria.citizens.data.local.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.lorvaria.citizens.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SettingDataStore(private val context: Context) {
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "settings_data_store"
    )
    private val onThemeStateKey = stringPreferencesKey("theme_state_key")
    private val onDynamicColorStateKey = booleanPreferencesKey("dynamic_color_state_key")

    /**
     * Removes every key in this store, so dynamicColorState then emits false and
     * themePreferenceState emits the first theme array entry.
     */
    suspend fun destroyUserSettingState() {
        context.dataStore.edit {
            it.clear()
        }
    }

    val dynamicColorState: Flow<Boolean>
        get() = context.dataStore.data.map {
            it[onDynamicColorStateKey] ?: false
        }

    suspend fun setDynamicColorState(value: Boolean) {
        context.dataStore.edit {
            it[onDynamicColorStateKey] = value
        }
    }

    // Falls back to the first entry of the theme array when nothing is stored yet
    val themePreferenceState: Flow<String>
        get() = context.dataStore.data.map {
            it[onThemeStateKey] ?: context.resources.getStringArray(R.array.theme_array_key)[0]
        }

    suspend fun setThemePreferenceState(value: String) {
        context.dataStore.edit {
            it[onThemeStateKey] = value
        }
    }
}
