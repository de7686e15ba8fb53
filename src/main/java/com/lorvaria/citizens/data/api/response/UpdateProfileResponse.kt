/*
 * Carries the outcome of a profile update request.
 */
package com.lorvaria.citizens.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Both fields stay null when absent.
 */
data class UpdateProfileResponse(

	@SerializedName("success")
	val success: Boolean? = null,

	@SerializedName("message")
	val message: String? = null
)
