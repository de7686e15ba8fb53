/*
 * Draws a drawable resource as a decorative icon tinted with the theme's primary color. With no
 * content description, accessibility services skip it.
 */
package com.lorvaria.citizens.utility

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

@Composable
private fun TintedIconContent(icon: Int) {
    Icon(
        painter = painterResource(icon), contentDescription = null,
        tint = MaterialTheme.colorScheme.primary
    )
}
