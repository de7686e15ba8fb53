package app.account2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import com.lorvaria.citizens.R
import com.lorvaria.citizens.ui.account.AccountViewModel
import kotlinx.coroutines.launch

/**
 * The OTP step's send button: asks the server to e-mail an OTP and starts the countdown before
 * another may be asked for. [kind] is 3, the only kind there is.
 */
internal fun OtpPendingContent(
    viewModel: AccountViewModel,
    token: String?,
    showButtonState: MutableState<Boolean>,
    timerState: MutableIntState,
    kind: Int,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Button(onClick = { sendOtp(viewModel, token, showButtonState, timerState) }, enabled = !showButtonState.value) {
        Text(text = stringResource(R.string.send_otp))
    }
}

private fun sendOtp(viewModel: AccountViewModel, token: String?, showButtonState: MutableState<Boolean>, timerState: MutableIntState) {
    timerState.intValue = OTP_WAIT_SECONDS
    showButtonState.value = true
    viewModel.viewModelScope.launch {
        try {
            viewModel.accountRepository.api.sendOtpForgetPin("Bearer $token")
        } catch (e: Exception) {
            showButtonState.value = false
        }
    }
}

internal const val OTP_WAIT_SECONDS = 60
