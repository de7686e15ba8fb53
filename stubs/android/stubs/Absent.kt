package stubs

/**
 * The body of every stand-in for a library internal in stubs/android: those stand-ins exist for the
 * compiler only, so that the decompiled library code in src/main/java builds; nothing in this app
 * calls them.
 */
fun absent(): Nothing = throw UnsupportedOperationException("a library internal that this build does not run")
