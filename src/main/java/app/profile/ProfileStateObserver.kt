package app.profile

import com.lorvaria.citizens.ui.profile.ProfileViewModel

/**
 * Collects the stored user profile state into this view model.
 */
internal suspend fun ProfileViewModel.observeProfileState() {
    // Suspends while the flow emits, and each emission replaces userProfile.value.
    repository
            .dataStore
            .userProfileState
            .collect { profile -> userProfile.value = profile }
}
