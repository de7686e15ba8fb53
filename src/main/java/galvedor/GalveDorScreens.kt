/*
 * Two trash-bank screens and the row the second one uses. The list screen copies the view model's
 * bank list and API result into local states as they arrive. It runs location and search effects
 * keyed on those states, then passes every piece of state to GalveDorScreenContent as the body.
 * The favourites screen lists the view model's favourites and turns each row's menu choice into a
 * map intent, a detail sheet or a delete job. It shows the chosen bank's sheet only while an id is
 * chosen and the sheet flag is open.
 */
package galvedor

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.account2.FlagSetterAction
import app.profile.ProfileEventHandler
import app.quatadex.DeleteFavoriteTask
import app.quatadex.DialogType
import app.quatadex.GalveDorLocationLoader
import app.quatadex.GalveDorMenuItem
import app.quatadex.GalveDorScreenContent
import app.quatadex.GalveDorSearchSync
import app.quatadex.ToolbarIcons
import app.ui.lambdas2.ScreenContentLambda
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import com.lorvaria.citizens.R
import com.lorvaria.citizens.data.api.ApiResult
import com.lorvaria.citizens.data.api.response.GalveDorData
import com.lorvaria.citizens.ui.account.AccountViewModel
import com.lorvaria.citizens.ui.galvedor.GalveDorViewModel
import kotlinx.coroutines.launch

/** Where the map looks before the device's position is known: Bandung, at city zoom. */
private val START = CameraPosition.fromLatLngZoom(LatLng(-6.9147, 107.6098), 12f)

/**
 * TRASH_BANK_LIST: every trash bank on a map, searched by name or address, with the device's
 * position once location is allowed; choosing a bank opens its detail sheet.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalSharedTransitionApi::class)
@Composable
fun GalveDorListScreen(
    navController: NavHostController,
    menuId: Int,
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedContentScope,
) {
    val context = LocalContext.current
    val viewModel: GalveDorViewModel = hiltViewModel()
    val accountViewModel: AccountViewModel = hiltViewModel()
    // Collected from the account view model, so a login or logout recomposes the screen and
    // restarts the search effect below.
    val token by accountViewModel.token.collectAsState()
    @Suppress("UNCHECKED_CAST")
    val tokenState = rememberUpdatedState(token as Any) as MutableState<Any>
    val favorites = viewModel.favorites.collectAsState()
    val scope = rememberCoroutineScope()

    // These local copies are filled by the two effects below, not by the view model directly, so
    // the body reads plain state.
    val galveDorList = remember { mutableStateOf<List<GalveDorData>>(emptyList()) }
    val result = remember { mutableStateOf<ApiResult<*>>(ApiResult.None) }
    val searched = remember { mutableStateOf(false) }
    // Keyed on Unit, so the collection starts once, on first composition, and is cancelled only
    // when the screen leaves composition.
    LaunchedEffect(Unit) { viewModel.trashBanks.collect { galveDorList.value = it } }
    LaunchedEffect(Unit) {
        viewModel.result.collect {
            result.value = it
            // Once any Success arrives this stays true: None, then Loading gives false, Success
            // gives true, and a later Error leaves it true.
            searched.value = searched.value || it is ApiResult.Success
        }
    }

    // NO_BANK means no bank is chosen; the screen content sets a bank id here to open its sheet.
    val selectedIdState = remember { mutableIntStateOf(NO_BANK) }
    // A new flag is made each time the chosen id changes, starting as id != NO_BANK: choosing bank
    // 7 gives a true flag, and closing the sheet can set it false while the id stays 7.
    val sheetVisibleState = rememberUpdatedState(remember(selectedIdState.intValue) { mutableStateOf(selectedIdState.intValue != NO_BANK) })
    val searchQuery = remember { mutableStateOf("") }
    val searching = remember { mutableStateOf(false) }
    val savedState = remember { mutableStateOf<Any>(Unit) }
    val dialogType = remember { mutableStateOf(DialogType.NONE) }
    // The map starts on START until a position is found.
    val cameraPositionState = rememberCameraPositionState { position = START }
    val zoomState = remember { mutableStateOf(15f) }

    // The location steps: permission, location on, then the position (GalveDorLocationLoader).
    val fineGranted = remember {
        // Read only when first composed; later changes come from the permission result handler
        // below, which is given this state.
        mutableStateOf(ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
    }
    val asked = remember { mutableStateOf(false) }
    val locationOn = remember { mutableStateOf<Boolean?>(false) }
    val located = remember { mutableStateOf(false) }
    // Rebuilt whenever fineGranted changes, so the map's my-location layer turns on as soon as
    // permission is granted.
    val mapProperties = remember(fineGranted.value) { mutableStateOf(MapProperties(isMyLocationEnabled = fineGranted.value)) }
    val permissionRequester = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        // The launcher's granted flag goes to ProfileEventHandler together with fineGranted, asked
        // and 3.
        ProfileEventHandler(context, fineGranted, asked, 3)(it)
    }
    // Restarts whenever located, fineGranted or locationOn changes, cancelling any run still in
    // progress.
    LaunchedEffect(located.value, fineGranted.value, locationOn.value) {
        // Runs before the permission has been asked, or once fine location is granted; with asked
        // true and fineGranted false it does nothing, so a refusal does not lead to repeated
        // requests.
        if (!asked.value || fineGranted.value) {
            GalveDorLocationLoader(
                context, permissionRequester, located, fineGranted, locationOn, scope, viewModel, cameraPositionState, zoomState, null
            ).invokeSuspend(Unit)
        }
    }
    // Every bank on entry and again when the search is cleared (GalveDorSearchSync).
    LaunchedEffect(searchQuery.value, token) {
        // Without a token nothing is fetched; each new query or token cancels the previous run and
        // starts another.
        if (token != null) GalveDorSearchSync(viewModel, searchQuery, tokenState, null).invokeSuspend(Unit)
    }

    // The top bar's favourites action navigates to the favourites screen; the body gets the
    // Scaffold padding by invoking the returned content with it.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { ToolbarIcons.GalveDorTitle() },
                navigationIcon = { IconButton(onClick = { navController.popBackStack() }) { ToolbarIcons.BackArrow() } },
                actions = {
                    IconButton(onClick = { navController.navigate("TRASH_BANK_FAVORITE_LIST") }) { ToolbarIcons.FavoriteIcon() }
                }
            )
        }
    ) { padding ->
        GalveDorScreenContent(
            sheetVisibleState, selectedIdState, context, viewModel, cameraPositionState, MapUiSettings(), fineGranted,
            mapProperties, galveDorList, permissionRequester, menuId, LocalFocusManager.current, sharedTransitionScope,
            animatedContentScope, searchQuery, searching, tokenState, searched, savedState, dialogType, favorites, result
        )(padding)
    }
}

/**
 * TRASH_BANK_FAVORITE_LIST: the banks kept as favourites; each opens its details, its route or
 * its removal.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GalveDorFavoriteListScreen(navController: NavHostController) {
    val context = LocalContext.current
    val viewModel: GalveDorViewModel = hiltViewModel()
    // Delegated, so the list below recomposes whenever the favourites change, including after a
    // delete.
    val favorites by viewModel.favorites.collectAsState()
    // null means no bank is chosen.
    val selectedIdState = remember { mutableStateOf<Int?>(null) }
    // Keyed on the id, so each new choice makes a fresh flag that starts open; re-choosing the
    // same id keeps the old flag.
    val sheetOpen = remember(selectedIdState.value) { mutableStateOf(selectedIdState.value != null) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { ToolbarIcons.FavoriteTitle() },
                navigationIcon = { IconButton(onClick = { navController.popBackStack() }) { ToolbarIcons.BackButton() } }
            )
        }
    ) { padding ->
        if (favorites.isEmpty()) {
            // The empty state is centred in the space left by the Scaffold's padding.
            Column(
                modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp),
                verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The icon's content description reuses the empty-list message.
                Icon(Icons.AutoMirrored.Filled.List, stringResource(R.string.empty_list_trash_bank_favorite), Modifier.padding(8.dp))
                Text(text = stringResource(R.string.empty_list_trash_bank_favorite))
            }
        } else {
            // The Scaffold padding is content padding, so the first and last rows clear the bars
            // but the list still scrolls beneath them.
            LazyColumn(contentPadding = padding) {
                // A tap on the row and the detail menu item both choose this bank, which opens its
                // sheet below.
                items(favorites) { bank ->
                    FavoriteRow(bank, { selectedIdState.value = bank.id }) { menuItem ->
                        when (menuItem.labelRes) {
                            // Passes the bank's coordinate as given, as the destination of a maps
                            // URL, to whatever app handles ACTION_VIEW.
                            R.string.see_route -> context.startActivity(
                                Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=" + bank.coordinate))
                            )
                            // Same effect as tapping the row.
                            R.string.detail -> selectedIdState.value = bank.id
                            else -> viewModel.viewModelScope.launch(block = DeleteFavoriteTask(viewModel, bank.id))
                        }
                    }
                }
            }
        }
    }
    // Looked up in the current favourites, so when the chosen bank is deleted the result is null
    // and the sheet disappears.
    val selected = favorites.firstOrNull { it.id == selectedIdState.value }
    if (selected != null && sheetOpen.value) {
        // Placed outside the Scaffold so the sheet covers the whole screen; dismissal goes through
        // FlagSetterAction with the chosen-id state and 20.
        ModalBottomSheet(onDismissRequest = FlagSetterAction(selectedIdState as MutableState<Boolean?>, 20)) {
            // The sheet content is built for the chosen bank and the open flag, then invoked on
            // the sheet's column scope.
            ScreenContentLambda.sheetContent(selected, context, sheetOpen)(this)
        }
    }
}

/** One favourite: its name and city; the menu offers route, detail and removal. */
@Composable
private fun FavoriteRow(bank: GalveDorData, onOpen: () -> Unit, onMenu: (GalveDorMenuItem) -> Unit) {
    // Each row keeps its own menu state, so opening one row's menu leaves the others closed.
    val expanded = remember { mutableStateOf(false) }
    // Padding is applied after clickable, so the tap area and ripple cover the padded edges.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onOpen).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the text take the remaining width, keeping the menu button at the row's
        // end.
        Column(modifier = Modifier.weight(1f)) {
            // A missing name or address shows as an empty line rather than the text "null".
            Text(text = bank.placeName.orEmpty(), fontWeight = FontWeight.Bold)
            Text(text = bank.address.fullAddress.orEmpty())
        }
        // The Box anchors the dropdown to the menu button.
        Box {
            IconButton(onClick = { expanded.value = true }) { Icon(Icons.Filled.MoreVert, stringResource(R.string.more)) }
            DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                // The menu closes before the item is passed on, so an action that opens a sheet or
                // another app does not leave it expanded.
                GalveDorMenuItem.menuItems.forEach { item ->
                    DropdownMenuItem(
                        text = { Text(text = stringResource(item.labelRes)) },
                        leadingIcon = { Icon(painterResource(item.iconRes), contentDescription = null) },
                        onClick = {
                            expanded.value = false
                            onMenu(item)
                        }
                    )
                }
            }
        }
    }
}

/**
 * -1 stands for no bank; ids are compared against it to decide whether the sheet should show.
 */
private const val NO_BANK = -1
