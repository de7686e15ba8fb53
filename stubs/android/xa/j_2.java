package xa;

/**
 * Stand-in, for the compiler only, for kotlinx-coroutines' semaphore constants under the obfuscated
 * name that the decompiled library code in src/main/java uses. Nothing in this app runs it.
 */
public final class j_2 {
    public static final int a = 0;

    private j_2() {
    }
}
