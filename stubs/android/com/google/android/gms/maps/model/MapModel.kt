package com.google.android.gms.maps.model

import android.graphics.Bitmap

// Stand-in for the model classes of Google Maps (play-services-maps), whose map can't run here
// without Google Play services: the members the app and the map stand-in use.

data class LatLng(val latitude: Double, val longitude: Double)

data class CameraPosition(val target: LatLng, val zoom: Float) {
    companion object {
        @JvmStatic
        fun fromLatLngZoom(target: LatLng, zoom: Float) = CameraPosition(target, zoom)
    }
}

/** A marker's picture; here it keeps the bitmap that the map stand-in draws. */
class BitmapDescriptor(val bitmap: Bitmap)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromBitmap(image: Bitmap) = BitmapDescriptor(image)
}
