package ui

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose UI's Modifier and alignments under the readable but
 * made-up names that the decompiled library code in src/main/java uses. Nothing in this app runs
 * them: each member throws.
 */

/** Modifier. */
interface Modifier {
    fun then(other: Any?): Modifier
}

/** Modifier's companion. */
object ModifierCompanion {
    val INSTANCE: Modifier get() = absent()
}

/** Alignment. */
object Alignment {
    val TopStart: Any get() = absent()
}

object Alignments {
    val center: Any get() = absent()
    val centerVertically: Any get() = absent()
}
