/*
 * Picks the PIN dialog's title text from the current navigation route. Phase 0 covers the forget
 * flows and phase 1 the PIN flows. Any other phase wraps phase 1's text in a TopAppBar.
 */
package app.account2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorvaria.citizens.R
import androidx.navigation.NavDestination

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PinDialogSlotContent(phase: Int, destination: NavDestination?): Unit = when (phase) {
  0 -> Text(
    text = if (destination?.route == "FORGET_PASSWORD") {
      stringResource(R.string.forget_password)
    } else {
      stringResource(R.string.forget_pin)
    }
  )

  // An unknown or null route falls back to the literal text PIN.
  1 -> Text(
    text = when (destination?.route) {
      "PIN_VERIF" -> stringResource(R.string.verif_pin)
      "LOGIN_PIN" -> stringResource(R.string.pin_login_desc)
      "PIN" -> stringResource(R.string.create_pin)
      else -> "PIN"
    }
  )

  else -> TopAppBar(title = { PinDialogSlotContent(1, destination) })
}
