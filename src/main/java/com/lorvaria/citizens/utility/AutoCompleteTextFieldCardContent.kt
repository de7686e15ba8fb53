/*
 * Shows a scrolling list of suggestion strings, one row per entry, inside a column. When the list
 * is empty it shows a single no-match row instead.
 */
package com.lorvaria.citizens.utility

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun ColumnScope.AutoCompleteTextFieldCardContent(
    listData: List<String>,
    onValueChange: (String) -> Unit,
    isExpand: MutableState<Boolean>,
    onAdditionAction: () -> Unit
) {
    // The 150.dp cap makes a long suggestion list scroll rather than stretch the card.
    LazyColumn(
        modifier = Modifier.heightIn(max = 150.dp)
    ) {
        if (listData.isNotEmpty()) {
            items(listData) { item ->
                ListItemContent(item, onValueChange, isExpand)
            }
        } else {
            // A fixed key works because this row is only ever the list's sole item.
            item(key = 1) {
                NoMatchingItem(isExpand, onAdditionAction)
            }
        }
    }
}
