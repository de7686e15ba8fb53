/*
 * Builds a Compose map screen from state holders the caller supplies: a Google map with markers,
 * or a location-permission prompt, under a search bar whose suggestion list animates in and out.
 * The item picked through selectedIdState fills a modal bottom sheet, and any dialogType other
 * than NONE shows an animated dialog. At the end of each composition, deleteResult sets hasError.
 * hasError hides the suggestions, is passed to the search bar, and on error leads to a toast.
 */
package app.quatadex

import android.Manifest
import android.content.Context
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lorvaria.citizens.R
import com.lorvaria.citizens.data.api.ApiResult
import com.lorvaria.citizens.data.api.response.GalveDorData
import com.lorvaria.citizens.ui.galvedor.GalveDorViewModel
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings

/**
 * Holds no state of its own, so writes such as dismissing the sheet or typing a query go straight
 * into the caller's holders.
 */
@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3Api::class)
class GalveDorScreenContent(
    private val sheetVisibleState: State<MutableState<Boolean>>,
    private val selectedIdState: MutableIntState,
    private val context: Context,
    private val viewModel: GalveDorViewModel,
    private val listState: CameraPositionState,
    private val coroutineScope: MapUiSettings,
    private val isLoading: MutableState<Boolean>,
    private val listData: MutableState<MapProperties>,
    private val galveDorList: MutableState<List<GalveDorData>>,
    private val permissionRequester: ManagedActivityResultLauncher<String, Boolean>,
    private val sourceId: Int,
    private val modifier: FocusManager,
    private val navigator: SharedTransitionScope,
    private val scrollState: AnimatedVisibilityScope,
    private val searchQuery: MutableState<String>,
    private val hasError: MutableState<Boolean>,
    private val favoritesState: MutableState<Any>,
    private val isFavoriteLoading: MutableState<Boolean>,
    private val favoriteState: MutableState<Any>,
    private val dialogType: MutableState<DialogType>,
    private val selectedItemState: State<Any>,
    private val deleteResult: MutableState<ApiResult<*>>,
) {
    /**
     * Composable entry point, called with the padding to apply to the search column; it recomposes
     * whenever a holder it reads changes.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Takes the full width and the bottom 90% of the height; the search column declared
            // later in the same Box is drawn on top of it.
            Box(
                modifier = Modifier
                    .fillMaxHeight(0.9f)
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            ) {
                // isLoading true selects the map, while false selects the text and button that ask
                // for location permission.
                if (isLoading.value) {
                    // The 100 dp top content padding moves the map's own controls and camera focus
                    // down, below the overlaid search column.
                    GoogleMap(
                        cameraPositionState = listState,
                        properties = listData.value,
                        uiSettings = coroutineScope,
                        contentPadding = PaddingValues(top = 100.dp),
                    ) {
                        // Markers are drawn from galveDorList, and selectedIdState is passed
                        // along, the same holder the bottom sheet uses to pick its item.
                        GalveDorMarkers(galveDorList, context, selectedIdState)
                    }
                } else {
                    Box(
                        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = stringResource(
                                    R.string.rationale_permission_message,
                                    stringResource(id = R.string.location_permission)
                                ),
                                modifier = Modifier.fillMaxWidth(),
                                textAlign = TextAlign.Center
                            )
                            // Launching shows the system prompt for fine location; the Boolean
                            // result goes to the launcher's own callback, not back into this
                            // composable.
                            Button(onClick = { permissionRequester.launch(Manifest.permission.ACCESS_FINE_LOCATION) }) {
                                PermissionButtonLabel()
                            }
                        }
                    }
                }
            }
            Column(modifier = Modifier.padding(paddingValues).align(Alignment.TopCenter)) {
                // The search action runs searchGalveDor, while each text change only updates
                // searchQuery.
                GalveDorSearchBar(
                    sourceId,
                    searchQuery.value,
                    modifier,
                    hasError.value,
                    navigator,
                    scrollState,
                    { searchGalveDor(viewModel, favoritesState, searchQuery) },
                    { searchQuery.value = it }
                )
                // Suggestions show only when hasError is false, isFavoriteLoading is true and
                // galveDorList is empty; for example, a list of three items hides them whatever
                // the two flags are.
                AnimatedVisibility(
                    visible = !hasError.value && isFavoriteLoading.value && galveDorList.value.isEmpty(),
                    modifier = Modifier
                        .fillMaxWidth(0.7f)
                        .padding(horizontal = 18.dp, vertical = 8.dp)
                        .align(Alignment.CenterHorizontally),
                    enter = fadeIn(animationSpec = tween(25))
                        .plus(slideInVertically(animationSpec = tween(100), initialOffsetY = { -it }))
                        .plus(scaleIn(animationSpec = tween(100, 150), initialScale = 0.25f)),
                    exit = slideOutVertically(targetOffsetY = { -it })
                        .plus(fadeOut(animationSpec = tween(100)))
                ) {
                    // Receives the same searchQuery and favoritesState holders that the search
                    // bar's action passes to searchGalveDor.
                    SearchSuggestionList(modifier, viewModel, searchQuery, favoritesState)
                }
            }
        }
        // sheetVisibleState wraps another MutableState, so the visibility flag is read and cleared
        // through .value.value.
        if (sheetVisibleState.value.value) {
            // Item whose details are shown in the sheet, null if it is no longer listed
            val data = galveDorList.value.firstOrNull { it.id == selectedIdState.intValue }
            // Dismissing only clears the flag; selectedIdState keeps its id, so reopening shows
            // the same item while it is still in galveDorList.
            ModalBottomSheet(onDismissRequest = { sheetVisibleState.value.value = false }) {
                GalveDorDetailSheet(data, context, viewModel, favoriteState, dialogType, selectedItemState)
            }
        }
        // Any dialogType other than NONE shows the dialog; the spring's damping ratio of 0.5 lets
        // the scale overshoot before it settles.
        AnimatedVisibility(
            visible = dialogType.value != DialogType.NONE,
            enter = fadeIn().plus(scaleIn(animationSpec = spring(dampingRatio = 0.5f, stiffness = 200f))),
            exit = fadeOut()
        ) {
            GalveDorDialog(dialogType)
        }
        // Runs on every composition, so hasError follows deleteResult: Loading sets it true, which
        // hides the suggestion list, and any result other than Loading or Error clears it.
        when (deleteResult.value) {
            is ApiResult.Loading -> hasError.value = true
            is ApiResult.Error -> {
                Toast.makeText(context, stringResource(id = R.string.failed_to_fetch_trash_bank), Toast.LENGTH_SHORT)
                    .show()
                // viewModel.galveDorResult is set to None after the toast is shown.
                hasError.value = false
                // Clear the error state after reporting it
                viewModel.galveDorResult.value = ApiResult.None
            }
            else -> hasError.value = false
        }
    }
}
