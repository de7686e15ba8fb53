/*
 * Holds one footer lambda for the transaction history list, created once. fillMaxWidth stretches
 * the spinner's row, and wrapContentWidth then centres the spinner at its own width.
 */
package app.history

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The transaction history list's footer while the next page loads. */
object HistoryComposableSingletons {
    val footerItem: @Composable LazyItemScope.() -> Unit = {
        CircularProgressIndicator(modifier = Modifier.fillMaxWidth().wrapContentWidth())
    }
}
