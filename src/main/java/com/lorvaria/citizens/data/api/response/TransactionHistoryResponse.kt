package com.lorvaria.citizens.data.api.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * data and the three page counters have no default and are non-null. Only nextPage and
 * previousPage may be null.
 */
data class TransactionHistoryResponse(
    @b_2("next_page")
    val nextPage: String? = null,

    @b_2("data")
    val data: List<TransactionHistoryItem>,

    @b_2("total_pages")
    val totalPages: Int,

    @b_2("previous_page")
    val previousPage: String? = null,

    @b_2("total_items")
    val totalItems: Int,

    @b_2("current_page")
    val currentPage: Int,

    @b_2("success")
    val success: Boolean? = null
)
