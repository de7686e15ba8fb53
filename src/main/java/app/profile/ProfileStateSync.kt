/*
 * Reverts the profile form to the loaded profile. Each text state is reset from the matching
 * UserProfile field, falling back to an empty string when the profile or the field is null. Each
 * editing flag is cleared. The callback then calls uploadPhoto(null) on the view model, toggles
 * the expanded flag and clears the pending flag.
 */
package app.profile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.lorvaria.citizens.data.local.datastore.UserProfile
import com.lorvaria.citizens.ui.profile.ProfileViewModel

class ProfileStateSync(
    private val viewModel: ProfileViewModel,
    private val userProfileState: State<UserProfile?>,
    private val roleState: MutableState<String>,
    private val roleEditingState: MutableState<Boolean>,
    private val nameState: MutableState<String>,
    private val nameEditingState: MutableState<Boolean>,
    private val birthPlaceState: MutableState<String>,
    private val birthPlaceEditingState: MutableState<Boolean>,
    private val birthDateState: MutableState<String>,
    private val birthDateEditingState: MutableState<Boolean>,
    private val genderState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val emailEditingState: MutableState<Boolean>,
    private val phoneState: MutableState<String>,
    private val phoneEditingState: MutableState<Boolean>,
    private val expandedState: MutableState<Boolean>,
    private val pendingState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        // userProfileState is read again on each line, so a null profile blanks every field at
        // once.
        roleState.value = userProfileState.value?.namaRole ?: ""
        roleEditingState.value = false
        nameState.value = userProfileState.value?.name ?: ""
        nameEditingState.value = false
        birthPlaceState.value = userProfileState.value?.birthPlace ?: ""
        birthPlaceEditingState.value = false
        birthDateState.value = userProfileState.value?.birthDate ?: ""
        birthDateEditingState.value = false
        // Gender has no editing flag, so only its text is reset.
        genderState.value = userProfileState.value?.gender ?: ""
        emailState.value = userProfileState.value?.email ?: ""
        emailEditingState.value = false
        phoneState.value = userProfileState.value?.phoneNumber ?: ""
        phoneEditingState.value = false
        viewModel.uploadPhoto(null)
        // Toggled rather than set, so running this twice leaves expanded where it started.
        expandedState.value = !expandedState.value
        pendingState.value = false
    }
}
