/*
 * A list of line items, each with a name, an integer total price and a fractional amount, all of
 * them nullable.
 */
package com.lorvaria.citizens.data.api.response

import com.google.gson.annotations.SerializedName

data class TotalItems(
    @SerializedName("details")
    val details: List<DetailsItem>? = null
)

data class DetailsItem(
    @SerializedName("nama_barang")
    val namaBarang: String? = null,
    @SerializedName("total_harga")
    val totalHarga: Int? = null,
    @SerializedName("jumlah")
    val totalAmount: Double? = null
)
