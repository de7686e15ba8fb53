/*
 * Shows the profile-completion prompt in one of three forms picked by mode: a warning icon whose
 * accessibility description is the complete_profile string, that same string as plain text, or the
 * longer complete_profile_message centered.
 */
package app.ui.profile

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.lorvaria.citizens.R

private const val ICON_VARIANT = 0
private const val TEXT_VARIANT = 1

@Composable
fun CompleteProfileScreen(mode: Int) {
    // Only 0 and 1 have named cases; any other value, such as 2 or -1, falls through to the
    // centered message.
    when (mode) {
        ICON_VARIANT -> Icon(
            imageVector = Icons.Filled.Warning,
            contentDescription = stringResource(R.string.complete_profile)
        )
        TEXT_VARIANT -> Text(
            text = stringResource(id = R.string.complete_profile)
        )
        else -> Text(
            text = stringResource(id = R.string.complete_profile_message),
            textAlign = TextAlign.Center
        )
    }
}
