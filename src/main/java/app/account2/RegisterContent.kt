/*
 * Shows a reset button that logs out, clears the view model's register state and empties the
 * email, password, confirm and name states owned by the caller.
 */
package app.account2

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.lorvaria.citizens.R
import com.lorvaria.citizens.utility.Helper
import com.lorvaria.citizens.ui.account.AccountViewModel

@Composable
fun RegisterContent(
    viewModel: AccountViewModel,
    emailState: MutableState<Helper.ApiRequestState>,
    passwordState: MutableState<String>,
    confirmState: MutableState<String>,
    nameState: MutableState<String>,
) {
    // The states belong to the caller, so its form redraws blank on the next recomposition; the
    // email state returns to NONE rather than to empty text.
    Button(
        onClick = {
            viewModel.logout()
            viewModel.clearRegisterState()
            emailState.value = Helper.ApiRequestState.NONE
            passwordState.value = ""
            confirmState.value = ""
            nameState.value = ""
        },
    ) {
        Text(
            stringResource(id = R.string.reset),
        )
    }
}
