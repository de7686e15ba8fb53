/*
 * Holds a user profile that Gson maps to and from JSON: @SerializedName binds properties to the
 * given snake_case keys, other properties use their own names, and @Transient updatePhoto is
 * skipped.
 */
package com.lorvaria.citizens.data.local.datastore

import com.google.gson.annotations.SerializedName
import java.io.File

data class UserProfile(
    val name: String?,
    @SerializedName("nama_role")
    val namaRole: String?,
    @SerializedName("tempat_lahir")
    val birthPlace: String?,
    @SerializedName("tanggal_lahir")
    val birthDate: String?,
    @SerializedName("jenis_kelamin")
    val gender: String?,
    val email: String?,
    @SerializedName("no_hp")
    val phoneNumber: String?,
    @SerializedName("id_role")
    val idRole: String? = null,
    val photo: String? = null,
    @Transient
    val updatePhoto: File? = null,
)
