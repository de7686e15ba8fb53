package app.setting

import com.lorvaria.citizens.ui.setting.SettingViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Puts each stored setting into the view model: the theme (mode 0) or the dynamic colour flag. */
class ObserveThemeCollector(val viewModel: SettingViewModel, val mode: Int) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (mode) {
            0 -> viewModel.themeState.value = value as String
            else -> viewModel.dynamicColorState.value = value as Boolean
        }
    }
}
