package app.profile

import com.lorvaria.citizens.ui.profile.ProfileViewModel

/**
 * Destroys the stored user profile state.
 */
internal suspend fun ProfileViewModel.destroyProfileState() {
    // There is no error handling here, so any exception reaches the caller.
    repository.dataStore.destroyUserProfileState()
}
