package xa;

/**
 * Stand-in, for the compiler only, for kotlinx-coroutines' Semaphore under the obfuscated name that
 * the decompiled library code in src/main/java uses. Nothing in this app runs it.
 */
public interface f_2 extends kotlinx.coroutines.sync.Semaphore {
}
