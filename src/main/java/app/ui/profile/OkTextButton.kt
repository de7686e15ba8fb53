/*
 * Row-scoped slot content that renders the localized R.string.ok text and never reads its RowScope
 * receiver.
 */
package app.ui.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.lorvaria.citizens.R

val OkTextButton: @Composable RowScope.() -> Unit = {
    androidx.compose.material3.Text(text = stringResource(R.string.ok))
}
