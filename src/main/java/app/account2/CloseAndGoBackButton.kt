/*
 * Draws an OK text button when invoked inside composition. A click sets the shared Boolean to
 * false, refreshes the account model and pops one entry off the navigation back stack, in that
 * order.
 */
package app.account2

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.lorvaria.citizens.ui.account.AccountViewModel

class CloseAndGoBackButton(
    private val navController: NavHostController,
    private val model: AccountViewModel,
    private val state: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        TextButton(onClick = {
            state.value = false
            model.refresh()
            navController.popBackStack()
        }) {
            Text(text = "OK")
        }
    }
}
