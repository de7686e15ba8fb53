package l7

import stubs.absent

/*
 * Stand-ins, for the compiler only, for the Maps SDK's binder interfaces under the obfuscated names
 * that the decompiled library code and the compiled twins in src/main/java use. Nothing in this app
 * runs them: each member throws.
 */

object b_2 {
    @JvmStatic fun m(binder: android.os.IBinder?): Any? = absent()
}
