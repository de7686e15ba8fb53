package app.setting

import com.lorvaria.citizens.ui.setting.SettingViewModel

import kotlinx.coroutines.CoroutineScope as z_2

class ObserveThemeJob(
    val viewModel: SettingViewModel,
) : suspend (z_2) -> Unit {

    override suspend fun invoke(p1: z_2) {
        // Collect suspends while the flow emits. Each value goes to ObserveThemeCollector with
        // mode 0.
        viewModel.repository.dataSource.themePreferenceState.collect(ObserveThemeCollector(viewModel, 0))
    }
}
