package text

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose UI-text's SpanStyle under the readable but made-up
 * names that the decompiled library code in src/main/java uses. Nothing in this app runs them: each
 * member throws.
 */

class SpanStyle {
    val fontFamily: Any? get() = absent()
    val fontStyle: font.FontStyle? get() = absent()
    val fontSynthesis: font.FontSynthesis? get() = absent()
    val fontWeight: Any? get() = absent()
}
