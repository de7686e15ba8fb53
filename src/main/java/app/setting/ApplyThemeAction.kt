package app.setting

import androidx.lifecycle.u0_2

import com.lorvaria.citizens.ui.setting.SettingViewModel

import v7.g0_2

class ApplyThemeAction(
    val viewModel: SettingViewModel,
    val theme: String,
    val onDone: (Boolean) -> Unit,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when(mode) {
            0 -> applyTheme()
            else -> applyTheme()
        }
    }

    private fun applyTheme() {
        // Hands SetThemePreferenceJob to g0_2.Z. onDone(false) then runs in the same call.
        g0_2.Z(u0_2.h(viewModel), null, 0, SetThemePreferenceJob(viewModel, theme), 3)
        onDone(false)
    }
}
