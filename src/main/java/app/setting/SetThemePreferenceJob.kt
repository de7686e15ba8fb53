package app.setting

import com.lorvaria.citizens.ui.setting.SettingViewModel

import kotlinx.coroutines.CoroutineScope as z_2

class SetThemePreferenceJob(
    val viewModel: SettingViewModel,
    val theme: String,
) : suspend (z_2) -> Unit {

    override suspend fun invoke(p1: z_2) {
        // The theme string is stored as given. Empty or unknown values are not rejected.
        viewModel.repository.dataSource.setThemePreferenceState(theme)
    }
}
