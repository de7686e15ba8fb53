/*
 * Packs many small callbacks into one class. The integer kind picks which body runs, and first and
 * second carry its two captured values, which each body casts back to the types it expects. invoke
 * returns a value directly for kinds 1, 2, 5 and 17. It sends kinds 4 and 14 to handleEvent for a
 * Boolean result, and every other kind to invokeUnit, which performs a side effect and yields
 * Unit. Each cast throws ClassCastException when a captured value does not match the kind, so kind
 * and arguments must be chosen together at construction.
 */
package app.ui.node

import android.content.Context
import android.graphics.Rect
import android.view.KeyEvent
import android.view.ViewGroup

import com.lorvaria.citizens.data.api.response.TransactionHistoryItem
import com.lorvaria.citizens.data.api.response.GalveDorData
import com.lorvaria.citizens.ui.account.AccountViewModel
import com.lorvaria.citizens.ui.qrtransaction.QrCodeViewModel
import com.lorvaria.citizens.ui.setting.SettingViewModel

import e2.w2_2
import e2.y2_2

import java.io.File
import java.util.HashMap

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import t0.k3_2

/**
 * first and second are untyped so one class can serve every kind; the branch that matches kind
 * fixes which types they must hold.
 */
class ActionLambda(
    val first: Any?,
    val kind: Int,
    val second: Any?
) : () -> Any? {

    /**
     * Builds a kind 11 callback with the ref in first and the root in second, the positions the
     * kind 11 branch casts them from.
     */
    constructor(root: d2.j0_2, diff: Ref.ObjectRef<Any?>) : this(diff, 11, root)

    /**
     * Runs the side-effecting kinds; any unlisted kind reaches the final branch, which calls first
     * as a one-argument function and then passes second to a.b_2.t.
     */
    @Suppress("UNCHECKED_CAST")
    fun invokeUnit() {
        when (kind) {
            // Stores d2.g_2.i's result for the ResourceNode in the caller's ref, which is where
            // ResourceNode.e0 reads its handle back.
            0 -> (first as Ref.ObjectRef<Any?>).element = d2.g_2.i(second as ResourceNode, b2.h1_2.a)
            // The write is skipped only when l2.g0_2.a reports the b fields as matching and the c
            // fields are equal; a difference in either stores the new value.
            3 -> {
                val value = first as r2.b0_2
                val selection = value.b
                val state = second as t0.g1_2
                if (l2.g0_2.a(selection, (state.value as r2.b0_2).b)) {
                    val composition = (state.value as r2.b0_2).c
                    if (value.c == composition) {
                        return
                    }
                }
                state.value = value
            }
            6 -> {
                val recomposer = first as t0.r_2
                // The cast result is unused, but the cast still throws ClassCastException if
                // second has another type.
                second as t0.c1_2
                t0.r_2.b(recomposer, null, null)
            }

            // Calls A on source once for each key in an occupied slot of the map's key array b,
            // with slot states read from the metadata array a.
            7 -> {
                val map: s.i0_2 = first as s.c0_2
                val source = second as t0.d0_2
                val keys = map.b
                val metadata = map.a
                // Two words are left off the end of metadata; with one word lastIndex is -1 and
                // nothing is visited, with two only word 0 is read.
                val lastIndex = metadata.size - 2
                // walks the packed metadata words and visits every occupied slot
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var word = metadata[i]
                        // A word failing this mask test is skipped without reading its bytes.
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            // count is 8 for every word before lastIndex and 7 for the one at
                            // lastIndex: with i = 2 and lastIndex = 5, (i - lastIndex).inv() is 2
                            // and ushr 31 gives 0, while at i = lastIndex it is -1 and gives 1.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // A low byte below 128 marks slot i * 8 + j as occupied; shifting
                                // the word right by 8 brings the next slot's byte down.
                                if ((word and 0xffL) < 128L) {
                                    val key = keys[(i shl 3) + j]
                                    (source as t0.x_2).A(key)
                                }
                                word = word shr 8
                            }
                            // Only the last word yields fewer than 8 slots, so a short count ends
                            // the walk.
                            if (count != 8) {
                                return
                            }
                        }
                        if (i == lastIndex) {
                            return
                        }
                        i++
                    }
                }
            }
            8 -> (first as j1.c_2).B.invoke(second as j1.d_2)

            9 -> (first as Ref.ObjectRef<Any?>).element = (second as k1.t_2).w0()

            // Walks the nodes under root's J chain whose o flags have bit 8 set, handing each
            // d2.z1_2 found to M together with the j2.k_2 held in diff.
            11 -> {
                val root = second as d2.j0_2
                val diff = first as Ref.ObjectRef<Any?>
                val nodes = root.J
                // Bit 8 in the aggregate flags p_3 gates the whole walk; when it is clear, no node
                // is visited.
                if ((nodes.e.p_3 and 8) != 0) {
                    var sib: f1.q_2? = nodes.d
                    while (sib != null) {
                        // Each sibling reached through q with bit 8 set starts its own depth-first
                        // walk with no waiting stack.
                        if ((sib.o and 8) != 0) {
                            var child: f1.q_2? = sib
                            var waiting: v0.e_2<f1.q_2>? = null
                            while (child != null) {
                                // When O() is true, a new j2.k_2 with o set replaces diff.element,
                                // and S() then sets n on whichever config is current. When O() is
                                // false, diff.element must already hold a j2.k_2, since the
                                // non-null cast throws on null.
                                if (child is d2.z1_2) {
                                    if (child.O()) {
                                        val config = j2.k_2()
                                        diff.element = config
                                        config.o = true
                                    }
                                    if (child.S()) {
                                        (diff.element as j2.k_2).n = true
                                    }
                                    child.M(diff.element as j2.k_2)
                                } else if ((child.o and 8) != 0 && child is d2.o_2) {
                                    var newChild = child.A
                                    var fan = 0
                                    while (newChild != null) {
                                        if ((newChild.o and 8) != 0) {
                                            if (++fan == 1) {
                                                child = newChild
                                            } else {
                                                if (waiting == null) {
                                                    waiting = v0.e_2(arrayOfNulls<f1.q_2>(16))
                                                }
                                                if (child != null) {
                                                    waiting.b(child)
                                                    child = null
                                                }
                                                waiting.b(newChild)
                                            }
                                        }
                                        newChild = newChild.r
                                    }
                                    // With exactly one flagged child the loop descends straight
                                    // into it; with zero or several, the next node comes from
                                    // d2.g_2.f(waiting). For example, three flagged children put
                                    // all three on waiting and leave child null.
                                    if (fan == 1) {
                                        continue
                                    }
                                }
                                child = d2.g_2.f(waiting)
                            }
                        }
                        sib = sib.q
                    }
                }
            }
            // Takes the placement scope from owner.a().B?.u, falling back to the one on the
            // e2.c0_2 that d2.m0.a returns for owner.a.
            12 -> {
                val owner = first as d2.q0_2
                val placementScope = owner.a().B?.u
                    ?: (d2.m0.a(owner.a) as e2.c0_2).placementScope
                val placeable = second as d2.p0_2
                val layerBlock = placeable.N
                val layer = placeable.O
                // Three cases: a layer in O goes straight to T0, otherwise g is used when N is
                // null, and n with N when it is not.
                if (layer != null) {
                    val coordinator = owner.a()
                    val position = placeable.P
                    val zIndex = placeable.Q
                    b2.i1_2.a(placementScope, coordinator)
                    val apparentPosition = coordinator.q
                    // Upper and lower 32-bit halves are added separately: a P of (10, 20) plus a q
                    // of (5, -3) passes (15, 17).
                    coordinator.T0(
                        o1.f_2.b(
                            (position shr 32).toInt() + (apparentPosition shr 32).toInt(),
                            (position and 0xffffffffL).toInt() + (apparentPosition and 0xffffffffL).toInt()
                        ),
                        zIndex,
                        layer
                    )
                } else if (layerBlock == null) {
                    placementScope.g(
                        owner.a(),
                        placeable.P,
                        placeable.Q
                    )
                } else {
                    placementScope.n(
                        owner.a(),
                        placeable.P,
                        placeable.Q,
                        layerBlock
                    )
                }
            }
            // Nothing happens when m.k() returns null; otherwise the callback receives second
            // wrapped in d2.s0_2.
            13 -> {
                val callback = (first as d2.w1_2).m.k()
                if (callback != null) {
                    val delegate = second as d2.t0_2
                    callback.invoke(d2.s0_2(delegate))
                }
            }
            // Detaches the view from the handler's ViewGroup, then drops both map entries that
            // link it to its layout node. The node is known only from removing the view's key in
            // holderToLayoutNode, so that removal must come before the one from
            // layoutNodeToHolder.
            15 -> {
                val owner = first as e2.c0_2
                val group: ViewGroup = owner.`getAndroidViewsHandler$ui_release`()
                val view = second as z2.i_2
                group.removeViewInLayout(view)
                val layoutNodeToHolder: HashMap<d2.j0_2, z2.i_2> =
                    owner.`getAndroidViewsHandler$ui_release`().layoutNodeToHolder
                val node = owner.`getAndroidViewsHandler$ui_release`().holderToLayoutNode.remove(view)
                layoutNodeToHolder.remove(node)
                // 0 is View.IMPORTANT_FOR_ACCESSIBILITY_AUTO.
                view.importantForAccessibility = 0
            }
            // Compares each axis's current value from its a function with the last recorded o or
            // p; a null axis or null record counts as no movement. With p = 100 and a vertical
            // value of 130, deltaY is 30.
            16 -> {
                val scrollObservation = first as w2_2
                val horizontal = scrollObservation.q
                val vertical = scrollObservation.r
                val oldX = scrollObservation.o
                val oldY = scrollObservation.p
                val deltaX = if (horizontal != null && oldX != null) {
                    (horizontal.a.invoke() as Number).toFloat() - oldX
                } else 0f
                val deltaY = if (vertical != null && oldY != null) {
                    (vertical.a.invoke() as Number).toFloat() - oldY
                } else 0f
                // Only movement on some axis refreshes the focused node's bounds, invalidates d,
                // records the axes for virtualViewId in q and r, and calls B with the layout node.
                if (deltaX != 0f || deltaY != 0f) {
                    val delegate = second as e2.t0_2
                    val virtualViewId = delegate.G(scrollObservation.m)
                    val focused = delegate.u().g(delegate.n) as y2_2?
                    if (focused != null) {
                        try {
                            val info = delegate.o
                            if (info != null) {
                                val rect: Rect = delegate.l(focused)
                                info.a.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                            // the focused node's bounds are left unchanged
                        }
                    }
                    delegate.d.invalidate()
                    val node = delegate.u().g(virtualViewId) as y2_2?
                    if (node != null) {
                        val semanticsNode = node.a
                        if (semanticsNode != null) {
                            val layoutNode = semanticsNode.c
                            if (layoutNode != null) {
                                if (horizontal != null) {
                                    delegate.q.k(virtualViewId, horizontal)
                                }
                                if (vertical != null) {
                                    delegate.r.k(virtualViewId, vertical)
                                }
                                delegate.B(layoutNode)
                            }
                        }
                    }
                }
                // Current values are stored on every call, moved or not, so the next call measures
                // from here; a first call with null o and p only records.
                if (horizontal != null) {
                    scrollObservation.o = horizontal.a.invoke() as Float?
                }
                if (vertical != null) {
                    scrollObservation.p = vertical.a.invoke() as Float?
                }
            }
            18 -> (first as f5.m_2).e(second as e5.l_2, false)

            19 -> {
                val navController = first as e5.d0_2
                val route = (second as l6.h_2).d
                navController.j(j6.u_2.q, route)
            }
            20 -> {
                val model = first as AccountViewModel
                val value = (second as t0.g1_2).value as String
                // Hands the model and the state's current string to n6.l0, passed to v7.g0_2.Z
                // with androidx.lifecycle.u0_2.h(model).
                v7.g0_2.Z(androidx.lifecycle.u0_2.h(model), null, 0, n6.l0(model, value, null), 3)
            }
            21 -> (second as t0.g1_2).value = first as String?

            22 -> {
                val model = first as QrCodeViewModel
                val value = (second as k3_2).value as String?
                v7.g0_2.Z(androidx.lifecycle.u0_2.h(model), null, 0, q6.o_2(model, value, null), 3)
            }
            23 -> {
                val model = first as SettingViewModel
                // The flipped value is sent, so a stored true passes false.
                val enabled = !((second as t0.g1_2).value as Boolean)
                v7.g0_2.Z(androidx.lifecycle.u0_2.h(model), null, 0, r6.m_2(model, enabled, null), 3)
            }
            24 -> {
                val navController = first as e5.r_2
                // An item whose id is 42 gives the route TRANSACTION_HISTORY_DETAIL/42.
                val route = "TRANSACTION_HISTORY_DETAIL/" + (second as TransactionHistoryItem).id
                navController.j(u6.h_2.p, route)
            }
            25 -> (second as t0.g1_2).value = (first as GalveDorData).id

            else -> {
                (first as ((Any?) -> Any?)).invoke("")
                a.b_2.t(second as k1.h_2)
            }
        }
    }

    /**
     * Kind 4 passes r2.n_2 built from second's e to first's callback u and always reports true.
     * Any other kind, which invoke sends here only for 14, returns what e2.c0_2.c reports for the
     * KeyEvent in second.
     */
    fun handleEvent(): Boolean {
        return when (kind) {
            4 -> {
                val callback = (first as g0.d2_2).u
                val action = (second as r2.o_2).e
                callback.invoke(r2.n_2(action))
                true
            }
            else -> e2.c0_2.c(first as e2.c0_2, second as KeyEvent)
        }
    }

    override fun invoke(): Any? {
        return when (kind) {
            // Builds c0.w0_2 from the IntRange in root.a.e and the builder's current value, then
            // returns a b0.o_2 made from root, that value and that object.
            1 -> {
                val builder = first as k3_2
                val root = second as b0.n0
                val value = builder.value as b0.k_2
                val scope = c0.w0_2(root.a.e.value as IntRange, value)
                b0.o_2(root, value, scope)
            }
            // Returns first when it is non-null; otherwise derives a value from second's w0()
            // coordinates through y(), or null when w0() gives none.
            2 -> {
                val bounds = first as l1.d_2?
                if (bounds == null) {
                    val coordinates = (second as d0.g_2).w0()
                    if (coordinates != null) {
                        k7.a_2.o(0L, m7.g_2.d0(coordinates.y()))
                    } else null
                } else {
                    bounds
                }
            }
            4, 14 -> handleEvent()
            // Keeps the packed unspecified value unless state.i() gives a position, the text is
            // non-empty and the mode maps to an index other than -1.
            5 -> {
                val state = first as i0.u0_2
                val size = ((second as t0.g1_2).value as x2.j_2).a
                val position = state.i()
                // packed value of an unspecified offset
                var center = 9205357640488583168L
                if (position != null) {
                    val text = state.d?.a?.a
                    if (text != null && text.m.length != 0) {
                        val mode = state.o.value as g0.m0?
                        val index = if (mode == null) -1 else i0.x0_2.`$SwitchMap$g0$m0`[mode.ordinal]
                        if (index != -1) {
                            // Indexes 1 and 2 take the upper 32 bits of state.k().b, index 3 takes
                            // the lower 32, and any other index throws l1_2.
                            val offsetBits = if (index != 1 && index != 2) {
                                if (index != 3) {
                                    throw androidx.datastore.preferences.protobuf.l1_2(0)
                                }
                                state.k().b and 0xffffffffL
                            } else {
                                state.k().b shr 32
                            }
                            val offset = offsetBits.toInt()
                            val layout = state.d?.d()
                            if (layout != null) {
                                val layoutText = state.d?.a?.a
                                if (layoutText != null) {
                                    // The offset passes through state.b.b, then through v7.g0_2.v
                                    // with 0 and the text length, before the line is looked up.
                                    val transformed = v7.g0_2.v(state.b.b(offset), 0, layoutText.m.length)
                                    val x = l1.c_2.e(layout.d(position.a))
                                    val textLayout = layout.a
                                    val line = textLayout.f(transformed)
                                    val lineLeft = textLayout.h(line)
                                    val lineRight = textLayout.i(line)
                                    // min and max give v7.g0_2.u the line's two edges in ascending
                                    // order. With an upper-half size of 200 the limit is 100: x of
                                    // 350 against 300 is 50 away and sets center, while 450 is 150
                                    // away and keeps the unspecified value. Integer division makes
                                    // 201 also give 100.
                                    val clampedX = v7.g0_2.u(x, min(lineLeft, lineRight), max(lineLeft, lineRight))
                                    // only snap when the pointer is within half the magnifier width of the line
                                    if (!(abs(x - clampedX) > (size shr 32).toInt() / 2)) {
                                        val top = textLayout.k(line)
                                        // The vertical coordinate lies midway between k(line) and
                                        // d(line): 40 and 80 give 60.
                                        center = p.b_2.l(clampedX, (textLayout.d(line) - top) / 2 + top)
                                    }
                                }
                            }
                        }
                    }
                }
                l1.c_2(center)
            }
            17 -> {
                // Resolves the file under the application's filesDir: a name of settings gives
                // datastore/settings.preferences_pb.
                val context = first as Context
                val name = (second as o4.b_2).a
                val fileName = name + ".preferences_pb"
                File(context.applicationContext.filesDir, "datastore/" + fileName)
            }
            else -> invokeUnit()
        }
    }
}
