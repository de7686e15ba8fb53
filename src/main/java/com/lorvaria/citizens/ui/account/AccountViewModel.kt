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

/**
 * Each action runs in viewModelScope, so a pending repository call is cancelled when this
 * ViewModel is cleared.
 */
class AccountViewModel(
    private val accountRepository: AccountTokenRepository,
) : ViewModel() {
    private val _userState: MutableStateFlow<ApiResult> = MutableStateFlow(ApiResult.None)
    private val _profileState: MutableStateFlow<ApiResult> = MutableStateFlow(ApiResult.None)
    private val _sessionState: MutableStateFlow<ApiResult> = MutableStateFlow(ApiResult.None)

    private val _errorState: MutableStateFlow<ApiResult?> = MutableStateFlow(null)
    private val _accountState: MutableStateFlow<ApiResult> = MutableStateFlow(ApiResult.None)

    /**
     * These pass the repository's flows straight through, so their values are set by the
     * repository, not by this class.
     */
    private val profile: StateFlow<ApiResult> = accountRepository.keyState
    private val _busy = mutableStateOf(false)
    private val busy: MutableState<Boolean> = _busy
    private val roles: StateFlow<ApiResult> = accountRepository.sessionState
    private val settings: StateFlow<ApiResult> = accountRepository.accountState

    /**
     * The three loads run as separate coroutines with no guaranteed order, so none may rely on
     * another having finished.
     */
    init {

        viewModelScope.launch {
            accountRepository.collectUserId()
        }

        viewModelScope.launch {
            accountRepository.fetchToken()
        }

        viewModelScope.launch {
            accountRepository.loadSettings()
        }

    }



    fun getErrorState(): StateFlow<ApiResult?> {
        return _errorState
    }

    fun getProfile(): StateFlow<ApiResult> {
        return profile
    }



    /**
     * This returns before registration completes and reports no outcome itself; name may be null.
     */
    fun updateAccount(name: String?, idRole: String, email: String) {
        viewModelScope.launch {
            accountRepository.registerWithGoogle(
                name, idRole, email
            )
        }
    }

    fun refresh() {
        viewModelScope.launch {
            accountRepository.refreshAccount()
        }
    }


    fun delete() {
        viewModelScope.launch {
            accountRepository.deleteAccount()
        }
    }


    fun logout() {
        viewModelScope.launch {
            accountRepository.logout()
        }
    }


    fun resetPassword() {
        viewModelScope.launch {
            accountRepository.resetPassword()
        }
    }



    fun getUserState(): StateFlow<ApiResult> {
        return _userState
    }


    fun getRoleState(): StateFlow<ApiResult> {
        return _sessionState
    }


    fun getEmailState(): StateFlow<ApiResult> {
        return _profileState
    }


    fun getPasswordState(): StateFlow<ApiResult> {
        return _accountState
    }

    /**
     * The UI gets the writable state itself, so its writes change what this class holds.
     */
    fun getBusyState(): MutableState<Boolean> {
        return busy
    }



    fun changeEmail(mail: String?) {
        viewModelScope.launch {
            accountRepository.changeEmail(
                mail
            )
        }

    }

    fun getRoles(): StateFlow<ApiResult> {
        return roles
    }

    fun getSettings(): StateFlow<ApiResult> {
        return settings
    }
}
