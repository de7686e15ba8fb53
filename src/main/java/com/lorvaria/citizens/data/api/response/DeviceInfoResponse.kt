/*
 * A reply holding a success flag and a message, each null when its key is absent.
 */
package com.lorvaria.citizens.data.api.response

import com.google.gson.annotations.SerializedName

data class DeviceInfoResponse(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("message")
    val message: String? = null
)
