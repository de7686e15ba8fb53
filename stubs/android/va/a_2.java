package va;

/**
 * Stand-in, for the compiler only, for Okio's buffer() helper under the obfuscated name that the
 * decompiled library code in src/main/java uses. Nothing in this app runs it.
 */
public final class a_2 {
    private a_2() {
    }

    public static lb.a0_2 b(Object source) {
        throw new UnsupportedOperationException("a library internal that this build does not run");
    }
}
