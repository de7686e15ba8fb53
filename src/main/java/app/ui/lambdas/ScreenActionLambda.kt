/*
 * Runs one of several unrelated actions, chosen by event, over three untyped captured values whose
 * cast types depend on that event. invoke handles events 0 to 2 itself and sends 3 to 8 to
 * runAction. Every other value, negatives included, goes to filterItems. The secondary
 * constructors fix the event and slot order for the two view-model actions. Any other caller must
 * pass values matching the casts for its event, or a ClassCastException is thrown.
 */
package app.ui.lambdas

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.lorvaria.citizens.data.api.response.GalveDorData
import com.lorvaria.citizens.ui.transactionHistory.TransactionHistoryViewModel
import com.lorvaria.citizens.ui.galvedor.GalveDorViewModel
import java.security.cert.Certificate
import java.security.cert.X509Certificate

/**
 * Lambda over up to three captured values; [event] selects the action it runs or the value it returns.
 */
class ScreenActionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val event: Int
) : () -> Any? {

    /**
     * Puts queryState first and resetState third, so that event 6 reads the query from first and
     * clears third.
     */
    constructor(
        viewModel: TransactionHistoryViewModel,
        resetState: MutableState<*>,
        queryState: MutableState<*>
    ) : this(queryState, viewModel, resetState, 6)

    /**
     * Event 8 reaches the else branch of runAction, which reads the query from first and the
     * filter from third.
     */
    constructor(
        viewModel: GalveDorViewModel,
        queryState: State<*>,
        filterState: MutableState<*>
    ) : this(queryState, viewModel, filterState, 8)

    override fun invoke(): Any? = when (event) {
        0 -> {
            val itemContent = (first as State<*>).value as a0.i_2
            val listState = second as a0.h0_2
            val keyIndexMap = c0.w0_2(listState.c.e.value as IntRange, itemContent)
            a0.n_2(listState, itemContent, third as a0.c_2, keyIndexMap)
        }
        1 -> {
            val node = first as d0.m_2
            var bounds: l1.d_2? = null
            val rect = d0.m_2.x0(node, second as b2.a0_2, third as () -> l1.d_2?)
            // A null rect skips the block and returns null. Otherwise the exception below is
            // thrown when x2.j_2.b returns true for target.I and 0L.
            if (rect != null) {
                val target = node.B as x.s_2
                if (x2.j_2.b(target.I, 0L)) {
                    throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                // xor flips the sign bit of both packed coordinates
                bounds = rect.i(target.A0(target.I, rect) xor 0x8000000080000000UL.toLong())
            }
            bounds
        }
        2 -> {
            // Returns true whether or not this check passes; v7.g0_2.Z is called only when it
            // does.
            if ((first as r0.o8_2).c.c.invoke(r0.p8_2.Expanded) as Boolean) {
                v7.g0_2.Z(second as qa.z_2, null, 0, r0.r6_2(third as r0.o8_2, null), 3)
            }
            true
        }
        // These events return Unit rather than anything the action produces.
        3, 4, 5, 6, 7, 8 -> {
            runAction()
            Unit
        }
        else -> filterItems()
    }

    fun filterItems(): List<*> = when (event) {
        9 -> {
            val cleaner = (first as ya.g_2).b
            // When b is null, the certificates in second are used as given. Otherwise H's result
            // replaces them unless it is null.
            val chain: List<*> = if (cleaner != null) {
                val peerCertificates = second as List<Certificate>
                cleaner.H(third as String, peerCertificates) ?: second
            } else {
                second as List<*>
            }
            // Any element that is not an X509Certificate makes this cast throw ClassCastException.
            chain.map { it as X509Certificate }
        }
        else -> {
            // Unlike event 9, a null b here throws NullPointerException instead of falling back to
            // second.
            val cleaner = (first as ya.g_2).b!!
            val chain = (second as ya.r_2).a()
            cleaner.H((third as ya.a_2).i.d, chain)
        }
    }

    fun runAction() {
        when (event) {
            3 -> {
                val delegate = first as d2.o0
                val layoutDelegate = delegate.K
                // index is used again by the second child loop below, so it must start at 0.
                var index = 0
                layoutDelegate.j = 0
                val children = layoutDelegate.a.v()
                val childCount = children.o
                // The do-while runs its body before testing, so this guard stops an empty child
                // list from reading content[0].
                if (childCount > 0) {
                    val content = children.m
                    var childIndex = 0
                    do {
                        // Each child's t is saved into s, and t is set to Int.MAX_VALUE as a
                        // marker. Any child whose t is not reassigned by the calls below still
                        // holds the marker afterwards.
                        val child = (content[childIndex] as d2.j0_2).K.s!!
                        child.s = child.t
                        child.t = Int.MAX_VALUE
                        if (child.u == 2) {
                            child.u = 3
                        }
                    } while (++childIndex < childCount)
                }
                // M is called with d2.f_2.o before the child updates and with d2.f_2.p at the end,
                // bracketing all of them.
                delegate.M(d2.f_2.o)
                val lookahead = delegate.L().Z
                // When a lookahead exists, its t is copied into every child's lookahead before
                // o0().j() runs and set back to false after it.
                if (lookahead != null) {
                    val placed = lookahead.t
                    val nodes = (third as d2.q0_2).a.n()
                    val size = nodes.size
                    for (i in 0 until size) {
                        val childLookahead = (nodes[i] as d2.j0_2).J.c.F0()
                        if (childLookahead != null) {
                            childLookahead.t = placed
                        }
                    }
                }
                (second as d2.u0_2).o0().j()
                if (delegate.L().Z != null) {
                    val nodes = (third as d2.q0_2).a.n()
                    val size = nodes.size
                    for (i in 0 until size) {
                        val childLookahead = (nodes[i] as d2.j0_2).J.c.F0()
                        if (childLookahead != null) {
                            childLookahead.t = false
                        }
                    }
                }
                val updatedChildren = delegate.K.a.v()
                val updatedCount = updatedChildren.o
                if (updatedCount > 0) {
                    val content = updatedChildren.m
                    do {
                        val child = (content[index] as d2.j0_2).K.s!!
                        val previous = child.s
                        val current = child.t
                        // Only children that now hold the marker but held something else before
                        // get j0. For example, s = 2 with t = Int.MAX_VALUE triggers it, while s =
                        // t = Int.MAX_VALUE does not.
                        if (previous != current && current == Int.MAX_VALUE) {
                            child.j0()
                        }
                    } while (++index < updatedCount)
                }
                delegate.M(d2.f_2.p)
            }
            4 -> {
                val coordinator = first as d2.h1_2
                val canvas = second as m1.v_2
                val layer = third as p1.b_2
                d2.h1_2.T
                coordinator.B0(canvas, layer)
            }
            5 -> {
                val view: View = first as e2.a_2
                // The attach-state listener is removed first. Then third is removed from the
                // collection a that z7.e_2.a0 returns for the same view.
                view.removeOnAttachStateChangeListener(second as k.e_2)
                val listener = third as b.b_2
                z7.e_2.a0(view).a.remove(listener)
            }
            // The state in third is cleared before first is read. If both slots held the same
            // state, fetchHistory would receive an empty string.
            6 -> {
                (third as MutableState<String>).value = ""
                val viewModel = second as TransactionHistoryViewModel
                viewModel.fetchHistory((first as State<String>).value)
            }
            // A null item or coordinate is joined into the daddr parameter as the text null.
            7 -> {
                val item = first as GalveDorData?
                val mapIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://maps.google.com/maps?daddr=" + item?.coordinate)
                )
                val context = second as Context
                // third is set to null only after startActivity returns, so an exception from
                // startActivity leaves it unchanged.
                context.startActivity(mapIntent)
                (third as MutableState<String?>).value = null
            }
            else -> {
                val viewModel = second as GalveDorViewModel
                // Both states are read at call time, so the search uses their values when the
                // lambda runs, not when it was built.
                viewModel.searchTrash(
                    (first as State<String>).value,
                    (third as MutableState<String>).value
                )
            }
        }
    }
}
