/*
 * Outlines a curved wedge along the left edge. The path starts at the top-left corner and bends
 * through one cubic curve to the bottom-left corner, and closing it draws the straight left edge
 * back up.
 */
package com.lorvaria.citizens.utility

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class BackgroundShape1 : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path()
        path.moveTo(0.0f, 0.0f)
        // With size.width = 100 and size.height = 50, the points are (10, 20), (100, 20), (0,
        // 50).
        path.cubicTo(size.width * 0.1f, size.height * 0.4f, size.width * 1.0f, size.height * 0.4f, 0.0f, size.height)
        path.close()
        return Outline.Generic(path)
    }
}
