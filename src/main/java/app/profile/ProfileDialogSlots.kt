/*
 * Holds reusable Compose slot lambdas for dialog button labels and animated icons, each reading
 * its text from string resources when composed. Button labels take RowScope as receiver, matching
 * Material3 button content lambdas. Icons take AnimatedVisibilityScope so they can be passed
 * straight as AnimatedVisibility content.
 */
package app.profile

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.lorvaria.citizens.R

internal object ProfileDialogSlots {
    val NoButton: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.no)) }

    val CloseButton: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.close)) }

    val CancelButton: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }

    /**
     * Sets a 16 sp font size, unlike the other button labels here, which keep the default text
     * style.
     */
    val CancelTextButton: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.ok), fontSize = 16.sp) }

    val YesButton: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.yes)) }

    /**
     * The icon's content description comes from the save string, so screen readers announce the
     * action rather than the image.
     */
    val SaveAnimation: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(Icons.Filled.Done, stringResource(R.string.save))
    }

    val EditAnimation: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(Icons.Filled.Edit, stringResource(R.string.edit))
    }
}
