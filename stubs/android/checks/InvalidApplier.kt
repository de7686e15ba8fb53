package checks

import stubs.absent

/*
 * Stand-in, for the compiler only, for Compose runtime's invalid-applier report under the made-up
 * name that the decompiled library code in src/main/java uses. Nothing in this app runs it.
 */

fun reportInvalidApplier(): Unit = absent()
