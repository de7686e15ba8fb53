/*
 * A suspending job, run with a CoroutineScope argument, that writes mode through the data source's
 * setDynamicColorState.
 */
package app.setting

import com.lorvaria.citizens.ui.setting.SettingViewModel

import kotlinx.coroutines.CoroutineScope

class SetDynamicColorJob(
    val viewModel: SettingViewModel,
    val mode: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.dataSource.setDynamicColorState(mode)
    }
}
