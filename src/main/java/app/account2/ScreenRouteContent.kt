/*
 * Shows one screen for navController, chosen by kind: 0 to 4 select the forget-credential, login,
 * PIN, register and navigation screens, and any other value falls back to the entry screen.
 */
package app.account2

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

class ScreenRouteContent(
    private val navController: NavHostController,
    private val changedFlags: Int,
    private val kind: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> ForgetCredentialScreen(navController)
            1 -> LoginScreen(navController)
            2 -> PinScreen(navController)
            3 -> RegisterScreen(navController)
            4 -> ButtonComposables.NavigationScreen(navController)
            else -> ComposeEntryPoints.EntryScreen(navController)
        }
    }
}
