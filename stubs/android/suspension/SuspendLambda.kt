package suspension

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Kotlin's SuspendLambda under the readable but made-up names
 * that the decompiled library code in src/main/java uses. Nothing in this app runs them: each
 * member throws.
 */

abstract class SuspendLambda(arity: Int, completion: continuation.Continuation?) : continuation.Continuation {
    open fun create(value: Any?, completion: continuation.Continuation): continuation.Continuation = absent()
    abstract fun invokeSuspend(result: Any?): Any?
}
