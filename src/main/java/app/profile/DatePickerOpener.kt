/*
 * Sets the dialog state to DATE_PICKER when invoked, but only while the visibility flag is true;
 * it behaves exactly like DateOfBirthPickerOpener.
 */
package app.profile

import androidx.compose.runtime.MutableState
import com.lorvaria.citizens.utility.Helper

class DatePickerOpener(
    private val visibleState: MutableState<Boolean>,
    private val dialogState: MutableState<Helper.DialogState>
) : () -> Unit {

    override fun invoke() {
        if (visibleState.value) {
            dialogState.value = Helper.DialogState.DATE_PICKER
        }
    }
}
