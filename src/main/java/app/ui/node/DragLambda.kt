/*
 * Bundles three one-argument callbacks chosen by kind, with first, second and third as captured
 * values. Kind 0 places a content placeable shifted along one axis by a bounded scroll value. Kind
 * 1 splits a packed offset between a delegate's q, overscroll handling and a nested i0 call, and
 * returns the combined consumption. Every other kind prunes map entries recorded under a token
 * other than second. Each branch casts its captures to fixed types, so a mismatched kind throws
 * ClassCastException.
 */
package app.ui.node

class DragLambda(
    val first: Any?,
    val second: Int,
    val third: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val contentPlaceable = arg as b2.i1_2
                val layoutNode = first as ScrollLayoutNode
                // The scroller value is bounded to 0..second. With second 500 and a value of 120,
                // the offset is -120, or 120 - 500 = -380 when reversed; a value of 620 is treated
                // as 500.
                val contentSize = layoutNode.scrollerState.a.e().coerceIn(0, second)
                val offsetInScrollableContainer =
                    if (layoutNode.isReversed) contentSize - second else -contentSize
                // Only the scrolling axis moves; the other stays 0.
                val offsetX = if (layoutNode.isVertical) 0 else offsetInScrollableContainer
                val offsetY = if (layoutNode.isVertical) offsetInScrollableContainer else 0
                b2.i1_2.j(contentPlaceable, third as b2.j1_2, offsetX, offsetY)
                Unit
            }

            1 -> {
                val offsetPx = (arg as l1.c_2).a

                // Consumption runs in order: delegate q first, then overscroll on what remains,
                // then i0 with the range and leftover. A missing delegate counts as consuming 0.
                val node = first as x.t2_2
                val delegate = node.f.a?.x0()
                val consumedDelta = delegate?.q(offsetPx, second) ?: 0L
                val offsetAfterConsumption = l1.c_2.i(offsetPx, consumedDelta)

                var scrollAxisRange = if (node.b === x.q1_2.Horizontal) {
                    l1.c_2.a(offsetAfterConsumption, 1)
                } else l1.c_2.a(offsetAfterConsumption, 2)
                // When the Boolean d is true, k(-1f, ...) is applied both to the axis value and to
                // the range returned by node.d(...).
                if (node.d) {
                    scrollAxisRange = l1.c_2.k(-1f, scrollAxisRange)
                }

                val maxOffset = if (node.b === x.q1_2.Horizontal) {
                    l1.c_2.e(scrollAxisRange)
                } else l1.c_2.f(scrollAxisRange)
                val containerAxisRange = node.d((third as x.z1_2).a(maxOffset))
                val overscrollAxisRange =
                    if (node.d) l1.c_2.k(-1f, containerAxisRange) else containerAxisRange

                val overscrollOffset = l1.c_2.i(offsetAfterConsumption, overscrollAxisRange)

                val consumedNested = node.f.a?.x0()?.i0(
                    second,
                    overscrollAxisRange,
                    overscrollOffset
                ) ?: 0L

                // consumedDelta is combined with the overscroll range and then with the nested
                // result through l1.c_2.j.
                val consumedSoFar = l1.c_2.j(consumedDelta, overscrollAxisRange)
                val totalConsumed = l1.c_2.j(consumedSoFar, consumedNested)

                l1.c_2(totalConsumed)
            }

            else -> {
                // Changes anything only when scope.e equals second, third is the scope's current f
                // map and the composition is a t0.x_2; otherwise it returns Unit.
                val composition = arg as t0.t_2
                val scope = first as t0.x1_2
                if (scope.e == second) {
                    val map = third as s.w_2
                    if (map == scope.f && composition is t0.x_2) {
                        val metadata = map.a
                        val lastIndex = metadata.size - 2
                        // walks the packed metadata words and drops entries recorded with another token
                        if (lastIndex >= 0) {
                            var i = 0
                            while (true) {
                                var word = metadata[i]
                                if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                    // count is 8 before the last word and 7 for it, as in
                                    // ActionLambda kind 7.
                                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        if ((word and 0xffL) < 128L) {
                                            val entryIndex = (i shl 3) + j
                                            val instance = map.b[entryIndex]
                                            // An entry whose token in c differs from second is
                                            // detached from scope through composition.s.b. A
                                            // t0.j0_2 is also added to composition.v when
                                            // composition.s.a lacks it, and is passed to scope.g's
                                            // i. The entry is then removed with i.
                                            val isDifferentSource = map.c[entryIndex] != second
                                            if (isDifferentSource) {
                                                composition.s.b(instance, scope)
                                                if (instance is t0.j0_2) {
                                                    if (!composition.s.a.b(instance)) {
                                                        composition.v.c(instance)
                                                    }
                                                    val controller = scope.g
                                                    if (controller != null) {
                                                        controller.i(instance)
                                                    }
                                                }
                                            }
                                            if (isDifferentSource) {
                                                map.i(entryIndex)
                                            }
                                        }
                                        word = word shr 8
                                    }
                                    if (count != 8) {
                                        return Unit
                                    }
                                }
                                if (i == lastIndex) {
                                    return Unit
                                }
                                i++
                            }
                        }
                    }
                }
                Unit
            }
        }
    }
}
