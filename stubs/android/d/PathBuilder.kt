package d

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose UI's vector PathBuilder under the obfuscated names
 * that the decompiled library code and the compiled twins in src/main/java use. Nothing in this app
 * runs them: each member throws.
 */

class k_2(capacity: Int) {
    val n: Any? get() = absent()
    fun C(dx: Float): Unit = absent()
    fun D(x: Float, y: Float): Unit = absent()
    fun F(x: Float, y: Float): Unit = absent()
    fun O(dy: Float): Unit = absent()
    fun q(): Unit = absent()
}
