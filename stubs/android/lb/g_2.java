package lb;

/**
 * Stand-in, for the compiler only, for Okio's Buffer under the obfuscated name that the decompiled
 * library code in src/main/java uses. Nothing in this app runs it.
 */
public final class g_2 {
    private g_2() {
    }
}
