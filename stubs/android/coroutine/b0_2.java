package coroutine;

/**
 * Stand-in, for the compiler only, for Okio's source owner that records an IOException under the
 * obfuscated name that the decompiled library code in src/main/java uses. Nothing in this app runs
 * it.
 */
public final class b0_2 {
    public java.io.IOException p;

    private b0_2() {
    }
}
