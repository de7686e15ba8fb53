/*
 * One class backs several Compose content lambdas: caseIndex chooses the body, and each case
 * reinterprets the three captured objects. The generic two-argument invoke sends case 0 to grid
 * column sizing, case 6 to the OTP input handler, and every other case to the composer-taking
 * invoke. That overload lays out boxes and columns by hand: it opens a group, creates or reuses a
 * node, writes the node's properties and runs the content. Cases 7 and the default go on to the
 * private text and map-marker overloads.
 */
package app.ui.content

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.RemoteException
import androidx.datastore.preferences.protobuf.l1_2
import androidx.lifecycle.u0_2
import com.lorvaria.citizens.R
import com.lorvaria.citizens.data.api.response.OtpBody
import com.lorvaria.citizens.data.api.response.GalveDorData
import com.lorvaria.citizens.ui.account.AccountViewModel
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.Lambda

/**
 * state, extra and callback have no fixed type, and each case casts them, so a caseIndex that does
 * not match the captured objects only fails with ClassCastException when invoked.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda(
  val state: Any?,
  val extra: Any?,
  val callback: Any?,
  val caseIndex: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

  /**
   * Fixes caseIndex to 4 and swaps the order, so the first parameter is stored as extra and the
   * second as state.
   */
  constructor(extra: t0.g1_2, state: z.t0_2, callback: Function2<*, *, *>) : this(state, extra, callback, 4)

  override fun invoke(p1: Any?, p2: Any?): Any? {
    return when (caseIndex) {
      // Case 0 hands the density, the Long packed inside the constraints and the captured objects
      // to source.
      0 -> source(
        p1 as x2.b_2, (p2 as x2.a_2).a, state as z.t0_2, extra as b0.b_2,
        callback as z.e_2
      )
      6 -> {
        value(p1 as String, p2 as Boolean, state as AccountViewModel, extra as String, callback as t0.g1_2)
      }
      else -> invoke(p1 as t0.n_2, (p2 as Number).toInt())
    }
  }

  /**
   * Composer-taking body for cases 1 to 5, 7 and the default; the scope, alignments and empty
   * modifier prepared first are shared by the cases.
   */
  fun invoke(p1: t0.n_2, p2: Int) {
    val boxScope = z.w_2.a
    val horizontalAlignment: f1.g_2 = f1.b_2.y
    val boxAlignment: f1.i_2 = f1.b_2.m
    val emptyModifier = f1.o_2.b
    when (caseIndex) {
      1 -> {
        // When the low two bits of p2 equal 2 and composer.F() is true, U() skips the whole group
        // and nothing is emitted.
        if ((p2 and 3) == 2) {
          val composer = p1 as t0.r_2
          if (composer.F()) {
            composer.U()
            return
          }
        }
        val scope = state as z.v_2
        val baseModifier = androidx.compose.foundation.layout.a_2.l(emptyModifier, r0.i_2.e)
        // A non-null extra switches the box alignment from horizontalAlignment to f1.b_2.z; extra
        // is only tested here, never called.
        val alignment: f1.g_2 = if ((extra as Function2<*, *, *>?) != null) f1.b_2.z else horizontalAlignment
        val boxModifier = (scope as z.w_2).a(baseModifier, alignment)
        val content = callback as Function2<Any?, Any?, Unit>
        val composer = p1 as t0.r_2
        // The two groups opened with b0 here are closed by the two r(false) calls at the end, and
        // dropping either leaves the composer's groups unbalanced.
        composer.b0(733328855)
        val measurePolicy = z.o_2.c(boxAlignment, false, composer)
        composer.b0(-1323940314)
        val keyHash = composer.P
        val localMap = composer.n()
        val constructor = d2.k_2.b
        val materialized = androidx.compose.ui.layout.a_2.i(boxModifier)
        // If the applier is not a t0.e_2, p.a_2.X() is called before node setup goes on.
        if (composer.a !is t0.e_2) {
          p.a_2.X()
        }
        composer.e0()
        // When composer.O is set, a new node is built with the constructor; otherwise n0() reuses
        // the existing node.
        if (composer.O) {
          composer.m(constructor)
        } else {
          composer.n0()
        }
        kotlin.jvm.internal.k_2.P(composer, measurePolicy, d2.k_2.f)
        kotlin.jvm.internal.k_2.P(composer, localMap, d2.k_2.e)
        val setKeyHash = d2.k_2.i
        // The key hash is written only when inserting or when P() differs from keyHash, so an
        // unchanged node keeps its stored value.
        if (composer.O || composer.P() != keyHash) {
          k6.a_2.x(keyHash, composer, keyHash, setKeyHash)
        }
        // k6.a_2.B receives the materialized modifier and the key 2058660585 before the content
        // runs.
        k6.a_2.B(composer, materialized, composer, 0, 2058660585)
        k6.a_2.y(content, composer, 0, false, true)
        composer.r(false)
        composer.r(false)
        return
      }

      // Lays out a column that runs the state content, then a nested box holding qa.a0_2.h with
      // the title and action content wrapped in r0.g0_2.
      2 -> {
        if ((p2 and 3) == 2) {
          val composer = p1 as t0.r_2
          if (composer.F()) {
            composer.U()
            return
          }
        }
        val arrangement = z.i_2.g
        val columnContent = state as Function3<Any?, Any?, Any?, Any?>
        val titleContent = extra as Function2<*, *, *>?
        val actionContent = callback as Function2<*, *, *>?
        val composer = p1 as t0.r_2
        composer.b0(-483455358)
        val columnPolicy = z.u_2.a(arrangement, horizontalAlignment, composer)
        composer.b0(-1323940314)
        val keyHash = composer.P
        val localMap = composer.n()
        val constructor = d2.k_2.b
        val materialized = androidx.compose.ui.layout.a_2.i(emptyModifier)
        // Computed once and used again for the nested box, since both nodes are set up through the
        // same composer.
        val validApplier = composer.a is t0.e_2
        if (!validApplier) {
          p.a_2.X()
        }
        composer.e0()
        if (composer.O) {
          composer.m(constructor)
        } else {
          composer.n0()
        }
        val setMeasurePolicy = d2.k_2.f
        kotlin.jvm.internal.k_2.P(composer, columnPolicy, setMeasurePolicy)
        val setLocalMap = d2.k_2.e
        kotlin.jvm.internal.k_2.P(composer, localMap, setLocalMap)
        val setKeyHash = d2.k_2.i
        if (composer.O || composer.P() != keyHash) {
          k6.a_2.x(keyHash, composer, keyHash, setKeyHash)
        }
        k6.a_2.B(composer, materialized, composer, 0, 2058660585)
        // The column content receives boxScope and 6 as its changed flags.
        columnContent.invoke(boxScope, composer, 6)
        // The inner box is aligned by f1.b_2.A inside the column, then given r0.a3_2.a through
        // a_2.l.
        val boxModifier =
          androidx.compose.foundation.layout.a_2.l(boxScope.a(emptyModifier, f1.b_2.A), r0.a3_2.a)
        composer.b0(733328855)
        val boxPolicy = z.o_2.c(boxAlignment, false, composer)
        composer.b0(-1323940314)
        // The inner node reads its own key hash and local map instead of reusing the column's
        // values.
        val innerKeyHash = composer.P
        val innerLocalMap = composer.n()
        val innerMaterialized = androidx.compose.ui.layout.a_2.i(boxModifier)
        if (!validApplier) {
          p.a_2.X()
        }
        composer.e0()
        if (composer.O) {
          composer.m(constructor)
        } else {
          composer.n0()
        }
        kotlin.jvm.internal.k_2.P(composer, boxPolicy, setMeasurePolicy)
        kotlin.jvm.internal.k_2.P(composer, innerLocalMap, setLocalMap)
        if (composer.O || composer.P() != innerKeyHash) {
          k6.a_2.x(innerKeyHash, composer, innerKeyHash, setKeyHash)
        }
        k6.a_2.B(composer, innerMaterialized, composer, 0, 2058660585)
        s0.f_2.a
        // The third argument is a composable lambda keyed 1174914401 that captures titleContent
        // and actionContent; 384 is the changed mask.
        qa.a0_2.h(
          r0.e2_2.e(26, composer),
          r0.oa_2.a(composer.l(r0.oa_2.a) as r0.na_2, 10),
          b1.c_2.b(composer, 1174914401, r0.g0_2(titleContent, actionContent, 3)),
          composer,
          384
        )
        // Two C calls close the nested box and then the column, matching the two node setups
        // above.
        k6.a_2.C(composer, false, true, false, false)
        k6.a_2.C(composer, false, true, false, false)
        return
      }

      3 -> {
        if ((p2 and 3) == 2) {
          val composer = p1 as t0.r_2
          if (composer.F()) {
            composer.U()
            return
          }
        }
        // Chains state through a_2.o with r0.f6_2.c, then a_2.s with 2, then a_2.l with extra as a
        // w.r2_2.
        val columnModifier = androidx.compose.foundation.a_2.l(
          androidx.compose.foundation.layout.a_2.s(
            androidx.compose.foundation.layout.a_2.o(state as f1.r_2, 0f, r0.f6_2.c, 1),
            2
          ),
          extra as w.r2_2
        )
        val content = callback as Function3<Any?, Any?, Any?, Any?>
        val composer = p1 as t0.r_2
        composer.b0(-483455358)
        // Uses arrangement z.i_2.c, where case 2 uses z.i_2.g.
        val measurePolicy = z.u_2.a(z.i_2.c, horizontalAlignment, composer)
        composer.b0(-1323940314)
        val keyHash = composer.P
        val localMap = composer.n()
        val constructor = d2.k_2.b
        val materialized = androidx.compose.ui.layout.a_2.i(columnModifier)
        if (composer.a !is t0.e_2) {
          p.a_2.X()
        }
        composer.e0()
        if (composer.O) {
          composer.m(constructor)
        } else {
          composer.n0()
        }
        kotlin.jvm.internal.k_2.P(composer, measurePolicy, d2.k_2.f)
        kotlin.jvm.internal.k_2.P(composer, localMap, d2.k_2.e)
        val setKeyHash = d2.k_2.i
        if (composer.O || composer.P() != keyHash) {
          k6.a_2.x(keyHash, composer, keyHash, setKeyHash)
        }
        k6.a_2.B(composer, materialized, composer, 0, 2058660585)
        content.invoke(boxScope, composer, 6)
        // A single C call closes the column, which has no nested node.
        k6.a_2.C(composer, false, true, false, false)
        return
      }

      4 -> {
        if ((p2 and 3) == 2) {
          val composer = p1 as t0.r_2
          if (composer.F()) {
            composer.U()
            return
          }
        }
        val layoutModifier = androidx.compose.ui.layout.a_2.h(emptyModifier, "Container")
        // Reads the current value held by extra and takes its field a as the drawn colour.
        val color = ((extra as t0.g1_2).getValue() as l1.f_2).a
        val padding = state as z.t0_2
        r0.q7_2.a
        // w.p_2 gets 3, the colour and the padding taken from state.
        val drawModifier = androidx.compose.ui.draw.a_2.f(layoutModifier, w.p_2(3, color, padding))
        val content = callback as Function2<Any?, Any?, Unit>
        val composer = p1 as t0.r_2
        composer.b0(733328855)
        // Passes true as the second argument of z.o_2.c, where case 1 passes false.
        val measurePolicy = z.o_2.c(boxAlignment, true, composer)
        composer.b0(-1323940314)
        val keyHash = composer.P
        val localMap = composer.n()
        val constructor = d2.k_2.b
        val materialized = androidx.compose.ui.layout.a_2.i(drawModifier)
        if (composer.a !is t0.e_2) {
          p.a_2.X()
        }
        composer.e0()
        if (composer.O) {
          composer.m(constructor)
        } else {
          composer.n0()
        }
        kotlin.jvm.internal.k_2.P(composer, measurePolicy, d2.k_2.f)
        kotlin.jvm.internal.k_2.P(composer, localMap, d2.k_2.e)
        val setKeyHash = d2.k_2.i
        if (composer.O || composer.P() != keyHash) {
          k6.a_2.x(keyHash, composer, keyHash, setKeyHash)
        }
        k6.a_2.B(composer, materialized, composer, 0, 2058660585)
        k6.a_2.y(content, composer, 0, false, true)
        composer.r(false)
        composer.r(false)
        return
      }

      5 -> {
        if ((p2 and 3) == 2) {
          val composer = p1 as t0.r_2
          if (composer.F()) {
            composer.U()
            return
          }
        }
        // Hands the three captured objects and the composer to e2.w1_2.a with 0 as flags.
        e2.w1_2.a(state as e2.c0_2, extra as e2.n1_2, callback as Function2<Any?, Any?, Unit>, p1, 0)
        return
      }

      7 -> invoke(state as String, extra as Function1<*, *>, callback as k1.h_2, p1, p2)
      else -> invoke(state as t0.k3_2, extra as Context, callback as t0.e1_2, p1, p2)
    }
  }


  /**
   * Splits the width left after the theme's horizontal padding into three column sizes, then asks
   * colors for their positions.
   */
  private fun source(
    density: x2.b_2,
    constraintMask: Long,
    theme: z.t0_2,
    cells: b0.b_2,
    colors: z.e_2,
  ): b0.f0_2 {
    // Throws IllegalArgumentException when x2.a_2.h of the constraints is Int.MAX_VALUE.
    require(x2.a_2.h(constraintMask) != Int.MAX_VALUE) { "LazyVerticalGrid's width should be bound by parent." }
    // The direction is fixed to Ltr, so start and end padding are always read for left to right.
    val layoutDirection = x2.k_2.Ltr
    val startPadding = androidx.compose.foundation.layout.a_2.g(theme, layoutDirection)
    val f = androidx.compose.foundation.layout.a_2.f(theme, layoutDirection) + startPadding
    // Padding f and gap colors.a() are each converted through density.m before being subtracted.
    val width = x2.a_2.h(constraintMask) - density.m(f)
    val space = density.m(colors.a())
    // Only the fixed-count cell variant is accepted here.
    cells as b0.a_2
    // Width left for three columns after the two gaps between them.
    val spacing = width - 2 * space
    // Example: width 101 and space 8 give spacing 85, base 28, remainder 1, so the sizes are [29,
    // 28, 28], and any leftover pixels go to the leading columns.
    val base = spacing / 3
    val remainder = spacing % 3
    val proc = List(3) { idx ->
      if (idx < remainder) base + 1 else base
    }.toIntArray()
    val intArray = IntArray(proc.size)
    // colors.c fills the zeroed intArray with positions worked out from width and the three sizes.
    colors.c(density, width, proc, layoutDirection, intArray)
    return b0.f0_2(proc, intArray)
  }

  /**
   * Stores the new text in field, then, only when enabled is true, launches n6.d1_2 on the view
   * model's scope with an OtpBody built from that text.
   */
  private fun value(
    raw: String,
    enabled: Boolean,
    viewModel: AccountViewModel,
    email: String,
    field: t0.g1_2
  ) {
    field.setValue(raw)
    if (enabled) {
      // setValue runs first, so the read below sees raw. toInt throws NumberFormatException on
      // empty or non-numeric text and drops leading zeros, e.g. "0123" becomes 123.
      v7.g0_2.Z(
        u0_2.h(viewModel),
        null,
        0,
        n6.d1_2(viewModel, email, OtpBody((field.getValue() as String).toInt()), null),
        3
      )
    }
  }

  /**
   * Shows a 24-size icon button whose action is ActionLambda built from onClear, 26 and focus, but
   * only while text holds non-whitespace characters.
   */
  private fun invoke(
    text: String,
    onClear: Function1<*, *>,
    focus: k1.h_2,
    composer: t0.n_2,
    number: Int,
  ) {
    // Masks with 0xb, so skipping also needs bit 3 clear: 2 skips when F() allows it, but 10 does
    // not.
    if ((number and 0xb) == 2) {
      val composerImpl = composer as t0.r_2
      if (composerImpl.F()) {
        composerImpl.U()
        return
      }
    }
    // e.g. "  " hides the button and " a " shows it.
    if (!text.trim().isBlank()) {
      k7.a_2.m(
        app.ui.node.ActionLambda(onClear, 26, focus),
        androidx.compose.foundation.layout.a_2.m(
          androidx.compose.foundation.layout.d_2.n(f1.o_2.b, 24),
          2
        ),
        false, null, null, v6.d_2.l, composer, 196656, 28
      )
    }
  }

  /**
   * Draws one map marker per GalveDorData in the state list at its parsed coordinate, using the
   * selected icon when callback's current value equals the item's id.
   */
  private fun invoke(
    state: t0.k3_2,
    context: Context,
    callback: t0.e1_2,
    composer: t0.n_2,
    number: Int,
  ) {
    if ((number and 0xb) == 2) {
      val composerImpl = composer as t0.r_2
      if (composerImpl.F()) {
        composerImpl.U()
        return
      }
    }
    // The state value is read twice, once for the empty check and once for the loop; an empty list
    // draws nothing.
    if (!(state.getValue() as List<*>).isEmpty()) {
      for (item in state.getValue() as List<GalveDorData>) {
        // Splits on ", " and parses the first and last parts, e.g. "12.5, 45.1" gives LatLng(12.5,
        // 45.1); without the separator both parts are the whole string, and non-numeric text
        // throws NumberFormatException.
        val parts = item.coordinate.split(", ")
        val double1 = java.lang.Double.parseDouble(parts.first())
        val double2 = java.lang.Double.parseDouble(parts.last())
        val latLng = LatLng(double1, double2)
        val imageId =
          if ((callback as t0.s2_2).e() == item.id) R.drawable.ic_marker_selected else R.drawable.ic_marker_unselected
        val drawable = l3.a_2.b(context, imageId)
        // A null drawable leaves icon null, and the marker is still drawn with that null icon.
        val icon: b8.b_2? = if (drawable == null) null
        else {
          // Bounds match the intrinsic size so the drawable fills the bitmap; createBitmap throws
          // IllegalArgumentException if either intrinsic dimension is zero or negative.
          drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
          val createBitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
          )
          drawable.draw(Canvas(createBitmap))
          try {
            // Builds the marker icon through the maps bitmap descriptor factory binder.
            val factory = v7.g0_2.d
            p.b_2.G(factory, "IBitmapDescriptorFactory is not initialized")
            val proxy: s7.a_2 = factory as x7.i_2
            val parcel = proxy.k()
            x7.h_2.c(parcel, createBitmap)
            // Sends transaction code 6 with the bitmap parcel, wraps the strong binder from the
            // reply, and only then recycles the reply.
            val reply = proxy.j(parcel, 6)
            val wrapper = l7.b_2.m(reply.readStrongBinder())
            reply.recycle()
            b8.b_2(wrapper)
          } catch (e: RemoteException) {
            // A RemoteException is rethrown wrapped in l1_2, so it leaves this composable.
            throw l1_2(e)
          }
        }

        // A fresh marker state is created on every pass, from the parsed position.
        val markerState = g9.d1_2(latLng)
        val composerImpl = composer as t0.r_2
        // onTap is kept in the composer slot and is rebuilt and stored with k0 only when callback
        // or item changed or the slot holds t0.m_2.m; otherwise the stored lambda is reused.
        val changed = composerImpl.g(callback) or composerImpl.g(item)
        var onTap = composerImpl.P()
        if (changed || onTap === t0.m_2.m) {
          onTap = z2.b_2(item, 9, callback)
          composerImpl.k0(onTap)
        }
        z7.e_2.l(
          markerState, 0f, 0L, false, false, icon, 0L, 0f, null, null, null, false, 0f,
          onTap as Function1<Any?, Boolean>, null, null, null, null, composerImpl, 262144, 0, 253918
        )
      }
    }
  }
}
