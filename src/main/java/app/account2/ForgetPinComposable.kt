/*
 * Shows one PIN screen for three flows, chosen from the current navigation route: setting a PIN,
 * confirming it and logging in with it. The account model's PIN result is mirrored into a saved
 * request state. Loading shows a loading dialog. A successful reply saves the user id and moves
 * on, while a failed call or an unsuccessful reply shows an error dialog. Dismissing either error
 * dialog refreshes the model, resets the state to NONE and clears the PIN. The PIN input and a
 * dialogShown flag are shared with PinScreenBody, which receives them along with the models.
 */
package app.account2

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.lorvaria.citizens.R
import com.lorvaria.citizens.data.api.ApiResult
import com.lorvaria.citizens.data.api.response.PinResponse
import com.lorvaria.citizens.ui.account.AccountViewModel
import app.profile.loadProfile
import com.lorvaria.citizens.ui.profile.ProfileViewModel
import com.lorvaria.citizens.ui.setting.SettingViewModel
import com.lorvaria.citizens.utility.Helper
import com.lorvaria.citizens.utility.LoadingDialog
import kotlinx.coroutines.launch

@Composable
fun PinScreen(navController: NavHostController) {
    // Fills the screen with the theme background, and the Scaffold below is drawn over it.
    Box(modifier = Modifier.background(MaterialTheme.colorScheme.background).fillMaxSize())

    val accountViewModel: AccountViewModel = hiltViewModel()
    val profileViewModel: ProfileViewModel = hiltViewModel()
    val settingViewModel: SettingViewModel = hiltViewModel()

    val identifier by accountViewModel.identifier.collectAsState()
    val alternateIdentifier by accountViewModel.alternateIdentifier.collectAsState()
    val accountState by accountViewModel.accountState.collectAsState()
    accountViewModel.pinState.collectAsState()
    val result = accountViewModel.pinResult.collectAsState().value

    val requestState = rememberSaveable { mutableStateOf(Helper.ApiRequestState.NONE) }
    val showPin = rememberSaveable { mutableStateOf(false) }
    // response and errorMessage use plain remember, so they reset when the activity is recreated,
    // while requestState and pinInput are saved and restored.
    val response = remember { mutableStateOf<PinResponse?>(null) }
    val errorMessage = remember { mutableStateOf("") }
    val pinConfirmation = rememberSaveable { mutableStateOf("") }
    val showKeyboard = rememberSaveable { mutableStateOf(false) }
    val pinHidden = rememberSaveable { mutableStateOf(true) }
    val pinFocused = remember { mutableStateOf(false) }
    val pinBusy = remember { mutableStateOf(false) }
    val pageSelection = rememberSaveable { mutableStateOf(0) }

    LaunchedEffect(Unit) {
        showKeyboard.value = true
    }

    val context: Context = LocalContext.current
    val size = Helper.screenSize()
    // Recomposes on every navigation change. Before the graph has a current entry this is null,
    // which selects LOGIN_PIN below.
    val destination = navController.currentBackStackEntryAsState().value?.destination
    val route = destination?.route

    // The current route decides which PIN flow this screen handles.
    val screenType = when (route) {
        "PIN" -> PinScreenType.PIN
        "PIN_VERIF" -> PinScreenType.CONFIRM_PIN
        else -> PinScreenType.LOGIN_PIN
    }
    val pinInput = rememberSaveable { mutableStateOf("") }
    // Keyed on the screen type: the route is not known yet at the first composition.
    val description = remember(screenType) {
        mutableIntStateOf(
            when (screenType) {
                PinScreenType.PIN -> R.string.pin_desc
                PinScreenType.CONFIRM_PIN -> R.string.pin_verif_desc
                else -> R.string.pin_login_desc
            }
        )
    }
    // Recomputed from requestState on every composition below, so it always follows whether a
    // dialog is on screen.
    val dialogShown = remember { mutableStateOf(false) }

    // Runs again each time the collected result object changes, translating it into requestState,
    // which drives the dialogs below.
    DisposableEffect(result) {
        when (result) {
            // No result yet, so the current state and the dialogs are left as they are.
            null, ApiResult.None -> {}
            ApiResult.Loading -> requestState.value = Helper.ApiRequestState.LOADING
            is ApiResult.Success -> {
                dialogShown.value = false
                // The safe cast yields null if the data is not a PinResponse, and the SUCCESS
                // branch then shows the error dialog.
                response.value = result.data as? PinResponse
                requestState.value = Helper.ApiRequestState.SUCCESS
            }

            else -> {
                dialogShown.value = false
                pinInput.value = ""
                // A missing error or message becomes an empty string, and the ERROR dialog then
                // falls back to the response message.
                errorMessage.value = result.err?.message.orEmpty()
                requestState.value = Helper.ApiRequestState.ERROR
            }
        }
        // Nothing needs releasing, because the effect only writes state.
        onDispose { }
    }

    // Evaluated on every recomposition, so each branch runs again while its state holds.
    when (requestState.value) {
        Helper.ApiRequestState.LOADING -> {
            LoadingDialog()
        }

        Helper.ApiRequestState.SUCCESS -> {
            val pinResponse = response.value
            // Success needs both a parsed reply and its success flag. A reply whose flag is false
            // goes to the error dialog with the server's message.
            if (pinResponse != null && pinResponse.success) {
                val userId = response.value?.userId
                // Falls back to the alternate identifier when the main one is null.
                val loginId = identifier ?: alternateIdentifier
                // Launched in the model's scope so the save is not cancelled when this screen
                // leaves composition on navigation.
                accountViewModel.viewModelScope.launch {
                    accountViewModel.saveUserId(userId)
                }
                // Saved only when an alternate identifier exists.
                alternateIdentifier?.let { value ->
                    accountViewModel.viewModelScope.launch {
                        accountViewModel.saveAlternateIdentifier(value)
                    }
                }
                // For PinScreenType.PIN neither navigation branch runs, and only the state reset
                // below happens.
                if (screenType == PinScreenType.CONFIRM_PIN) {
                    Toast.makeText(context, stringResource(R.string.created_pin_message), Toast.LENGTH_LONG).show()
                    // popUpTo the graph id with inclusive removes every back stack entry, so Back
                    // cannot return to the PIN flow.
                    navController.navigate("LOGIN_PIN") {
                        popUpTo(navController.graph.id) { inclusive = true }
                    }
                } else if (screenType == PinScreenType.LOGIN_PIN) {
                    // The profile loads in the profile model's scope with the login id and user id
                    // resolved above.
                    profileViewModel.viewModelScope.launch {
                        profileViewModel.loadProfile(loginId, userId, context)
                    }
                    navController.navigate("HOME") {
                        popUpTo(navController.graph.id) { inclusive = true }
                    }
                }
                // Done once: the screen is left while this state would otherwise repeat it.
                requestState.value = Helper.ApiRequestState.NONE
            } else {
                // Blocks PIN input while the server's rejection is shown.
                dialogShown.value = true
                // Dismissing and pressing OK reset the screen in the same way.
                AlertDialog(
                    onDismissRequest = {
                        accountViewModel.refresh()
                        requestState.value = Helper.ApiRequestState.NONE
                        pinInput.value = ""
                    },
                    confirmButton = {
                        TextButton(onClick = {
                            accountViewModel.refresh()
                            requestState.value = Helper.ApiRequestState.NONE
                            pinInput.value = ""
                        }) {
                            Text(text = "OK")
                        }
                    },
                    icon = { Icon(Icons.Filled.Warning, contentDescription = null) },
                    title = { Text(text = "Error") },
                    text = { Text(text = response.value?.message.orEmpty()) },
                )
            }
        }

        Helper.ApiRequestState.ERROR -> {
            // Raised here on each composition in ERROR, since the result effect set it to false.
            dialogShown.value = true
            AlertDialog(
                onDismissRequest = {
                    accountViewModel.refresh()
                    requestState.value = Helper.ApiRequestState.NONE
                    pinInput.value = ""
                    errorMessage.value = ""
                },
                confirmButton = {
                    TextButton(onClick = {
                        accountViewModel.refresh()
                        requestState.value = Helper.ApiRequestState.NONE
                        pinInput.value = ""
                        errorMessage.value = ""
                    }) {
                        Text(text = "OK")
                    }
                },
                icon = { Icon(Icons.Filled.Warning, contentDescription = null) },
                title = { Text(text = "Error") },
                text = { Text(text = errorMessage.value.ifEmpty { response.value?.message.orEmpty() }) },
            )
        }

        // No dialog: the field takes input again.
        else -> dialogShown.value = false
    }

    // The top bar shows the raw route string, or nothing while no destination is known.
    Scaffold(
        topBar = {
            Text(text = destination?.route.orEmpty())
        },
    ) { padding ->
        // Input is taken only while no dialog is shown, which covers both error dialogs.
        PinScreenBody(
            screenType, size, description, pinInput, pinHidden, accountViewModel, navController, pinFocused,
            dialogShown, pinBusy, pageSelection, profileViewModel, settingViewModel
        )(padding)
    }

    // With a Unit key the effect lives as long as the screen, and its dispose empties the PIN once
    // the screen leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            pinInput.value = ""
        }
    }
}
