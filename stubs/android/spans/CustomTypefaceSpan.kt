package spans

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose UI-text's typeface span under the readable but
 * made-up names that the decompiled library code in src/main/java uses. Nothing in this app runs
 * them: each member throws.
 */

class CustomTypefaceSpan(typeface: android.graphics.Typeface)
