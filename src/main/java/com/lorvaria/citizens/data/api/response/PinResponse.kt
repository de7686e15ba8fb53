/*
 * A PIN reply: a required success flag, an optional message and user id, and data whose token
 * stays null unless the server sends one.
 */
package com.lorvaria.citizens.data.api.response

import com.google.gson.annotations.SerializedName

data class PinResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("data")
    val data: PinData? = null
)

data class PinData(
    @SerializedName("token")
    val token: String? = null
)
