/*
 * Wraps the list of place records parsed from a response body.
 */
package com.lorvaria.citizens.data.api.response

/**
 * Callers must handle a null list.
 */
data class GalveDorResponse(
    val data: List<GalveDorData>? = null
)
