/*
 * A suspend lambda that passes one delta and the ScrollState to a gestures call, then returns
 * Unit. isVertical picks which stored delta is sent. Label 0 starts the work, and labels 1 and 2
 * record that the vertical or horizontal delta was sent, so a resume with either label only checks
 * result for failure.
 */
package app.ui.node

import continuation.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import support.SupportFunctions
import suspension.SuspendLambda

class ScrollDeltaSuspend(
    @JvmField val isVertical: Boolean,
    @JvmField val state: ScrollState,
    @JvmField val verticalDelta: Float,
    @JvmField val horizontalDelta: Float,
    completion: Continuation?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    @JvmField
    var label = 0

    override fun create(value: Any?, completion: Continuation): Continuation {
        return ScrollDeltaSuspend(isVertical, state, verticalDelta, horizontalDelta, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation) as ScrollDeltaSuspend).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
            if (currentLabel != 1 && currentLabel != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            SupportFunctions.throwOnFailure(result)
        } else {
            SupportFunctions.throwOnFailure(result)
            // Only one of the two deltas is used per run. Example: isVertical true with deltas 12
            // and 5 sends 12 and sets label 1.
            val isVertical = this.isVertical
            val state = this.state
            if (isVertical) {
                label = 1
                if (androidx.compose.foundation.gestures.b_2.d(state, verticalDelta, this) === suspended) {
                    return suspended
                }
            } else {
                label = 2
                if (androidx.compose.foundation.gestures.b_2.d(state, horizontalDelta, this) === suspended) {
                    return suspended
                }
            }
        }
        return Unit
    }
}
