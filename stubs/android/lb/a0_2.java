package lb;

/**
 * Stand-in, for the compiler only, for Okio's RealBufferedSource under the obfuscated name that the
 * decompiled library code in src/main/java uses. Nothing in this app runs it.
 */
public abstract class a0_2 implements i_2 {
    private a0_2() {
    }
}
