/*
 * Shows a Material 3 date picker whose headline is drawn by DateTextContent from the same picker
 * state, so the headline follows the selection.
 */
package app.profile

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DatePicker
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DatePickerDialogContent(
    scrollState: ScrollState,
    datePickerState: DatePickerState,
    title: @Composable () -> Unit,
) {
    // Vertical scrolling keeps the whole picker reachable when the dialog is shorter than the
    // picker.
    DatePicker(
        state = datePickerState,
        modifier = Modifier.verticalScroll(scrollState),
        title = title,
        headline = { DateTextContent(datePickerState) },
    )
}
