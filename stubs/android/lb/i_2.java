package lb;

/**
 * Stand-in, for the compiler only, for Okio's BufferedSource under the obfuscated name that the
 * decompiled library code in src/main/java uses. Nothing in this app runs it.
 */
public interface i_2 {
    boolean a0(long offset, j_2 bytes);

    long k(byte b, long fromIndex, long toIndex);
}
