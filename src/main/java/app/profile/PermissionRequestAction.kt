package app.profile

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Launches the image picker (variant 0) or requests the fine location
 * permission (any other variant) through the provided launcher.
 */
class PermissionRequestAction(
    private val variant: Int,
    private val launcher: ManagedActivityResultLauncher<*, *>
) : () -> Unit {
    /**
     * The cast is unchecked because generics are erased. A launcher with the wrong input type
     * fails only when its contract receives the request, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (variant) {
            // Variant 0 requires a launcher whose input is PickVisualMediaRequest.
            0 -> (launcher as ManagedActivityResultLauncher<PickVisualMediaRequest, *>).launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
            else -> (launcher as ManagedActivityResultLauncher<String, *>).launch(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
    }
}
