package x9;

/**
 * Stand-in, for the compiler only, for Kotlin's CoroutineSingletons under the obfuscated name that
 * the decompiled library code in src/main/java uses. Nothing in this app runs it.
 */
public final class a_2 {
    public static final a_2 COROUTINE_SUSPENDED = null;

    private a_2() {
    }
}
