/*
 * Runs the flow for recovering a PIN or a password, and picks which flow from the current
 * navigation route. ForgetCredentialScreen collects request results from AccountViewModel and, in
 * a LaunchedEffect, turns them into a local ApiRequestState. From that state it draws a loading
 * dialog or a success, failure or error dialog, each of which moves the PIN flow on, retries the
 * password request or pops the back stack. The form state lives in holders created here and handed
 * to AccountScreenBody inside a Scaffold. EmailForm and PinForm keep no state of their own and
 * report every edit through callbacks.
 */
package app.account2

import android.util.Patterns
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.lorvaria.citizens.R
import com.lorvaria.citizens.data.api.ApiResult
import com.lorvaria.citizens.data.api.response.PasswordResponse
import com.lorvaria.citizens.data.api.response.PinResponse
import com.lorvaria.citizens.ui.account.AccountViewModel
import com.lorvaria.citizens.ui.profile.ProfileViewModel
import com.lorvaria.citizens.utility.CustomMainButton
import com.lorvaria.citizens.utility.CustomTextField
import com.lorvaria.citizens.utility.Helper
import com.lorvaria.citizens.utility.Helper.ApiRequestState
import com.lorvaria.citizens.utility.LoadingDialog
import kotlinx.coroutines.delay
import pininput.PinInputView

/**
 * Shows dialogs above the page for whichever request result was seen last. Closing a dialog resets
 * the state to NONE, which removes it on the next recomposition.
 */
@Composable
fun ForgetCredentialScreen(
    navController: NavHostController
) {
    // hiltViewModel scopes both view models to the current back stack entry, so they live as long
    // as this destination does.
    val accountViewModel: AccountViewModel = hiltViewModel()
    val profileViewModel: ProfileViewModel = hiltViewModel()

    val initialEmail by accountViewModel.identifier.collectAsState()
    val emailSetting by accountViewModel.settings.collectAsState()
    val user by profileViewModel.user.collectAsState()
    // Stays null until the profile view model has a user loaded.
    val email = user?.email
    // A non-null settings value takes precedence over the identifier; the identifier is used only
    // while settings is null.
    val emailText = emailSetting ?: initialEmail

    // errorState carries the PIN request result and passwordState the password request result; the
    // effect below reads both.
    val pinStep by accountViewModel.errorState.collectAsState()
    val passwordResult by accountViewModel.passwordState.collectAsState()

    // Remembered like the response objects below, so after recreation the effect that fills them
    // sets it again from the view model's results.
    var state by remember { mutableStateOf(ApiRequestState.NONE) }
    // Keeps the last decoded response so the SUCCESS dialogs can read its success flag and
    // message. If the decode fails it stays null, which takes the failure branch.
    var pinResponseState by remember { mutableStateOf<PinResponse?>(null) }
    var passwordResponseState by remember { mutableStateOf<PasswordResponse?>(null) }
    // Holds the message of an Error result. When it is empty, the FORGET_PIN error dialog shows
    // the PIN response message instead.
    var error by remember { mutableStateOf("") }

    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val destination = navBackStackEntry?.destination
    val scrollState = rememberScrollState()
    val helper = Helper.screenSize()

    // Holders made with rememberSaveable keep their values across activity recreation. The holder
    // objects themselves are passed down, so AccountScreenBody can both read and write them.
    val isVerifyStepState = rememberSaveable { mutableStateOf(false) }
    var isVerifyStep by isVerifyStepState
    val emailInputState = rememberSaveable { mutableStateOf("") }
    var emailInput by emailInputState
    val newPinState = rememberSaveable { mutableStateOf("") }
    var newPin by newPinState
    val oldPinState = rememberSaveable { mutableStateOf("") }
    var oldPin by oldPinState

    // Made with plain remember, not rememberSaveable, so these three flags go back to false
    // whenever the activity is recreated.
    val emailFormEnableState = remember { mutableStateOf(false) }
    var emailFormEnable by emailFormEnableState
    val pinFormEnableState = remember { mutableStateOf(false) }
    var pinFormEnable by pinFormEnableState
    val confirmStepState = remember { mutableStateOf(false) }
    var confirmStep by confirmStepState

    val isEmailValidState = rememberSaveable { mutableStateOf(false) }
    var isEmailValid by isEmailValidState
    val timerRunningState = rememberSaveable { mutableStateOf(false) }
    var timerRunning by timerRunningState
    val otp = rememberSaveable { mutableStateOf("") }
    val otpFormEnableState = rememberSaveable { mutableStateOf(false) }
    var otpFormEnable by otpFormEnableState
    // Remaining seconds of the countdown. It is saved, so a running count resumes from the same
    // value after recreation.
    val timerValue = rememberSaveable {
        mutableIntStateOf(0)
    }
    // Formats as minutes and seconds. For example, 125 gives 125 / 60 = 2 and 125 % 60 = 5, which
    // prints as "02:05".
    val timerText = String.format("%02d:%02d", timerValue.intValue / 60, timerValue.intValue % 60)

    // Counts the timer down once per second while it is running
    LaunchedEffect(timerRunning) {
        while (timerRunning && timerValue.intValue > 0) {
            delay(1000)
            timerValue.intValue -= 1
        }
        // Reached when the count hits zero, when timerRunning is switched off, or at once if the
        // timer starts with the value already at 0.
        timerRunning = false
    }

    // Rechecked on every edit. An empty or partial address fails the full-match test, so
    // isEmailValid is false until the whole input looks like an address.
    LaunchedEffect(emailInput) {
        isEmailValid = Patterns.EMAIL_ADDRESS.matcher(emailInput).matches()
    }

    // Runs again when either result changes and re-reads both. The password result is handled
    // second, so it wins. For example, if pinStep is still Success while passwordResult turns
    // Loading, the state ends as LOADING.
    LaunchedEffect(pinStep, passwordResult) {
        when (val r = pinStep) {
            is ApiResult.Success -> {
                // A safe cast, so data of any other type leaves the response null instead of
                // throwing.
                pinResponseState = r.data as? PinResponse
                state = ApiRequestState.SUCCESS
            }

            is ApiResult.Error -> {
                error = r.message.orEmpty()
                state = ApiRequestState.ERROR
            }

            // No result and None leave the state untouched, so a dialog that is showing stays
            // open.
            null, ApiResult.None -> {}

            ApiResult.Loading -> state = ApiRequestState.LOADING
        }

        when (val r = passwordResult) {
            is ApiResult.Success -> {
                passwordResponseState = r.data as? PasswordResponse
                state = ApiRequestState.SUCCESS
            }

            is ApiResult.Error -> {
                error = r.message.orEmpty()
                state = ApiRequestState.ERROR
            }

            null, ApiResult.None -> {}

            ApiResult.Loading -> state = ApiRequestState.LOADING
        }
    }

    // Evaluated on every recomposition, so the branch that is drawn always follows the current
    // state.
    when (state) {
        ApiRequestState.LOADING -> LoadingDialog()

        ApiRequestState.SUCCESS -> {
            // The route decides which response the SUCCESS state belongs to. FORGET_PIN uses the
            // PIN response, and every other route uses the password response.
            if (destination?.route == "FORGET_PIN") {
                if (pinResponseState?.success == true) {
                    // The first successful answer only moves the flow on to the next step
                    if (!isVerifyStep) {
                        isVerifyStep = true
                        pinFormEnable = false
                        // Resetting to NONE removes this branch. The next successful PIN answer
                        // arrives with isVerifyStep already true and shows the final dialog below.
                        state = ApiRequestState.NONE
                    } else {
                        // Tapping OK and dismissing both reset the state and leave the screen.
                        AlertDialog(
                            onDismissRequest = {
                                state = ApiRequestState.NONE
                                navController.popBackStack()
                            },
                            confirmButton = {
                                TextButton(onClick = {
                                    state = ApiRequestState.NONE
                                    navController.popBackStack()
                                }) {
                                    Text(text = "OK")
                                }
                            },
                            title = { Text(text = "Success") },
                            text = { Text(text = pinResponseState?.message.orEmpty()) }
                        )
                    }
                } else {
                    // These writes run during composition each time this failure branch is drawn.
                    // They re-enable the PIN and OTP forms and clear the OTP so it has to be
                    // entered again.
                    pinFormEnable = true
                    otpFormEnable = true
                    otp.value = ""
                    // Closing this dialog also clears oldPin, so the next attempt starts with an
                    // empty field.
                    AlertDialog(
                        onDismissRequest = {
                            state = ApiRequestState.NONE
                            oldPin = ""
                        },
                        confirmButton = {
                            TextButton(onClick = {
                                state = ApiRequestState.NONE
                                oldPin = ""
                            }) {
                                Text(text = "OK")
                            }
                        },
                        icon = { Icon(imageVector = Icons.Filled.Warning, contentDescription = null) },
                        title = { Text(text = "Failed") },
                        text = { Text(text = pinResponseState?.message.orEmpty()) }
                    )
                }
            }
            else{
                // An absent password response counts as failure, because the null-safe comparison
                // needs success to be exactly true.
                if (passwordResponseState?.success == true){
                    AlertDialog(
                        onDismissRequest = {
                            state = ApiRequestState.NONE
                            navController.popBackStack()
                        },
                        confirmButton = {
                            TextButton(onClick = {
                                state = ApiRequestState.NONE
                                navController.popBackStack()
                            }) {
                                Text(text = "OK")
                            }
                        },
                        icon = { Icon(imageVector = Icons.Filled.CheckCircle, contentDescription = null) },
                        title = { Text(text = "Success") },
                        text = { Text(text = passwordResponseState?.message.orEmpty()) }
                    )
                }
                else{
                    // Only the OK button sends forgetPassword again with the current emailInput.
                    // Dismissing the dialog just closes it without a retry.
                    AlertDialog(
                        onDismissRequest = {
                            state = ApiRequestState.NONE
                        },
                        confirmButton = {
                            TextButton(onClick = {
                                state = ApiRequestState.NONE
                                accountViewModel.forgetPassword(emailInput)
                            }) {
                                Text(text = "OK")
                            }
                        },
                        icon = { Icon(imageVector = Icons.Filled.Warning, contentDescription = null) },
                        title = { Text(text = "Failed") },
                        text = { Text(text = passwordResponseState?.message.orEmpty()) }
                    )
                }
            }
        }

        ApiRequestState.ERROR -> {
            // Re-enables the e-mail and PIN forms during composition, then shows the error
            // message, or the PIN response message when the error is empty.
            if (destination?.route == "FORGET_PIN") {
                emailFormEnable = true
                pinFormEnable = true
                // Closing this dialog clears the stored error and oldPin along with the state.
                AlertDialog(
                    onDismissRequest = {
                        state = ApiRequestState.NONE
                        error = ""
                        oldPin = ""
                    },
                    confirmButton = {
                        TextButton(onClick = {
                            state = ApiRequestState.NONE
                            error = ""
                            oldPin = ""
                        }) {
                            Text(text = "OK")
                        }
                    },
                    icon = { Icon(imageVector = Icons.Filled.Warning, contentDescription = null) },
                    title = { Text(text = "Error") },
                    text = { Text(text = error.ifEmpty { pinResponseState?.message.orEmpty() }) }
                )
            } else {
                // On routes other than FORGET_PIN the error text is a fixed message, and the
                // stored error is only cleared.
                AlertDialog(
                    onDismissRequest = {
                        state = ApiRequestState.NONE
                        error = ""
                    },
                    confirmButton = {
                        TextButton(onClick = {
                            state = ApiRequestState.NONE
                            error = ""
                        }) {
                            Text(text = "OK")
                        }
                    },
                    icon = { Icon(imageVector = Icons.Filled.Warning, contentDescription = null) },
                    title = { Text(text = "Error") },
                    text = { Text(text = "Please try again.") }
                )
            }
        }

        else -> {}
    }

    Scaffold(
        topBar = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The back arrow pops the back stack whatever the request state is, even while a
                // dialog is showing.
                IconButton(onClick = { navController.popBackStack() }) {
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                }
                // The title follows the same route check as the dialogs.
                Text(
                    text = if (destination?.route == "FORGET_PIN")
                        stringResource(R.string.create_new_pin)
                    else
                        stringResource(R.string.email)
                )
            }
        }
    ) { paddingValues ->
        // On FORGET_PIN the OTP step comes first, then the new PIN; any other route asks for the
        // e-mail. The error flags go in under the names emailFormEnable and pinFormEnable.
        AccountScreenBody(
            destination, scrollState, emailInputState, helper, newPinState, oldPinState, pinFormEnableState,
            emailFormEnableState, confirmStepState, isVerifyStepState, email, otp, otpFormEnableState, accountViewModel,
            emailText, timerRunningState, timerValue, timerText, isEmailValidState
        )(paddingValues)
    }
}

/**
 * Draws a scrollable e-mail field and a send button. The caller owns the text value and decides
 * whether the button is enabled.
 */
@Composable
fun EmailForm(
    paddingValues: PaddingValues,
    scrollState: ScrollState,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(horizontal = 16.dp)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The label and the placeholder both come from the same string resource.
        val label = stringResource(R.string.email)
        val ph = stringResource(R.string.email)
        // Every keystroke is forwarded to the caller. The field shows only what the caller passes
        // back as value.
        CustomTextField(
            label = label,
            value = value,
            onValueChange = { onValueChange(it) },
            placeHolder = ph,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done
            )
        )

        val btnLabel = stringResource(R.string.send)
        // The enabled state comes only from the caller's flag. Nothing here checks the address
        // before onClick runs.
        CustomMainButton(
            label = btnLabel,
            onClick = { onClick() },
            isButtonEnabled = enabled,
        )
        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * Lets one input serve both stages: entering the PIN, and then confirming it when enableVerify is
 * true.
 */
@Composable
fun PinForm(
    paddingValues: PaddingValues,
    scrollState: ScrollState,
    size: Helper.ScreenSize,
    pin: String,
    verifyPin: String,
    onPinChange: (String) -> Unit,
    onVerifyPinChange: (String) -> Unit,
    pinError: Boolean,
    verifyPinError: Boolean,
    onVerifyPinErrorChange: (Boolean) -> Unit,
    onPinErrorChange: (Boolean) -> Unit,
    enableVerify: Boolean,
    onEnableVerifyChange: (Boolean) -> Unit,
    onAction: () -> Unit
) {
    // The input shows and marks the field for the current stage. Switching enableVerify swaps both
    // the value and the error flag it displays.
    val value = if (enableVerify) verifyPin else pin
    val isError = if (enableVerify) verifyPinError else pinError
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(16.dp)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        val title = if (enableVerify)
            stringResource(R.string.verif_pin)
        else
            stringResource(R.string.create_new_pin)

        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )

        // Six cells, each masked with a bullet. The font size follows the screen width, so a width
        // of 400 gives a size of 20.sp.
        PinInputView(
            value = value,
            length = 6,
            isPassword = true,
            maskChar = '\u25cf',
            isError = isError,
            textColor = MaterialTheme.colorScheme.onBackground,
            fontSize = (size.width / 20).sp,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.Default,
            focusedCellColor = MaterialTheme.colorScheme.secondary.copy(alpha = 0.1f),
            unfocusedCellColor = MaterialTheme.colorScheme.secondary.copy(alpha = 0.05f),
            onValueChange = { newValue, isComplete ->
                if (enableVerify) {
                    // In the confirm stage each edit clears that stage's error. A completed entry
                    // calls onAction, which leaves the comparison and submission to the caller.
                    onVerifyPinChange(newValue)
                    onVerifyPinErrorChange(false)
                    if (isComplete) onAction()
                } else {
                    // In the entry stage a completed PIN only switches the form to the confirm
                    // stage, through onEnableVerifyChange(true).
                    onPinChange(newValue)
                    onPinErrorChange(false)
                    if (isComplete) onEnableVerifyChange(true)
                }
            }
        )
    }
    // This Spacer sits outside the Column, so it is placed in the caller's layout after the
    // scrolling content.
    Spacer(modifier = Modifier.height(32.dp))
}
