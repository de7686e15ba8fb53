/*
 * A no-argument factory of initial values chosen by an index. Index 1 returns qa.a0_2.A(0), index
 * 14 returns Unit, and every other index returns a new MutableState starting at false or an empty
 * string. The companion keeps one shared instance for each index from 0 to 24, so callers pick a
 * variant rather than construct one. Each call to invoke still creates a fresh state object.
 */
package app.account2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

internal class StateFactory(private val index: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (index) {
            1 -> qa.a0_2.A(0)
            // The empty braces form a when branch that evaluates to Unit, so index 14 yields Unit
            // rather than a state.
            14 -> {}
            else -> createState()
        }
    }

    // Boolean-backed variants start at false, all others at an empty string
    private fun createState(): MutableState<*> {
        // With structural equality, writing a value equal to the current one is not treated as a
        // change.
        var policy = structuralEqualityPolicy<Any>()
        // For example, index 5 gives a state holding false, while index 7 falls through to else
        // and holds "".
        return when (index) {
            3 -> mutableStateOf(false, policy)
            4 -> mutableStateOf(false, policy)
            13 -> mutableStateOf(false, policy)
            18 -> mutableStateOf(false, policy)
            19 -> mutableStateOf(false, policy)
            23 -> mutableStateOf(false, policy)
            5 -> mutableStateOf(false, policy)
            6 -> mutableStateOf(false, policy)
            11 -> mutableStateOf(false, policy)
            else -> mutableStateOf("", policy)
        }
    }

    companion object {
        val Variant0 = StateFactory(0)
        val Variant1 = StateFactory(1)
        val Variant2 = StateFactory(2)
        val Variant3 = StateFactory(3)
        val Variant4 = StateFactory(4)
        val Variant5 = StateFactory(5)
        val Variant6 = StateFactory(6)
        val Variant7 = StateFactory(7)
        val Variant8 = StateFactory(8)
        val Variant9 = StateFactory(9)
        val Variant10 = StateFactory(10)
        val Variant11 = StateFactory(11)
        val Variant12 = StateFactory(12)
        val Variant13 = StateFactory(13)
        val Variant14 = StateFactory(14)
        val Variant15 = StateFactory(15)
        val Variant16 = StateFactory(16)
        val Variant17 = StateFactory(17)
        val Variant18 = StateFactory(18)
        val Variant19 = StateFactory(19)
        val Variant20 = StateFactory(20)
        val Variant21 = StateFactory(21)
        val Variant22 = StateFactory(22)
        val Variant23 = StateFactory(23)
        val Variant24 = StateFactory(24)
    }
}
