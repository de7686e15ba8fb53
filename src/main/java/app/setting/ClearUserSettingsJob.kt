package app.setting

import com.lorvaria.citizens.ui.setting.SettingViewModel

import kotlinx.coroutines.CoroutineScope as z_2

class ClearUserSettingsJob(
    val viewModel: SettingViewModel,
) : suspend (z_2) -> Unit {

    /**
     * p1 is unused. The job only clears the stored user setting state.
     */
    override suspend fun invoke(p1: z_2) {
        viewModel.repository.dataSource.destroyUserSettingState()
    }
}
