/*
 * Provides parameterless Compose slot lambdas for the profile form's discard and info dialogs, the
 * birth date label and the photo source icons. Each is stored as a property, so callers hand the
 * same lambda to slot parameters instead of writing content inline. Text labels and most
 * descriptions resolve from string resources when composed.
 */
package app.profile

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lorvaria.citizens.R

internal object ProfileFormSlots {
    val DiscardMessage: @Composable () -> Unit = {
        Text(stringResource(R.string.discard_changes_message), textAlign = TextAlign.Center)
    }

    /**
     * Tinted with the theme's primary color so it follows the active color scheme. Its description
     * reuses the discard label.
     */
    val DiscardDialog: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Info,
            stringResource(R.string.discard_changes),
            tint = MaterialTheme.colorScheme.primary
        )
    }

    /**
     * fillMaxWidth(1f) stretches the text across its parent, so centered alignment centers it
     * across the whole row.
     */
    val DiscardButton: @Composable () -> Unit = {
        Text(
            stringResource(R.string.discard_changes),
            modifier = Modifier.fillMaxWidth(1f),
            textAlign = TextAlign.Center
        )
    }

    val InfoDialog: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Info,
            stringResource(R.string.info),
            tint = MaterialTheme.colorScheme.primary
        )
    }

    val InfoButton: @Composable () -> Unit = {
        Text(
            stringResource(R.string.info),
            modifier = Modifier.fillMaxWidth(1f),
            textAlign = TextAlign.Center
        )
    }

    val BirthDate: @Composable () -> Unit = {
        Text(stringResource(R.string.birth_date), modifier = Modifier.padding(24.dp))
    }

    /**
     * Uses the same camera drawable as WaneCameraIcon, and only the content description differs.
     * Both descriptions are literal strings rather than resources.
     */
    val ProfilePicture: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_camera), "profile picture")
    }

    val WaneCameraIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_camera), "camera")
    }

    val WaneGalleryIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_photo_library), "gallery")
    }

    val InfoMessage: @Composable () -> Unit = {
        Text(stringResource(R.string.complete_form_message), textAlign = TextAlign.Center)
    }

    /**
     * Shows a close icon, while its accessibility description comes from the cancel string.
     */
    val CaptureButton: @Composable () -> Unit = {
        Icon(Icons.Filled.Close, stringResource(R.string.cancel))
    }
}
