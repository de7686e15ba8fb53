/*
 * Writes a shared nullable Boolean when invoked, with the index choosing the result: 0 toggles it,
 * 19 and 20 set it to null, the listed indices set it to true, and any other index sets false.
 */
package app.account2

import androidx.compose.runtime.MutableState

class FlagSetterAction(
    private val flagState: MutableState<Boolean?>,
    private val actionIndex: Int
) : () -> Unit {
    override fun invoke() {
        when (actionIndex) {
            0 -> {
                val cur = flagState.value
                // If the flag is null, case 0 throws NullPointerException.
                flagState.value = !cur!!
            }
            1, 4, 11, 12, 13, 16 -> flagState.value = true
            19, 20 -> flagState.value = null
            else -> flagState.value = false
        }
    }
}
