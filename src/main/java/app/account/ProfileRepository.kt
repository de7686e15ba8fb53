package app.account

import com.lorvaria.citizens.data.api.ApiService
import com.lorvaria.citizens.data.api.response.UpdateProfileResponse
import com.lorvaria.citizens.data.local.datastore.ProfileDataStore
import com.lorvaria.citizens.data.local.datastore.UserProfile
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ProfileRepository(val api: ApiService, val dataStore: ProfileDataStore) {
    /**
     * Sends [profile]'s fields to the profile of [userId]; its updatePhoto, when set, goes as the
     * "photo" part. The role name is sent as tipe, as the profile store keeps it under its type key.
     */
    suspend fun updateProfile(token: String, userId: String, profile: UserProfile): UpdateProfileResponse {
        fun part(value: String?) = (value ?: "").toRequestBody("text/plain".toMediaTypeOrNull())
        val photo = profile.updatePhoto?.let {
            MultipartBody.Part.createFormData("photo", it.name, it.asRequestBody("image/*".toMediaTypeOrNull()))
        }
        return api.updateUserProfile(
            token, userId, part(profile.namaRole), part(profile.name), part(profile.birthPlace), part(profile.birthDate),
            part(profile.gender), part(profile.email), part(profile.phoneNumber), part(profile.idRole), photo
        )
    }
}
