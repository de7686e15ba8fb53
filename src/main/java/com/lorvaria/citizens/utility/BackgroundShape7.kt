/*
 * Draws a band along the top edge whose lower border is a cubic curve sagging down between the
 * left edge and 0.9 of the width. The closed curve and a top-left triangle are joined by union.
 */
package com.lorvaria.citizens.utility

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class BackgroundShape7 : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path()
        path.moveTo(0.0f, size.height * 0.2f)
        // With size.width = 100 and size.height = 50 the curve runs from (0, 10) to (90, 0).
        path.cubicTo(size.width * 0.6f, size.height * 0.9f, size.width * 1.0f, size.height * 0.3f, size.width * 0.9f, 0.0f)
        path.close()
        // The triangle shares the chord from (0.9 width, 0) to (0, 0.2 height) with the closed
        // curve. This lets their union reach the top-left corner without a gap.
        val filler = Path()
        filler.moveTo(size.width * 0.9f, 0.0f)
        filler.lineTo(0.0f, 0.0f)
        filler.lineTo(0.0f, size.height * 0.2f)
        filler.close()
        // Combine the curve with the straight-edged filler
        path.op(path, filler, PathOperation.Union)
        return Outline.Generic(path)
    }
}
