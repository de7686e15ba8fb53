/*
 * Composable content for a button that discards profile edits. On each run that is not skipped, it
 * builds a new ProfileStateSync over the view model, the loaded profile and every field and
 * editing state. It passes that object to p.b_2.q as the first argument, together with
 * ProfileComposableSingletons.cancelButtonContent. Unlike DatePickerContent, it does not remember
 * the handler, so every run that is not skipped creates a new instance.
 */
package app.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.lorvaria.citizens.data.local.datastore.UserProfile
import com.lorvaria.citizens.ui.profile.ProfileViewModel

/**
 * All seventeen constructor parameters are forwarded unchanged to ProfileStateSync; none is read
 * here.
 */
class ProfileScreenContent(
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
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Nothing to recompose when the inputs are unchanged and the group can be skipped
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // This passes false in the third slot, where DatePickerContent passes its computed
            // enabled flag.
            p.b_2.q(
                ProfileStateSync(
                    viewModel = viewModel,
                    userProfileState = userProfileState,
                    roleState = roleState,
                    roleEditingState = roleEditingState,
                    nameState = nameState,
                    nameEditingState = nameEditingState,
                    birthPlaceState = birthPlaceState,
                    birthPlaceEditingState = birthPlaceEditingState,
                    birthDateState = birthDateState,
                    birthDateEditingState = birthDateEditingState,
                    genderState = genderState,
                    emailState = emailState,
                    emailEditingState = emailEditingState,
                    phoneState = phoneState,
                    phoneEditingState = phoneEditingState,
                    expandedState = expandedState,
                    pendingState = pendingState
                ),
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                ProfileComposableSingletons.cancelButtonContent,
                composer,
                805306368,
                510
            )
        }
    }
}
