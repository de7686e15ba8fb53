package com.lorvaria.citizens.data.api.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable and defaults to null, so callers must handle each one being absent.
 * Dates and times stay unparsed strings, and totalItems here is a TotalItems object, not a count.
 */
data class TransactionHistoryItem(

    @b_2("tanggal_transaksi")
    val tanggalTransaksi: String? = null,

    @b_2("bank_sampah")
    val bankSampah: String? = null,

    @b_2("waktu_transaksi")
    val waktuTransaksi: String? = null,

    @b_2("id_user_pemulung")
    val idUserPemulung: Int? = null,

    @b_2("kategori")
    val kategori: String? = null,

    @b_2("total_harga")
    val totalHarga: Int? = null,

    @b_2("id")
    val id: Int? = null,

    @b_2("id_user_pengelola")
    val idUserPengelola: Int? = null,

    @b_2("total_items")
    val totalItems: TotalItems? = null,

    @b_2("nama_pengelola")
    val namaPengelola: String? = null,

    @b_2("atas_nama")
    val atasNama: String? = null
)
