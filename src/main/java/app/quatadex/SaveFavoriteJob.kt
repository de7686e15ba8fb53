/*
 * Saves one GalveDorData item as a favorite through the repository DAO's insert call, suspending
 * until it returns.
 */
package app.quatadex

import com.lorvaria.citizens.data.api.response.GalveDorData
import com.lorvaria.citizens.ui.galvedor.GalveDorViewModel

class SaveFavoriteJob(
    private val viewModel: GalveDorViewModel,
    private val galveDorData: GalveDorData
) {
    suspend fun save() {
        viewModel.repository.dao.insertGalveDorFavorite(galveDorData)
    }
}
