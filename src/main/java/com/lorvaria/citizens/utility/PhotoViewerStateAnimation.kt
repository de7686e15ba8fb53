/*
 * Applies one pinch-and-drag step to a photo viewer's scale and offset animatables, clamping both.
 * An unzoomed drag past 750 on either axis navigates up once, guarded by the shared exited flag.
 * Otherwise an unzoomed image is recentred after a pause.
 */
package com.lorvaria.citizens.utility

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun animatePhotoViewerState(
    scale: Animatable<Float, AnimationVector1D>,
    zoomChange: Float,
    maxZoom: Float,
    offsetX: Animatable<Float, AnimationVector1D>,
    offsetChange: Offset,
    offsetY: Animatable<Float, AnimationVector1D>,
    navController: NavHostController,
    scope: CoroutineScope,
    exited: MutableState<Boolean>,
) {
    // For example, a scale of 1.0 times a zoomChange of 0.5 gives 0.5, which is raised to the 0.8
    // floor, and the next check then animates it back to 1.
    scale.snapTo((scale.value * zoomChange).coerceIn(0.8f, maxZoom))

    if (scale.value < 1f) {
        // This pause suspends the caller, so the pan below is applied only after the scale has
        // settled.
        delay(500)
        scale.animateTo(1f)
    }

    offsetX.snapTo((offsetX.value + offsetChange.x).coerceIn(-1000f, 1000f))
    offsetY.snapTo((offsetY.value + offsetChange.y).coerceIn(-1000f, 1000f))

    // Dragged far enough while not zoomed in: leave the viewer once
    if ((offsetX.value !in (-750f..750f) || offsetY.value !in (-750f..750f)) && scale.value <= 1f && !exited.value) {
        navController.navigateUp()
        exited.value = true
        return
    }

    if (scale.value > 1f) {
        return
    }

    // Move the image back to the center after a short pause
    delay(500)
    // Separate launches animate both axes together, and the function returns without waiting for
    // them.
    scope.launch {
        offsetX.animateTo(0f)
    }

    scope.launch {
        offsetY.animateTo(0f)
    }
}
