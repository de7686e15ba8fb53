/*
 * Saves a profile through the view model's repository and publishes Loading, then Success or
 * Error, on saveState. After a successful save it reloads the profile.
 */
package app.profile

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.lorvaria.citizens.data.api.ApiResult
import com.lorvaria.citizens.data.local.datastore.UserProfile
import com.lorvaria.citizens.ui.profile.ProfileViewModel
import kotlinx.coroutines.launch

fun saveProfileCoroutine(
    viewModel: ProfileViewModel,
    token: String?,
    nickname: String?,
    profile: UserProfile,
    context: Context
) {
    viewModel.viewModelScope.launch {
        viewModel.saveState.value = ApiResult.Loading
        try {
            // A null nickname is sent as an empty string.
            val response = viewModel.repository.updateProfile(
                "Bearer $token",
                nickname ?: "",
                profile
            )
            viewModel.saveState.value = ApiResult.Success(response)
            // Reload the profile after a successful update
            viewModel.viewModelScope.launch {
                // Runs in its own coroutine, so the catch below does not catch errors from
                // loadProfile.
                viewModel.loadProfile(token, nickname, context)
            }
        } catch (e: Exception) {
            viewModel.saveState.value = ApiResult.Error(e)
        }
    }
}
