/*
 * Collects dynamicColorState from the view model's data source and passes each value to an
 * ObserveThemeCollector with 1. The job suspends while collection runs.
 */
package app.setting

import com.lorvaria.citizens.ui.setting.SettingViewModel

import kotlinx.coroutines.CoroutineScope

class ObserveDynamicColorJob(
    val viewModel: SettingViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.dataSource.dynamicColorState.collect(ObserveThemeCollector(viewModel, 1))
    }
}
