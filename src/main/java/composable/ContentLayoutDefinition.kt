package composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import lambdas.ActivityContentLambda

/**
 * A composable lambda of [block] under the group [key], as the Compose compiler makes for
 * setContent { }; hands on to Compose's own.
 */
class ContentLayoutDefinition(key: Int, block: ActivityContentLambda, tracked: Boolean) : (Composer, Int) -> Unit {
    private val lambda = composableLambdaInstance(key, tracked, block.content)

    override fun invoke(composer: Composer, changed: Int) {
        lambda.invoke(composer, changed)
    }
}
