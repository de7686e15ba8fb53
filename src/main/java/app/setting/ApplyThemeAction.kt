/*
 * Stores a chosen theme and then reports back. Invoking the action launches SetThemePreferenceJob
 * in the view model's scope, then calls onDone right away.
 */
package app.setting

import androidx.lifecycle.viewModelScope

import com.lorvaria.citizens.ui.setting.SettingViewModel

import kotlinx.coroutines.launch

class ApplyThemeAction(
    val viewModel: SettingViewModel,
    val theme: String,
    val onDone: (Boolean) -> Unit,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        // Both branches call applyTheme, so every mode value behaves the same.
        when(mode) {
            0 -> applyTheme()
            else -> applyTheme()
        }
    }

    private fun applyTheme() {
        // Launches SetThemePreferenceJob. onDone(false) then runs in the same call.
        viewModel.viewModelScope.launch(block = SetThemePreferenceJob(viewModel, theme))
        // onDone does not wait for the launched job, and it is always passed false.
        onDone(false)
    }
}
