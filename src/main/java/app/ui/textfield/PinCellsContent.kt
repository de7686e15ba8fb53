/*
 * Draws a fixed row of maxLength PIN cells from the current text, with optional masking of each
 * character and a blinking caret in the cell just after the last typed character. Cell backgrounds
 * switch between filled and empty colors from PinCellColors, and useFocusedColor forces the
 * focused border on every cell. The caret's opacity lives in a remembered state that the blink
 * coroutines toggle, started by a LaunchedEffect in the caret cell. innerTextField is accepted but
 * never invoked here.
 */
package app.ui.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ui.pincell.PinCellColors

@Composable
fun PinCellsContent(
    // Aceita o conteúdo interno como slot genérico (não é desenhado)
    innerTextField: @Composable () -> Unit,

    text: String,
    maxLength: Int,

    cellSize: Float,
    colors: PinCellColors,
    useFocusedColor: Boolean,

    textStyle: TextStyle,

    // mask char
    maskEnabled: Boolean,
    maskChar: Char,

    cursorVisible: MutableState<Boolean>,
) {

    // Renderização manual dos PIN CELLS
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val count = text.length
        // Characters past maxLength are not drawn, and when text fills every cell, no cell
        // satisfies i == count, so no caret appears.
        for (i in 0 until maxLength) {
            val char = text.getOrNull(i)
            // A Char's string form is never empty, so this is effectively i < count, meaning the
            // text has a character at this index.
            val isActive = i < count && char?.toString().isNullOrEmpty().not()

            val cellBackground = if (isActive) {
                colors.filledColor
            } else {
                colors.emptyColor
            }

            // The focus color wins over fill state, and an empty unfocused cell's border matches
            // its empty background.
            val borderColor = when {
                useFocusedColor -> colors.focusedBorderColor
                isActive -> textStyle.color
                else -> colors.emptyColor
            }

            Box(
                modifier = Modifier
                    .size(cellSize.dp)
                    .background(cellBackground, RoundedCornerShape(5.dp))
                    .border(1.dp, borderColor, RoundedCornerShape(5.dp))
                    .padding(1.dp),
                contentAlignment = Alignment.Center
            ) {
                // Indexes past the text show an empty string, and masking replaces each present
                // character with maskChar.
                Text(
                    text = char?.let { if (maskEnabled) maskChar.toString() else it.toString() }
                        ?: "",
                    modifier = Modifier.align(Alignment.Center),
                    style = textStyle
                )

                // Cursor dentro do cell
                if (i == count && cursorVisible.value) {
                    // Remembered so the blink phase survives recompositions while the caret stays
                    // in this cell.
                    val alphaState = remember { mutableStateOf(1f) }

                    // coroutine que alterna o alpha
                    LaunchedEffect(Unit) {
                        caretResetCoroutine(alphaState)
                    }

                    // The caret is half the cell height minus 2 dp: for a cellSize of 48, this
                    // gives 48 / 2 - 2 = 22 dp.
                    Box(
                        modifier = Modifier
                            .width(2.dp)
                            .height((cellSize / 2 - 2).dp)
                            .alpha(alphaState.value)
                            .background(textStyle.color.copy(alpha = 0.4f))
                    )
                }
            }
            // The 8 dp gaps go only between cells, so the last cell gets no trailing spacer.
            if (i != maxLength - 1) {
                Spacer(Modifier.width(8.dp))
            }
        }
    }
}
