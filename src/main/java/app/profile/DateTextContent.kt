/*
 * Displays the picker's selected date as text, formatted through Helper.
 */
package app.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import com.lorvaria.citizens.utility.Helper

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DateTextContent(dateState: DatePickerState) {
    // With no date selected yet, this falls back to the current time, so the headline still shows
    // a date.
    val millis = dateState.selectedDateMillis ?: System.currentTimeMillis()
    val date = Helper.convertMillisToDate(millis)
    Text(
        text = Helper.formattedDateToDDMMYYYY(date),
        modifier = Modifier.padding(horizontal = 24.dp),
    )
}
