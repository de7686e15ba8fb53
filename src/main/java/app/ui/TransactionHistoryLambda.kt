/*
 * Holds two Compose bodies chosen by id. Each two-argument call goes to the typed invoke(t0.n_2,
 * Int). Id 0 feeds a transition: it caches a transform, an exit value, per-child data, a layout
 * block, a visibility test and a dispose block. It then hands them to k_2.a, with a
 * LazyScreenLambda built with id 0 as the content. That LazyScreenLambda receives fifth, second,
 * the content scope and sixth as its first to fourth values. Every other id shows a control that
 * is enabled only while the host state's c() is non-null.
 */
package app.ui

import com.lorvaria.citizens.ui.transactionHistory.TransactionHistoryViewModel
import r0.m4_2
import r0.n4
import t0.k3_2

/**
 * Composable lambda bodies sharing one class; [id] selects which body runs and
 * [first] to [sixth] hold the values each body captured.
 */
class TransactionHistoryLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val id: Int
) : kotlin.jvm.internal.Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Both branches do the same conversion, casting p1 to the composer and p2 to an Int mask, so
     * the id is only checked again inside the typed overload.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (id) {
            0 -> {
                invoke(p1 as t0.n_2, (p2 as Number).toInt())
                return unit
            }
            else -> {
                invoke(p1 as t0.n_2, (p2 as Number).toInt())
                return unit
            }
        }
    }

    fun invoke(composer: t0.n_2, changed: Int) {
        val modifier = f1.o_2.b
        when (id) {
            0 -> {
                // With changed = 2 the masked value is 2, so when F() is true the body is skipped
                // through U(). Changed = 3 always runs it.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as t0.r_2
                    if (composerImpl.F()) {
                        composerImpl.U()
                        return
                    }
                }
                val transitionSpec = third as ((Any?) -> Any?)
                val contentScope = fourth as y_2?
                val composerImpl = composer as t0.r_2
                var rememberedTransform = composerImpl.P()
                val empty = t0.m_2.m
                if (rememberedTransform === empty) {
                    // Built once from transitionSpec applied to contentScope. It is not rebuilt
                    // when the spec changes later.
                    rememberedTransform = transitionSpec.invoke(contentScope) as r0_2
                    composerImpl.k0(rememberedTransform)
                }
                val transform = rememberedTransform as r0_2
                val transition = first as v.u1_2
                val isCurrentTarget = composerImpl.h(transition.e().c() == second)
                var rememberedExit = composerImpl.P()
                if (isCurrentTarget || rememberedExit === empty) {
                    // When the transition's current value equals second, the exit is i1_2.b.
                    // Otherwise the spec is called again and its b is used.
                    rememberedExit = if (transition.e().c() == second) {
                        i1_2.b
                    } else {
                        (transitionSpec.invoke(contentScope) as r0_2).b
                    }
                    composerImpl.k0(rememberedExit)
                }
                val exit = rememberedExit as i1_2
                var rememberedData = composerImpl.P()
                val targetState = transition.d
                if (rememberedData === empty) {
                    // Created once with the first isTarget answer, then updated on every pass just
                    // below, so a cached instance never keeps a stale flag.
                    rememberedData = u_2(second == targetState.value)
                    composerImpl.k0(rememberedData)
                }
                val childData = rememberedData as u_2
                val enter = transform.a
                val transformChanged = composerImpl.i(transform)
                var rememberedLayout = composerImpl.P()
                if (transformChanged || rememberedLayout === empty) {
                    rememberedLayout = h_2(0, transform)
                    composerImpl.k0(rememberedLayout)
                }
                // The layout block is rebuilt only when i reports a changed transform, and it is
                // applied on top of the base modifier.
                val layoutModifier = androidx.compose.ui.layout.a_2.g(modifier, rememberedLayout as ((Any?, Any?, Any?) -> Any?))
                val isTarget = second == targetState.value
                childData.b.value = isTarget
                val childModifier = layoutModifier.l(childData)
                val stateChanged = composerImpl.i(second)
                var rememberedVisible = composerImpl.P()
                if (stateChanged || rememberedVisible === empty) {
                    rememberedVisible = i_2(0, second)
                    composerImpl.k0(rememberedVisible)
                }
                val visible = rememberedVisible as ((Any?) -> Any?)
                // The dispose block j_2 is rebuilt when g reports that the exit value changed.
                val exitChanged = composerImpl.g(exit)
                var rememberedDispose = composerImpl.P()
                if (exitChanged || rememberedDispose === empty) {
                    rememberedDispose = j_2(0, exit)
                    composerImpl.k0(rememberedDispose)
                }
                kotlin.jvm.internal.k_2.a(
                    transition, visible, childModifier, enter, exit, rememberedDispose as ((Any?, Any?) -> Any?),
                    b1.c_2.c(
                        -616195562,
                        LazyScreenLambda(fifth as d1.v_2?, second, contentScope, sixth as ((Any?, Any?, Any?, Any?) -> Any?)?, 0),
                        composerImpl
                    ),
                    composerImpl, 12582912, 64
                )
                return
            }
            else -> {
                // 0xb keeps bits 0, 1 and 3. A value of 2 allows the skip through U() when F() is
                // true.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as t0.r_2
                    if (composerImpl.F()) {
                        composerImpl.U()
                        return
                    }
                }
                val hostState = first as m4_2
                // Enabled only while the host state's c() returns non-null, so a null result
                // disables the control.
                val enabled = (hostState as n4).c() != null
                val buttonModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, 8f, 0.0f, 11)
                // The click handler is c1.c_2 built with selector 2 from the host state, the view
                // model and the four state objects.
                p.b_2.a(
                    c1.c_2(
                        hostState, second as TransactionHistoryViewModel?, third as t0.g1_2?, fourth as k3_2?,
                        fifth as t0.g1_2?, sixth as t0.g1_2?, 2
                    ),
                    buttonModifier, enabled, null, null, null, null, null, null, u6.e_2.f, composer, 805306416, 504
                )
                return
            }
        }
    }
}
