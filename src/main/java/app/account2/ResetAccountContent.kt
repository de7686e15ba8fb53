/*
 * Shows an ActionButton with EmptyPreviewContent whose click runs ResetAccountStateAction, which
 * logs out and resets the request state and one text holder. A new action object is built on each
 * recomposition.
 */
package app.account2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.lorvaria.citizens.ui.account.AccountViewModel
import com.lorvaria.citizens.utility.Helper

class ResetAccountContent(
    private val viewModel: AccountViewModel,
    private val requestState: MutableState<Helper.ApiRequestState>,
    private val textState: MutableState<String>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ButtonComposables.ActionButton(
            action = ResetAccountStateAction(viewModel, requestState, textState),
            content = EmptyPreviewContent,
        )
    }
}
