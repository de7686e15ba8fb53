package lb;

/**
 * Stand-in, for the compiler only, for Okio's FileSystem under the obfuscated name that the
 * decompiled library code in src/main/java uses. Nothing in this app runs it.
 */
public abstract class m_2 {
    public static final t_2 a = null;

    public Object l(x_2 path) {
        throw new UnsupportedOperationException("a library internal that this build does not run");
    }
}
