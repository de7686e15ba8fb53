package app.account2

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

/** The PIN login's "forgot PIN" link (kind 0): on to FORGET_PIN. */
internal class AccountActionsLambda(
    private val navController: NavHostController,
    private val pageSelection: MutableState<Int>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        navController.navigate("FORGET_PIN")
    }
}
