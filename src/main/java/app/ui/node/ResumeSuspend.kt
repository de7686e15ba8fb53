/*
 * A suspend lambda that emits one fixed Interaction into a MutableInteractionSource and then
 * completes with Unit. invoke makes a fresh copy through create and runs it, so each launch keeps
 * its own label. Label 0 means not started and label 1 means the emit has already been issued.
 */
package app.ui.node

import continuation.Continuation
import kotlinx.coroutines.CoroutineScope
import interactions.Interaction
import interactions.MutableInteractionSource
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import support.SupportFunctions
import suspension.SuspendLambda

class ResumeSuspend(
    @JvmField val interactionSource: MutableInteractionSource,
    @JvmField val interaction: Interaction,
    completion: Continuation?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    @JvmField
    var label = 0

    override fun create(value: Any?, completion: Continuation): Continuation {
        return ResumeSuspend(interactionSource, interaction, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation) as ResumeSuspend).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val currentLabel = label
        // On resume, label 1 means the emit has finished, so only a failure carried in result is
        // rethrown; any other label is an illegal resume.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            SupportFunctions.throwOnFailure(result)
        } else {
            SupportFunctions.throwOnFailure(result)
            // label is set before emit so that a resume after suspension takes the finished path
            // instead of emitting again.
            label = 1
            if (interactionSource.emit(interaction, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
