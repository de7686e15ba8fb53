package app.ui.pincell

import androidx.compose.ui.graphics.Color

/** The colours of the PIN cells: a filled cell, an empty one, and every border while focused. */
data class PinCellColors(val filledColor: Color, val emptyColor: Color, val focusedBorderColor: Color)
