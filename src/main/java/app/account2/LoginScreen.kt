/*
 * Renders the sign-in screen: a decorative header built from layered shapes, email and password
 * fields, and buttons for password sign-in, a role picker for Google sign-in, password recovery
 * and registration. Password sign-in runs in a loop: the button calls sharedViewModel.login, and
 * the view model's roleState flow is collected. A LaunchedEffect then turns each new ApiResult
 * into loginResponse or errorMessage plus a requestState, and a when over requestState shows a
 * dialog or navigates. requestState is the shared switch: null means idle, LOADING changes the
 * button label, and each dialog's dismiss or OK sets it back to null so the dialog goes away.
 * startGoogleSignIn builds a Credential Manager request with a hashed nonce and hands it to
 * FetchAccountCoroutine inside the given scope.
 */
package app.account2

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.theme.AccentColor
import com.lorvaria.citizens.R
import com.lorvaria.citizens.data.api.ApiResult
import com.lorvaria.citizens.data.api.response.LoginResponse
import com.lorvaria.citizens.ui.account.AccountViewModel
import com.lorvaria.citizens.utility.BackgroundShape2
import com.lorvaria.citizens.utility.BackgroundShape3
import com.lorvaria.citizens.utility.BackgroundShape4
import com.lorvaria.citizens.utility.BackgroundShape5
import com.lorvaria.citizens.utility.BackgroundShape6
import com.lorvaria.citizens.utility.Constants
import com.lorvaria.citizens.utility.Helper
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import java.security.MessageDigest
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Children of the outer Box are drawn in order, so later shapes sit over earlier ones and the
 * gradient Box at the end tints all of them. Most decoration sizes scale from textHeight: with
 * textHeight 400, each box sized (textHeight / 2f).dp is 200 dp. textWidth only feeds two small
 * offsets, and screenSize.height sets the vertical offsets and the tall top-right panel.
 */
@Composable
fun LoginHeader(textHeight: Int, textWidth: Int, screenSize: Helper.ScreenSize) {

    Box(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.primaryContainer)
            .fillMaxSize()
    ) {

        Box(
            modifier = Modifier.align(Alignment.TopEnd)
        ) {

            // Tall panel on the right edge: its width is half of textHeight and its height is five
            // twelfths of screenSize.height, so a height of 840 gives 350 dp. Shadow and clip use
            // the same shape so the shadow follows the clipped outline, and the second background
            // paints translucent gray over the first.
            Box(
                modifier = Modifier
                    .size(
                        width = (textHeight / 2f).dp,
                        height = (screenSize.height * 5f / 12).dp
                    )
                    .shadow(4.dp, BackgroundShape3())
                    .clip(BackgroundShape3())
                    .background(MaterialTheme.colorScheme.primaryContainer)
                    .background(Color.DarkGray.copy(alpha = 0.25f))
            )

            // Padding comes before the shadow, clip and fixed 42 by 36 dp size, so it offsets the
            // shape inside the parent Box instead of shrinking it; with textWidth 720 the bottom
            // offset is 60 dp.
            Box(
                modifier = Modifier
                    .padding(
                        start = (textHeight / 8f).dp,
                        bottom = (textWidth / 12f).dp
                    )
                    .width(42.dp)
                    .height(36.dp)
                    .shadow(12.dp, BackgroundShape6())
                    .clip(BackgroundShape6())
                    .background(MaterialTheme.colorScheme.primaryContainer)
                    .background(Color.White.copy(alpha = 0.25f))
                    .align(Alignment.BottomStart)
            )
        }

        // Logo, title and app name stacked at the top centre, pushed down by a quarter of
        // textHeight; with textHeight 400 that is 100 dp above and below the column.
        Column(
            modifier = Modifier
                .padding(vertical = (textHeight / 4f).dp)
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Image(
                painter = painterResource(R.drawable.ic_logo),
                contentDescription = stringResource(R.string.app_name),
                modifier = Modifier.size(150.dp)
            )

            Text(
                text = "WMS",
                color = MaterialTheme.colorScheme.primary,
                fontSize = 48.sp,
                fontWeight = FontWeight.Bold
            )

            Text(
                text = stringResource(R.string.app_name),
                fontSize = 16.sp
            )
        }

        // No align modifier is given, so this shape sits at the Box's default top-start corner.
        Box(
            modifier = Modifier
                .size((textHeight / 2f).dp)
                .shadow(12.dp, BackgroundShape2())
                .clip(BackgroundShape2())
                .background(MaterialTheme.colorScheme.primaryContainer)
                .background(Color.White.copy(alpha = 0.25f))
        )

        Box(
            modifier = Modifier.align(Alignment.CenterStart)
        ) {

            // Modifier order matters here: the bottom padding lifts the shape above the vertical
            // centre by a quarter of screenSize.height, and the three backgrounds stack from the
            // inverse primary colour up to a faint gray, each drawn over the last.
            Box(
                modifier = Modifier
                    .padding(bottom = (screenSize.height / 4f).dp)
                    .shadow(8.dp, BackgroundShape4())
                    .clip(BackgroundShape4())
                    .background(MaterialTheme.colorScheme.inversePrimary)
                    .background(MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.25f))
                    .background(Color.DarkGray.copy(alpha = 0.05f))
                    .size((textHeight / 2f).dp)
            )

            // A 36 dp circle placed at the same corner of the enclosing Box as the shape above,
            // offset right by an eighth of textHeight and down by a hundredth of textWidth.
            Box(
                modifier = Modifier
                    .padding(
                        start = (textHeight / 8f).dp,
                        top = (textWidth / 100f).dp
                    )
                    .shadow(12.dp, CircleShape)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.primaryContainer)
                    .background(Color.White.copy(alpha = 0.5f))
                    .size(36.dp)
            )
        }

        // Right-edge counterpart of the left shape, also raised by a quarter of screenSize.height.
        Box(
            modifier = Modifier
                .padding(bottom = (screenSize.height / 4f).dp)
                .shadow(12.dp, BackgroundShape5())
                .clip(BackgroundShape5())
                .background(MaterialTheme.colorScheme.primaryContainer)
                .background(Color.White.copy(alpha = 0.5f))
                .size((textHeight / 2f).dp)
                .align(Alignment.CenterEnd)
        )

        // endY of POSITIVE_INFINITY stretches the gradient over the full height. It runs from
        // fully transparent at the top to Color.DarkGray at 75% alpha at the bottom.
        val gradientBrush = Brush.verticalGradient(
            colors =
                listOf(
                    Color(0x00FFFFFF),
                    Color.DarkGray.copy( alpha = 0.75f)
                ),
            startY = 0f,
            endY = Float.POSITIVE_INFINITY
        )

        // Drawn last, so the dark end of the gradient covers the lower part of every shape and of
        // the logo column behind it.
        Box(
            modifier = Modifier.fillMaxSize()
                .background( brush = gradientBrush )
        )
    }

}

/**
 * Dialogs, navigation and the role picker are all driven by reading the states below during
 * composition, so writing one of those states is what opens or closes a dialog or moves to another
 * route.
 */
@Composable
fun LoginScreen(navController: NavHostController) {
    val context = LocalContext.current
    val screenSize = Helper.screenSize()
    val orientation = LocalConfiguration.current.orientation
    // A 400 by 800 screen gives headerWidth 400 and headerHeight 800 in portrait, and 800 and 400
    // in landscape.
    val headerWidth = if (orientation == Configuration.ORIENTATION_PORTRAIT) screenSize.width else screenSize.height
    val headerHeight = if (orientation == Configuration.ORIENTATION_PORTRAIT) screenSize.height else screenSize.width
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    val sharedViewModel: AccountViewModel = hiltViewModel()
    // collectAsState yields the latest emitted value; that value, not the flow, is the key of the
    // LaunchedEffect below.
    val currentUserValue = sharedViewModel.roleState.collectAsState().value

    val loginResponse = remember { mutableStateOf<LoginResponse?>(null) }
    val errorMessage = remember { mutableStateOf<String?>(null) }

    // Saveable, so a dialog that was showing comes back after rotation. loginResponse and
    // errorMessage use plain remember and return to null, so a restored SUCCESS then takes the
    // failure branch with blank text, and a restored ERROR shows the general message.
    val requestState = rememberSaveable { mutableStateOf<Helper.ApiRequestState?>(null) }

    // Typed email and password survive configuration changes, while passwordVisible and the two
    // error flags below reset to false.
    val email = rememberSaveable { mutableStateOf("") }
    val password = rememberSaveable { mutableStateOf("") }

    val passwordVisible = remember { mutableStateOf(false) }

    val isError = remember {
        mutableStateOf(false)
    }

    val isErrorPassword = remember {
        mutableStateOf(false)
    }

    val showDialog = remember {
        mutableStateOf(false)
    }

    // The effect restarts whenever the collected value changes by equality. It also runs once when
    // the screen enters composition, so a result already held in roleState is applied again on
    // return to this screen. Values that are neither Success nor Error leave the screen state as
    // it is.
    LaunchedEffect(currentUserValue) {
        when (currentUserValue) {
            is ApiResult.Success<*> -> {
                // A safe cast: if data is not a LoginResponse, loginResponse becomes null and the
                // SUCCESS branch treats it as a failed login.
                loginResponse.value = currentUserValue.data as? LoginResponse
                requestState.value = Helper.ApiRequestState.SUCCESS
            }

            is ApiResult.Error -> {
                // The message may be null; the ERROR branch then falls through to the general
                // error dialog.
                errorMessage.value = currentUserValue.message
                requestState.value = Helper.ApiRequestState.ERROR
            }

            else -> {
            }
        }
    }

    // Evaluated on every recomposition; a non-null requestState keeps its dialog on screen until a
    // dismiss or OK writes null.
    when (requestState.value) {
        Helper.ApiRequestState.ERROR -> {
            // A message containing 404 in any letter case picks the network-connection dialog; a
            // null or any other message picks the general one. Both clear requestState and
            // errorMessage together so a stale message is not reused.
            if( errorMessage.value != null && errorMessage.value!!.contains("404", ignoreCase = true) ) {
                AlertDialog(
                    onDismissRequest = {
                        requestState.value = null
                        errorMessage.value = null
                    },
                    confirmButton = {
                        TextButton(onClick = {
                            requestState.value = null
                            errorMessage.value = null
                        }) {
                            Text(text = "OK")
                        }
                    },
                    title = { Text(text = "Error") },
                    text = { Text(text = "Mohon periksa kembali koneksi jaringan anda") }
                )
            } else {
                // Handle the error case
                AlertDialog(
                    onDismissRequest = {
                        requestState.value = null
                        errorMessage.value = null
                    },
                    confirmButton = {
                        TextButton(onClick = {
                            requestState.value = null
                            errorMessage.value = null
                        }) {
                            Text(text = "OK")
                        }
                    },
                    title = { Text(text = "Error") },
                    text = { Text(text = "Terjadi kesalahan, silakan coba lagi") }
                )
            }
        }

        Helper.ApiRequestState.SUCCESS -> {
            val loginData = loginResponse.value

            // Continues only when a response exists and its success flag is true; anything else,
            // including data that failed the cast above, goes to the failure dialog.
            if ( loginData != null && loginData.success ) {
                val allowedRoles = listOf(Constants.SCAVENGER, Constants.CITIZENS)
                val role = loginResponse.value?.data?.idRole

                // role must be non-null and equal one of the two constants listed above; a null
                // idRole or any other value shows the no-access dialog instead.
                if (role != null && allowedRoles.contains(role)) {
                    // Navigate to the appropriate screen based on `itHasPin`
                    if (loginResponse.value?.itHasPin == true) {

                        // The token is handed to changeEmail from a coroutine in the view model's
                        // scope, which is not tied to this composable; a null token skips the
                        // call, but navigation still happens.
                        loginResponse.value?.data?.token?.let { token ->
                            sharedViewModel.viewModelScope.launch {
                                sharedViewModel.changeEmail(token)
                            }
                        }

                        // This route and NavigationConfigurator option differ from the no-PIN
                        // branch, and both route strings must match destinations in the nav graph.
                        navController.navigate("LOGIN_PIN", NavigationConfigurator.POP_UP_FIFTH)
                    } else {

                        // In this branch changeEmail is called directly during composition rather
                        // than launched; a null token again skips it.
                        loginResponse.value?.data?.token?.let {
                            sharedViewModel.changeEmail(it)
                        }

                        navController.navigate("PIN", NavigationConfigurator.POP_UP_SIXTH)
                    }
                    // Done once: the screen is left while this state would otherwise repeat it.
                    requestState.value = null
                } else {
                    // Handle the case where the role is not accepted

                    email.value = ""

                    // Both fields are saveable, so clearing them here also drops the rejected
                    // credentials across rotation.
                    password.value = ""

                    // Dismissing resets only requestState; loginResponse keeps the rejected
                    // response until the next result arrives.
                    AlertDialog(
                        onDismissRequest = { requestState.value = null },
                        confirmButton = {
                            TextButton(onClick = { requestState.value = null }) {
                                Text(text = "OK")
                            }
                        },
                        title = { Text(text = "Login gagal") },
                        text = { Text(text = "Akun anda tidak memiliki akses") }
                    )
                }
            }
            else {
                // Both fields are flagged so their TextFields draw in the error style; typing in
                // either field clears both flags again.
                isError.value = true

                isErrorPassword.value = true

                email.value = ""

                password.value = ""

                // The dialog text is the server's message, or an empty string when loginResponse
                // or its message is null.
                AlertDialog(
                    onDismissRequest = { requestState.value = null },
                    confirmButton = {
                        TextButton(onClick = { requestState.value = null }) {
                            Text(text = "OK")
                        }
                    },
                    title = { Text(text = "Login gagal") },
                    text = { Text(text = loginResponse.value?.message.orEmpty()) }
                )
            }
        }

        else -> {
            // Do nothing
        }
    }

    // The header fills the Box and every later child is drawn over it, so the top bar and the form
    // overlay the decorations.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {

        // headerWidth fills the textHeight parameter and headerHeight fills textWidth, so in
        // portrait the large header shapes scale from screen width.
        LoginHeader( headerWidth, headerHeight, screenSize )

        // The version label takes the spare width through weight(1f), which pushes the two 50 dp
        // images to the end of the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(28.dp)
                .align(Alignment.TopCenter)
        ) {

            Text(
                text = "v1.0",
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.primary.copy( alpha = 0.5F),
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                Image(
                    painter = painterResource(R.drawable.indocement_image),
                    contentDescription = "Northwind",
                    modifier = Modifier.size(50.dp)
                )

                Image(
                    painter = painterResource(R.drawable.bumi_ekonomi_sirkular_image),
                    contentDescription = "Contoso",
                    modifier = Modifier.size(50.dp)
                )
            }
        }

        // fillMaxSize sets the minimum height, so Arrangement.Bottom keeps the form at the bottom
        // when it fits; verticalScroll lets it scroll when the content is taller than the screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 40.dp)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Column(
                modifier = Modifier.padding(horizontal = 28.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {

                Text(text = stringResource(R.string.email),
                    color = Color.White
                )

                // Each keystroke clears both error flags, so the red state from a blank submit or
                // a failed login disappears as soon as either field is edited.
                TextField(
                    value = email.value,
                    onValueChange = {
                        email.value = it
                        isError.value = false
                        isErrorPassword.value = false
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp)),
                    placeholder = { Text(text = stringResource(R.string.email)) },
                    isError = isError.value,
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Next ),
                    maxLines = 1
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            Column(
                modifier = Modifier.padding(horizontal = 28.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {

                Text( text = stringResource(R.string.password),
                    color = Color.White )

                // Same flag reset as the email field. The trailing button only toggles
                // passwordVisible, which swaps between plain text and
                // PasswordVisualTransformation.
                TextField(
                    value = password.value,
                    onValueChange = {
                        password.value = it
                        isError.value = false
                        isErrorPassword.value = false
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp)),
                    placeholder = { Text(text = stringResource(R.string.password)) },
                    trailingIcon = {
                        IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                            // The icon shows the text's current state: Visibility while the
                            // password is readable, VisibilityOff while it is masked.
                            Icon(
                                imageVector = if (passwordVisible.value) Icons.Filled.Visibility
                                else Icons.Filled.VisibilityOff,
                                contentDescription = null
                            )
                        }
                    },
                    isError = isErrorPassword.value,
                    visualTransformation = if (passwordVisible.value) VisualTransformation.None
                    else PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done),
                    maxLines = 1
                )
            }

            // The route string must match a destination registered in the nav graph, as must
            // "REGISTER" below.
            TextButton(
                onClick = { navController.navigate("FORGET_PASSWORD") },
                colors = ButtonDefaults.textButtonColors(contentColor = Color.White)
            ) {
                Text(text = "Lupa kata sandi?")
            }

            // isBlank counts empty or whitespace-only text. With the email filled and the password
            // blank, only the password is marked and nothing is sent. When both are filled,
            // requestState becomes LOADING before login is called.
            Button(
                onClick = {
                    isError.value = email.value.isBlank()
                    isErrorPassword.value = password.value.isBlank()
                    if (!isError.value && !isErrorPassword.value) {
                        requestState.value = Helper.ApiRequestState.LOADING
                        sharedViewModel.login(email.value, password.value)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 28.dp),
                shape = RoundedCornerShape(16.dp))
                {
                    // The label reads the same requestState, so it shows the ellipsis until the
                    // LaunchedEffect replaces LOADING with SUCCESS or ERROR.
                    Text(
                        text = if (requestState.value == Helper.ApiRequestState.LOADING) "..."
                        else "Masuk"
                    )
            }

            Row(
                modifier = Modifier.padding(horizontal = 28.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                HorizontalDivider(modifier = Modifier.weight(1f))

                Text(
                    text = stringResource(R.string.or),
                    modifier = Modifier.padding(horizontal = 8.dp),
                    color = AccentColor,
                    fontSize = 14.sp
                )

                HorizontalDivider(modifier = Modifier.weight(1f))
            }

            // Google sign-in does not start here; the click only opens the role dialog rendered at
            // the end of LoginScreen.
            OutlinedButton(
                onClick = {
                    showDialog.value = true
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 28.dp),
                shape = RoundedCornerShape(16.dp),
                border = BorderStroke(1.dp, SolidColor(AccentColor)))
                {
                    Text(text = "Masuk dengan Google")
            }

            Row(
                modifier = Modifier.padding(bottom = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                Text(
                    text = stringResource( R.string.dont_have_account ),
                    color = AccentColor,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                TextButton(
                    onClick = { navController.navigate("REGISTER") },
                    colors = ButtonDefaults.textButtonColors(contentColor = AccentColor)
                ) {
                    Text(text = "Daftar")
                }
            }
        }
    }

    // Choosing a role closes the dialog and starts sign-in for that role.
    if (showDialog.value) {
        // Dialog draws in its own window above the whole screen; tapping outside or pressing back
        // only hides it, and no role is chosen.
        Dialog(
            onDismissRequest = { showDialog.value = false },
        ) {
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(16.dp))
                    .padding(vertical = 8.dp)
            ) {
                Text(
                    text = stringResource(R.string.login_as),
                    modifier = Modifier.padding(16.dp),
                    fontWeight = FontWeight.Bold
                )
                HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
                // forEachIndexed passes the list position as kind, so scavenger is 0 and citizens
                // is 1. ShowDialogAction receives that index together with the context, scope,
                // view model and showDialog state.
                listOf(R.string.scavenger, R.string.citizens).forEachIndexed { kind, role ->
                    Text(
                        text = stringResource(role),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = ShowDialogAction(kind, context, scope, sharedViewModel, showDialog))
                            .padding(16.dp),
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}


/**
 * Builds a Google ID credential request and launches its handling in scope, returning without
 * waiting for a credential. buildCount is not read here and is passed on to FetchAccountCoroutine
 * unchanged.
 */
fun startGoogleSignIn(
    context: Context, scope: CoroutineScope,
    sharedViewModel: AccountViewModel, buildCount: String
) {
    val credentialClient = CredentialManager.create(context)

    // A new random UUID on every call, so each request carries a different nonce.
    val nonce = UUID.randomUUID().toString()

    val bytes = nonce.toByteArray()

    val md = MessageDigest.getInstance("SHA-256")
    val digest = md.digest(bytes)
    // Hex-encodes the 32-byte SHA-256 digest at two characters per byte, giving 64 lowercase
    // characters; a byte of 10 becomes 0a and a byte of -1 becomes ff.
    val hashedNonce = digest.fold("") { str, it -> str + "%02x".format(it) }

    // filterByAuthorizedAccounts false lets accounts that have not signed in to this app before be
    // offered. Auto-select false makes the user pick an account even when only one is present.
    // Only the hashed nonce goes into the option.
    val googleIdOption: GetGoogleIdOption = GetGoogleIdOption.Builder()
        .setFilterByAuthorizedAccounts( false )
        .setServerClientId("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
        .setAutoSelectEnabled( false )
        .setNonce( hashedNonce )
        .build()

    val request: GetCredentialRequest = GetCredentialRequest.Builder()
        .addCredentialOption(googleIdOption)
        .build()

    // Function to handle the sign-in process
    scope.launch {
        val currentValue = credentialClient

        // The client, context, request, view model and buildCount are handed over as they are; the
        // credential call and its result are handled there.
        FetchAccountCoroutine( currentValue, context, request, sharedViewModel, buildCount )
    }
}
