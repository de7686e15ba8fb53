package y9;

/**
 * Stand-in, for the compiler only, for Kotlin's SuspendLambda under the obfuscated name that the
 * decompiled library code in src/main/java uses. Nothing in this app runs it.
 */
public abstract class i_2 extends c_2 {
    protected i_2(int arity, w9.e_2 completion) {
        super(completion);
    }

    public abstract w9.e_2 create(Object value, w9.e_2 completion);
}
