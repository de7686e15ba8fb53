/*
 * Click handler with two modes, chosen by the editing flag. When not editing, it switches into
 * edit mode. When editing a new profile, it only raises the save flag. When editing an existing
 * profile, it saves the name and email through saveProfileCoroutine if the profile differs from
 * the initial one, and then leaves edit mode.
 */
package app.profile

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.lorvaria.citizens.data.local.datastore.UserProfile
import com.lorvaria.citizens.ui.profile.ProfileViewModel

class SaveProfileAction(
    private val isNewProfile: Boolean,
    private val initialProfile: UserProfile,
    private val viewModel: ProfileViewModel,
    private val appContext: Context,
    private val editingState: MutableState<Boolean>,
    private val saveFlagState: MutableState<Boolean>,
    private val profileFlow: State<UserProfile?>,
    private val nameFlow: State<String>,
    private val emailFlow: State<String>
) : () -> Unit {

    override fun invoke() {
        if (editingState.value) {
            // For a new profile, edit mode stays on.
            if (isNewProfile) {
                saveFlagState.value = true
            } else {
                val currentProfile = profileFlow.value
                // If the current profile equals the initial one, nothing is saved, but edit mode
                // is still turned off below.
                if (initialProfile != currentProfile) {
                    val name = nameFlow.value
                    val email = emailFlow.value
                    saveProfileCoroutine(viewModel, name, email, initialProfile, appContext)
                }
                val wasEditing = editingState.value
                // wasEditing is always true in this branch, so this sets editing to false.
                editingState.value = !wasEditing
            }
        } else {
            editingState.value = true
        }
    }
}
