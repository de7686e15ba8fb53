/*
 * Double-tap handler that drives shared scale and pan animatables inside the given scope. The tap
 * position is never read.
 */
package com.lorvaria.citizens.utility

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class PhotoViewerDoubleTapAction(
    private val scale: Animatable<Float, AnimationVector1D>,
    private val scope: CoroutineScope,
    private val maxZoom: Float,
    private val offsetX: Animatable<Float, AnimationVector1D>,
    private val offsetY: Animatable<Float, AnimationVector1D>
) : (Offset) -> Unit {
    override fun invoke(tapOffset: Offset) {
        // Zoom in when below 2x, otherwise reset pan and zoom
        if (scale.value < 2f) {
            // For example, at scale 1.5 with maxZoom 3, scale animates to 3 and the pan offsets
            // stay where they are.
            scope.launch { scale.animateTo(maxZoom) }
        } else {
            // Separate launches run the X, Y and scale resets at the same time rather than one
            // after another.
            scope.launch { PhotoViewerStateResetOffsetX(offsetX) }
            scope.launch { PhotoViewerStateResetOffsetY(offsetY) }
            scope.launch { scale.animateTo(1f) }
        }
    }
}
