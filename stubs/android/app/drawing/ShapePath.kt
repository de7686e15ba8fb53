package app.drawing

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Material Components' shape path under the names that the
 * decompiled library code in src/main/java uses without a qualifier. Nothing in this app runs them:
 * each member throws.
 */

/** ShapePath. */
class v_2 {
    fun c(x: Float, y: Float): Unit = absent()
    fun d(radius: Float, startAngle: Float, sweepAngle: Float): Unit = absent()
}
