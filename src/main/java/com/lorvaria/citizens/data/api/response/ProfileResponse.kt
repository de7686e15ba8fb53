/*
 * A profile reply whose data list may itself be null and may also hold null entries, so a reader
 * has to check both before using an item.
 */
package com.lorvaria.citizens.data.api.response

import com.google.gson.annotations.SerializedName

data class ProfileResponse(
    @SerializedName("data")
    val data: List<ProfileItem?>? = null
)

/**
 * Nine profile fields, each null when its key is absent. The snake_case keys map to renamed
 * properties, such as tempat_lahir to birthPlace.
 */
data class ProfileItem(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("nama_role")
    val namaRole: String? = null,
    @SerializedName("tempat_lahir")
    val birthPlace: String? = null,
    @SerializedName("tanggal_lahir")
    val birthDate: String? = null,
    @SerializedName("jenis_kelamin")
    val gender: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("no_hp")
    val phoneNumber: String? = null,
    @SerializedName("id_role")
    val idRole: String? = null,
    @SerializedName("photo")
    val photo: String? = null
)
