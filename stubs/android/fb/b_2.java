package fb;

/**
 * Stand-in, for the compiler only, for Okio's ByteString.encodeUtf8 under the obfuscated name that
 * the decompiled library code in src/main/java uses. Nothing in this app runs it.
 */
public final class b_2 {
    private b_2() {
    }

    public static lb.j_2 m(String text) {
        throw new UnsupportedOperationException("a library internal that this build does not run");
    }
}
