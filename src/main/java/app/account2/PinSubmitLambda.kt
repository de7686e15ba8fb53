package app.account2

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.lorvaria.citizens.ui.account.AccountViewModel

/**
 * The PIN field's callback: keeps what is typed, and once all six digits are there, keeps the
 * first entry and asks for it again (PIN), creates the PIN from both entries (PIN_VERIF), or logs
 * in with it (LOGIN_PIN). Nothing is taken while a dialog locks the field.
 */
internal class PinSubmitLambda(
    private val mode: PinScreenType,
    private val accountViewModel: AccountViewModel,
    private val navController: NavHostController,
    private val pin: MutableState<String>,
    private val pinHidden: MutableState<Boolean>,
    private val pinFocused: MutableState<Boolean>,
    private val pinLocked: MutableState<Boolean>,
    private val pinBusy: MutableState<Boolean>,
) : (String, Boolean) -> Unit {
    override fun invoke(value: String, complete: Boolean) {
        if (pinLocked.value || pinBusy.value) return
        pin.value = value
        if (!complete) return
        when (mode) {
            PinScreenType.PIN -> {
                accountViewModel.pinState.value = value
                navController.navigate("PIN_VERIF")
            }
            PinScreenType.CONFIRM_PIN -> accountViewModel.createPin(accountViewModel.pinState.value.orEmpty(), value)
            PinScreenType.LOGIN_PIN -> accountViewModel.loginPin(value)
        }
    }
}
