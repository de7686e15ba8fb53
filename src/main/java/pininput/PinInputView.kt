/*
 * Entry for a digit code in fixed cells, drawn by PinCellsContent around a BasicTextField. The
 * caller owns the text: the field only passes filtered digits back, so the caller must return them
 * as value for any typing to show.
 */
package pininput

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.TextUnit
import app.ui.pincell.PinCellColors
import app.ui.textfield.PinCellsContent

/**
 * A PIN or OTP entry of [length] digit cells. onValueChange gets the digits typed (at most
 * [length]) and whether all cells are filled.
 */
@Composable
fun PinInputView(
    value: String,
    length: Int,
    isPassword: Boolean,
    maskChar: Char,
    isError: Boolean = false,
    textColor: Color,
    fontSize: TextUnit,
    fontStyle: FontStyle,
    fontWeight: FontWeight,
    fontFamily: FontFamily,
    focusedCellColor: Color,
    unfocusedCellColor: Color,
    enabled: Boolean = true,
    onValueChange: (String, Boolean) -> Unit,
) {
    // Tracks focus for the cell colours and the cursor; it is handed on as state, not as a value.
    val focused = remember { mutableStateOf(false) }
    // Built from the separate font parameters on every recomposition and applied to the cell text.
    val textStyle = TextStyle(color = textColor, fontSize = fontSize, fontStyle = fontStyle, fontWeight = fontWeight, fontFamily = fontFamily)
    // Edits are cut to digits and then to length: with length 4, "12a345" gives "1234" and true.
    // Cells are fontSize.value × 2.4 units, so 20 sp gives 48, and an error colours them as if
    // focused.
    BasicTextField(
        value = value,
        onValueChange = { text ->
            val digits = text.filter(Char::isDigit).take(length)
            onValueChange(digits, digits.length == length)
        },
        modifier = Modifier.onFocusChanged { focused.value = it.isFocused },
        enabled = enabled,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        decorationBox = { innerTextField ->
            PinCellsContent(
                innerTextField = innerTextField,
                text = value,
                maxLength = length,
                cellSize = fontSize.value * 2.4f,
                colors = PinCellColors(
                    filledColor = focusedCellColor,
                    emptyColor = unfocusedCellColor,
                    focusedBorderColor = if (isError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary
                ),
                useFocusedColor = focused.value || isError,
                textStyle = textStyle,
                maskEnabled = isPassword,
                maskChar = maskChar,
                cursorVisible = focused,
            )
        },
    )
}
