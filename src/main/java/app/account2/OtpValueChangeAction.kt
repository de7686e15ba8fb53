package app.account2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.lorvaria.citizens.data.api.response.OtpBody
import com.lorvaria.citizens.ui.account.AccountViewModel
import kotlinx.coroutines.launch

/**
 * The OTP field's callback: keeps the code typed and, once it has [length] digits, confirms it
 * with the token it was asked for.
 */
internal class OtpValueChangeAction(
    private val viewModel: AccountViewModel,
    private val token: String?,
    private val codeState: MutableState<String>,
    private val length: Int,
) : (String, Boolean) -> Unit {
    override fun invoke(code: String, complete: Boolean) {
        codeState.value = code
        if (complete && code.length == length) {
            viewModel.viewModelScope.launch { verifyOtp(viewModel, token.orEmpty(), OtpBody(code.toInt())) }
        }
    }
}
