/*
 * Dispatches one three-argument lambda on caseId. invoke casts its arguments, then either forwards
 * to measure (cases 0, 1, 3 and 8), forwards to composeModifier (cases 6, 7, 9, 10 and any id it
 * does not list), or runs the body inline (cases 2, 4, 5, 11, 12 and 13). Each case casts the
 * single captured value to the type its body needs, so a caseId paired with a value of another
 * type fails with a ClassCastException at the first cast. Some cases build new instances of this
 * class: case 4 makes a case-3 measure lambda over its state, and case 9 makes a case-8 measure
 * lambda over its size state, so the modifier side and the layout side share one object. The
 * composer-driven bodies share one pattern: a value read from P() is reused unless it is the
 * marker t0.m_2.m or a g(...) check reports true, in which case a new value is built and passed to
 * k0.
 */
package app.ui

import android.content.res.Resources
import android.util.DisplayMetrics
import com.lorvaria.citizens.R
import kotlin.jvm.internal.Lambda
import r0.ga_2
import r0.s5_2
import t0.k3_2
import t0.n3_2

/**
 * Several Compose lambdas merged into one class: [caseId] selects the body that runs and
 * [captured] is the value that body captured.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_EXPRESSION", "UNREACHABLE_CODE")
class ComposeLambdaHost(
    @JvmField val caseId: Int,
    @JvmField val captured: Any?,
) :
    Lambda<Any?>(3),
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds an f1.r_2 value for cases 6, 7, 9 and 10, and any other id runs the final glow
     * branch. Along every path through each branch, the b0(key) calls and the r(false) calls occur
     * in equal numbers and in nested order, so adding or removing one side without the other
     * breaks that pairing. Only case 10 uses the incoming modifier; the other branches ignore it.
     */
    fun composeModifier(modifier: f1.r_2, composer: t0.n_2): f1.r_2 {
        // A P() result is compared with this marker by identity (===); a match makes the branch
        // build a value and store it through k0 instead of reusing one.
        val empty = t0.m_2.m
        val arg = captured
        when (caseId) {
            6 -> {
                val composerImpl = composer as t0.r_2
                composerImpl.b0(-1608161351)
                // Case 6: the captured value is a callback, and z.x_2 is rebuilt from it only when
                // g(callback) reports true or nothing is stored yet; otherwise the stored z.x_2 is
                // returned.
                val callback = arg as Function1<Any?, Any?>
                composerImpl.b0(1157296644)
                val changed = composerImpl.g(callback)
                var cached = composerImpl.P()
                if (changed || cached === empty) {
                    cached = z.x_2(callback)
                    composerImpl.k0(cached)
                }
                composerImpl.r(false)
                val result = cached as z.x_2
                composerImpl.r(false)
                return result
            }

            7 -> {
                val composerImpl = composer as t0.r_2
                composerImpl.b0(-1415685722)
                // Case 7 follows the same pattern as case 6, but wraps captured z.i1_2 insets in
                // z.h0_2.
                val insets = arg as z.i1_2
                composerImpl.b0(1157296644)
                val changed = composerImpl.g(insets)
                var cached = composerImpl.P()
                if (changed || cached === empty) {
                    cached = z.h0_2(insets)
                    composerImpl.k0(cached)
                }
                composerImpl.r(false)
                val result = cached as z.h0_2
                composerImpl.r(false)
                return result
            }

            9 -> {
                val composerImpl = composer as t0.r_2
                composerImpl.b0(1582736677)
                // Case 9 reads three values through l(...) with e2.w1_2 keys f, i and l; the local
                // names give them as density, font family resolver and layout direction.
                val density = composerImpl.l(e2.w1_2.f) as x2.b_2
                val fontFamilyResolver = composerImpl.l(e2.w1_2.i) as q2.r_2
                val layoutDirection = composerImpl.l(e2.w1_2.l) as x2.k_2
                val style = arg as l2.h0_2
                composerImpl.b0(511388516)
                // The non-short-circuit `or` makes both g calls run on every pass; with `||`, the
                // second call would be skipped whenever the first returned true.
                val styleChanged = composerImpl.g(style) or composerImpl.g(layoutDirection)
                var cachedStyle = composerImpl.P()
                if (styleChanged || cachedStyle === empty) {
                    // The resolved style comes from z7.e_2.A0(style, layoutDirection) and is
                    // rebuilt only when the style or the layout direction changes.
                    cachedStyle = z7.e_2.A0(style, layoutDirection)
                    composerImpl.k0(cachedStyle)
                }
                composerImpl.r(false)
                val resolvedStyle = cachedStyle as l2.h0_2
                composerImpl.b0(511388516)
                val typefaceChanged = composerImpl.g(fontFamilyResolver) or composerImpl.g(resolvedStyle)
                var cachedTypeface = composerImpl.P()
                if (typefaceChanged || cachedTypeface === empty) {
                    // Null span fields fall back to defaults: weight to q2.d0_2.s, style value to
                    // 0 and synthesis value to 1. For example, a span with no font style and no
                    // synthesis calls b(fontFamily, weight, 0, 1).
                    val spanStyle = resolvedStyle.a
                    val fontFamily = spanStyle.f
                    val fontWeight = spanStyle.c
                    val weight = fontWeight ?: q2.d0_2.s
                    val fontStyle = spanStyle.d
                    val styleValue = if (fontStyle != null) fontStyle.a else 0
                    val fontSynthesis = spanStyle.e
                    val synthesisValue = if (fontSynthesis != null) fontSynthesis.a else 1
                    cachedTypeface = (fontFamilyResolver as q2.t_2).b(fontFamily, weight, styleValue, synthesisValue)
                    composerImpl.k0(cachedTypeface)
                }
                composerImpl.r(false)
                val typeface = cachedTypeface as k3_2
                // This slot has no change check, so the g0.c2_2 holder is built once and
                // afterwards only mutated in place by the comparison below.
                composerImpl.b0(-492369756)
                var cachedState = composerImpl.P()
                if (cachedState === empty) {
                    val typefaceValue = typeface.value
                    val newState = g0.c2_2()
                    cachedState = newState
                    newState.a = layoutDirection
                    newState.b = density
                    newState.c = fontFamilyResolver
                    newState.d = style
                    newState.e = typefaceValue
                    // On the first pass, d and f come from the raw style. If A0 returned a
                    // different object, the comparison below finds resolvedStyle != d and
                    // recomputes f from resolvedStyle in the same call.
                    newState.f = g0.p1_2.b(style, density, fontFamilyResolver)
                    composerImpl.k0(cachedState)
                }
                composerImpl.r(false)
                val sizeState = cachedState as g0.c2_2
                val typefaceValue = typeface.value
                // Layout direction is compared by reference and the other four inputs with equals.
                // Any mismatch rewrites all five inputs and recomputes f through g0.p1_2.b.
                if (layoutDirection !== sizeState.a || density != sizeState.b || fontFamilyResolver != sizeState.c ||
                    resolvedStyle != sizeState.d || typefaceValue != sizeState.e
                ) {
                    sizeState.a = layoutDirection
                    sizeState.b = density
                    sizeState.c = fontFamilyResolver
                    sizeState.d = resolvedStyle
                    sizeState.e = typefaceValue
                    sizeState.f = g0.p1_2.b(resolvedStyle, density, fontFamilyResolver)
                }
                // The case-8 lambda holds this same sizeState object, so the in-place updates
                // above reach its measure step without building a new lambda. The measure step
                // reads f each time it runs.
                val result = androidx.compose.ui.layout.a_2.g(f1.o_2.b, ComposeLambdaHost(8, sizeState))
                composerImpl.r(false)
                return result
            }

            10 -> {
                val composerImpl = composer as t0.r_2
                composerImpl.b0(1980580247)
                // Case 10 reads density through l(e2.w1_2.f). Its size holder is created once from
                // x2.j_2(0L) and n3_2.a and is never rebuilt here.
                val density = composerImpl.l(e2.w1_2.f) as x2.b_2
                composerImpl.b0(-492369756)
                var cachedSize = composerImpl.P()
                if (cachedSize === empty) {
                    cachedSize = kotlin.jvm.internal.k_2.K(x2.j_2(0L), n3_2.a)
                    composerImpl.k0(cachedSize)
                }
                composerImpl.r(false)
                val sizeState = cachedSize as t0.g1_2
                val manager = arg as i0.u0_2
                // This ActionLambda over the captured manager and the size holder is rebuilt on
                // every call; only the size callback below is stored.
                val sourceCenter = app.ui.node.ActionLambda(manager, 5, sizeState)
                composerImpl.b0(-753410549)
                // `or` runs both g checks on every pass. The callback is rebuilt when either the
                // size holder or the density reports a change.
                val changed = composerImpl.g(sizeState) or composerImpl.g(density)
                var cachedCallback = composerImpl.P()
                if (changed || cachedCallback === empty) {
                    cachedCallback = i0.y0_2(density, sizeState, 1)
                    composerImpl.k0(cachedCallback)
                }
                val onSizeChanged = cachedCallback as Function1<Any?, Any?>
                composerImpl.r(false)
                i0.k0.a
                // Extends the caller's modifier with w.l1_2, which pairs the per-call ActionLambda
                // (tag 2) with the stored size callback.
                val result = p.b_2.K(modifier, w.l1_2(sourceCenter, 2, onSizeChanged))
                composerImpl.r(false)
                return result
            }

            else -> {
                val composerImpl = composer as t0.r_2
                composerImpl.b0(-1522903081)
                // The captured glow may be null. If it is, a glow is built below from the theme
                // read through l(j9.l_2.b). If it is not, the whole build block is skipped and
                // only the params steps after it run.
                var glow = arg as j9.a_2?
                composerImpl.b0(131081008)
                if (glow == null) {
                    val mode = j9.d_2.a
                    composerImpl.b0(466348159)
                    val theme = composerImpl.l(j9.l_2.b) as j9.j_2
                    composerImpl.b0(1265936280)
                    // The radius in pixels is density.I(theme.f), using the density read through
                    // l(e2.w1_2.f).
                    val radiusPx = (composerImpl.l(e2.w1_2.f) as x2.b_2).I(theme.f)
                    composerImpl.b0(1157296644)
                    val themeChanged = composerImpl.g(theme)
                    var cachedState = composerImpl.P()
                    if (themeChanged || cachedState === empty) {
                        // j9.f_2 is built from theme fields a to e plus radiusPx, and is rebuilt
                        // only when g(theme) reports a change or nothing is stored yet.
                        cachedState = j9.f_2(theme.a, theme.b, theme.c, theme.d, theme.e, radiusPx)
                        composerImpl.k0(cachedState)
                    }
                    composerImpl.r(false)
                    val state = cachedState as j9.f_2
                    // t0.s_2.d is called on every pass with the current state and a fresh
                    // j9.g_2(state, null).
                    t0.s_2.d(state, j9.g_2(state, null), composerImpl)
                    composerImpl.r(false)
                    composerImpl.b0(1234290070)
                    val bounds: l1.d_2?
                    if (mode == j9.c_2.a) {
                        bounds = l1.d_2.e
                    } else if (mode == j9.d_2.a) {
                        bounds = null
                    } else {
                        if (mode != j9.e_2.a) {
                            throw androidx.datastore.preferences.protobuf.l1_2(0)
                        }
                        composerImpl.b0(137725222)
                        composerImpl.b0(-492369756)
                        var cachedBounds = composerImpl.P()
                        if (cachedBounds === empty) {
                            // Whole-screen bounds taken from the system display metrics
                            val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
                            val width = displayMetrics.widthPixels.toFloat()
                            val height = displayMetrics.heightPixels.toFloat()
                            val screenBounds = l1.d_2(0.0f, 0.0f, width, height)
                            composerImpl.k0(screenBounds)
                            cachedBounds = screenBounds
                        }
                        composerImpl.r(false)
                        bounds = cachedBounds as l1.d_2
                        composerImpl.r(false)
                    }
                    composerImpl.r(false)
                    composerImpl.b0(511388516)
                    val glowChanged = composerImpl.g(theme) or composerImpl.g(state)
                    var cachedGlow = composerImpl.P()
                    if (glowChanged || cachedGlow === empty) {
                        // The glow is rebuilt when theme or state changes; bounds is passed in but
                        // is not part of the change check.
                        cachedGlow = j9.a_2(theme, state, bounds)
                        composerImpl.k0(cachedGlow)
                    }
                    composerImpl.r(false)
                    glow = cachedGlow as j9.a_2
                    // Runs on every pass through the build path, so the current bounds reach
                    // glow.c even when a stored glow is reused.
                    glow.c.i(bounds)
                    composerImpl.r(false)
                }
                composerImpl.r(false)
                // The remaining steps run for both a captured glow and a built one, so they read
                // the theme back from glow.a rather than from the local theme.
                val density = composerImpl.l(e2.w1_2.f) as x2.b_2
                val glowTheme = glow.a
                // The radius is recomputed from glow.a.f with the current density, and the alpha
                // is taken from glow.a.c.
                val radiusPx = density.I(glowTheme.f)
                val alpha = glowTheme.c
                composerImpl.b0(511388516)
                // Both g checks always run because of `or`. The params are rebuilt only when the
                // radius or the alpha reports a change.
                val paramsChanged = composerImpl.g(radiusPx) or composerImpl.g(alpha)
                var cachedParams = composerImpl.P()
                if (paramsChanged || cachedParams === empty) {
                    cachedParams = j9.b_2(radiusPx, alpha)
                    composerImpl.k0(cachedParams)
                }
                composerImpl.r(false)
                val params = cachedParams as j9.b_2
                // Called on every pass with the current params and glow and a fresh j9.i_2 built
                // from them.
                t0.s_2.e(params, glow, j9.i_2(glow, params, null), composerImpl)
                composerImpl.b0(511388516)
                val modifierChanged = composerImpl.g(params) or composerImpl.g(glow)
                var cachedModifier = composerImpl.P()
                if (modifierChanged || cachedModifier === empty) {
                    val glowState = glow.b
                    // The result pairs the params with glow.b, and is rebuilt when the params or
                    // the glow reports a change.
                    cachedModifier = j9.h_2(params, glowState)
                    composerImpl.k0(cachedModifier)
                }
                composerImpl.r(false)
                val result = cachedModifier as j9.h_2
                composerImpl.r(false)
                return result
            }
        }
    }

    /**
     * Each layout case reports a size through scope.l using the placeable's m and n and an empty
     * alignment-line map; the cases differ in the placement block and, for the last branch, in the
     * constraints used. Cases 0, 1 and 3 measure with the constraints unchanged, and any other id,
     * reached only from case 8, uses the last branch.
     */
    fun measure(scope: b2.y0_2, measurable: b2.v0_2, constraints: Long): b2.x0_2 {
        val noAlignmentLines = emptyMap<Any?, Any?>()
        val arg = captured
        when (caseId) {
            0 -> {
                val placeable = measurable.a(constraints)
                // Case 0 hands the captured u.r0_2 to the placement block with tag 1.
                return scope.l(placeable.m, placeable.n, noAlignmentLines, u.w_2(placeable, 1, arg as u.r0_2))
            }

            1 -> {
                val placeable = measurable.a(constraints)
                // The captured value can only be null here
                if (arg != null) {
                    throw ClassCastException()
                }
                if (scope.A()) {
                    placeable.m
                    throw NullPointerException()
                }
                return scope.l(placeable.m, placeable.n, noAlignmentLines, u.b0_2(placeable, 0))
            }

            3 -> {
                val placeable = measurable.a(constraints)
                // Case 3's captured u.e2_2 is the state that invoke case 4 creates and stores, so
                // placement reads that shared state.
                return scope.l(placeable.m, placeable.n, noAlignmentLines, b.g_2(scope, arg as u.e2_2, placeable, 5))
            }

            else -> {
                androidx.compose.foundation.layout.d_2.a
                // Packed minimum size: width in the high 32 bits, height in the low 32 bits
                val minSize = (arg as g0.c2_2).f
                // New constraints are built from the packed size and the incoming constraints. The
                // width bits are passed to v with j and h of the constraints, and the height bits
                // with i and g. For example, f = (100L shl 32) or 40L gives 100 for the width call
                // and 40 for the height call.
                val placeable = measurable.a(
                    x2.a_2.a(
                        constraints,
                        v7.g0_2.v((minSize shr 32).toInt(), x2.a_2.j(constraints), x2.a_2.h(constraints)),
                        0,
                        v7.g0_2.v((minSize and 0xffffffffL).toInt(), x2.a_2.i(constraints), x2.a_2.g(constraints)),
                        0,
                        10,
                    )
                )
                // Placement uses tag 10, and the reported size is the placeable's own m and n, not
                // the packed size.
                return scope.l(placeable.m, placeable.n, noAlignmentLines, u.b0_2(placeable, 10))
            }
        }
    }

    /**
     * For the measure cases, p3 is an x2.a_2 whose field a is the packed Long handed to measure.
     * For the composer cases, p3 is cast to Number and its value is discarded, except in cases 12
     * and 13, which test it.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifierCompanion = f1.o_2.b
        val unit = Unit
        val arg = captured
        when (caseId) {
            0 -> return measure(p1 as b2.y0_2, p2 as b2.v0_2, (p3 as x2.a_2).a)

            1 -> return measure(p1 as b2.y0_2, p2 as b2.v0_2, (p3 as x2.a_2).a)

            2 -> {
                p1 as v.n1_2
                val composer = p2 as t0.n_2
                (p3 as Number).toInt()
                val composerImpl = composer as t0.r_2
                // Case 2 only type-checks p1, runs an a0/r(false) pair and returns the captured
                // v.e0_2 unchanged.
                composerImpl.a0(438406499)
                val result = arg as v.e0_2
                composerImpl.r(false)
                return result
            }

            3 -> return measure(p1 as b2.y0_2, p2 as b2.v0_2, (p3 as x2.a_2).a)

            4 -> {
                val constraintsScope = p1 as b2.r0_2
                val composer = p2 as t0.n_2
                (p3 as Number).toInt()
                val composerImpl = composer as t0.r_2
                // Case 4 reads four stored slots in the same order on every pass: the scope
                // holder, the state, the measure lambda and the draw lambda. Each is built only
                // when P() yields the marker, so the state keeps the constraints scope and
                // coroutine scope from the pass that created it.
                var cachedScope = composerImpl.P()
                val empty = t0.m_2.m
                if (cachedScope === empty) {
                    val coroutineContext = t0.s_2.k(composerImpl)
                    // t0.c0_2 wraps the context from t0.s_2.k, and its m field is the coroutine
                    // scope that u.e2_2 receives.
                    val scopeHolder = t0.c0_2(coroutineContext)
                    composerImpl.k0(scopeHolder)
                    cachedScope = scopeHolder
                }
                val coroutineScope = (cachedScope as t0.c0_2).m
                var cachedState = composerImpl.P()
                if (cachedState === empty) {
                    cachedState = u.e2_2(constraintsScope, coroutineScope)
                    composerImpl.k0(cachedState)
                }
                val state = cachedState as u.e2_2
                val content = arg as Function4<Any?, Any?, Any?, Any?, Any?>
                var cachedMeasure = composerImpl.P()
                if (cachedMeasure === empty) {
                    // The measure lambda (case 3), the draw lambda u.d2_2(state, 1) and the
                    // content all use one u.e2_2 instance.
                    cachedMeasure = ComposeLambdaHost(3, state)
                    composerImpl.k0(cachedMeasure)
                }
                val layoutModifier = androidx.compose.ui.layout.a_2.g(
                    modifierCompanion,
                    cachedMeasure as Function3<Any?, Any?, Any?, Any?>,
                )
                var cachedDraw = composerImpl.P()
                if (cachedDraw === empty) {
                    cachedDraw = u.d2_2(state, 1)
                    composerImpl.k0(cachedDraw)
                }
                // The content receives the state, the layout modifier extended with the stored
                // draw lambda, the composer and the value 6.
                content.invoke(
                    state,
                    androidx.compose.ui.draw.a_2.f(layoutModifier, cachedDraw as Function1<Any?, Any?>),
                    composerImpl,
                    6,
                )
                return unit
            }

            5 -> {
                // Case 5 unwraps the pan from l1.c_2 and rewraps it. It reads the target Function3
                // from the captured k3_2's value at call time, so replacing that value changes the
                // target without rebuilding this lambda.
                val zoomChange = (p1 as Number).toFloat()
                val panChange = (p2 as l1.c_2).a
                val rotationChange = (p3 as Number).toFloat()
                ((arg as k3_2).value as Function3<Any?, Any?, Any?, Any?>)
                    .invoke(zoomChange, l1.c_2(panChange), rotationChange)
                return unit
            }

            6 -> {
                val modifier = p1 as f1.r_2
                val composer = p2 as t0.n_2
                (p3 as Number).toInt()
                return composeModifier(modifier, composer)
            }

            7 -> {
                val modifier = p1 as f1.r_2
                val composer = p2 as t0.n_2
                (p3 as Number).toInt()
                return composeModifier(modifier, composer)
            }

            8 -> return measure(p1 as b2.y0_2, p2 as b2.v0_2, (p3 as x2.a_2).a)

            9 -> {
                val modifier = p1 as f1.r_2
                val composer = p2 as t0.n_2
                (p3 as Number).toInt()
                return composeModifier(modifier, composer)
            }

            10 -> {
                val modifier = p1 as f1.r_2
                val composer = p2 as t0.n_2
                (p3 as Number).toInt()
                return composeModifier(modifier, composer)
            }

            11 -> {
                p1 as u.k0
                val composer = p2 as t0.n_2
                (p3 as Number).toInt()
                // The resend_otp string is formatted with the captured String as its argument,
                // using resources obtained through z7.e_2.B0(composer). The text fills full width
                // at size s1.b_2.r(14).
                val text = z7.e_2.B0(composer).getString(R.string.resend_otp, arg as String)
                val fontSize = s1.b_2.r(14)
                ga_2.b(
                    text, androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f), 0L, fontSize, null, null,
                    null, 0L, null, w2.j_2(3), 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130548,
                )
                return unit
            }

            12 -> {
                p1 as a0.b_2
                val composer = p2 as t0.n_2
                val changed = (p3 as Number).toInt()
                // Returns early only when the flags masked with 0x51 equal 16 and F() returns
                // true, calling U() first. Any other flag value, or F() returning false, goes on
                // to emit the content.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as t0.r_2
                    if (composerImpl.F()) {
                        composerImpl.U()
                        return unit
                    }
                }
                val alignment = f1.b_2.z
                val arrangement = z.i_2.e
                // Applies the captured z.t0_2 to d_2.c through a_2.l, then passes the result to
                // a_2.o with 16, 0.0f and 2 to form the column modifier.
                val columnModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.c, arg as z.t0_2),
                    16, 0.0f, 2,
                )
                val composerImpl = composer as t0.r_2
                composerImpl.b0(-483455358)
                val measurePolicy = z.u_2.a(arrangement, alignment, composerImpl)
                composerImpl.b0(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val constructor = d2.k_2.b
                val content = androidx.compose.ui.layout.a_2.i(columnModifier)
                // This path requires composerImpl.a to be a t0.e_2; otherwise p.a_2.X() runs and
                // the branch throws.
                if (composerImpl.a !is t0.e_2) {
                    p.a_2.X()
                    throw NullPointerException()
                }
                composerImpl.e0()
                // When O is true, the node is created through m(constructor); otherwise n0() is
                // called instead.
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.n0()
                }
                kotlin.jvm.internal.k_2.P(composerImpl, measurePolicy, d2.k_2.f)
                kotlin.jvm.internal.k_2.P(composerImpl, localMap, d2.k_2.e)
                val setCompositeKeyHash = d2.k_2.i
                // The key hash is written when O is set or when the value read from P() differs
                // from compositeKeyHash.
                if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                    k6.a_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                k6.a_2.v(0, content, t0.k2_2(composerImpl), composerImpl, 2058660585)
                // p.b_2.a is a static slot, so every instance and every call share one icon; the
                // vector below is built on the first read that finds it null and reused after
                // that.
                var icon = p.b_2.a
                if (icon == null) {
                    // Lazily builds and caches the list icon vector
                    val builder = s1.e_2("AutoMirrored.Filled.List", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
                    s1.h0_2.a
                    val fill = m1.z0_2(m1.y_2.b)
                    val path = d.k_2(9)
                    path.F(3.0f, 13.0f)
                    path.C(2.0f)
                    path.O(-2.0f)
                    path.D(3.0f, 11.0f)
                    path.O(2.0f)
                    path.q()
                    path.F(3.0f, 17.0f)
                    path.C(2.0f)
                    path.O(-2.0f)
                    path.D(3.0f, 15.0f)
                    path.O(2.0f)
                    path.q()
                    path.F(3.0f, 9.0f)
                    path.C(2.0f)
                    path.D(5.0f, 7.0f)
                    path.D(3.0f, 7.0f)
                    path.O(2.0f)
                    path.q()
                    path.F(7.0f, 13.0f)
                    path.C(14.0f)
                    path.O(-2.0f)
                    path.D(7.0f, 11.0f)
                    path.O(2.0f)
                    path.q()
                    path.F(7.0f, 17.0f)
                    path.C(14.0f)
                    path.O(-2.0f)
                    path.D(7.0f, 15.0f)
                    path.O(2.0f)
                    path.q()
                    path.F(7.0f, 7.0f)
                    path.O(2.0f)
                    path.C(14.0f)
                    path.D(21.0f, 7.0f)
                    path.D(7.0f, 7.0f)
                    path.q()
                    // The path commands collected in path.n are added to the builder with the
                    // fill, and builder.b() produces the icon that is stored back into the static
                    // slot.
                    s1.e_2.a(builder, path.n as ArrayList<Any?>, fill)
                    icon = builder.b()
                    p.b_2.a = icon
                }
                // The same empty_list_trash_bank_favorite string serves as the icon's description
                // and as the text below it; the icon size comes from d_2.n with 64.
                s5_2.b(
                    icon, o1.f_2.z(R.string.empty_list_trash_bank_favorite, composerImpl),
                    androidx.compose.foundation.layout.d_2.n(modifierCompanion, 64), 0L, composerImpl, 384, 8,
                )
                ga_2.b(
                    o1.f_2.z(R.string.empty_list_trash_bank_favorite, composerImpl),
                    androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f), 0L, 0L, null, null, null, 0L, null,
                    w2.j_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 130556,
                )
                // Called last, after both children have been emitted, with false, true, false,
                // false.
                k6.a_2.C(composerImpl, false, true, false, false)
                return unit
            }

            13 -> {
                p1 as z.b1_2
                val composer = p2 as t0.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as t0.r_2
                    if (composerImpl.F()) {
                        composerImpl.U()
                        return unit
                    }
                }
                // Case 13 uses the same early-return check as case 12, then passes e5.q_2 built
                // from the captured e5.r_2 and 12 to k7.a_2.m along with v6.d_2.c.
                k7.a_2.m(e5.q_2(arg as e5.r_2, 12), null, false, null, null, v6.d_2.c, composer, 196608, 30)
                return unit
            }

            else -> {
                val modifier = p1 as f1.r_2
                val composer = p2 as t0.n_2
                (p3 as Number).toInt()
                // Ids that invoke does not list reach composeModifier, which also does not list
                // them, so they run its glow branch with the captured value cast to a nullable
                // j9.a_2.
                return composeModifier(modifier, composer)
            }
        }
    }
}
