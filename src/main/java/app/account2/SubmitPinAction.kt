package app.account2

import androidx.compose.runtime.MutableState
import com.lorvaria.citizens.ui.account.AccountViewModel

/**
 * The new-PIN form's submit: both entries the same set the new PIN; otherwise the second entry
 * is cleared to be typed again.
 */
internal class SubmitPinAction(
    private val viewModel: AccountViewModel,
    private val token: String?,
    private val pinState: MutableState<String>,
    private val confirmationState: MutableState<String>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (pinState.value == confirmationState.value) {
            viewModel.forgetPin(token, pinState.value)
        } else {
            confirmationState.value = ""
        }
    }
}
