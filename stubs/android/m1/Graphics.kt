package m1

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose UI graphics: brushes, colours and the canvas under
 * the obfuscated names that the decompiled library code and the compiled twins in src/main/java
 * use. Nothing in this app runs them: each member throws.
 */

/** Brush. */
open class t_2

/** SolidColor. */
class z0_2(val a: Long) : t_2()

/** The colour constants. */
object y_2 {
    val b: Long get() = absent()
    val i: Long get() = absent()
}

/** Canvas. */
interface v_2
