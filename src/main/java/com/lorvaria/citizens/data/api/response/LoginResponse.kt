/*
 * A login reply: a required success flag, an optional message and it_has_pin flag, and data
 * carrying the token and role id, each null when absent.
 */
package com.lorvaria.citizens.data.api.response

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("it_has_pin")
    val itHasPin: Boolean? = null,
    @SerializedName("data")
    val data: LoginData? = null
)

data class LoginData(
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("id_role")
    val idRole: String? = null
)
