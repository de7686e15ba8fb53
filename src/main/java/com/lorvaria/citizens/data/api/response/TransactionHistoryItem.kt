/*
 * Describes one transaction in a paged history, mapping snake_case JSON keys onto camelCase
 * properties.
 */
package com.lorvaria.citizens.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so any missing key leaves that field null;
 * totalItems here is a nested TotalItems object, unlike the integer total_items on the page
 * response.
 */
data class TransactionHistoryItem(

    @SerializedName("tanggal_transaksi")
    val tanggalTransaksi: String? = null,

    @SerializedName("bank_sampah")
    val bankSampah: String? = null,

    @SerializedName("waktu_transaksi")
    val waktuTransaksi: String? = null,

    @SerializedName("id_user_pemulung")
    val idUserPemulung: Int? = null,

    @SerializedName("kategori")
    val kategori: String? = null,

    @SerializedName("total_harga")
    val totalHarga: Int? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("id_user_pengelola")
    val idUserPengelola: Int? = null,

    @SerializedName("total_items")
    val totalItems: TotalItems? = null,

    @SerializedName("nama_pengelola")
    val namaPengelola: String? = null,

    @SerializedName("atas_nama")
    val atasNama: String? = null
)
