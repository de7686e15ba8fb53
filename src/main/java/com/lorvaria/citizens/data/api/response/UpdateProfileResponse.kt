package com.lorvaria.citizens.data.api.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields default to null, so a null success is a different state from false.
 */
data class UpdateProfileResponse(

	@b_2("success")
	val success: Boolean? = null,

	@b_2("message")
	val message: String? = null
)
