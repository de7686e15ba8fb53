package model

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.vector.ImageVector

/** One tab of the bottom navigation bar: the route it opens (its id), its icon and its label. */
data class PlaceFilter(val id: String, val icon: ImageVector, @StringRes val displayName: Int)
