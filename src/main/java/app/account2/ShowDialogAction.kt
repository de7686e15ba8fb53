package app.account2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.lorvaria.citizens.ui.account.AccountViewModel
import kotlinx.coroutines.CoroutineScope

private class ShowDialogAction(
    private val kind: Int,
    private val context: Context,
    private val scope: CoroutineScope,
    private val viewModel: AccountViewModel,
    private val visibleState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {

        // Kind 0 passes "9"; every other kind passes "10". The dialog is hidden once the call
        // returns.
        when(kind){
            0-> context.startGoogleSignIn(scope,viewModel,"9")
            else->context.startGoogleSignIn(scope,viewModel,"10")
        }
        visibleState.value = false
    }
}
