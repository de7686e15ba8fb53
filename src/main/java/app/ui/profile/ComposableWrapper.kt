/*
 * Defers one composable call chosen by type: 0 casts item to a composable lambda and hands it to
 * RepeatItems with rowIndex, and any other value casts item to String for IndexedText.
 */
package app.ui.profile

import androidx.compose.runtime.Composable

import app.ui.common.ComposeEntryPoints

class ComposableWrapper(
    private val item: Any,
    private val rowIndex: Int,
    private val columnIndex: Int,
    private val type: Int
) {
    @Composable
    operator fun invoke() {
        if (type == 0) {
            @Suppress("UNCHECKED_CAST")
            RepeatItems(rowIndex, item as @Composable (Any?) -> Unit)
        } else {
            // An item that is not a String throws ClassCastException here, when the wrapper is
            // invoked during composition.
            ComposeEntryPoints.IndexedText(rowIndex, item as String)
        }
    }
}
