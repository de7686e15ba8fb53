/*
 * Builds the registration form, submits it through the view model, and turns the view model's
 * userState into a toast, dialogs and per-field error flags. RegisterScreen keeps every input in
 * local Compose state. The register button passes these inputs to viewModel.register, and the
 * result comes back through userState. A DisposableEffect copies that result into requestState and
 * registerResponse, and the when over requestState shows the outcome. Closing that outcome clears
 * the view model's register state and resets requestState to NONE. RegisterHeader supplies the top
 * bar and its back action.
 */
package app.account2

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.lorvaria.citizens.R
import com.lorvaria.citizens.data.api.ApiResult
import com.lorvaria.citizens.data.api.response.RegisterResponse
import com.lorvaria.citizens.ui.account.AccountViewModel
import com.lorvaria.citizens.utility.Helper

@Composable
fun RegisterScreen(navController: NavHostController) {
    val context = LocalContext.current
    val viewModel: AccountViewModel = hiltViewModel()
    // Read as a plain value, so each new userState emission recomposes the screen and re-keys the
    // DisposableEffect below.
    val uiState = viewModel.userState.collectAsState().value
    // Saveable, so it survives recreation, while registerResponse below uses plain remember and
    // starts as null again after recreation.
    var requestState by rememberSaveable { mutableStateOf(Helper.ApiRequestState.NONE) }
    // The fixed list of allowed address values; both the dropdown and the button check the address
    // against it.
    val roles = stringArrayResource(R.array.user_type_array).toList()
    var filteredRoles by remember { mutableStateOf(roles) }
    var fullName by rememberSaveable { mutableStateOf("") }
    // The server-flag booleans use plain remember, and each one is cleared only by typing into its
    // own field.
    var nameTaken by remember { mutableStateOf(false) }
    var expanded by rememberSaveable { mutableStateOf(false) }
    var address by rememberSaveable { mutableStateOf("") }
    var addressError by remember { mutableStateOf(false) }
    var emailAddress by rememberSaveable { mutableStateOf("") }
    var emailTaken by remember { mutableStateOf(false) }
    var phoneNumber by rememberSaveable { mutableStateOf("") }
    var phoneTaken by remember { mutableStateOf(false) }
    var password by rememberSaveable { mutableStateOf("") }
    var passwordTaken by remember { mutableStateOf(false) }
    var confirmPassword by rememberSaveable { mutableStateOf("") }
    var confirmPasswordTaken by remember { mutableStateOf(false) }
    var passwordVisible by rememberSaveable { mutableStateOf(false) }
    var confirmPasswordVisible by rememberSaveable { mutableStateOf(false) }
    var btnEnabled by remember { mutableStateOf(false) }
    var termsOpen by rememberSaveable { mutableStateOf(false) }
    var registerResponse by remember { mutableStateOf<RegisterResponse?>(null) }

    // Maps the view model's result onto the request state of this screen
    DisposableEffect(uiState) {
        // Runs once per distinct uiState; on Success the payload is kept only if it is a
        // RegisterResponse, otherwise registerResponse becomes null.
        when (uiState) {
            is ApiResult.Loading -> btnEnabled = false
            is ApiResult.Success<*> -> {
                registerResponse = uiState.data as? RegisterResponse
                requestState = Helper.ApiRequestState.SUCCESS
            }
            is ApiResult.Error -> requestState = Helper.ApiRequestState.ERROR
            else -> Unit
        }
        onDispose { }
    }

    when (requestState) {
        // After the toast, the register state and requestState are reset, so the next composition
        // no longer enters this branch.
        Helper.ApiRequestState.ERROR -> {
            btnEnabled = false
            Toast.makeText(context, stringResource(R.string.failed_register), Toast.LENGTH_LONG).show()
            viewModel.clearRegisterState()
            requestState = Helper.ApiRequestState.NONE
        }

        Helper.ApiRequestState.SUCCESS -> {
            // A response whose success flag is not true, including a null response, goes to the
            // field-error dialog in the else branch.
            if (registerResponse?.success == true) {
                // onDismissRequest does nothing, so only OK closes this dialog; OK clears the
                // register state, resets requestState and pops back off this screen.
                AlertDialog(
                    onDismissRequest = { },
                    confirmButton = {
                        TextButton(
                            onClick = {
                                viewModel.clearRegisterState()
                                requestState = Helper.ApiRequestState.NONE
                                navController.popBackStack()
                            },
                        ) {
                            Text(text = "OK")
                        }
                    },
                    title = { Text(text = stringResource(R.string.success_register)) },
                    text = { Text(text = stringResource(R.string.success_register_message)) },
                )
            } else {
                // This branch runs as part of composition, so while requestState stays SUCCESS the
                // flags and field resets are applied again on every recomposition until the dialog
                // resets requestState.
                val errorMessage = StringBuilder()
                // A field counts as rejected when its entry in data is a non-empty string; for
                // example, a non-empty data.email sets emailTaken, empties emailAddress and keeps
                // the button disabled until that field is edited.
                emailTaken = registerResponse?.data?.email?.isNotEmpty() == true
                phoneTaken = registerResponse?.data?.noHp?.isNotEmpty() == true
                passwordTaken = registerResponse?.data?.password?.isNotEmpty() == true
                confirmPasswordTaken = registerResponse?.data?.confirmPassword?.isNotEmpty() == true
                nameTaken = registerResponse?.data?.name?.isNotEmpty() == true
                emailAddress = if (registerResponse?.data?.email?.isNotEmpty() == true) "" else emailAddress
                phoneNumber = if (registerResponse?.data?.noHp?.isNotEmpty() == true) "" else phoneNumber
                // Both password fields are cleared on every failed response, whichever fields were
                // flagged.
                password = ""
                confirmPassword = ""
                fullName = if (registerResponse?.data?.name?.isNotEmpty() == true) "" else fullName
                // The message gets one line, led by a marker character, for each of nik, email and
                // noHp that is non-empty. With only email and noHp flagged it has two lines. A
                // non-empty nik adds its line but sets none of the field flags.
                errorMessage.append(
                    if (registerResponse?.data?.nik?.isNotEmpty() == true) {
                        "\n\u25cf " + stringResource(R.string.nik_has_taken)
                    } else {
                        ""
                    },
                )
                errorMessage.append(
                    if (registerResponse?.data?.email?.isNotEmpty() == true) {
                        "\n\u25cf " + stringResource(R.string.email_has_taken)
                    } else {
                        ""
                    },
                )
                errorMessage.append(
                    if (registerResponse?.data?.noHp?.isNotEmpty() == true) {
                        "\n\u25cf " + stringResource(R.string.phone_number_has_taken)
                    } else {
                        ""
                    },
                )
                val errorText = errorMessage.toString()
                val errorScrollState = rememberScrollState()
                // Both dismissing the dialog and pressing OK clear the register state and reset
                // requestState to NONE. The flags and emptied fields stay, so the user can still
                // see which inputs to change.
                AlertDialog(
                    onDismissRequest = {
                        viewModel.clearRegisterState()
                        errorMessage.clear()
                        requestState = Helper.ApiRequestState.NONE
                    },
                    confirmButton = {
                        TextButton(
                            onClick = {
                                viewModel.clearRegisterState()
                                errorMessage.clear()
                                requestState = Helper.ApiRequestState.NONE
                            },
                        ) {
                            Text(text = "OK")
                        }
                    },
                    icon = { Icon(imageVector = Icons.Default.Warning, contentDescription = null) },
                    title = { Text(text = stringResource(R.string.failed_register)) },
                    text = {
                        Text(
                            text = errorText,
                            modifier = Modifier.verticalScroll(errorScrollState),
                        )
                    },
                )
            }
        }

        else -> Unit
    }

    // Recomputed on every composition, keeping only the roles equal to address when case is
    // ignored. With roles [Admin, Citizen], the address "citizen" gives [Citizen], and the address
    // "cit" gives an empty list.
    filteredRoles = roles
    filteredRoles =
        filteredRoles.filter {
            it.equals(
                address,
                ignoreCase = true,
            )
        }

    // Opens the dropdown while address is non-empty and not an exact, case-sensitive role. With
    // "citizen", the menu opens and shows Citizen; choosing it sets address to "Citizen", which is
    // in roles, so the menu closes.
    LaunchedEffect(address, filteredRoles) {
        expanded = address.isNotEmpty() && !roles.contains(address)
    }

    // Recomputed on every composition. The button is enabled only when no request is loading, no
    // field is flagged by the server, every field has non-whitespace text, and the capitalizeEachWord
    // form of address is exactly one of filteredRoles.
    btnEnabled =
        uiState != ApiResult.Loading &&
        !nameTaken &&
            !emailTaken &&
            !phoneTaken &&
            !passwordTaken &&
            !confirmPasswordTaken &&
            fullName
                .trim()
                .isNotBlank() &&
            emailAddress
                .trim()
                .isNotBlank() &&
            phoneNumber
                .trim()
                .isNotBlank() &&
            password
                .trim()
                .isNotBlank() &&
            address
                .trim()
                .isNotBlank() &&
            confirmPassword
                .trim()
                .isNotBlank() &&
            filteredRoles.contains(with(Helper) { address.capitalizeEachWord })

    val formScrollState = rememberScrollState()
    Scaffold(
        topBar = { RegisterHeader(navController) },
    ) { padding ->
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .verticalScroll(formScrollState)
                    .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each field clears its own server flag when edited, so once the user changes a
            // rejected value it stops blocking the button.
            OutlinedTextField(
                value = fullName,
                onValueChange = {
                    fullName = it
                    nameTaken = false
                },
                label = { Text(text = stringResource(R.string.nik_hint)) },
                isError = nameTaken,
                modifier = Modifier.fillMaxWidth(),
            )
            OutlinedTextField(
                value = emailAddress,
                onValueChange = {
                    emailAddress = it
                    emailTaken = false
                },
                label = { Text(text = stringResource(R.string.email_hint)) },
                isError = emailTaken,
                modifier = Modifier.fillMaxWidth(),
            )
            OutlinedTextField(
                value = phoneNumber,
                onValueChange = {
                    phoneNumber = it
                    phoneTaken = false
                },
                label = { Text(text = stringResource(R.string.phone_number)) },
                isError = phoneTaken,
                modifier = Modifier.fillMaxWidth(),
            )
            // Visibility is tracked separately for each password field; the trailing lock icon
            // switches it between masked and plain text.
            OutlinedTextField(
                value = password,
                onValueChange = {
                    password = it
                    passwordTaken = false
                },
                label = { Text(text = stringResource(R.string.password)) },
                isError = passwordTaken,
                visualTransformation =
                    if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                trailingIcon = {
                    IconButton(onClick = { passwordVisible = !passwordVisible }) {
                        Icon(imageVector = Icons.Default.Lock, contentDescription = null)
                    }
                },
                modifier = Modifier.fillMaxWidth(),
            )
            OutlinedTextField(
                value = confirmPassword,
                onValueChange = {
                    confirmPassword = it
                    confirmPasswordTaken = false
                },
                label = { Text(text = stringResource(R.string.retype_password)) },
                isError = confirmPasswordTaken,
                visualTransformation =
                    if (confirmPasswordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                trailingIcon = {
                    IconButton(onClick = { confirmPasswordVisible = !confirmPasswordVisible }) {
                        Icon(imageVector = Icons.Default.Lock, contentDescription = null)
                    }
                },
                modifier = Modifier.fillMaxWidth(),
            )
            // The Box anchors the dropdown menu to the address field.
            Box {
                OutlinedTextField(
                    value = address,
                    onValueChange = {
                        address = it
                        addressError = false
                    },
                    isError = addressError,
                    modifier = Modifier.fillMaxWidth(),
                )
                // Closing the menu without a choice flags the address when it is not exactly one
                // of filteredRoles; for example, "citizen" checked against [Citizen] is flagged.
                // Typing in the field clears the flag.
                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = {
                        expanded = false
                        addressError = !filteredRoles.contains(address)
                    },
                ) {
                    filteredRoles.forEach { role ->
                        DropdownMenuItem(
                            text = { Text(text = role) },
                            onClick = {
                                address = role
                                expanded = false
                            },
                        )
                    }
                }
            }
            TextButton(onClick = { termsOpen = true }) {
                Text(text = stringResource(R.string.terms_and_condition))
            }
            // The call only starts the request; its outcome arrives later through userState and
            // the DisposableEffect, not as a return value here.
            Button(
                onClick = {
                    viewModel.register(fullName, emailAddress, phoneNumber, password, confirmPassword, address)
                },
                enabled = btnEnabled,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(text = stringResource(R.string.register))
            }
        }
    }

    // Created outside the if, so it stays in the composition even while the terms dialog is
    // closed.
    val termsScrollState = rememberScrollState()
    // termsOpen is saveable, so a terms dialog that was open before recreation is shown again
    // afterwards.
    if (termsOpen) {
        AlertDialog(
            onDismissRequest = { termsOpen = false },
            confirmButton = {
                TextButton(onClick = { termsOpen = false }) {
                    Text(text = "OK")
                }
            },
            title = { Text(text = stringResource(R.string.terms_and_condition)) },
            text = {
                Text(
                    text = stringResource(R.string.terms_and_condition_content),
                    modifier = Modifier.verticalScroll(termsScrollState),
                )
            },
        )
    }
}

/**
 * The top bar's back arrow pops the back stack, as the success dialog's OK does. The opt-in is
 * needed because TopAppBar is marked experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RegisterHeader(navController: NavHostController) {
    TopAppBar(
        title = { Text(text = stringResource(R.string.register)) },
        navigationIcon = {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.navigation_back))
            }
        },
    )
}
