/*
 * Validates the login form and, when both fields are filled and no request is running, starts the
 * login coroutine in the view model's scope.
 */
package app.account2

import androidx.compose.runtime.MutableState
import com.lorvaria.citizens.ui.account.AccountViewModel
import com.lorvaria.citizens.utility.Helper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private class LoginAction(
    private val viewModel: AccountViewModel,
    private val emailState: MutableState<String>,
    private val emailErrorState: MutableState<Boolean>,
    private val passwordState: MutableState<String>,
    private val passwordErrorState: MutableState<Boolean>,
    private val requestState: MutableState<Helper.ApiRequestState>
) : () -> Unit {
    override fun invoke() {

        val email = emailState.value
        // Both error flags are written before the early return, so a form with both fields blank
        // marks both of them at once.
        emailErrorState.value = (email.isBlank())
        val password = passwordState.value
        passwordErrorState.value = (password.isBlank())
        if(email.isBlank() || password.isBlank() || requestState.value == Helper.ApiRequestState.LOADING)
            return
        viewModel.viewModelScope.launch { loginCoroutine(viewModel,email, password)}
    }
}
