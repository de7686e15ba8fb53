/*
 * Holds one page of transaction history and its paging counters.
 */
package com.lorvaria.citizens.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * data, totalPages, totalItems and currentPage have no defaults, yet Gson can leave them null or
 * zero when keys are missing.
 */
data class TransactionHistoryResponse(
    @SerializedName("next_page")
    val nextPage: String? = null,

    @SerializedName("data")
    val data: List<TransactionHistoryItem>,

    @SerializedName("total_pages")
    val totalPages: Int,

    @SerializedName("previous_page")
    val previousPage: String? = null,

    @SerializedName("total_items")
    val totalItems: Int,

    @SerializedName("current_page")
    val currentPage: Int,

    @SerializedName("success")
    val success: Boolean? = null
)
