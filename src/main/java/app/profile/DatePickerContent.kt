/*
 * Composable content for the date picker's confirm button, written as a (Composer, Int) function.
 * On each run that is not skipped, it enables the button only when a date is selected. It reuses a
 * remembered DatePickedAction as the click handler. It passes the handler, the modifier and the
 * enabled flag to p.b_2.a, together with ProfileComposableSingletons.confirmButtonContent.
 */
package app.profile

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvaria.citizens.utility.Helper

@OptIn(ExperimentalMaterial3Api::class)
class DatePickerContent(
    private val datePickerState: DatePickerState,
    private val dateTextState: MutableState<String>,
    private val dialogStateHolder: MutableState<Helper.DialogState>
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Nothing to recompose when the inputs are unchanged and the group can be skipped
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // This is recomputed on every run, so the button becomes enabled as soon as
            // selectedDateMillis is non-null and is disabled again if the selection is cleared.
            val enabled = datePickerState.selectedDateMillis != null

            // Only the end side gets an 8 dp gap; the other three sides are zero.
            val modifier = Modifier.padding(
                start = 0.dp,
                top = 0.dp,
                end = 8.dp,
                bottom = 0.dp
            )

            // The click handler is cached and only rebuilt when one of the captured states changes
            val invalid = composer.changed(datePickerState) or
                    composer.changed(dateTextState) or
                    composer.changed(dialogStateHolder)
            var onClick = composer.rememberedValue()
            // Composer.Empty means nothing has been remembered yet, as on the first composition.
            // Storing the new action lets later runs reuse the same instance while all three
            // states stay unchanged.
            if (invalid || onClick === Composer.Empty) {
                onClick = DatePickedAction(
                    datePickerState = datePickerState,
                    dateTextState = dateTextState,
                    dialogStateHolder = dialogStateHolder
                )
                composer.updateRememberedValue(onClick)
            }
            // The remembered value comes back untyped, so it is cast back to the click function
            // type.
            p.b_2.a(
                onClick as () -> Unit,
                modifier,
                enabled,
                null,
                null,
                null,
                null,
                null,
                null,
                ProfileComposableSingletons.confirmButtonContent,
                composer,
                805306416,
                504
            )
        }
    }
}
