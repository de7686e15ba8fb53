package kotlin.jvm.internal;

/**
 * Stand-in, for the compiler only, for Kotlin's Lambda base class under the obfuscated name that
 * the decompiled library lambdas in src/main/java extend. Nothing in this app runs them.
 */
public abstract class l_2 {
    protected l_2(int arity) {
    }
}
