/*
 * Runs the cursor blink loop as a child coroutine and suspends until that loop is cancelled.
 */
package app.ui.textfield

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun caretResetCoroutine(state: MutableState<Float>) {
    coroutineScope {
        launch { cursorBlinkCoroutine(state) }
    }
}
