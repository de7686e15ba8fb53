/*
 * Predicate that returns true only when its argument is null, compared by identity.
 */
package sequence

internal object IsNullFunction : (Any?) -> Boolean {
    override fun invoke(obj: Any?): Boolean = obj === null
}
