/*
 * Lays out a bottom sheet body that offers two image sources. The camera button's click is left to
 * the caller, and the gallery button launches the system photo picker through the given launcher.
 * Both buttons use the theme's primary container colours and sit above text labels in a single
 * row.
 */
package app.profile

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lorvaria.citizens.R

/**
 * The launcher must accept a PickVisualMediaRequest, because the gallery button's
 * PermissionRequestAction casts it to that type and launches an image-only request.
 */
@Composable
internal fun ImageSourceSheetContent(
    onCameraClick: () -> Unit,
    galleryLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, *>,
    cameraIcon: @Composable () -> Unit,
    galleryIcon: @Composable () -> Unit,
) {
    // The outer column spaces the title, the button row and the trailing spacer 16 dp apart.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 28.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(stringResource(R.string.choose_img_from), fontWeight = FontWeight.Bold)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each source is a column with its icon button above a label, 4 dp apart.
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                IconButton(
                    onClick = onCameraClick,
                    colors = IconButtonDefaults.iconButtonColors(
                        containerColor = MaterialTheme.colorScheme.primaryContainer,
                        contentColor = MaterialTheme.colorScheme.onPrimaryContainer,
                    ),
                    content = cameraIcon,
                )
                Text(stringResource(R.string.camera))
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Variant 0 makes PermissionRequestAction launch the picker for images only,
                // instead of requesting the location permission.
                IconButton(
                    onClick = PermissionRequestAction(0, galleryLauncher),
                    colors = IconButtonDefaults.iconButtonColors(
                        containerColor = MaterialTheme.colorScheme.primaryContainer,
                        contentColor = MaterialTheme.colorScheme.onPrimaryContainer,
                    ),
                    content = galleryIcon,
                )
                Text(stringResource(R.string.gallery))
            }
        }
        // Adds 32 dp below the row, on top of the 16 dp column spacing, for 48 dp of bottom
        // clearance.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
