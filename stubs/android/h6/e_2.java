package h6;

/**
 * Stand-in, for the compiler only, for Coil's closeQuietly under the obfuscated name that the
 * decompiled library code in src/main/java uses. Nothing in this app runs it.
 */
public final class e_2 {
    private e_2() {
    }

    public static void a(Object closeable) {
        throw new UnsupportedOperationException("a library internal that this build does not run");
    }
}
