package app.setting

import com.lorvaria.citizens.ui.setting.SettingViewModel

import kotlinx.coroutines.CoroutineScope

class ClearUserSettingsJob(
    val viewModel: SettingViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * scope is unused. The job only clears the stored user setting state.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.dataSource.destroyUserSettingState()
    }
}
