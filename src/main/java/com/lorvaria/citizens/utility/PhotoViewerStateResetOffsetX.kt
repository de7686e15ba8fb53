/*
 * Suspends until the horizontal pan animatable has animated back to 0, as the double-tap reset
 * requires.
 */
package com.lorvaria.citizens.utility

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.PhotoViewerStateResetOffsetX(
    offsetX: Animatable<Float, AnimationVector1D>
) {
    offsetX.animateTo(0f)
}
