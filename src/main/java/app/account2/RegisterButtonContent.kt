/*
 * Chooses what the register button shows, based on the request state.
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
import androidx.compose.ui.unit.dp
import com.lorvaria.citizens.R
import com.lorvaria.citizens.utility.Helper

@Composable
private fun RowScope.RegisterButtonContent(requestState: MutableState<Helper.ApiRequestState?>) {
    // This is a reference comparison, so only the exact LOADING instance shows the spinner. A null
    // state or any other state shows the register label instead.
    if (requestState.value === Helper.ApiRequestState.LOADING) {
        // The spinner takes the theme's onPrimary colour in place of the default indicator colour.
        CircularProgressIndicator(color = MaterialTheme.colorScheme.onPrimary)
    } else {
        // The padding adds 8dp around the localized register label inside the button row.
        Text(
            text = stringResource(R.string.register),
            modifier = Modifier.padding(8.dp),
        )
    }
}
