package com.lorvaria.citizens.utility

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class BackgroundShape6 : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path()
        path.moveTo(size.width * 0.4f, size.height * 0.5f)
        val leftRight = size.width * 0.8f
        val leftBottom = size.height
        path.arcTo(Rect(0.0f, 0.0f, leftRight, leftBottom), 270.0f, -180.0f, false)
        path.translate(Offset(0.0f, 0.0f))
        path.close()
        val rightPath = Path()
        rightPath.moveTo(size.width * 0.6f, size.height * 0.5f)
        val rightLeft = size.width * 0.2f
        val rightRight = size.width
        val rightBottom = size.height
        rightPath.arcTo(Rect(rightLeft, 0.0f, rightRight, rightBottom), 90.0f, -180.0f, false)
        // size.width * 0.0f is 0 for any finite size, matching the left call's offset.
        rightPath.translate(Offset(size.width * 0.0f, 0.0f))
        rightPath.close()
        val middlePath = Path()
        // With size.width = 100 the left box spans 0–80, the right 20–100 and the middle 40–60,
        // so they overlap.
        middlePath.addRect(Rect(size.width * 0.4f, 0.0f, size.width * 0.6f, size.height))
        middlePath.close()
        // Join both arcs and the middle strip into one outline
        path.op(path, rightPath, PathOperation.Union)
        path.op(path, middlePath, PathOperation.Union)
        return Outline.Generic(path)
    }
}
