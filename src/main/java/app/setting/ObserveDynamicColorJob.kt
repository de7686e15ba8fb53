package app.setting

import com.lorvaria.citizens.ui.setting.SettingViewModel

import kotlinx.coroutines.CoroutineScope as z_2

class ObserveDynamicColorJob(
    val viewModel: SettingViewModel,
) : suspend (z_2) -> Unit {

    override suspend fun invoke(p1: z_2) {
        // Uses the same collector class as the theme job, told apart by mode 1.
        viewModel.repository.dataSource.dynamicColorState.collect(ObserveThemeCollector(viewModel, 1))
    }
}
