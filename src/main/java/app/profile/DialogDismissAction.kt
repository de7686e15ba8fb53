/*
 * Callback that closes whichever dialog is open by resetting the shared dialog state to NONE.
 */
package app.profile

import androidx.compose.runtime.MutableState
import com.lorvaria.citizens.utility.Helper

class DialogDismissAction(
    private val dialogState: MutableState<Helper.DialogState>
) : () -> Unit {

    override fun invoke() {
        dialogState.value = Helper.DialogState.NONE
    }
}
