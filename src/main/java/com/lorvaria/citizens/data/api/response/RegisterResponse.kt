/*
 * Reads the reply to a registration request, pairing a success flag and message with the per-field
 * message lists in RegisterErrors.
 */
package com.lorvaria.citizens.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * On a refused registration data holds the server's messages for each field it refused.
 */
data class RegisterResponse(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("data")
    val data: RegisterErrors? = null
)

/**
 * Each field maps to a list, so the server can send several messages for one input. A key absent
 * from the JSON leaves its list null.
 */
data class RegisterErrors(
    @SerializedName("name")
    val name: List<String>? = null,
    @SerializedName("nik")
    val nik: List<String>? = null,
    @SerializedName("email")
    val email: List<String>? = null,
    @SerializedName("no_hp")
    val noHp: List<String>? = null,
    @SerializedName("password")
    val password: List<String>? = null,
    @SerializedName("confirm_password")
    val confirmPassword: List<String>? = null
)
