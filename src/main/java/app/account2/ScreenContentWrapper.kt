/*
 * Passes padding, form state, text, change handler, enabled flag and click handler unchanged, in
 * the same order, to AccountScreens.EmailForm.
 */
package app.account2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

@Composable
private fun ScreenContentWrapper(
    paddingValues: PaddingValues,
    state: w.r2_2,
    text: String?,
    onTextChange: (String?) -> Unit,
    enabled: Boolean,
    onClick: () -> Unit
) {
    AccountScreens.EmailForm(
        paddingValues,
        state,
        text,
        onTextChange,
        enabled,
        onClick
    )
}
