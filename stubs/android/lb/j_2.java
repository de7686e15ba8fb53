package lb;

/**
 * Stand-in, for the compiler only, for Okio's ByteString under the obfuscated name that the
 * decompiled library code in src/main/java uses. Nothing in this app runs it.
 */
public final class j_2 {
    public static final j_2 p = null;
    public final byte[] m = null;

    private j_2() {
    }
}
