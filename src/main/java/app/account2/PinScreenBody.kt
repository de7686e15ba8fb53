/*
 * Draws a PIN entry screen: a prompt, a six-cell PIN field and, on the login screen only, two
 * action buttons. The class holds state objects owned by the caller, and its composable invoke
 * reads them to draw the screen. Every change to the field goes to a PinSubmitLambda built from
 * the same state holders, so that handler and this screen share one pin, visibility, focus, lock
 * and busy state. A caller creates the body once and calls it with the scaffold's padding.
 */
package app.account2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import androidx.navigation.NavHostController
import app.common.LogoutLambda
import pininput.PinInputView
import com.lorvaria.citizens.R
import com.lorvaria.citizens.ui.account.AccountViewModel
import com.lorvaria.citizens.ui.profile.ProfileViewModel
import com.lorvaria.citizens.ui.setting.SettingViewModel
import com.lorvaria.citizens.utility.Helper

/**
 * Most parameters are MutableState holders, not plain values, so reads of their value inside
 * invoke make Compose redraw the screen when the caller or the submit handler changes them.
 */
class PinScreenBody(
    val mode: PinScreenType, val screenSize: Helper.ScreenSize,
    val labelProvider: MutableIntState, val pin: MutableState<String>,
    val pinHidden: MutableState<Boolean>, val accountViewModel: AccountViewModel,
    val navController: NavHostController, val pinFocused: MutableState<Boolean>,
    val pinLocked: MutableState<Boolean>, val pinBusy: MutableState<Boolean>,
    val pageSelection: MutableState<Int>, val profileViewModel: ProfileViewModel,
    val settingViewModel: SettingViewModel
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(32.dp)
        ) {
            // Login mode always shows the fixed login prompt; every other mode treats
            // labelProvider.intValue as a string resource id, so that holder must contain a valid
            // id before the first draw.
            val prompt =
                if (mode == PinScreenType.LOGIN_PIN)
                    stringResource(R.string.insert_pin_login) else stringResource(labelProvider.intValue)

            Text(
                text = prompt,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
            // The field is rebuilt on each redraw from pin.value and pinHidden.value, so masking
            // with the dot character switches as soon as pinHidden flips. The font size is
            // screenSize.width / 20, so a width of 400 gives 20.sp.
            PinInputView(
                value = pin.value,
                length = 6,
                enabled = true,
                maskChar = '\u25cf',
                isPassword = pinHidden.value,
                textColor = MaterialTheme.colorScheme.onBackground,
                // digit size follows the screen width
                fontSize = (screenSize.width / 20).sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Monospace,
                focusedCellColor = MaterialTheme.colorScheme.secondary.copy(alpha = 0.1f),
                unfocusedCellColor = MaterialTheme.colorScheme.secondary.copy(alpha = 0.05f),
                onValueChange = PinSubmitLambda(
                    mode = mode,
                    accountViewModel = accountViewModel,
                    navController = navController,
                    pin = pin,
                    pinHidden = pinHidden,
                    pinFocused = pinFocused,
                    pinLocked = pinLocked,
                    pinBusy = pinBusy
                )
            )

            // Only the login mode gets this row; other modes end after the PIN field.
            if (mode == PinScreenType.LOGIN_PIN)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The click handler is built with navController, pageSelection and the page
                    // index 0.
                    TextButton(onClick = AccountActionsLambda(navController, pageSelection, 0)) {
                        Text(text = stringResource(R.string.forgot_pin))
                    }
                    // With a height of 16.dp and a width of 2.dp, this divider draws a short
                    // vertical bar that separates the two buttons.
                    Divider(
                        modifier = Modifier
                            .height(16.dp)
                            .width(2.dp),
                        thickness = 2.dp
                    )
                    // The logout handler gets all three view models, navController, pageSelection
                    // and the index 1.
                    TextButton(
                        onClick = LogoutLambda(
                            accountViewModel, profileViewModel, settingViewModel, navController, pageSelection, 1
                        )
                    ) {
                        Text(text = stringResource(R.string.logout))
                    }
                }
        }
    }
}
