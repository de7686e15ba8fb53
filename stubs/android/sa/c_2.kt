package sa

/**
 * Stand-in for a kotlinx-coroutines channel (its undelivered-element handler), under the obfuscated
 * name that ProfileEventHandler's library kinds use; they never run in this app.
 */
class c_2(@JvmField val n: ((Any?) -> Unit)?)
