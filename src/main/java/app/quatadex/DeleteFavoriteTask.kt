/*
 * Wraps the deletion of one favorite, chosen by the id given at construction, as a suspend
 * function taking a CoroutineScope, so callers can pass it wherever such a block is expected.
 */
package app.quatadex

import com.lorvaria.citizens.ui.galvedor.GalveDorViewModel
import kotlinx.coroutines.CoroutineScope

class DeleteFavoriteTask(
    private val viewModel: GalveDorViewModel,
    private val galveDorId: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Deletes the stored favorite whose id equals galveDorId.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.dao.deleteGalveDorFavoriteById(galveDorId)
    }
}
