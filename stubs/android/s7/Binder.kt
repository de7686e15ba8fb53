package s7

import stubs.absent

/*
 * Stand-ins, for the compiler only, for the Maps SDK's binder proxy under the obfuscated names that
 * the decompiled library code and the compiled twins in src/main/java use. Nothing in this app runs
 * them: each member throws.
 */

interface a_2 {
    fun j(data: android.os.Parcel, code: Int): android.os.Parcel
    fun k(): android.os.Parcel
}
