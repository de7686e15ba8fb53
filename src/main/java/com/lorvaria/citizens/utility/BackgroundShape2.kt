/*
 * Draws a shape that fills the top-left corner up to a curve bowing toward the bottom-right. A
 * closed cubic curve is joined with a right triangle that lies on the corner side of the curve's
 * chord, and their union becomes a generic outline.
 */
package com.lorvaria.citizens.utility

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class BackgroundShape2 : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path()
        path.moveTo(size.width * 0.9f, 0.0f)
        // With size.width = 100 and size.height = 50 this runs from (90, 0) to (0, 45).
        path.cubicTo(size.width, size.height * 0.5f, size.width, size.height, 0.0f, size.height * 0.9f)
        // close() adds the straight chord back to (0.9 width, 0). On its own, this path covers
        // only the sliver between that chord and the curve.
        path.close()
        val filler = Path()
        filler.moveTo(0.0f, size.height * 0.9f)
        filler.lineTo(0.0f, 0.0f)
        filler.lineTo(size.width * 0.9f, 0.0f)
        filler.close()
        // Combine the curve with the straight-edged filler
        path.op(path, filler, PathOperation.Union)
        return Outline.Generic(path)
    }
}
