package com.lorvaria.citizens.data.api.response

import a9.b_2

/**
 * id carries no annotation, unlike its siblings. address and coordinate are required, and
 * coordinate stays an unparsed string.
 */
data class GalveDorData(
    @b_2("alamat")
    val address: AddressData,
    val id: Int,
    @b_2("koordinat")
    val coordinate: String,
    @b_2("nama_tempat")
    val placeName: String? = null,
    @b_2("no_hp")
    val phoneNumber: String? = null
)
