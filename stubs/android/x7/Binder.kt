package x7

import stubs.absent

/*
 * Stand-ins, for the compiler only, for the Maps SDK's bitmap-descriptor binder under the
 * obfuscated names that the decompiled library code and the compiled twins in src/main/java use.
 * Nothing in this app runs them: each member throws.
 */

class i_2 : s7.a_2 {
    override fun j(data: android.os.Parcel, code: Int): android.os.Parcel = absent()
    override fun k(): android.os.Parcel = absent()
}

object h_2 {
    @JvmStatic fun c(parcel: android.os.Parcel, bitmap: Any?): Unit = absent()
}
