package d6;

/**
 * Stand-in, for the compiler only, for Coil's Options under the obfuscated name that the decompiled
 * library code in src/main/java uses. Nothing in this app runs it.
 */
public final class n_2 implements timing.Clock {
    private n_2() {
    }
}
