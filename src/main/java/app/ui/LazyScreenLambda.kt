/*
 * Holds several Compose content bodies in one function object, and id picks which one runs. The
 * three-argument invoke runs ids 1, 2, 4 and 6 inline and hands 0, 3, 5 and every other id to the
 * typed invoke(k0, t0.n_2, Int). Each body casts its captured values out of first to fourth, so a
 * caller has to supply the types that body expects or a ClassCastException follows. Most bodies
 * share one caching step: read the slot with P(), build a new object only when P() returned the
 * t0.m_2.m marker or a change check returned true, and store it with k0. TransactionHistoryLambda
 * builds id 0 as the content of its transition.
 */
package app.ui

import android.content.Context
import com.lorvaria.citizens.R
import com.lorvaria.citizens.data.api.response.GalveDorData
import com.lorvaria.citizens.data.local.datastore.UserProfile
import com.lorvaria.citizens.ui.account.AccountViewModel
import com.lorvaria.citizens.ui.galvedor.GalveDorViewModel
import r0.ga_2
import r0.p5
import t0.k3_2
import t0.l3_2

/**
 * Composable lambda bodies sharing one class; [id] selects which body runs and
 * [first] to [fourth] hold the values each body captured.
 */
class LazyScreenLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val id: Int
) : kotlin.jvm.internal.Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    /**
     * p1 to p3 arrive untyped and each branch casts them for its own body, so the order of the
     * arguments has to match what that branch expects. Ids 0, 3 and 5 and the else branch only
     * convert p3 to Int and return Unit from the typed overload.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The base modifier for ids 2 and 4. Only id 2 reassigns it, and id 4 builds every padding
        // and size modifier on top of it.
        var modifier: f1.r_2 = f1.o_2.b
        val zero: Int = 0
        // A slot value is checked against this marker by identity (===). A match means nothing has
        // been stored there yet.
        val empty = t0.m_2.m
        val unit = Unit
        when (id) {
            0 -> {
                invoke(p1 as k0, p2 as t0.n_2, (p3 as Number).toInt())
                return unit
            }
            1 -> {
                // For id 1, p1 is the scope that the content factory captures, and p2 is the
                // composer that runs the remember steps.
                val scope = p1 as c1.f_2
                val composer = p2 as t0.r_2
                val itemsState = fourth as k3_2?
                composer.b0(-492369756)
                var rememberedFactory = composer.P()
                if (rememberedFactory === empty) {
                    // Built only once. It is not rebuilt when scope or itemsState change later,
                    // because only the empty-marker test guards it.
                    rememberedFactory = c0.u_2(scope, a0.p_2(itemsState, 2))
                    composer.k0(rememberedFactory)
                }
                composer.r(false)
                val contentFactory = rememberedFactory as c0.u_2
                composer.b0(-492369756)
                var rememberedLayoutState = composer.P()
                if (rememberedLayoutState === empty) {
                    // Wraps the factory from the previous step, so it must run after that factory
                    // exists. Like the factory, it is created only once.
                    rememberedLayoutState = b2.s1_2(c0.x_2(contentFactory))
                    composer.k0(rememberedLayoutState)
                }
                composer.r(false)
                val layoutState = rememberedLayoutState as b2.s1_2
                val optionalState = first as c0.i0_2?
                composer.b0(-1523807258)
                // z7.e_2.g runs only when first is non-null. The surrounding b0/r pair still
                // executes either way, so the groups line up on both paths.
                if (optionalState != null) {
                    z7.e_2.g(optionalState, contentFactory, layoutState, composer, 576)
                }
                composer.r(false)
                val layoutModifier = second as f1.r_2?
                val measureBlock = third as ((Any?, Any?) -> Any?)?
                composer.b0(511388516)
                // Uses `or` instead of `||`, so both g calls always run, even when the first one
                // already returns true.
                val changed = composer.g(contentFactory) or composer.g(measureBlock)
                var rememberedMeasure = composer.P()
                if (changed || rememberedMeasure === empty) {
                    // Rebuilt whenever the factory or measureBlock changes, so a new measure block
                    // from the caller replaces the cached one.
                    rememberedMeasure = x.v0_2(contentFactory, 5, measureBlock)
                    composer.k0(rememberedMeasure)
                }
                composer.r(false)
                // Hands the cached layout state, the caller's modifier and the current measure
                // lambda to b2.p1_2.b, which produces the output of id 1.
                b2.p1_2.b(layoutState, layoutModifier, rememberedMeasure as ((Any?, Any?) -> Any?), composer, 8, 0)
                return unit
            }
            2 -> {
                // Id 2 returns a modifier instead of Unit. p1 is the modifier to extend, and it
                // may be null.
                val baseModifier = p1 as f1.r_2?
                val composer = p2 as t0.r_2
                // The outer group opened here is closed by the final r(false) just before the
                // return. The inner group is closed right after the alpha value is cached.
                composer.b0(1634330012)
                composer.b0(-492369756)
                var rememberedAlpha = composer.P()
                if (rememberedAlpha === empty) {
                    // Alpha starts at 1.0f and is created only once, then shared with the
                    // animation and the draw block below.
                    rememberedAlpha = v.e_2.a(1.0f)
                    composer.k0(rememberedAlpha)
                }
                composer.r(false)
                val alpha = rememberedAlpha as v.d_2
                val brush = first as m1.t_2?
                // nothing is drawn when the brush is a solid colour equal to m1.y_2.i
                val hasColor = !(brush is m1.z0_2 && brush.a == m1.y_2.i)
                val fieldState = second as g0.d2_2
                // The draw modifier is added only when fieldState.b() is true, l2.g0_2.b accepts
                // the range held in textValue.b, and hasColor holds. If any of these fails, the
                // plain f1.o_2.b is returned and baseModifier is dropped.
                if (fieldState.b()) {
                    val textValue = third as r2.b0_2
                    if (l2.g0_2.b(textValue.b) && hasColor) {
                        val range = l2.g0_2(textValue.b)
                        val animation = g0.n1_2(alpha, null)
                        // Starts the animation keyed on textValue.a and the range, so it drives
                        // the shared alpha before the draw block reads it.
                        t0.s_2.e(textValue.a, range, animation, composer)
                        modifier = androidx.compose.ui.draw.a_2.f(
                            baseModifier,
                            b.d_2(alpha, fourth as r2.s_2?, textValue, fieldState, brush, 1)
                        )
                    }
                }
                // Closes the outer group on both paths, because the return just below covers both
                // the decorated and the plain result.
                composer.r(false)
                return modifier
            }
            3 -> {
                invoke(p1 as k0, p2 as t0.n_2, (p3 as Number).toInt())
                return unit
            }
            4 -> {
                // Id 4 lays out a column with a header row, followed by two clickable rows whose
                // handlers differ only in their last argument, 0 or 1.
                val composer = p2 as t0.r_2
                val changed = (p3 as Number).toInt()
                // 0x51 keeps bits 0, 4 and 6. With changed = 16 the masked value is 16, so when
                // F() is true the body is skipped through U(). With changed = 17 the masked value
                // is 17 and the body runs.
                if ((changed and 0x51) == 16) {
                    if (composer.F()) {
                        composer.U()
                        return unit
                    }
                }
                val dialogState = first as t0.g1_2?
                composer.b0(-483455358)
                // z.i_2.c and f1.b_2.y give the column's policy, which is set on the node below
                // through k_2.P with setPolicy.
                val columnPolicy = z.u_2.a(z.i_2.c, f1.b_2.y, composer)
                composer.b0(-1323940314)
                val columnHash = composer.P
                val columnLocals = composer.n()
                val nodeFactory = d2.k_2.b
                val columnContent = androidx.compose.ui.layout.a_2.i(modifier)
                // Computed once and reused for all three nodes emitted below. p.a_2.X runs each
                // time the applier is not a t0.e_2.
                val hasApplier = composer.a is t0.e_2
                if (!hasApplier) {
                    p.a_2.X()
                }
                composer.e0()
                // While O is true a new node is created with nodeFactory. Otherwise n0 is called
                // on the existing node.
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.n0()
                }
                val setPolicy = d2.k_2.f
                kotlin.jvm.internal.k_2.P(composer, columnPolicy, setPolicy)
                val setLocals = d2.k_2.e
                kotlin.jvm.internal.k_2.P(composer, columnLocals, setLocals)
                val setHash = d2.k_2.i
                // The hash setter runs only on insertion or when the stored value differs from
                // columnHash, so an unchanged node does not call x again.
                if (composer.O || composer.P() != columnHash) {
                    k6.a_2.x(columnHash, composer, columnHash, setHash)
                }
                // Starts the column's content with the materialized modifier. Each content group
                // started this way is later ended by a k6.a_2.C call.
                k6.a_2.B(composer, columnContent, composer, zero, 2058660585)
                val verticalAlignment = f1.b_2.w
                val smallSpace = 8f
                val headerArrangement = z.f_2(smallSpace)
                val largeSpace = 16f
                // Adds largeSpace (16) and 0.0f to the base modifier. The header row also uses
                // 8-unit spacing between its children.
                val headerModifier = androidx.compose.foundation.layout.a_2.o(modifier, largeSpace, 0.0f, 2)
                composer.b0(693286680)
                val headerPolicy = z.a1_2.a(headerArrangement, verticalAlignment, composer)
                composer.b0(-1323940314)
                val headerHash = composer.P
                val headerLocals = composer.n()
                val headerContent = androidx.compose.ui.layout.a_2.i(headerModifier)
                if (!hasApplier) {
                    p.a_2.X()
                }
                composer.e0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.n0()
                }
                kotlin.jvm.internal.k_2.P(composer, headerPolicy, setPolicy)
                kotlin.jvm.internal.k_2.P(composer, headerLocals, setLocals)
                if (composer.O || composer.P() != headerHash) {
                    k6.a_2.x(headerHash, composer, headerHash, setHash)
                }
                k6.a_2.B(composer, headerContent, composer, zero, 2058660585)
                val rowScope = z.c1_2.a
                val loginAsText = o1.f_2.z(R.string.login_as, composer)
                val titleWeight = q2.d0_2.v
                // The title gets a weight of 1.0f in the row scope, so it takes the free width and
                // the close control that follows sits at the end.
                ga_2.b(
                    loginAsText, w.a2_2.p(rowScope, modifier, 1.0f), 0L, 0L, null, titleWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131036
                )
                // The close handler from k6.a_2.t is created when dialogState changes or the slot
                // is still empty. Otherwise the stored handler is reused.
                val dialogChanged = composer.g(dialogState)
                val rememberedClose = composer.P()
                k7.a_2.m(
                    (if (dialogChanged || rememberedClose === empty) k6.a_2.t(dialogState, 3, composer) else rememberedClose) as (() -> Any?),
                    null, false, null, null, n6.h1_2.q, composer, 196608, 30
                )
                k6.a_2.C(composer, false, true, false, false)
                p.a_2.e(androidx.compose.foundation.layout.a_2.o(modifier, largeSpace, 0.0f, 2), 0.0f, 0L, composer, 6, 6)
                k6.a_2.C(composer, false, true, false, false)
                val itemArrangement = z.i_2.e
                // Both clickable rows receive the same context, coroutine scope, view model and
                // dialogState. Only the final selector differs, 0 for the scavenger row and 1 for
                // the citizens row.
                val context = second as Context?
                val coroutineScope = third as qa.z_2?
                val viewModel = fourth as AccountViewModel?
                val scavengerModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.a_2.i(
                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                        n6.x1_2(context, coroutineScope, viewModel, dialogState, 0)
                    ),
                    smallSpace, largeSpace
                )
                composer.b0(693286680)
                val scavengerPolicy = z.a1_2.a(itemArrangement, verticalAlignment, composer)
                composer.b0(-1323940314)
                val scavengerHash = composer.P
                val scavengerLocals = composer.n()
                val scavengerContent = androidx.compose.ui.layout.a_2.i(scavengerModifier)
                if (!hasApplier) {
                    p.a_2.X()
                }
                composer.e0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.n0()
                }
                kotlin.jvm.internal.k_2.P(composer, scavengerPolicy, setPolicy)
                kotlin.jvm.internal.k_2.P(composer, scavengerLocals, setLocals)
                if (composer.O || composer.P() != scavengerHash) {
                    k6.a_2.x(scavengerHash, composer, scavengerHash, setHash)
                }
                k6.a_2.B(composer, scavengerContent, composer, zero, 2058660585)
                val scavengerText = o1.f_2.z(R.string.scavenger, composer)
                val itemWeight = q2.d0_2.u
                // The item label is drawn at 16 with itemWeight and w2.j_2(3). The citizens label
                // below uses the same arguments and differs only in its text.
                ga_2.b(
                    scavengerText, null, 0L, s1.b_2.r(16), null, itemWeight, null, 0L, null, w2.j_2(3), 0L, 0, false,
                    0, 0, null, null, composer, 199680, 0, 130518
                )
                k6.a_2.C(composer, false, true, false, false)
                val citizensModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.a_2.i(
                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                        n6.x1_2(context, coroutineScope, viewModel, dialogState, 1)
                    ),
                    smallSpace, largeSpace
                )
                composer.b0(693286680)
                val citizensPolicy = z.a1_2.a(itemArrangement, verticalAlignment, composer)
                composer.b0(-1323940314)
                val citizensHash = composer.P
                val citizensLocals = composer.n()
                val citizensContent = androidx.compose.ui.layout.a_2.i(citizensModifier)
                if (!hasApplier) {
                    p.a_2.X()
                }
                composer.e0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.n0()
                }
                kotlin.jvm.internal.k_2.P(composer, citizensPolicy, setPolicy)
                kotlin.jvm.internal.k_2.P(composer, citizensLocals, setLocals)
                if (composer.O || composer.P() != citizensHash) {
                    k6.a_2.x(citizensHash, composer, citizensHash, setHash)
                }
                k6.a_2.B(composer, citizensContent, composer, zero, 2058660585)
                ga_2.b(
                    o1.f_2.z(R.string.citizens, composer), null, 0L, s1.b_2.r(16), null, itemWeight, null, 0L, null,
                    w2.j_2(3), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130518
                )
                // Ends the citizens row. Ids 4 and 6 both return Unit after emitting their
                // content.
                k6.a_2.C(composer, false, true, false, false)
                return unit
            }
            5 -> {
                invoke(p1 as k0, p2 as t0.n_2, (p3 as Number).toInt())
                return unit
            }
            6 -> {
                // For id 6, p1 is the padding applied to the content. The changed mask is extended
                // with a change bit for it before the skip test.
                val paddingValues = p1 as z.t0_2
                val composer = p2 as t0.n_2
                var changed = (p3 as Number).toInt()
                // When bits 1 to 3 are clear, the padding state is added: 4 if g reports a change,
                // 2 if not. For example, changed = 0 with no change gives 2.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if ((composer as t0.r_2).g(paddingValues)) 4 else 2)
                }
                // 0x5b keeps bits 0, 1, 3, 4 and 6. With changed = 18 the masked value is 18, so
                // when F() is true the body is skipped.
                if ((changed and 0x5b) == 18) {
                    val composerImpl = composer as t0.r_2
                    if (composerImpl.F()) {
                        composerImpl.U()
                        return unit
                    }
                }
                val banksState = first as k3_2
                val context = second as Context?
                val selectedIdState = third as t0.g1_2
                // Shifts the padding bits into the callee's mask: changed = 4 gives (4 shl 6) and
                // 0x380 = 256, and changed = 2 gives 128.
                p.b_2.i(
                    null, null, paddingValues, false, null, null, null, false,
                    b.d_2(banksState, context, selectedIdState, fourth as GalveDorViewModel?, paddingValues),
                    composer, (changed shl 6) and 0x380, 251
                )
                // The selection block runs only while selectedIdState holds a non-null id. With no
                // selection, id 6 renders only the list.
                val selectedId = selectedIdState.value as Int?
                if (selectedId != null) {
                    // first bank whose id equals the currently selected id, or null
                    val iterator = (banksState.value as List<*>).iterator()
                    // Stays null when no bank id matches, and j6.v_2 below still receives that
                    // null.
                    var selectedBank: GalveDorData? = null
                    while (iterator.hasNext()) {
                        // Each entry is cast and dereferenced with !!, so a null entry in the list
                        // throws NullPointerException.
                        val bank = iterator.next() as GalveDorData?
                        val bankId = bank!!.id
                        // The selected id is read again on every pass instead of reusing
                        // selectedId.
                        val currentId = selectedIdState.value as Int?
                        if (currentId != null && bankId == currentId) {
                            selectedBank = bank
                            break
                        }
                    }
                    val composerImpl = composer as t0.r_2
                    val selectionChanged = composerImpl.g(selectedIdState)
                    val rememberedDismiss = composerImpl.P()
                    // The dismiss handler from k6.a_2.t is rebuilt when selectedIdState changes.
                    // The dialog content is built from the matched bank, the context and the same
                    // state.
                    kotlin.jvm.internal.k_2.h(
                        (if (selectionChanged || rememberedDismiss === empty) k6.a_2.t(selectedIdState, 20, composerImpl) else rememberedDismiss) as (() -> Any?),
                        null, null, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null,
                        b1.c_2.b(composerImpl, 1954283895, j6.v_2(selectedBank, context, selectedIdState, 1)),
                        composerImpl, 0, 384, 4094
                    )
                    return unit
                }
                return unit
            }
            else -> {
                invoke(p1 as k0, p2 as t0.n_2, (p3 as Number).toInt())
                return unit
            }
        }
    }

    /**
     * Body for ids 0, 3 and 5, plus a fallback for any other id routed here. Ids 1, 2, 4 and 6
     * never arrive, because the three-argument invoke handles them.
     */
    fun invoke(scope: k0, composer: t0.n_2, changed: Int) {
        val zero: Int = 0
        when (id) {
            0 -> {
                var dirty = changed
                // If bits 1 and 2 are clear, bit 3 picks g or i for the scope check. With changed
                // = 16 and no change, dirty becomes 18, and 18 and 0x13 = 18 allows a skip. With a
                // change, dirty becomes 20 and the masked value 16 forces the body to run.
                if ((changed and 6) == 0) {
                    val scopeChanged = if ((changed and 8) == 0) {
                        (composer as t0.r_2).g(scope)
                    } else {
                        (composer as t0.r_2).i(scope)
                    }
                    dirty = changed or (if (scopeChanged) 4 else 2)
                }
                if ((dirty and 0x13) == 18) {
                    val composerImpl = composer as t0.r_2
                    if (composerImpl.F()) {
                        composerImpl.U()
                        return
                    }
                }
                val states = first as d1.v_2?
                val composerImpl = composer as t0.r_2
                val targetState = second
                // `or` runs every change call on each pass. The effect is rebuilt if states,
                // targetState or contentScope changed.
                val inputsChanged = composerImpl.g(states) or composerImpl.i(targetState)
                val contentScope = third as y_2
                val anyChanged = inputsChanged or composerImpl.i(contentScope)
                var rememberedEffect = composerImpl.P()
                val empty = t0.m_2.m
                if (anyChanged || rememberedEffect === empty) {
                    rememberedEffect = b.g_2(states, targetState, contentScope, 1)
                    composerImpl.k0(rememberedEffect)
                }
                // Registers the effect against the scope before sizes.l is called, so both use the
                // same targetState on this pass.
                t0.s_2.a(scope, rememberedEffect as ((Any?) -> Any?), composerImpl)
                val sizes = contentScope.d
                // Records the value of b for the scope, cast to l0, under targetState in
                // contentScope.d. A scope of any other type throws ClassCastException.
                sizes.l(targetState, (scope as l0).b)
                var rememberedScope = composerImpl.P()
                if (rememberedScope === empty) {
                    // The child scope wraps the first scope it receives and is created only once.
                    rememberedScope = s_2(scope)
                    composerImpl.k0(rememberedScope)
                }
                val childScope = rememberedScope as s_2
                (fourth as ((Any?, Any?, Any?, Any?) -> Any?)).invoke(childScope, targetState, composerImpl, zero)
                return
            }
            3 -> {
                val loadingState = third as t0.g1_2
                // The callback is v.o0 built with selector 4. The control is enabled only while
                // loadingState holds false, so a true value disables it.
                p.b_2.q(
                    v.o0(first as AccountViewModel?, second as String?, loadingState, fourth as t0.e1_2?, 4), null,
                    !(loadingState.value as Boolean), null, null, null, null, null, null, n6.g1_2.t, composer,
                    805306368, 506
                )
                return
            }
            5 -> {
                val localColors: l3_2 = r0.e2_2.a
                val composerImpl = composer as t0.r_2
                // Container and content colours come from the same local value, read twice through
                // l.
                val containerColor = (composerImpl.l(localColors) as r0.c2_2).f
                val contentColor = (composerImpl.l(localColors) as r0.c2_2).g
                p5.c(
                    v.o0(first as UserProfile?, second as k3_2?, third as t0.g1_2?, fourth as t0.g1_2?, 6), null, null,
                    containerColor, contentColor, null, null, p6.c_2.g, composer, 12582912, 102
                )
                return
            }
            else -> {
                // The fallback draws a box with background c and shape f0.f_2.a. The same shape
                // also clips the box. Clicks go to v.o0 with selector 9, there is 8 of padding,
                // and the box shows the bank-not-found text.
                val alignment = f1.b_2.q
                val modifier = f1.o_2.b
                val localColors: l3_2 = r0.e2_2.a
                val composerImpl = composer as t0.r_2
                val background = (composerImpl.l(localColors) as r0.c2_2).c
                val shape = f0.f_2.a
                val boxModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.a_2.i(
                        androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.a_2.d(modifier, background, shape), shape),
                        v.o0(first as k1.h_2?, second as GalveDorViewModel?, third as t0.g1_2?, fourth as k3_2?, 9)
                    ),
                    8f
                )
                composerImpl.b0(733328855)
                val boxPolicy = z.o_2.c(alignment, false, composerImpl)
                composerImpl.b0(-1323940314)
                val boxHash = composerImpl.P
                val boxLocals = composerImpl.n()
                val nodeFactory = d2.k_2.b
                val boxContent = androidx.compose.ui.layout.a_2.i(boxModifier)
                // This fallback checks the applier inline. Id 4 computes the same check once and
                // reuses it.
                if (composerImpl.a !is t0.e_2) {
                    p.a_2.X()
                }
                composerImpl.e0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                kotlin.jvm.internal.k_2.P(composerImpl, boxPolicy, d2.k_2.f)
                kotlin.jvm.internal.k_2.P(composerImpl, boxLocals, d2.k_2.e)
                val setHash = d2.k_2.i
                if (composerImpl.O || composerImpl.P() != boxHash) {
                    k6.a_2.x(boxHash, composerImpl, boxHash, setHash)
                }
                k6.a_2.B(composerImpl, boxContent, composerImpl, zero, 2058660585)
                val notFoundText = o1.f_2.z(R.string.trash_bank_not_found, composerImpl)
                ga_2.b(
                    notFoundText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 0, 0, 131070
                )
                k6.a_2.C(composerImpl, false, true, false, false)
                return
            }
        }
    }
}
