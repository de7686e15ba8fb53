package app.account2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.lorvaria.citizens.ui.account.AccountViewModel
import com.lorvaria.citizens.utility.Constants
import kotlinx.coroutines.CoroutineScope

internal class ShowDialogAction(
    private val kind: Int,
    private val context: Context,
    private val scope: CoroutineScope,
    private val viewModel: AccountViewModel,
    private val visibleState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {

        // Kind 0 passes SCAVENGER; every other kind passes CITIZENS. The dialog is hidden once the call
        // returns.
        when(kind){
            0-> startGoogleSignIn(context, scope, viewModel, Constants.SCAVENGER)
            else-> startGoogleSignIn(context, scope, viewModel, Constants.CITIZENS)
        }
        visibleState.value = false
    }
}
