package b8

import stubs.absent

/*
 * Stand-ins, for the compiler only, for the Maps SDK's BitmapDescriptor under the obfuscated names
 * that the decompiled library code and the compiled twins in src/main/java use. Nothing in this app
 * runs them: each member throws.
 */

class b_2(wrapper: Any?)
