/*
 * Shows an indeterminate circular progress spinner, tinted with the theme's primary colour, at the
 * top-left of a full-width column.
 */
package com.lorvaria.citizens.utility

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ContentRowWithDivider() {
    val colorScheme = MaterialTheme.colorScheme
    // Full width with start alignment pins the spinner to the left edge rather than centring it.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start  // Ensure left-aligned content
    ) {
        // No progress value is passed, so the indicator spins continuously until it leaves
        // composition.
        CircularProgressIndicator(
            modifier = Modifier.height(50.dp),
            color = colorScheme.primary
        )
    }
}
