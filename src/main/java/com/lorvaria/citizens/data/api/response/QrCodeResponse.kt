package com.lorvaria.citizens.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * qrCode is an SVG image in Base64.
 */
data class QrCodeResponse(
    @SerializedName("qr_code")
    val qrCode: String
)
