package z2

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose UI's Android view holders and the map marker's
 * click under the obfuscated names that the decompiled library code and the compiled twins in
 * src/main/java use. Nothing in this app runs them: each member throws.
 */

/** AndroidViewHolder. */
open class i_2(context: android.content.Context) : android.view.View(context)

/** A merged marker click lambda. */
class b_2(vararg captured: Any?)
