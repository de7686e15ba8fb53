package app.history

/** A lazy list's content type by index: [contentType] of the item there. [kind] is 1. */
class IndexedContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
    private val kind: Int,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
