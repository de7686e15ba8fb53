/*
 * Resolves an updated text selection from a p0_2 whose b holds the previous selection. It
 * recomputes one end against the layout in value.c. Collapsed or whole-text selections are then
 * moved to a position built by k_2.C from a boundary given by k7.a_2.X or W. With no previous
 * selection it delegates to k_2.k with q_2.c; a wraps text in j0_2 and b returns its input.
 */
package color

import i0.o_2
import i0.p0_2
import i0.p_2
import i0.q_2
import i0.s_2

import kotlin.jvm.internal.k_2

import l2.e_2

import math.j_2

import r2.j0_2
import r2.l0
import r2.r_2

class TextSelectionResolver : s_2, j_2, l0 {
    override fun c(value: p0_2): p_2 {
        val originalOffsets = value.b ?: return k_2.k(value, q_2.c)
        val layout = value.c
        val originalSelection = originalOffsets.b
        val direction = originalOffsets.a
        val anchor: o_2
        val movedAnchor: o_2
        val start: o_2
        val end: o_2
        // value.a_3 picks which end k_2.A recomputes: true replaces the start and keeps the old
        // end, false keeps the old start and replaces the end; movedAnchor holds the old value of
        // the replaced end.
        if (value.a_3) {
            anchor = k_2.A(value, layout, direction)
            start = anchor
            end = originalSelection
            movedAnchor = direction
        } else {
            anchor = k_2.A(value, layout, originalSelection)
            start = direction
            end = anchor
            movedAnchor = originalSelection
        }

        // If the recomputed end equals its old value, the previous selection object itself is
        // returned.
        if (anchor == movedAnchor) {
            return originalOffsets
        } else {
            val rawText = layout.b() == 1 || (layout.b() == 3 && start.b > end.b)
            val copy = p_2(start, end, rawText)
            // Only a collapsed selection is adjusted further
            if (start.c == end.c) {
                if (start.b != end.b) return copy
            } else {
                if ((if (rawText) start else end).b != 0) return copy
                val other = if (rawText) end else start
                if (layout.d.a_3.a.m.length != other.b) return copy
            }
            val text = layout.d.a_3.a.m
            if (text.isEmpty()) return copy
            val length = text.length
            val offset = layout.a_3
            var crossed = false
            val boundary: Int
            // offset picks the boundary. 0 uses W(0, text) and the text length uses X(length,
            // text). Anything between uses X when value.a_3 differs from crossed and W otherwise.
            // For example, a 5-character text with offset 5 uses X(5, text).
            return if (offset != 0) {
                if (offset == length) {
                    boundary = k7.a_2.X(length, text)
                    if (!value.a_3) {
                        p_2.a(copy, null, k_2.C(end, layout, boundary), true, 1)
                    } else {
                        // crossed is still false on this path, so false is passed.
                        p_2.a(copy, k_2.C(start, layout, boundary), null, crossed, 2)
                    }
                } else {
                    // crossed copies originalOffsets.c, so with value.a_3 and that flag both true
                    // the xor is false and W is used.
                    if (originalOffsets.c) crossed = true
                    boundary = if (value.a_3 xor crossed) k7.a_2.X(offset, text) else k7.a_2.W(offset, text)
                    if (!value.a_3) {
                        p_2.a(copy, null, k_2.C(end, layout, boundary), crossed, 1)
                    } else {
                        p_2.a(copy, k_2.C(start, layout, boundary), null, crossed, 2)
                    }
                }
            } else {
                boundary = k7.a_2.W(0, text)
                if (value.a_3) {
                    p_2.a(copy, k_2.C(start, layout, boundary), null, true, 2)
                } else {
                    p_2.a(copy, null, k_2.C(end, layout, boundary), crossed, 1)
                }
            }
        }
    }

    override fun a(text: e_2): j0_2 = j0_2(text, r_2.a)

    override fun b(d: Double): Double = d
}
