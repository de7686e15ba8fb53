package lambdas

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.navigation.graph.AppNavigation
import app.theme.CitizensTheme
import app.ui.lambdas2.ScreenContentLambda
import com.lorvaria.citizens.MainActivity
import com.lorvaria.citizens.R
import com.lorvaria.citizens.ui.account.AccountViewModel
import com.lorvaria.citizens.ui.setting.SettingViewModel
import model.PlaceFilter

/**
 * The app's content (kind 14): the activity's view models, the theme the settings choose, and the
 * navigation graph in a Scaffold whose bottom bar switches between HOME, PROFILE and SETTING. The
 * graph starts on LOGIN_PIN when a token is stored, else on LOGIN.
 */
class ActivityContentLambda(private val kind: Int, private val activity: MainActivity) {
    val content: @Composable () -> Unit = { Content() }

    @Composable
    private fun Content() {
        val settingViewModel: SettingViewModel = viewModel()
        val accountViewModel: AccountViewModel = viewModel()
        activity.settingViewModel = settingViewModel
        activity.accountViewModel = accountViewModel
        val checked by accountViewModel.accountRepository.keyChecked.collectAsState()
        val token by accountViewModel.token.collectAsState()

        CitizensTheme(settingViewModel.theme.value, settingViewModel.dynamicColor.value) {
            val navController = rememberNavController()
            val destination = navController.currentBackStackEntryAsState().value?.destination
            Scaffold(
                bottomBar = {
                    AnimatedVisibility(
                        visible = TABS.any { it.id == destination?.route },
                        content = ScreenContentLambda.animatedContent(TABS, destination, navController)
                    )
                }
            ) { padding ->
                if (checked) {
                    // Read once: the first screen stays when the token later comes or goes.
                    val usePin = remember { token != null }
                    AppNavigation(navController, padding, usePin, token != null)
                }
            }
        }
    }

    companion object {
        val TABS = listOf(
            PlaceFilter("HOME", Icons.Filled.Home, R.string.home),
            PlaceFilter("PROFILE", Icons.Filled.Person, R.string.profile),
            PlaceFilter("SETTING", Icons.Filled.Settings, R.string.setting),
        )
    }
}
