package lb;

/**
 * Stand-in, for the compiler only, for Okio's Path under the obfuscated name that the decompiled
 * library code in src/main/java uses. Nothing in this app runs it.
 */
public final class x_2 {
    private x_2() {
    }
}
