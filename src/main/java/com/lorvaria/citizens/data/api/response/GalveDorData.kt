package com.lorvaria.citizens.data.api.response

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName as b_2

/**
 * id carries no annotation, unlike its siblings. address and coordinate are required, and
 * coordinate stays an unparsed string.
 */
@Entity(tableName = "trash_bank_entity")
data class GalveDorData(
    @b_2("alamat")
    val address: AddressData,
    @PrimaryKey
    val id: Int,
    @b_2("koordinat")
    val coordinate: String,
    @b_2("nama_tempat")
    val placeName: String? = null,
    @b_2("no_hp")
    val phoneNumber: String? = null
)
