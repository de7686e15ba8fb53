/*
 * Pairs with ColorSpaceConverter: b undoes that class's curve, a returns its Float unchanged, and
 * c delegates to k_2.k with q_2.c.
 */
package color

import i0.p0_2
import i0.p_2
import i0.q_2
import i0.s_2

import kotlin.jvm.internal.k_2

import math.e_2
import math.j_2

import v.c0_2

import x8.w_2

class LinearColorSpace : s_2, j_2, w_2, c0_2 {
    // Inverse of the piecewise transfer curve; the sign of the input is kept
    override fun b(value: Double): Double {
        val table = e_2.a
        var absValue = if (value < 0.0) -value else value
        val divisor: Double
        // The threshold 0.0031308 equals 0.04045 × 0.07739938, which is the forward split point
        // after its linear segment, so each branch inverts the matching forward branch. For
        // example, 0.214 maps back to about 0.5 and 0.001 to about 0.01292.
        if (absValue >= 0.0031308049535603718) {
            absValue = Math.pow(absValue, 0.4166666666666667) - 0.05213270142180095
            divisor = 0.9478672985781991
        } else {
            divisor = 0.07739938080495357
        }
        return Math.copySign(absValue / divisor, value)
    }

    override fun c(value: p0_2): p_2 = k_2.k(value, q_2.c)

    override fun a(value: Float): Float = value
}
