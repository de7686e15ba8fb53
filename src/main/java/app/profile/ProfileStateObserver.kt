package app.profile

import com.lorvaria.citizens.ui.profile.ProfileViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the stored user profile state into this view model.
 */
internal suspend fun ProfileViewModel.observeProfileState() {
    // Suspends while the flow emits, and each emission replaces userProfile.value.
    repository
            .dataStore
            .getUserProfileState()
            .collect { profile -> userProfile.value = profile }
}

/**
 * The launched form of [observeProfileState]: ProfileViewModel starts it once.
 */
class ProfileStateObserver(private val viewModel: ProfileViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.observeProfileState()
}
