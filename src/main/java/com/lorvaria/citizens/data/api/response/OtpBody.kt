/*
 * Wraps a one-time code, sent as a JSON number under the otp key.
 */
package com.lorvaria.citizens.data.api.response

import com.google.gson.annotations.SerializedName

data class OtpBody(
    @SerializedName("otp")
    val otp: Int
)
