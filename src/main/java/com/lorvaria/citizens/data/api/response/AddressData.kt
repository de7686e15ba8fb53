/*
 * Holds one address as Gson reads it from JSON, each part under its own serialized key; any key
 * missing from the reply leaves that part null.
 */
package com.lorvaria.citizens.data.api.response

import com.google.gson.annotations.SerializedName

data class AddressData(
    @SerializedName("alamat_lengkap")
    val fullAddress: String? = null,
    @SerializedName("desa")
    val subDistrict: String? = null,
    @SerializedName("kecamatan")
    val district: String? = null,
    @SerializedName("kota")
    val city: String? = null,
    @SerializedName("provinsi")
    val province: String? = null
)
