/*
 * Describes the phone and the installed app as a JSON request body, writing each property under
 * the snake_case key named in its annotation.
 */
package com.lorvaria.citizens.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * sdkInt, packageName, versionCode and versionName can't be null; the other seven may be, and Gson
 * by default writes no key for a null property.
 */
data class DeviceInfoRequestBody(
    @SerializedName("sdk_int")
    val sdkInt: Int,
    @SerializedName("release")
    val release: String?,
    @SerializedName("device")
    val device: String?,
    @SerializedName("model")
    val model: String?,
    @SerializedName("product")
    val product: String?,
    @SerializedName("brand")
    val brand: String?,
    @SerializedName("manufacturer")
    val manufacturer: String?,
    @SerializedName("build_id")
    val buildId: String?,
    @SerializedName("package_name")
    val packageName: String,
    @SerializedName("version_code")
    val versionCode: Int,
    @SerializedName("version_name")
    val versionName: String
)
