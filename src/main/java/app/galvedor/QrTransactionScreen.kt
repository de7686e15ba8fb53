/*
 * Renders the QR transaction screen, driven by the stored token and the QR view model's result
 * state. Once the account view model's token is non-null, the screen loads the QR code into the QR
 * view model, and that result state decides what the scrolling column shows. The activity window
 * is kept awake for as long as the screen is composed. The scaffold takes part in a shared-element
 * transition keyed by the id and layers decorative background shapes under the column. During
 * loading, circular placeholder shapes sit above the QR card content, which receives the profile
 * user, the QR state, the token state and the view model.
 */
package app.galvedor

import android.app.Activity
import android.view.WindowManager
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.lorvaria.citizens.data.api.ApiResult
import com.lorvaria.citizens.ui.account.AccountViewModel
import com.lorvaria.citizens.ui.profile.ProfileViewModel
import com.lorvaria.citizens.ui.qrtransaction.QrCodeViewModel
import com.lorvaria.citizens.utility.BackgroundShape1
import com.lorvaria.citizens.utility.BackgroundShape5
import com.lorvaria.citizens.utility.Helper

@OptIn(ExperimentalMaterial3Api::class, ExperimentalSharedTransitionApi::class)
@Composable
fun QrTransactionScreen(navController: NavHostController, id: Int, sharedTransitionScope: SharedTransitionScope, animatedContentScope: AnimatedContentScope) {

    val context = LocalContext.current
    // The width and height from this size are used directly as dp counts by the shape composables
    // below.
    val size = Helper.screenSize()
    val scrollState = rememberScrollState()
    // A pinned top bar stays in place while the content scrolls; its nested scroll connection is
    // attached to the Scaffold.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    val viewModel: AccountViewModel = hiltViewModel()
    val qrViewModel: QrCodeViewModel = hiltViewModel()
    // Observe user state
       val userState = viewModel.token.collectAsState()
       val showPopup = remember { mutableStateOf(false) }
    // Reading value here makes the screen recompose whenever the result changes, so qrState is a
    // snapshot of the current result.
    val qrState = qrViewModel.qrResult.collectAsState().value
    // Keyed on the stored token, which arrives after the screen enters composition: the QR code
    // is asked for once the token is there.
    LaunchedEffect(userState.value) {
        // When the key changes, Compose cancels the running effect and starts a new one, so a
        // later token replaces any load begun for an earlier one.
        val token = userState.value
        if (token == null) {
            // With no token, no request is made and only the popup flag is set.
            showPopup.value = true
        } else {
            // loadQrCode sets Loading first, so the placeholders show until Success or Error
            // arrives.
            loadQrCode(qrViewModel, token)
        }
    }

    // Keep the screen awake while the QR code is shown
    DisposableEffect(Unit) {
        // If the context is not an Activity, window is null and neither flag call runs.
        val window = (context as? Activity)?.window
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Clearing the flag on dispose keeps the screen from staying awake after this screen
        // leaves composition.
        onDispose {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

      val profileViewModel: ProfileViewModel = hiltViewModel()
      val user = profileViewModel.user.collectAsState()

    // The other side of the transition must use the same key string, for example id 3 gives
    // "bg-content-3".
    val sharedModifier = with(sharedTransitionScope) {
        Modifier.sharedElement(
            rememberSharedContentState(key = "bg-content-$id"),
            animatedVisibilityScope = animatedContentScope
        )
    }

    Scaffold(
        modifier = sharedModifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TopAppBar(
                title = { },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                scrollBehavior = scrollBehavior
            )
        }
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Drawn first inside the Box, so the column paints on top of the shapes.
            BackgroundShapes(size)
            Column(modifier = Modifier.verticalScroll(scrollState)) {
                // The placeholders appear only while loading; on Success or Error only the card
                // content remains.
                if (qrState is ApiResult.Loading) {
                    ProfileHeader(size, Modifier)
                    ProfileStats(size, Modifier)
                }
                // The value returned by QrCodeCardContent is invoked with the Column's ColumnScope
                // as its argument.
                QrCodeCardContent(user, qrState, size, context, qrViewModel, userState)(this)
            }


            }
        }
    }

/**
 * Draws two shapes, each full width by half height, one at the bottom start and one at the center
 * end; a 400 by 800 screen gives two 400 by 400 dp shapes. Shadow comes before clip, so the shadow
 * follows the shape outline, and the first shape gets a 15% white layer over its container colour.
 */
@Composable
fun BackgroundShapes(size: Helper.ScreenSize) {
    Box(modifier = Modifier.fillMaxSize()) {
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .size(size.width.dp, (size.height / 2).dp)
                .shadow(16.dp, BackgroundShape1())
                .clip(BackgroundShape1())
                .background(MaterialTheme.colorScheme.primaryContainer)
                .background(Color.White.copy(alpha = 0.15f))
        )
        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .size(size.width.dp, (size.height / 2).dp)
                .shadow(16.dp, BackgroundShape5())
                .clip(BackgroundShape5())
                .background(MaterialTheme.colorScheme.primaryContainer)
        )
    }
}

/**
 * Draws two placeholder circles. The first is a 48 dp slot centred and then pushed left by end
 * padding of half the screen width, so a 400-wide screen gives 200 dp. Vertical padding applied
 * after size narrows its drawn area to 48 by 36 dp. The second is a 24 dp slot at the start with
 * 16 dp inset.
 */
@Composable
fun ProfileHeader(size: Helper.ScreenSize, modifier: Modifier) {

    Column(modifier = modifier) {

                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(end = size.width.dp / 2)
                            .size(48.dp)
                            .padding(vertical = 6.dp)
                            .shadow(16.dp, CircleShape)
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.primaryContainer)

                    )
                    Box(
                        modifier = Modifier
                            .align(Alignment.Start)
                            .padding(start = 16.dp)
                            .size(24.dp)
                            .padding(vertical = 2.dp)
                            .shadow(16.dp, CircleShape)
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.primaryContainer)
                    )
    }
}

/**
 * Draws two end-aligned placeholder circles: a 32 dp slot inset by a quarter of the screen width
 * (100 dp on a 400-wide screen) with an extra white layer, then a 64 dp slot inset 16 dp with 32
 * dp below it.
 */
@Composable
fun ProfileStats(size: Helper.ScreenSize, modifier: Modifier) {
    Column(modifier = modifier) {

        Box(
            modifier = Modifier
                .align(Alignment.End)
                .padding(end = size.width.dp / 4, bottom = 8.dp)
                .size(32.dp)
                .padding(vertical = 2.dp)
                .shadow(16.dp, CircleShape)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.primaryContainer)
                .background(Color.White.copy(alpha = 0.15f))

        )
        Box(
            modifier = Modifier
                .align(Alignment.End)
                .padding(end = 16.dp, bottom = 32.dp)
                .size(64.dp)
                .padding(vertical = 6.dp)
                .shadow(16.dp, CircleShape)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.primaryContainer)
        )
    }
}
