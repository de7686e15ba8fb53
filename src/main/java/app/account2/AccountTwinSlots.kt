/*
 * Collects the composable slots and forwarding wrappers that the account screens share. Several
 * holder objects only republish a ButtonContent entry or an icon lambda, so the back-arrow icon is
 * defined once in AccountIconComposables and reused by the top bar. The wrapper functions pass
 * straight through to EmailForm, Button, PinScreen and LoginScreen. The only change they make is
 * in the email case, which gets a fresh scroll state. OnDisposeEffect supplies an empty effect
 * cleanup, and LogoutAndResetAction runs a leave, log out and reset sequence.
 */
package app.account2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.lorvaria.citizens.R
import com.lorvaria.citizens.ui.account.AccountViewModel
import com.lorvaria.citizens.utility.Helper

/*
 * The slots, actions and effect results that the compiled twins of the account screens name:
 * labels are ButtonContent's, the forms are the readable ones.
 */

object AccountIconComposables {
    val navigationIconContent: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.navigation_back)) }
}

object AccountTopBarComposables {
    val title: @Composable () -> Unit = { Text(stringResource(R.string.forget_password)) }
    /**
     * This is the same lambda instance as the icon object's, so both bars show the same icon and
     * content description.
     */
    val navigationIconContent: @Composable () -> Unit = AccountIconComposables.navigationIconContent
}

object AuthButtonContents {
    val buttonContent = ButtonContent.closeDialogButton
}

object AccountComposableLambdas {
    val buttonContent = ButtonContent.changeAccountButton
}

object AccountDialogComposables {
    val buttonContent = ButtonContent.okDialogButton
}

object AccountButtonContent {
    val buttonLabel = ButtonContent.okButton
}

/**
 * Draws nothing. It is a no-op RowScope slot.
 */
val EmptyPreviewContent: @Composable RowScope.() -> Unit = {}

object AccountScreens {
    /**
     * The state argument is not used and a new scroll state is remembered instead. A null text
     * becomes an empty string.
     */
    @Composable
    fun EmailForm(paddingValues: PaddingValues, state: w.r2_2, text: String?, onTextChange: (String?) -> Unit, enabled: Boolean, onClick: () -> Unit) =
        app.account2.EmailForm(paddingValues, rememberScrollState(), text.orEmpty(), onTextChange, enabled, onClick)
}

object ButtonComposables {
    @Composable
    fun ActionButton(action: () -> Unit, content: @Composable RowScope.() -> Unit) = Button(onClick = action, content = content)

    @Composable
    fun NavigationScreen(navController: NavHostController) = PinScreen(navController)
}

object ComposeEntryPoints {
    @Composable
    fun EntryScreen(navController: NavHostController) = LoginScreen(navController)
}

/** What the account effects leave to dispose: nothing, their states outlive them. */
class OnDisposeEffect(vararg captured: Any?) : DisposableEffectResult {
    /**
     * The captured values are taken in but never stored, so there is nothing to release.
     */
    override fun dispose() {}
}

/** Leaves the screen, logs out and clears the request state (as ClearStateAction). */
internal class LogoutAndResetAction(
    private val controller: NavController,
    private val viewModel: AccountViewModel,
    private val state: MutableState<Any?>,
) : () -> Unit {
    /**
     * Same order as ClearStateAction: pop first, then log out, and set the state to NONE last.
     */
    override fun invoke() {
        controller.popBackStack()
        viewModel.logout()
        state.value = Helper.ApiRequestState.NONE
    }
}
