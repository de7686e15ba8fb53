package p8;

/**
 * Stand-in, for the compiler only, for Material Components' ElevationOverlayProvider under the
 * obfuscated name that the decompiled library code in src/main/java uses. Nothing in this app runs
 * it.
 */
public final class a_2 {
    private a_2() {
    }
}
