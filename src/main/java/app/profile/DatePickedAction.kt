/*
 * Confirm callback for the date picker. It formats the selected date with
 * Helper.convertMillisToDate, writes it into the text state, and then closes the dialog by setting
 * the dialog state to NONE.
 */
package app.profile

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import com.lorvaria.citizens.utility.Helper

@OptIn(ExperimentalMaterial3Api::class)
class DatePickedAction(
    private val datePickerState: DatePickerState,
    private val dateTextState: MutableState<String>,
    private val dialogStateHolder: MutableState<Helper.DialogState>
) : () -> Unit {

    override fun invoke() {
        val millis = datePickerState.selectedDateMillis
        // With no selected date the text keeps its previous value, but the dialog still closes.
        if (millis != null) {
            val dateString = Helper.convertMillisToDate(millis)
            dateTextState.value = dateString
        }
        dialogStateHolder.value = Helper.DialogState.NONE
    }
}
