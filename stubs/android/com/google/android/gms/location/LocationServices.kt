package com.google.android.gms.location

import android.content.Context
import android.location.Location
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

// Stand-in for Google's location services (play-services-location), which need Google Play
// services and can't run here: the members the app uses. The device's position is the one the
// system property citizens.location names ("latitude,longitude"); with none named, location is
// off on this device.

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = DevicePosition

    @JvmStatic
    fun getSettingsClient(context: Context): SettingsClient = SettingsClient()
}

interface FusedLocationProviderClient {
    fun getCurrentLocation(priority: Int, cancellationToken: CancellationToken?): Task<Location>
}

object Priority {
    const val PRIORITY_HIGH_ACCURACY = 100
    const val PRIORITY_BALANCED_POWER_ACCURACY = 102
}

class LocationRequest private constructor(val priority: Int, val intervalMillis: Long) {
    class Builder(private val priority: Int, private val intervalMillis: Long) {
        fun build() = LocationRequest(priority, intervalMillis)
    }
}

class LocationSettingsRequest private constructor(val locationRequests: List<LocationRequest>) {
    class Builder {
        private val requests = mutableListOf<LocationRequest>()

        fun addAllLocationRequests(requests: Collection<LocationRequest>) = apply { this.requests += requests }

        fun build() = LocationSettingsRequest(requests.toList())
    }
}

class LocationSettingsResponse

class SettingsClient {
    /** Succeeds while the device has a position, as location being on. */
    fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> =
        if (DevicePosition.named() != null) Tasks.forResult(LocationSettingsResponse())
        else Tasks.forException(IllegalStateException("Location is off on this device"))
}

private object DevicePosition : FusedLocationProviderClient {
    fun named(): Location? = System.getProperty("citizens.location")?.split(",")?.let { (latitude, longitude) ->
        Location("citizens.location").apply {
            this.latitude = latitude.trim().toDouble()
            this.longitude = longitude.trim().toDouble()
        }
    }

    override fun getCurrentLocation(priority: Int, cancellationToken: CancellationToken?): Task<Location> =
        named()?.let { Tasks.forResult(it) } ?: Tasks.forException(IllegalStateException("No position on this device"))
}
