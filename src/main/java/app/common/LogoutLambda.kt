package app.common

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.profile.destroyProfileState
import app.setting.ClearUserSettingsJob
import com.lorvaria.citizens.ui.account.AccountViewModel
import com.lorvaria.citizens.ui.profile.ProfileViewModel
import com.lorvaria.citizens.ui.setting.SettingViewModel
import kotlinx.coroutines.launch

/**
 * Logs out: forgets the token, the profile and the settings, and goes back to LOGIN with nothing
 * of the session left behind it.
 */
class LogoutLambda(
    private val accountViewModel: AccountViewModel,
    private val profileViewModel: ProfileViewModel,
    private val settingViewModel: SettingViewModel,
    private val navController: NavHostController,
    private val pageSelection: MutableState<Int>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        accountViewModel.logout()
        profileViewModel.viewModelScope.launch { profileViewModel.destroyProfileState() }
        settingViewModel.viewModelScope.launch(block = ClearUserSettingsJob(settingViewModel))
        navController.navigate("LOGIN") {
            popUpTo(navController.graph.id) { inclusive = true }
        }
    }
}
