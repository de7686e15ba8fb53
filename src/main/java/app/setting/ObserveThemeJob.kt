/*
 * Collects themePreferenceState from the view model's data source and passes each value to an
 * ObserveThemeCollector with 0. The job suspends while collection runs.
 */
package app.setting

import com.lorvaria.citizens.ui.setting.SettingViewModel

import kotlinx.coroutines.CoroutineScope

class ObserveThemeJob(
    val viewModel: SettingViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.dataSource.themePreferenceState.collect(ObserveThemeCollector(viewModel, 0))
    }
}
