package com.lorvaria.citizens.utility

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class BackgroundShape3 : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path()
        path.moveTo(size.width * 0.25f, 0.0f)
        // The first control point has a negative x: with size.width = 100 it is -20, outside the
        // size.
        path.cubicTo(size.width * (-0.2f), size.height * 0.9f, size.width, size.height, size.width, size.height * 0.9f)
        path.close()
        val filler = Path()
        // The filler runs from the curve's end back to its start at (0.25 width, 0).
        filler.moveTo(size.width, size.height * 0.9f)
        filler.lineTo(size.width, 0.0f)
        filler.lineTo(size.width * 0.25f, 0.0f)
        filler.close()
        // Combine the curve with the straight-edged filler
        path.op(path, filler, PathOperation.Union)
        return Outline.Generic(path)
    }
}
