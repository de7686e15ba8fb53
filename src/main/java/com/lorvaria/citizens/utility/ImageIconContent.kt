/*
 * Draws a drawable resource as an icon with the given accessibility description and default tint.
 */
package com.lorvaria.citizens.utility

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

@Composable
private fun ImageIconContent(image: Int, description: String) {
    Icon(
        painter = painterResource(image),
        contentDescription = description
    )
}
