/*
 * Supplies the icon content for action buttons. The variant fixed at construction decides whether
 * a back arrow or a refresh icon is drawn, each with a content description from string resources.
 * The companion keeps one shared instance of each.
 */
package app.galvedor

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.lorvaria.citizens.R
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh

internal class ActionButtonContent(
    private val variant: Int
) : @Composable (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, i: Int) {
        // Only 0 selects the back arrow; 1 and any other value fall through to the refresh icon.
        when (variant) {
            0 -> Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = stringResource(R.string.navigation_back)
            )
            else -> Icon(
                imageVector = Icons.Filled.Refresh,
                contentDescription = stringResource(R.string.reload)
            )
        }
    }

    companion object {
        val backInstance = ActionButtonContent(variant = 0)
        val reloadInstance = ActionButtonContent(variant = 1)
    }
}
