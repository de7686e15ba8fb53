/*
 * One district as Gson reads it: an integer id and an optional name.
 */
package com.lorvaria.citizens.data.api.response

import com.google.gson.annotations.SerializedName

data class DistrictResponseItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String? = null
)
