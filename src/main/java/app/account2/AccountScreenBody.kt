/*
 * Renders the account-recovery body as a composable that takes the inner padding, choosing one of
 * three layouts from caller-owned MutableState holders. If isForgotPinState is false and the
 * destination route is "FORGET_PIN", it shows a six-cell masked OTP entry with either a pending
 * area or an action button below it. Any other route, or a null destination, shows the email form.
 * If isForgotPinState is true, it shows the PIN form.
 */
package app.account2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavDestination
import pininput.PinInputView
import com.lorvaria.citizens.R
import com.lorvaria.citizens.ui.account.AccountViewModel
import com.lorvaria.citizens.utility.Helper

/**
 * All holders come from the caller, so the caller must keep them across recompositions; each
 * .value read in invoke makes this body recompose when that holder changes.
 */
class AccountScreenBody(
    private val destination: NavDestination?,
    private val scrollState: ScrollState,
    private val emailState: MutableState<String>,
    private val screenSize: Helper.ScreenSize,
    private val firstFieldState: MutableState<String>,
    private val secondFieldState: MutableState<String>,
    private val isEditableState: MutableState<Boolean>,
    private val isLoadingState: MutableState<Boolean>,
    private val isErrorState: MutableState<Boolean>,
    private val isForgotPinState: MutableState<Boolean>,
    private val maskedEmail: String?,
    private val pinState: MutableState<String>,
    private val isPinVisibleState: MutableState<Boolean>,
    private val viewModel: AccountViewModel,
    private val userEmail: String?,
    private val showButtonState: MutableState<Boolean>,
    private val navigateState: MutableIntState,
    private val otpAction: String,
    private val isButtonEnabledState: MutableState<Boolean>
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override operator fun invoke(innerPadding: PaddingValues) {
        // The forgot-PIN flag is checked before the route, so when it is true the PIN form is
        // shown even on the FORGET_PIN destination.
        if (!isForgotPinState.value) {
            val route = destination?.route
            // A null destination gives a null route, which fails this comparison and falls through
            // to the email form.
            if (route == "FORGET_PIN") {
                val paddingModifier = Modifier
                    .padding(innerPadding)
                    .padding(horizontal = 16.dp)
                    .verticalScroll(scrollState)
                Column(
                    modifier = paddingModifier,
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // With no masked email the generic description is shown; otherwise the masked
                    // address is formatted into the second string resource.
                    val emailText = if (maskedEmail == null) {
                        stringResource(R.string.otp_email_desc)
                    } else {
                        stringResource(R.string.otp_email_local_desc, maskedEmail)
                    }
                    Text(
                        text = emailText,
                        modifier = Modifier.fillMaxWidth(1.0f),
                        textAlign = TextAlign.Center,
                    )

                    val otpValue = pinState.value
                    // The cells' error highlight follows isPinVisibleState; isErrorState is only
                    // passed to PinForm.
                    val isError = isPinVisibleState.value
                    val colors = MaterialTheme.colorScheme
                    val textColor = colors.onBackground
                    // Unfocused cells get a 10 percent tint of the secondary colour and the
                    // focused cell a 5 percent tint.
                    val textColorNonFocus = colors.secondary.copy(alpha = 0.1f)
                    val textColorFocus = colors.secondary.copy(alpha = 0.05f)
                    // Digit size scales with the screen width
                    val fontSize = (screenSize.width / 20).sp

                    // OtpValueChangeAction receives pinState itself, not its value, along with the
                    // view model and user email.
                    PinInputView(
                        value = otpValue,
                        length = 6,
                        isPassword = true,
                        maskChar = '\u25cf',
                        isError = isError,
                        textColor = textColor,
                        fontSize = fontSize,
                        fontStyle = FontStyle.Normal,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily.Default,
                        unfocusedCellColor = textColorNonFocus,
                        focusedCellColor = textColorFocus,
                        onValueChange = OtpValueChangeAction(viewModel, userEmail, pinState, 6),
                    )

                    val modifierBox = Modifier.fillMaxWidth(1.0f)
                    Column(modifier = modifierBox, horizontalAlignment = Alignment.CenterHorizontally) {
                        // The two blocks use opposite conditions, so outside a transition exactly
                        // one shows: while showButtonState is false the OtpPendingContent is
                        // visible, and once it turns true that content animates out and the
                        // otpAction button animates in.
                        val notBlocked = !showButtonState.value
                        AnimatedVisibility(
                            visible = notBlocked,
                            content = OtpPendingContent(viewModel, userEmail, showButtonState, navigateState, 3),
                        )
                        AnimatedVisibility(
                            visible = showButtonState.value,
                            content = ButtonLambda(11, otpAction),
                        )
                    }
                }
            } else {
                // The submit lambda reads emailState.value when clicked, so forgetPassword gets
                // the latest typed text rather than the value from composition time.
                EmailForm(
                    innerPadding,
                    scrollState,
                    emailState.value,
                    StateUpdateLambda(emailState, 1),
                    isButtonEnabledState.value,
                    { viewModel.forgetPassword(emailState.value) },
                )
            }
        } else {
            // Each PIN field and flag is passed as its current value paired with its own update
            // lambda; SubmitPinAction gets the two field holders rather than their values.
            PinForm(
                innerPadding,
                scrollState,
                screenSize,
                firstFieldState.value,
                secondFieldState.value,
                StateUpdateLambda(firstFieldState, 2),
                StateUpdateLambda(secondFieldState, 3),
                isLoadingState.value,
                isEditableState.value,
                StateUpdateLambda(isEditableState, 4),
                StateUpdateLambda(isLoadingState, 5),
                isErrorState.value,
                StateUpdateLambda(isErrorState, 6),
                SubmitPinAction(viewModel, userEmail, firstFieldState, secondFieldState, 5),
            )
        }
    }
}
