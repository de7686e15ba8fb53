/*
 * Keeps the state of the account screens and passes account actions to the repository and to
 * separate request coroutines. Request results live in four MutableStateFlows of ApiResult, and
 * several public names return the same flow, so screens that read different names can see the same
 * result. The token and user id flows come directly from the repository, whose loading starts in
 * init. Actions that start requests launch in viewModelScope, so they are cancelled when the view
 * model is cleared. refresh and clearRegisterState reset the results between dialogs.
 */
package com.lorvaria.citizens.ui.account

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvaria.citizens.data.api.ApiResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.account.AccountTokenRepository
import app.account2.PinLoginCoroutine
import app.account2.RegisterAccountCoroutine
import app.account2.RegisterWithGoogleCoroutine
import app.account2.ResetPinRequest
import app.account2.loginCoroutine
import com.lorvaria.citizens.utility.Constants

class AccountViewModel(
    val accountRepository: AccountTokenRepository,
) : ViewModel() {
    /**
     * Holds the register result, exposed as userState; only clearRegisterState resets it, because
     * refresh leaves it alone.
     */
    private val _userState: MutableStateFlow<ApiResult<*>> = MutableStateFlow(ApiResult.None)
    /**
     * Starts as null instead of ApiResult.None, so readers must handle null; createPin writes it,
     * and errorState, pinResult and emailState all return it.
     */
    private val _profileState: MutableStateFlow<ApiResult<*>?> = MutableStateFlow(null)
    /**
     * Backs both roleState and loginState, so those two names are one flow.
     */
    private val _sessionState: MutableStateFlow<ApiResult<*>> = MutableStateFlow(ApiResult.None)

    /**
     * Holds the forgetPassword result, exposed as passwordState.
     */
    private val _accountState: MutableStateFlow<ApiResult<*>?> = MutableStateFlow(null)

    /**
     * The same flow object as the repository's storedToken, so it emits whatever the repository
     * stores.
     */
    val token: StateFlow<String?> = accountRepository.storedToken
    private val _busy = mutableStateOf(false)
    /**
     * An alias of _busy, so both names refer to one state object.
     */
    private val busy: MutableState<Boolean> = _busy
    val userId: StateFlow<String?> = accountRepository.userId

    /**
     * The two loads run as separate coroutines with no guaranteed order, so neither may rely on
     * the other having finished.
     */
    init {

        viewModelScope.launch {
            accountRepository.collectUserId()
        }

        viewModelScope.launch {
            accountRepository.bindAccountKey()
        }

    }



    val errorState: StateFlow<ApiResult<*>?> get() = _profileState

    val pinResult: StateFlow<ApiResult<*>?> get() = _profileState

    val identifier: StateFlow<String?> get() = token

    val alternateIdentifier: StateFlow<String?> get() = token

    /**
     * Returns userId, a plain String flow, not an ApiResult.
     */
    val accountState: StateFlow<String?> get() = userId

    /**
     * Exposed as mutable, so any write here goes into the repository's flow.
     */
    val pinState: MutableStateFlow<String?> get() = accountRepository.pinState

    suspend fun saveUserId(id: String?) = accountRepository.saveUserId(id)

    suspend fun saveAlternateIdentifier(token: String) = accountRepository.saveToken(token)

    fun createPin(pin: String, confirmPin: String) {
        viewModelScope.launch {
            // Loading is set before the call so observers see a pending request, and then Success
            // with the API's return value or Error with the exception replaces it.
            _profileState.value = ApiResult.Loading
            _profileState.value = try {
                // The header is "Bearer " followed by the token value read when the call runs.
                ApiResult.Success(accountRepository.api.createPin("Bearer ${token.value}", pin, confirmPin))
            } catch (e: Exception) {
                ApiResult.Error(e)
            }
        }
    }

    fun loginPin(pin: String) {
        viewModelScope.launch {
            // A null token is passed as an empty string.
            PinLoginCoroutine(this@AccountViewModel, token.value.orEmpty(), pin)
        }
    }

    val settings: StateFlow<String?> get() = token

    fun login(email: String, password: String) {
        viewModelScope.launch {
            loginCoroutine(this@AccountViewModel, email, password)
        }
    }

    /**
     * [role] is one of the user types the register form offers; Scavenger registers as
     * Constants.SCAVENGER, any other as Constants.CITIZENS.
     */
    fun register(name: String, email: String, phone: String, password: String, confirmPassword: String, role: String) {
        // The match ignores case, so "scavenger" gives Constants.SCAVENGER and "Citizen" gives
        // Constants.CITIZENS.
        val idRole = if (role.equals("Scavenger", ignoreCase = true)) Constants.SCAVENGER else Constants.CITIZENS
        viewModelScope.launch {
            RegisterAccountCoroutine(this@AccountViewModel, name, email, phone, password, confirmPassword, idRole)
        }
    }

    fun forgetPin(token: String?, pin: String) {
        viewModelScope.launch {
            // The token parameter shadows the token property, so the caller's value is used, and
            // null becomes "". The pin is passed as both the new value and its confirmation.
            ResetPinRequest(this@AccountViewModel, token.orEmpty(), pin, pin)
        }
    }



    fun updateAccount(name: String?, idRole: String, email: String) {
        viewModelScope.launch {
            RegisterWithGoogleCoroutine(
                this@AccountViewModel, name, idRole, email
            )
        }
    }

    /**
     * Clears the results of the login, PIN and password requests once their dialogs are closed.
     */
    fun refresh() {
        _sessionState.value = ApiResult.None
        _profileState.value = null
        _accountState.value = null
    }


    fun clearRegisterState() {
        _userState.value = ApiResult.None
    }


    fun logout() {
        viewModelScope.launch {
            accountRepository.logout()
        }
    }


    fun forgetPassword(email: String) {
        viewModelScope.launch {
            // Follows the same Loading then Success or Error sequence as createPin, but writes
            // _accountState.
            _accountState.value = ApiResult.Loading
            _accountState.value = try {
                ApiResult.Success(accountRepository.api.forgetPassword(email))
            } catch (e: Exception) {
                ApiResult.Error(e)
            }
        }
    }



    val userState: MutableStateFlow<ApiResult<*>> get() = _userState


    val roleState: MutableStateFlow<ApiResult<*>> get() = _sessionState

    val loginState: MutableStateFlow<ApiResult<*>> get() = _sessionState


    val emailState: MutableStateFlow<ApiResult<*>?> get() = _profileState


    val passwordState: StateFlow<ApiResult<*>?> get() = _accountState

    /**
     * Returns the shared MutableState itself, so callers can change the busy flag.
     */
    fun getBusyState(): MutableState<Boolean> {
        return busy
    }



    fun changeEmail(mail: String?) {
        viewModelScope.launch {
            // A null mail does nothing. Any other value goes to saveToken.
            mail?.let { accountRepository.saveToken(it) }
        }

    }
}
