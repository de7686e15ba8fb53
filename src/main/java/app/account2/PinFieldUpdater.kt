/*
 * Stores typed text and updates two companion flags; the case index decides whether the flags are
 * reset or a comparison is made.
 */
package app.account2

import androidx.compose.runtime.MutableState

class PinFieldUpdater(
    private val textState: MutableState<String>,
    private val errorState: MutableState<Any?>,
    private val matchState: MutableState<Boolean>,
    private val caseIndex: Int
) : (String) -> Unit {
    override fun invoke(v: String) {
        when (caseIndex) {
            0, 1 -> {
                textState.value = v
                errorState.value = false
                matchState.value = false
            }
            else -> {
                // Example: if errorState holds "1234", typing "1234" sets matchState false and
                // "1235" sets it true; after case 0 or 1 has stored false, every string differs.
                textState.value = v
                // Flags whether the entered text differs from the value held in errorState
                matchState.value = v != errorState.value
            }
        }
    }
}
