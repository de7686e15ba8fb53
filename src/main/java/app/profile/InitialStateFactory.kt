/*
 * Factory of new mutable state holders, chosen by an integer variant. Variant 0 gives a state
 * holding an empty string; every other variant gives a state holding false. All holders use
 * structural equality. invoke reaches create from every branch, and the companion offers one
 * shared factory for each variant from 0 to 5.
 */
package app.profile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

class InitialStateFactory(
    private val variant: Int
) : () -> Any? {

    /**
     * Variants 1 through 5, and any unlisted number, produce identical false states; only 0
     * differs.
     */
    fun create(): MutableState<*> = when (variant) {
        0 -> mutableStateOf("", structuralEqualityPolicy())
        1 -> mutableStateOf(false, structuralEqualityPolicy())
        2 -> mutableStateOf(false, structuralEqualityPolicy())
        3 -> mutableStateOf(false, structuralEqualityPolicy())
        4 -> mutableStateOf(false, structuralEqualityPolicy())
        else -> mutableStateOf(false, structuralEqualityPolicy())
    }

    override fun invoke(): Any? = when (variant) {
        0 -> create()
        1 -> create()
        2 -> create()
        3 -> create()
        4 -> create()
        else -> create()
    }

    /**
     * These factories hold nothing but their variant, so a shared instance still returns a new
     * holder on each invoke.
     */
    companion object {
        val EMPTY_TEXT = InitialStateFactory(0)
        val FALSE_FLAG = InitialStateFactory(1)
        val SECOND_FALSE_FLAG = InitialStateFactory(2)
        val THIRD_FALSE_FLAG = InitialStateFactory(3)
        val FOURTH_FALSE_FLAG = InitialStateFactory(4)
        val FIFTH_FALSE_FLAG = InitialStateFactory(5)
    }
}
