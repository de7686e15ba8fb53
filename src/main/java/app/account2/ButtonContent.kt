/*
 * Supplies ready-made content lambdas for Compose buttons. Each public value is a composable with
 * a RowScope receiver that calls the private Label with a fixed index. Label maps that index to
 * the text, styling or image to draw. Callers pass a value straight in as a button's content
 * argument, and no state is kept between calls.
 */
package app.account2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.lorvaria.citizens.R
import com.lorvaria.citizens.utility.Constants

object ButtonContent {
  // Label drawn inside a button; index picks which one.
  @Composable
  private fun Label(index:Int) {
    // Indices 0 to 21 each have their own branch. Any other value, including 22 and negatives,
    // falls to the else branch and shows the terms and conditions text. Indices 1, 2, 4, 6, 7, 8,
    // 12 to 15 and 21 all render the same plain close text, so editing one of those branches
    // changes only the value that passes that index.
    when(index){
      0-> {
        Text(stringResource(R.string.login))
      }
      1-> {
        Text(stringResource(R.string.close))
      }
      2-> {
        Text(stringResource(R.string.close))
      }
      3-> {
        Text(stringResource(R.string.send_otp), fontSize = 18.sp, textDecoration = TextDecoration.Underline)
      }
      4-> {
        Text(stringResource(R.string.close))
      }
      5-> {
        Text(stringResource(R.string.ok))
      }
      6-> {
        Text(stringResource(R.string.close))
      }
      7-> {
        Text(stringResource(R.string.close))
      }
      8-> {
        Text(stringResource(R.string.close))
      }
      9-> {
        // The question mark is appended to the localized string in code rather than taken from the
        // resource.
        Text(stringResource(R.string.forget_password) +"?")
      }
      10-> {
        // Index 10 emits three children. Inside a Material 3 Button the content runs in a Row, so
        // the logo, the 8 dp spacer and the text sit side by side.
        AsyncImage(model = R.drawable.google_logo, contentDescription = "Google Logo", modifier = Modifier.size(24.dp))
        Spacer(Modifier.width(8.dp))
        // uppercase() uses the invariant locale, so the label is capitalised the same way whatever
        // the device language.
        Text(stringResource(R.string.login_with_google).uppercase(), Modifier.padding(8.dp), color = Color.White, fontWeight = FontWeight.Bold)
      }
      11-> {
        Text(stringResource(R.string.register))
      }
      12-> {
        Text(stringResource(R.string.close))
      }
      13-> {
        Text(stringResource(R.string.close))
      }
      14-> {
        Text(stringResource(R.string.close))
      }
      15-> {
        Text(stringResource(R.string.close))
      }
      16-> {
        Text(stringResource(R.string.forget_pin) +"?",color=Color(Constants.TEXT_BUTTON_COLOR), textAlign = TextAlign.Center)
      }
      17-> {
        Text(stringResource(R.string.change_account),color=Color(Constants.TEXT_BUTTON_COLOR), textAlign = TextAlign.Center)
      }
      18-> {
        Text(stringResource(R.string.login))
      }
      19-> {
        Text(stringResource(R.string.login), color=Color(Constants.TEXT_BUTTON_COLOR), fontWeight = FontWeight.Bold)
      }
      20-> {
        Text(stringResource(R.string.ok))
      }
      21-> {
        Text(stringResource(R.string.close))
      }
      else-> {
        Text(stringResource(R.string.terms_and_conditions), color=Color(Constants.TEXT_BUTTON_COLOR), fontSize = 12.sp, fontWeight = FontWeight.Bold)
      }
    }
  }

  /**
   * The RowScope receiver matches the content parameter type of Material 3 Button, which is why
   * these lambdas can be passed to it without wrapping.
   */
  val loginButton: @Composable RowScope.() -> Unit = { Label(0) }
  val closeButton: @Composable RowScope.() -> Unit = { Label(1) }
  val closeDialogButton: @Composable RowScope.() -> Unit = { Label(2) }
  val sendOtpButton: @Composable RowScope.() -> Unit = { Label(3) }
  val closeSecondaryButton: @Composable RowScope.() -> Unit = { Label(4) }
  val okButton: @Composable RowScope.() -> Unit = { Label(5) }
  val closeTextButton: @Composable RowScope.() -> Unit = { Label(6) }
  val closeLinkButton: @Composable RowScope.() -> Unit = { Label(7) }
  val closeFormButton: @Composable RowScope.() -> Unit = { Label(8) }
  val forgetPasswordButton: @Composable RowScope.() -> Unit = { Label(9) }
  val googleLoginButton: @Composable RowScope.() -> Unit = { Label(10) }
  val registerButton: @Composable RowScope.() -> Unit = { Label(11) }
  val closeInfoButton: @Composable RowScope.() -> Unit = { Label(12) }
  val closeHelpButton: @Composable RowScope.() -> Unit = { Label(13) }
  val closeErrorButton: @Composable RowScope.() -> Unit = { Label(14) }
  val closeSheetButton: @Composable RowScope.() -> Unit = { Label(15) }
  val forgetPinButton: @Composable RowScope.() -> Unit = { Label(16) }
  val changeAccountButton: @Composable RowScope.() -> Unit = { Label(17) }
  val loginTextButton: @Composable RowScope.() -> Unit = { Label(18) }
  val loginHighlightButton: @Composable RowScope.() -> Unit = { Label(19) }
  val okDialogButton: @Composable RowScope.() -> Unit = { Label(20) }
  val closeConfirmButton: @Composable RowScope.() -> Unit = { Label(21) }
  /**
   * Index 22 has no branch of its own and is drawn through the else case.
   */
  val termsAndConditionsButton: @Composable RowScope.() -> Unit = { Label(22) }

}
