/*
 * Builds the account screen's action through p.b_2.q, giving it a LogoutAndResetAction made from
 * the navigation controller, view model and error state, plus the shared button content.
 */
package app.account2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.lorvaria.citizens.ui.account.AccountViewModel

@Composable
fun AccountScreenContent(
    navController: NavController,
    viewModel: AccountViewModel,
    requestError: MutableState<Any?>
) {
    p.b_2.q(
        LogoutAndResetAction(navController, viewModel, requestError),
        content = AccountComposableLambdas.buttonContent,
    )
}
