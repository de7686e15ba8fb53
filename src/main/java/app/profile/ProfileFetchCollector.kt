package app.profile

import android.content.Context
import android.widget.Toast
import com.lorvaria.citizens.R
import com.lorvaria.citizens.data.local.datastore.UserProfile
import com.lorvaria.citizens.ui.profile.ProfileViewModel

/**
 * Fetches the user profile and saves each returned entry as a [UserProfile] to the local store.
 * Shows a toast if fetching or saving fails.
 *
 * @param userToken Token sent as a bearer token.
 * @param userId Id of the user whose profile is fetched.
 * @param context Context used to show the error toast.
 */
internal suspend fun ProfileViewModel.loadProfile(userToken: String?, userId: String?, context: Context) {
    // An exception from the request or from any save only produces a toast. Entries saved before
    // it stay saved.
    try {
        // A null userId is sent as an empty string, and a null data list saves nothing. Photo URLs
        // gain ?t=<current millis>, so each fetch gives a new URL, e.g. "a.jpg" saved at
        // 1700000000000 becomes "a.jpg?t=1700000000000".
        repository.api
                .fetchUserprofile("Bearer $userToken", userId ?: "")
                .data
                ?.map { response ->
                    repository.dataStore.saveUserProfile(
                        UserProfile(
                            response?.name,
                            response?.namaRole,
                            response?.birthPlace,
                            response?.birthDate,
                            response?.gender,
                            response?.email,
                            response?.phoneNumber,
                            response?.idRole,
                            response?.photo?.let { "$it?t=${System.currentTimeMillis()}" }
                        )
                    )
                }
    } catch (e: Exception) {
        Toast
            .makeText(
                context,
                context.getString(R.string.failed_to_fetch_profile),
                Toast.LENGTH_SHORT
            )
            .show()
    }

}
