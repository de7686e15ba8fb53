package shapes

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose UI's RectangleShape under the readable but made-up
 * names that the decompiled library code in src/main/java uses. Nothing in this app runs them: each
 * member throws.
 */

object Shapes {
    val rectangleShape: Any get() = absent()
}
