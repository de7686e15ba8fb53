package androidx.datastore.preferences.protobuf

import stubs.absent

/*
 * Stand-ins, for the compiler only, for a RuntimeException that R8 merged here under the obfuscated
 * names that the decompiled library code and the compiled twins in src/main/java use. Nothing in
 * this app runs them: each member throws.
 */

class l1_2 : RuntimeException {
    constructor(code: Int) : super()
    constructor(cause: Throwable?) : super(cause)
}
