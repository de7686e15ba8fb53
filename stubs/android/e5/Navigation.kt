package e5

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Navigation's controllers, destinations, back-stack entries
 * and option builders under the obfuscated names that the decompiled library code and the compiled
 * twins in src/main/java use. Nothing in this app runs them: each member throws.
 */

/** NavController. */
open class r_2 {
    fun j(builder: Any?, route: String): Unit = absent()
    fun l(): Boolean = absent()
}

/** NavHostController. */
class d0_2 : r_2()

/** NavBackStackEntry's destination. */
class y_2 {
    val t: String? get() = absent()
}

/** NavDestination. */
class l_2

/** NavOptionsBuilder. */
class h0_2 {
    var b: Boolean
        get() = absent()
        set(value) = absent()
}

/** A merged navigation click lambda. */
class q_2(navController: Any?, kind: Int) : () -> Unit {
    override fun invoke(): Unit = absent()
}
