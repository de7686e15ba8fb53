/*
 * Suspends until the vertical pan animatable has animated back to 0, as the double-tap reset
 * requires.
 */
package com.lorvaria.citizens.utility

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.PhotoViewerStateResetOffsetY(
    offsetY: Animatable<Float, AnimationVector1D>
) {
    offsetY.animateTo(0f)
}
