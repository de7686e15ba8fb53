/*
 * Shows one value under a bold label, the label taken from a string resource.
 */
package components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

/** A labelled value: the label above, the value under it. */
@Composable
fun InfoText(@StringRes label: Int, value: String) {
    // The Column adds no spacing, so the label sits directly on top of its value.
    Column {
        Text(text = stringResource(label), style = MaterialTheme.typography.labelMedium, fontWeight = FontWeight.Bold)
        Text(text = value, style = MaterialTheme.typography.bodyMedium)
    }
}
