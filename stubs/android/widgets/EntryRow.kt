package widgets

import stubs.absent

/*
 * Stand-ins, for the compiler only, for the entry row that the decompiled restart lambda names
 * under the readable but made-up names that the decompiled library code in src/main/java uses.
 * Nothing in this app runs them: each member throws.
 */

fun EntryRow(vararg arguments: Any?): Unit = absent()
