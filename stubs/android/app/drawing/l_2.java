package app.drawing;

/**
 * Stand-in, for the compiler only, for Material Components' ShapeAppearanceModel under the
 * obfuscated name that the decompiled library code in src/main/java uses. Nothing in this app runs
 * it.
 */
public final class l_2 {
    private l_2() {
    }
}
