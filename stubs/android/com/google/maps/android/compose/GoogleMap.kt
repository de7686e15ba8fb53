/*
 * Draws a plain green surface for the map, with each Marker adding itself through a composition
 * local to GoogleMap's list and placed by its offset from the camera target.
 */
package com.google.maps.android.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import kotlin.math.pow

// Stand-in for Google Maps for Compose (maps-compose), whose map needs Google Play services and
// can't be had here: a plain map surface that places each marker, at its position around the
// camera's target, as a tappable picture, so that choosing a marker works.

class CameraPositionState(position: CameraPosition) {
    var position: CameraPosition by mutableStateOf(position)
}

@Composable
fun rememberCameraPositionState(init: CameraPositionState.() -> Unit = {}): CameraPositionState =
    remember { CameraPositionState(CameraPosition(LatLng(0.0, 0.0), 0f)).apply(init) }

class MarkerState(position: LatLng) {
    var position: LatLng by mutableStateOf(position)
}

@Composable
fun rememberMarkerState(position: LatLng): MarkerState = rememberSaveable(position) { MarkerState(position) }

data class MapProperties(val isMyLocationEnabled: Boolean = false)

data class MapUiSettings(val zoomControlsEnabled: Boolean = true, val myLocationButtonEnabled: Boolean = true)

/** A marker as the map holds it. */
class MapMarker(val state: MarkerState, val icon: BitmapDescriptor?, val title: String?, val onClick: (MapMarker) -> Boolean)

private val LocalMarkers = staticCompositionLocalOf<MutableList<MapMarker>> { mutableListOf() }

/**
 * Unlike maps-compose, properties and uiSettings are ignored here, and no pan or zoom gesture
 * moves the camera.
 */
@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    properties: MapProperties = MapProperties(),
    uiSettings: MapUiSettings = MapUiSettings(),
    contentPadding: PaddingValues = PaddingValues(),
    content: @Composable () -> Unit = {},
) {
    val markers = remember { mutableStateListOf<MapMarker>() }
    CompositionLocalProvider(LocalMarkers provides markers) { content() }
    BoxWithConstraints(modifier.fillMaxSize().background(Color(0xFFDDEFD9)).padding(contentPadding)) {
        val camera = cameraPositionState.position
        // Web-Mercator-like scale: 256 dp for the whole world at zoom 0, doubling per zoom level.
        val dpPerDegree = 256f * 2f.pow(camera.zoom) / 360f
        for (marker in markers) {
            val position = marker.state.position
            val x = maxWidth / 2 + ((position.longitude - camera.target.longitude) * dpPerDegree).toFloat().dp - 16.dp
            val y = maxHeight / 2 - ((position.latitude - camera.target.latitude) * dpPerDegree).toFloat().dp - 32.dp
            // Every icon is drawn at 32 dp and the title serves only as a content description,
            // unlike maps-compose, which draws the bitmap at its own size and shows the title in
            // an info window.
            val tap = Modifier
                .offset(x, y)
                .size(32.dp)
                .semantics { marker.title?.let { contentDescription = it } }
                .clickable { marker.onClick(marker) }
            val icon = marker.icon
            if (icon != null) Image(icon.bitmap.asImageBitmap(), contentDescription = null, modifier = tap)
            else androidx.compose.foundation.layout.Box(tap.background(Color(0xFFD32F2F), CircleShape))
        }
    }
}

@Composable
fun Marker(
    state: MarkerState,
    icon: BitmapDescriptor? = null,
    title: String? = null,
    onClick: (MapMarker) -> Boolean = { false },
) {
    val markers = LocalMarkers.current
    DisposableEffect(state, icon, title, onClick) {
        val marker = MapMarker(state, icon, title, onClick)
        markers += marker
        onDispose { markers -= marker }
    }
}
