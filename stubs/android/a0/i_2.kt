package a0

/**
 * Stand-in for compose-foundation's lazy-list interval content, under the obfuscated name that
 * the decompiled library lambdas of app/ui use; those library parts never run in this app.
 */
class i_2(val content: (Any?) -> Unit)
