/*
 * Builds the trash-bank map's pieces: markers parsed from each bank's coordinate string, a search
 * field, a not-found box that empties the query, a detail sheet for the chosen bank, and a dialog
 * reporting a favourite save. State is held by the caller and passed in. selectedIdState ties a
 * tapped marker to the chosen bank, and the detail sheet's save coroutine writes dialogType and
 * savedState. GalveDorDialog always draws itself, so when it appears is decided by the caller from
 * dialogType. Searches go through GalveDorViewModel.searchTrash with the stored token.
 */
package app.quatadex

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.lorvaria.citizens.R
import com.lorvaria.citizens.data.api.response.GalveDorData
import com.lorvaria.citizens.ui.galvedor.GalveDorViewModel
import components.InfoText
import kotlinx.coroutines.launch

/** What the favourite dialog tells: nothing yet, the bank saved, or the save failed. */
enum class DialogType { NONE, FAVORITE_SAVED, FAVORITE_FAILED }

/** The label of the location permission button. */
@Composable
fun PermissionButtonLabel() {
    Text(text = stringResource(R.string.location_permission))
}

/**
 * One marker per trash bank at its "latitude, longitude"; the chosen bank's is the selected
 * picture, and tapping one chooses it.
 */
@Composable
fun GalveDorMarkers(banks: State<List<GalveDorData>>, context: Context, selectedIdState: MutableIntState) {
    // Every recomposition redraws one marker per bank, so a new bank list or a change of selection
    // updates all markers.
    for (item in banks.value) {
        val parts = item.coordinate.split(", ")
        val latLng = LatLng(parts.first().toDouble(), parts.last().toDouble())
        // The selected picture goes to the one bank whose id equals selectedIdState, and every
        // other bank gets the unselected picture.
        val imageId = if (selectedIdState.intValue == item.id) R.drawable.ic_marker_selected else R.drawable.ic_marker_unselected
        // When getDrawable returns null, the icon is null and the marker falls back to the map's
        // default pin. Bitmap.createBitmap throws unless the drawable's intrinsic width and height
        // are both positive.
        val icon = ContextCompat.getDrawable(context, imageId)?.let { drawable ->
            val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            // A drawable draws within its bounds, so without setBounds nothing would be painted
            // into the bitmap.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            drawable.draw(Canvas(bitmap))
            BitmapDescriptorFactory.fromBitmap(bitmap)
        }
        // Returning true marks the click as handled, so the map skips its default move to the
        // marker and its info window. Setting intValue recomposes the markers so the pictures
        // swap.
        Marker(state = MarkerState(latLng), icon = icon, title = item.placeName, onClick = {
            selectedIdState.intValue = item.id
            true
        })
    }
}

/** The search field over the map; the search runs on the keyboard's search action. */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun GalveDorSearchBar(
    sourceId: Int,
    query: String,
    focusManager: FocusManager,
    searching: Boolean,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
    onSearch: () -> Unit,
    onQueryChange: (String) -> Unit,
) {
    // The keyboard's search action runs onSearch and then clears focus, which also hides the
    // keyboard. Typing only calls onQueryChange and never starts a search.
    TextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = with(sharedTransitionScope) {
            // This element pairs, for the shared transition, only with an element keyed
            // "bg-content-" plus the same sourceId, such as the one on QrTransactionScreen.
            Modifier.sharedElement(rememberSharedContentState(key = "bg-content-$sourceId"), animatedVisibilityScope = animatedVisibilityScope)
        }.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        placeholder = { ToolbarIcons.SearchTitle() },
        leadingIcon = {
            if (searching) CircularProgressIndicator(modifier = Modifier.size(20.dp), color = MaterialTheme.colorScheme.onPrimary)
            else ToolbarIcons.SearchIcon()
        },
        trailingIcon = if (query.isEmpty()) null else ({
            // Shown only while the query is non-empty. It empties the query and drops focus, but
            // does not call onSearch.
            IconButton(onClick = {
                onQueryChange("")
                focusManager.clearFocus()
            }) { ToolbarIcons.CloseIcon() }
        }),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = {
            onSearch()
            focusManager.clearFocus()
        }),
        singleLine = true,
        shape = RoundedCornerShape(24.dp),
        colors = TextFieldDefaults.colors(
            focusedContainerColor = MaterialTheme.colorScheme.primary,
            unfocusedContainerColor = MaterialTheme.colorScheme.primary,
            focusedTextColor = MaterialTheme.colorScheme.onPrimary,
            unfocusedTextColor = MaterialTheme.colorScheme.onPrimary,
            focusedPlaceholderColor = MaterialTheme.colorScheme.onPrimary,
            unfocusedPlaceholderColor = MaterialTheme.colorScheme.onPrimary,
            focusedIndicatorColor = MaterialTheme.colorScheme.primary,
            unfocusedIndicatorColor = MaterialTheme.colorScheme.primary,
        ),
    )
}

/** Searches the trash banks for the text typed, with the stored token. */
fun searchGalveDor(viewModel: GalveDorViewModel, tokenState: State<Any?>, queryState: State<String>) {
    // The token is read and cast at call time; null passes through as null, and a value that is
    // not a String throws ClassCastException.
    viewModel.searchTrash(tokenState.value as String?, queryState.value)
}

/** Shown when a search finds nothing: tapping it clears the search, which lists every bank again. */
@Composable
fun SearchSuggestionList(focusManager: FocusManager, viewModel: GalveDorViewModel, searchQuery: MutableState<String>, tokenState: State<Any?>) {
    // The background is drawn first, then clip rounds the click ripple to the same shape. Because
    // clickable comes before padding, the padded margin is also tappable.
    Box(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.primaryContainer, RoundedCornerShape(16.dp))
            .clip(RoundedCornerShape(16.dp))
            .clickable {
                // This only empties the query and drops focus. No search call is made here.
                searchQuery.value = ""
                focusManager.clearFocus()
            }
            .padding(8.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(text = stringResource(R.string.trash_bank_not_found))
    }
}

/**
 * The chosen bank: its name, telephone and address, the route to it in a maps app, and adding it
 * to the favourites, whose outcome [dialogType] shows. [favorites] are the banks stored already.
 */
@Composable
fun GalveDorDetailSheet(
    data: GalveDorData?,
    context: Context,
    viewModel: GalveDorViewModel,
    savedState: MutableState<Any>,
    dialogType: MutableState<DialogType>,
    favorites: State<Any>,
) {
    // With no bank chosen, the sheet draws nothing at all.
    if (data == null) return
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        InfoText(R.string.place_name, data.placeName.orEmpty())
        // The telephone row is left out entirely when the bank has no number.
        data.phoneNumber?.let { InfoText(R.string.phone_number, it) }
        // For example, the parts "Jl. A 1", "Sub", "Dist", "City" and "Prov" are joined into "Jl.
        // A 1, Sub, Dist, City, Prov", always in this order.
        InfoText(R.string.full_address, listOf(data.address.fullAddress, data.address.subDistrict, data.address.district, data.address.city, data.address.province).joinToString(", "))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Opens an ACTION_VIEW intent whose destination is the raw coordinate string, so any
            // app that handles the URL can show the route.
            Button(onClick = {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=" + data.coordinate)))
            }, modifier = Modifier.weight(1f)) {
                Icon(painterResource(R.drawable.ic_route), contentDescription = null)
                Text(text = stringResource(R.string.see_route), modifier = Modifier.padding(start = 8.dp))
            }
            // The favourites value is cast to a list of banks, and a bank counts as stored when
            // any entry has the same id.
            @Suppress("UNCHECKED_CAST")
            val isFavorite = (favorites.value as List<GalveDorData>).any { it.id == data.id }
            // Disabled once the bank is among the favourites, so this button cannot save it twice.
            // A later update of favorites disables it.
            OutlinedButton(enabled = !isFavorite, onClick = {
                viewModel.viewModelScope.launch {
                    // The coroutine runs in viewModelScope, so it outlives this composition.
                    // dialogType is set only after the save returns or throws. On success
                    // savedState becomes this bank; on any Exception, savedState is left as it was
                    // and FAVORITE_FAILED is shown.
                    dialogType.value = try {
                        SaveFavoriteJob(viewModel, data).save()
                        savedState.value = data
                        DialogType.FAVORITE_SAVED
                    } catch (e: Exception) {
                        DialogType.FAVORITE_FAILED
                    }
                }
            }) {
                Icon(Icons.Filled.Favorite, contentDescription = null)
                Text(text = stringResource(R.string.favorite), modifier = Modifier.padding(start = 8.dp))
            }
        }
        // The bottom spacer keeps the buttons clear of the sheet's lower edge.
        Spacer(modifier = Modifier.height(32.dp))
    }
}

/** The favourite's outcome. */
@Composable
fun GalveDorDialog(dialogType: MutableState<DialogType>) {
    // Any value other than FAVORITE_SAVED, NONE included, shows the warning icon and the failure
    // text.
    val saved = dialogType.value == DialogType.FAVORITE_SAVED
    // Both dismissing the dialog and pressing OK set dialogType back to NONE.
    AlertDialog(
        onDismissRequest = { dialogType.value = DialogType.NONE },
        confirmButton = { TextButton(onClick = { dialogType.value = DialogType.NONE }) { Text(text = stringResource(R.string.ok)) } },
        icon = { Icon(if (saved) Icons.Filled.Favorite else Icons.Filled.Warning, contentDescription = null) },
        text = { Text(text = stringResource(if (saved) R.string.favorite_saved else R.string.favorite_failed)) }
    )
}
