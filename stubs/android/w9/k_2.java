package w9;

/**
 * Stand-in, for the compiler only, for Kotlin's EmptyCoroutineContext under the obfuscated name
 * that the decompiled library code in src/main/java uses. Nothing in this app runs it.
 */
public final class k_2 {
    public static final Object m = null;

    private k_2() {
    }
}
