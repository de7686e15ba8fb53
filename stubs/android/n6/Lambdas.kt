package n6

import stubs.absent

/*
 * Stand-ins, for the compiler only, for the account screens' merged lambdas and composable
 * singletons under the obfuscated names that the decompiled library code and the compiled twins in
 * src/main/java use. Nothing in this app runs them: each member throws.
 */

/** The role dialog's row click. */
class x1_2(vararg captured: Any?) : () -> Unit {
    override fun invoke(): Unit = absent()
}

/** The OTP confirmation's suspend block. */
class d1_2(vararg captured: Any?)

/** The forgotten-password request's suspend block. */
class l0(vararg captured: Any?)

/** Composable singletons. */
object g1_2 {
    val t: Any get() = absent()
}

object h1_2 {
    val q: Any get() = absent()
}
