/*
 * Implements c, which turns a p0_2 into a p_2, and b, which applies a sign-preserving piecewise
 * curve to a Double. With mode 1, c builds the p_2 directly from the parts of value.c. Any other
 * mode delegates to k_2.k with q_2.b.
 */
package color

import i0.p0_2
import i0.p_2
import i0.q_2
import i0.s_2

import kotlin.jvm.internal.k_2

import math.e_2
import math.j_2

class ColorSpaceConverter(private val mode: Int) : s_2, j_2 {
    override fun c(value: p0_2): p_2 =
        when (mode) {
            1 -> {
                value.c.let { l ->
                    p_2(l.a(l.a_3), l.a(l.b), l.b() == 1)
                }
            }
            else -> k_2.k(value, q_2.b)
        }

    // Piecewise transfer curve; the sign of the input is kept
    override fun b(value: Double): Double {
        val table = e_2.a
        val absValue = if (value < 0.0) -value else value
        // Magnitudes of at least 0.04045 take the power branch and smaller ones the linear scale.
        // For example, -0.02 maps to -0.02 × 0.07739938 ≈ -0.001548, and 0.5 maps to about 0.214.
        return Math.copySign(
            if (absValue >= 0.04045) Math.pow(0.9478672985781991 * absValue + 0.05213270142180095, 2.4)
            else absValue * 0.07739938080495357,
            value
        )
    }
}
