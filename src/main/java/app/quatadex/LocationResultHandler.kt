/*
 * Serves as a (Location) -> Unit callback, so it can be passed wherever such a lambda is expected;
 * each call recentres the map on the fix and sets the located flag.
 */
package app.quatadex

import android.location.Location
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.lorvaria.citizens.ui.galvedor.GalveDorViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The device's position once it is known: the map turns to it, and the location steps stop.
 */
class LocationResultHandler(
    private val scope: CoroutineScope,
    private val viewModel: GalveDorViewModel,
    private val cameraPositionState: CameraPositionState,
    private val zoomState: State<Float>,
    private val locatedState: MutableState<Boolean>,
) : (Location) -> Unit {
    override fun invoke(location: Location) {
        // Assigning position moves the camera at once, without animation; zoomState is read on
        // each call, so its current value applies.
        cameraPositionState.position = CameraPosition.fromLatLngZoom(LatLng(location.latitude, location.longitude), zoomState.value)
        locatedState.value = true
    }
}
