/*
 * Picks the login button's inner content from the shared request state: a spinner while it is
 * loading, otherwise the bold upper-cased label.
 */
package app.account2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lorvaria.citizens.R
import com.lorvaria.citizens.utility.Helper

@Composable
fun RowScope.LoginButtonContent(requestState: MutableState<Helper.ApiRequestState>) {
    // Reading requestState.value here recomposes the button whenever the state changes; NONE,
    // SUCCESS and ERROR all fall through to the label.
    if (requestState.value == Helper.ApiRequestState.LOADING)
        CircularProgressIndicator(color = MaterialTheme.colorScheme.onPrimary)
    else
        Text(
            text = stringResource(R.string.login).uppercase(),
            modifier = Modifier.padding(8.dp),
            fontWeight = FontWeight.Bold
        )
}
