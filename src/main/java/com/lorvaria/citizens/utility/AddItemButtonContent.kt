/*
 * Fills a button row with a plus icon, an 8 dp gap and a centred 16 sp label, taking both the icon
 * description and the label from the add_item string resource.
 */
package com.lorvaria.citizens.utility

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvaria.citizens.R

/**
 * Declared on RowScope, so it can only be called inside a Row-based slot, where its children line
 * up horizontally.
 */
@Composable
fun RowScope.AddItemButtonContent() {
    Icon(
        imageVector = Icons.Filled.Add,
        contentDescription = stringResource(id = R.string.add_item)
    )
    Spacer(modifier = Modifier.width(8.dp))
    Text(text = stringResource(R.string.add_item), fontSize = 16.sp, textAlign = TextAlign.Center)
}
