package lb;

/**
 * Stand-in, for the compiler only, for Okio's ForwardingSource under the obfuscated name that the
 * decompiled library code in src/main/java uses. Nothing in this app runs it.
 */
public abstract class o_2 {
    protected o_2(i_2 delegate) {
    }

    public long K(g_2 sink, long byteCount) {
        throw new UnsupportedOperationException("a library internal that this build does not run");
    }
}
