package k

import stubs.absent

/*
 * Stand-ins, for the compiler only, for a view's attach-state listener under the obfuscated names
 * that the decompiled library code and the compiled twins in src/main/java use. Nothing in this app
 * runs them: each member throws.
 */

interface e_2 : android.view.View.OnAttachStateChangeListener
