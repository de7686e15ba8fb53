/*
 * Text button that closes the dialog held in the given state when clicked. Its label comes from
 * the content slot.
 */
package app.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.lorvaria.citizens.utility.Helper

@Composable
fun ShowDialogContent(
    state: MutableState<Helper.DialogState>,
    content: @Composable RowScope.() -> Unit,
) {
    // One dismiss action is kept for each state holder.
    val onClick = remember(state) { DismissDialogAction(state) }
    TextButton(onClick = onClick, content = content)
}
