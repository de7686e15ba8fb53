/*
 * Maps one place record from JSON, renaming keys such as koordinat and nama_tempat, and also
 * serves as a Room row in trash_bank_entity.
 */
package com.lorvaria.citizens.data.api.response

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Room keeps one row per id; placeName and phoneNumber default to null when absent.
 */
@Entity(tableName = "trash_bank_entity")
data class GalveDorData(
    @SerializedName("alamat")
    val address: AddressData,
    @PrimaryKey
    val id: Int,
    @SerializedName("koordinat")
    val coordinate: String,
    @SerializedName("nama_tempat")
    val placeName: String? = null,
    @SerializedName("no_hp")
    val phoneNumber: String? = null
)
