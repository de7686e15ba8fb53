package w9;

/**
 * Stand-in, for the compiler only, for Kotlin's Continuation under the obfuscated name that the
 * decompiled library code in src/main/java uses. Nothing in this app runs it.
 */
public interface e_2 extends kotlin.coroutines.Continuation<Object> {
}
