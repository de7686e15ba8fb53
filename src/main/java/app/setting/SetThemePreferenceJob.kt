/*
 * A suspending job that writes theme through setThemePreferenceState. ApplyThemeAction launches it
 * in the view model's scope.
 */
package app.setting

import com.lorvaria.citizens.ui.setting.SettingViewModel

import kotlinx.coroutines.CoroutineScope

class SetThemePreferenceJob(
    val viewModel: SettingViewModel,
    val theme: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.dataSource.setThemePreferenceState(theme)
    }
}
