package pointer

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose foundation's press handler and Compose UI's
 * pointer-input element under the readable but made-up names that the decompiled library code in
 * src/main/java uses. Nothing in this app runs them: each member throws.
 */

class PressPointerInputHandler(vararg captured: Any?)

class SuspendPointerInputElement(key1: Any?, key2: Any?, handler: Any?, mask: Int) : ui.Modifier {
    override fun then(other: Any?): ui.Modifier = absent()
}
