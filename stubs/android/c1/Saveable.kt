package c1

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose runtime-saveable classes and the date-picker
 * confirm lambda under the obfuscated names that the decompiled library code and the compiled twins
 * in src/main/java use. Nothing in this app runs them: each member throws.
 */

/** SaveableStateHolder. */
interface f_2

/** SaverScope. */
interface e_2

/** A merged click lambda (the date picker's confirm button). */
class c_2(vararg captured: Any?) : () -> Unit {
    override fun invoke(): Unit = absent()
}
