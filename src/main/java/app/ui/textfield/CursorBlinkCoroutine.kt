/*
 * Flips an alpha state every 750 ms, forever, until the calling coroutine is cancelled.
 */
package app.ui.textfield

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun cursorBlinkCoroutine(
        alphaState: MutableState<Float>
    ) {
        while (true) {
            delay(750)
            alphaState.value = 1f - alphaState.value
        }
    }
