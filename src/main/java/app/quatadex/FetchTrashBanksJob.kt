/*
 * Fetches a list for a locale and state name through the view model's API service and publishes
 * the outcome into the view model's mutable holders. It is invoked as a suspend function taking a
 * coroutine scope, which it does not use. A failed request sets only an error result; a successful
 * one sets a success result and then the list.
 */
package app.quatadex

import com.lorvaria.citizens.data.api.ApiResult
import com.lorvaria.citizens.ui.galvedor.GalveDorViewModel
import kotlinx.coroutines.CoroutineScope

class FetchTrashBanksJob(
    private val viewModel: GalveDorViewModel,
    private val localeName: String,
    private val stateName: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetch()

    suspend fun fetch() {

        val trashBanksResponse = try {
            viewModel.repository.apiService.getGalveDorList(localeName, stateName)
        } catch (e: Exception) {
            viewModel.resultMutable.value = ApiResult.Error(e)
            // Returning here leaves trashBanksMutable holding whatever it held before.
            return
        }

        try {
            // The success flag is written before the list, so an observer of resultMutable can
            // briefly see Success next to the previous list.
            viewModel.resultMutable.value = ApiResult.Success(true)
            viewModel.trashBanksMutable.value =
                trashBanksResponse.data ?: emptyList()

        } catch (e: Exception) {
            viewModel.resultMutable.value = ApiResult.Error(e)
        }
    }
}
