/*
 * Click handler that closes any dialog by setting the shared dialog state to NONE.
 */
package app.profile

import androidx.compose.runtime.MutableState
import com.lorvaria.citizens.utility.Helper

class DismissDialogAction(
    private val stateHolder: MutableState<Helper.DialogState>
) : () -> Unit {
    override fun invoke() {
        stateHolder.value = Helper.DialogState.NONE
    }
}
