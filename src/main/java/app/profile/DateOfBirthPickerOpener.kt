/*
 * Click callback that sets the shared dialog state to DATE_PICKER, but only while the visibility
 * flag is true; otherwise it does nothing.
 */
package app.profile

import androidx.compose.runtime.MutableState
import com.lorvaria.citizens.utility.Helper

class DateOfBirthPickerOpener(
    private val visibleState: MutableState<Boolean>,
    private val dialogState: MutableState<Helper.DialogState>
) : () -> Unit {
    override fun invoke() {
        if (visibleState.value) {
            dialogState.value = Helper.DialogState.DATE_PICKER
        }
    }
}
