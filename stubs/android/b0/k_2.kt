package b0

/**
 * Stand-in for compose-foundation's lazy-grid interval content (LazyGridIntervalContent), under the
 * obfuscated name that the decompiled library lambdas of app/ui use; they never run in this app.
 */
class k_2(val content: (Any?) -> Unit)
