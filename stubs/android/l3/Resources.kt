package l3

import stubs.absent

/*
 * Stand-ins, for the compiler only, for AppCompat's resource helpers under the obfuscated names
 * that the decompiled library code and the compiled twins in src/main/java use. Nothing in this app
 * runs them: each member throws.
 */

object a_2 {
    @JvmStatic fun b(context: android.content.Context, id: Int): android.graphics.drawable.Drawable? = absent()
}
