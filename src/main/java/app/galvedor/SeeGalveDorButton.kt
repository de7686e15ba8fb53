/*
 * Supplies RowScope composable content, such as a button's label slot, that shows one bold text
 * taken from the see_trash_bank_list string resource. The companion keeps a single shared
 * instance, so callers need not build one.
 */
package app.galvedor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.lorvaria.citizens.R
import androidx.compose.ui.text.font.FontWeight

internal class SeeGalveDorButton(
    private val arity: Int
) : @Composable (RowScope, Composer, Int) -> Unit {
    @Composable
    override fun invoke(scope: RowScope, composer: Composer, i: Int) {
        Text(
            text = stringResource(R.string.see_trash_bank_list),
            fontWeight = FontWeight.Bold
        )
    }

    companion object {
        val instance = SeeGalveDorButton(arity = 3)
    }
}
