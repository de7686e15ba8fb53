/*
 * Collects the favorites flow from the DAO and copies each emitted list into the view model's
 * favorites holder, suspending until that flow completes.
 */
package app.quatadex

import com.lorvaria.citizens.ui.galvedor.GalveDorViewModel
import kotlinx.coroutines.CoroutineScope

class CollectFavoritesTask(
    private val viewModel: GalveDorViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.dao.getAllGalveDorFavorite().collect { favorites ->
            viewModel.getDataAllFavorite().value = favorites
        }
    }
}
