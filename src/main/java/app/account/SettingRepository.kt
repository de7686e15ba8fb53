/*
 * Passes the setting store's theme and dynamic color flows straight through, reading the store's
 * property again on every access.
 */
package app.account

import com.lorvaria.citizens.data.local.datastore.SettingDataStore
import kotlinx.coroutines.flow.Flow

class SettingRepository(val dataSource: SettingDataStore) {
    val theme: Flow<String> get() = dataSource.themePreferenceState
    val dynamicColor: Flow<Boolean> get() = dataSource.dynamicColorState
}
