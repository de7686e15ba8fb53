/*
 * Lazily iterates a Generator. The first value comes from initializer(), each later one from
 * step() applied to the previous value, and a null result ends iteration. Because hasNext and next
 * both compute on demand, repeated next calls still advance.
 */
package sequence

internal class GeneratorIterator(private val generator: Generator) : Iterator<Any?> {
    private var nextValue: Any? = null

    // -2: not started, -1: value handed out, 0: exhausted, 1: value ready
    private var state = -2
    override fun hasNext(): Boolean {
        if (state < 0) computeNext()
        return state == 1
    }

    override fun next(): Any? {
        if (state < 0) computeNext()
        if (state == 0) throw NoSuchElementException()
        val result = nextValue
        state = -1
        return result
    }

    private fun computeNext() {
        // step is reached only from state -1, which follows a non-null value, so the !! never sees
        // null.
        nextValue = if (state == -2) generator.initializer() else generator.step(
            nextValue!!
        )
        // Example: with initializer 1 and a step returning x+1 until 3, then null, the iterator
        // yields 1, 2, 3. State then stays 0, so hasNext is false and next throws
        // NoSuchElementException.
        state = if (nextValue == null) 0 else 1
    }
}
