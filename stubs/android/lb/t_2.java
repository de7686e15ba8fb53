package lb;

/**
 * Stand-in, for the compiler only, for Okio's JvmSystemFileSystem under the obfuscated name that
 * the decompiled library code in src/main/java uses. Nothing in this app runs it.
 */
public abstract class t_2 extends m_2 {
    private t_2() {
    }
}
