package profile

import com.lorvaria.citizens.ui.profile.ProfileViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the photo the user picked, not yet saved, for the profile screen to show and send.
 */
class UploadPhotoTask(
    private val file: File?,
    private val viewModel: ProfileViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.photoMutable.value = file
    }
}
