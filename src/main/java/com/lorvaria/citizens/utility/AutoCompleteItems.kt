package com.lorvaria.citizens.utility

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.lorvaria.citizens.R

/** A suggestion: choosing it passes it on and closes the list. */
@Composable
internal fun ListItemContent(item: String, onValueChange: (String) -> Unit, isExpand: MutableState<Boolean>) =
    CategoryItems(title = item) {
        onValueChange(it)
        isExpand.value = false
    }

/** No suggestion matches: the row offers to add one. */
@Composable
internal fun NoMatchingItem(isExpand: MutableState<Boolean>, onAdditionAction: () -> Unit) =
    CategoryItems(title = stringResource(R.string.add_item)) {
        isExpand.value = false
        onAdditionAction()
    }
