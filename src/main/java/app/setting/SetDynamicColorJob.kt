package app.setting

import com.lorvaria.citizens.ui.setting.SettingViewModel

import kotlinx.coroutines.CoroutineScope as z_2

class SetDynamicColorJob(
    val viewModel: SettingViewModel,
    val mode: Boolean,
) : suspend (z_2) -> Unit {

    override suspend fun invoke(p1: z_2) {
        // The Boolean mode is written as given, with no check on it.
        viewModel.repository.dataSource.setDynamicColorState(mode)
    }
}
