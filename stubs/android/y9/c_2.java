package y9;

/**
 * Stand-in, for the compiler only, for Kotlin's ContinuationImpl under the obfuscated name that the
 * decompiled library code in src/main/java uses. Nothing in this app runs it.
 */
public abstract class c_2 implements w9.e_2 {
    protected c_2(w9.e_2 completion) {
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        throw new UnsupportedOperationException("a library internal that this build does not run");
    }

    @Override
    public void resumeWith(Object result) {
        throw new UnsupportedOperationException("a library internal that this build does not run");
    }
}
