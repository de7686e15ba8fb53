/*
 * Outlines the left half of the full-size oval, then moves it right by 0.7 of the width. The
 * curve's leftmost point ends up at 0.7 of the width and its flat side at 1.2, past the right
 * edge.
 */
package com.lorvaria.citizens.utility

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class BackgroundShape5 : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path()
        path.moveTo(size.width * 0.5f, size.height * 0.5f)
        val width = size.width
        val height = size.height
        // The arc's rectangle is the full size.
        path.arcTo(Rect(0.0f, 0.0f, width, height), 270.0f, -180.0f, false)
        // With size.width = 100 the offset passed is (70, 0).
        path.translate(Offset(size.width * 0.7f, 0.0f))
        path.close()
        return Outline.Generic(path)
    }
}
