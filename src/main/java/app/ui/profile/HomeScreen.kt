/*
 * Builds the home dashboard: a greeting card with the user's name and round avatar, followed by a
 * grid of menu cards taken from DashboardMenu.items. The profile comes from ProfileViewModel's
 * user flow, collected as Compose state, and isProfileComplete decides on each tap whether a card
 * navigates to "route/id" or raises a warning dialog instead. ProfileInfoRow draws each card, and
 * RepeatItems lays the cards out in rows, passing each slot a zero-based index into the menu list.
 * The avatar, card background, header and title carry shared-element keys, so a destination that
 * registers the same keys within the given transition scopes animates them across the navigation.
 */
package app.ui.profile

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest
import com.lorvaria.citizens.R
import com.lorvaria.citizens.data.local.datastore.UserProfile
import com.lorvaria.citizens.ui.profile.ProfileViewModel
import com.lorvaria.citizens.utility.Constants
import com.lorvaria.citizens.utility.Helper
import com.lorvaria.citizens.utility.UnderlinedText
import app.navigation.graph.DashboardMenu

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun HomeScreen(
    navController: NavHostController,
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedContentScope,
) {


    val context = LocalContext.current
    val scrollState = rememberScrollState()
    // The screen size is read once here and handed to every card, which scales itself from its
    // width.
    val size = Helper.screenSize()

    var items = DashboardMenu.items

    // Mendapatkan ViewModel
    val viewModel = hiltViewModel<ProfileViewModel>()

    // Mengamati data user dari ViewModel
    val profileState = viewModel.user.collectAsState()
    // Delegating to the State re-reads the latest user on each recomposition; a null user shows
    // "Guest" and counts as an incomplete profile.
    val userProfile by profileState
    // Recomputed on every recomposition, so filling in the profile lets the next tap navigate
    // without any extra refresh.
    val isProfileComplete = isProfileComplete(userProfile)
    // rememberSaveable keeps the dialog flag across configuration changes such as rotation, so an
    // open warning stays open.
    var showDialog = rememberSaveable { mutableStateOf(false) }


    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .verticalScroll(scrollState)
    ) {
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .shadow(32.dp)
                .background(MaterialTheme.colorScheme.background, RoundedCornerShape(16.dp))
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(
                        text = stringResource(R.string.welcome),
                        fontSize = 12.sp,
                        fontStyle = FontStyle.Italic,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Text(
                        userProfile?.name ?: "Guest",
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_wallet),
                            contentDescription = stringResource(R.string.wallet)
                        )
                        Text("RP10.000000000")
                    }
                }

                Spacer(modifier = Modifier.width(8.dp))

                // The request URL is IMAGE_ENDPOINT with the photo name appended by string
                // concatenation; the same photo name forms the shared-element key, so only a
                // destination using that exact key picks up the avatar transition.
                SubcomposeAsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(Constants.IMAGE_ENDPOINT + userProfile?.photo)
                        .build(),
                    contentDescription = stringResource(R.string.avatar),
                    modifier = with(sharedTransitionScope) {
                        Modifier.sharedElement(
                            rememberSharedContentState(key = "image-${userProfile?.photo}"),
                            animatedVisibilityScope = animatedContentScope
                        )
                    }
                        .clip(CircleShape)
                        .size(75.dp),
                    contentScale = ContentScale.Crop
                ) {
                    // PhotoViewerNavigator receives the State object itself rather than the
                    // current profile value.
                    SubcomposeAsyncImageContent(
                        modifier = Modifier.clickable(
                            onClick = PhotoViewerNavigator(navController, profileState)
                        )
                    )
                }
            }
        }


        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .shadow(32.dp)
                .background(MaterialTheme.colorScheme.background, RoundedCornerShape(16.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            UnderlinedText(text = stringResource(R.string.dashboard).uppercase())

            // RepeatItems(2) builds a 2 x 2 grid, so indices 0 to 3 are read and
            // DashboardMenu.items needs at least four entries.
            RepeatItems(2) { index ->
                val item = items[index]

                ProfileInfoRow(
                    item.id,
                    item.image,
                    item.icon,
                    item.title,
                    size,
                    sharedTransitionScope,
                    animatedContentScope
                ) {
                    // With a complete profile, a tap on an item with route "menu" and id 2
                    // navigates to "menu/2"; otherwise the tap only opens the warning dialog and
                    // the screen stays put.
                    if (isProfileComplete) {
                        navController.navigate("${item.route}/${item.id}")
                    } else {
                        showDialog.value = true
                    }
                }
            }
        }
    }

    // The dialog sits outside the scrolling column and is composed only while the flag is true;
    // both dismissing it and pressing OK clear the flag.
    if (showDialog.value) {

        AlertDialog(
            onDismissRequest = { showDialog.value = false },
            confirmButton = {
                TextButton(onClick = { showDialog.value = false }) { Text("OK") }
            },
            icon = { Icon(Icons.Default.Warning, contentDescription = null) },
            title = { Text("Profil belum lengkap") },
            text = { Text("Lengkapi profil Anda") })

    }


}


/**
 * Returns true only when all eight fields are non-null and hold at least one non-whitespace
 * character. For a null profile every safe call yields null, so the first check already fails and
 * the result is false. The && chain stops at the first missing field.
 */
fun isProfileComplete(userProfile: UserProfile?): Boolean {
    return userProfile?.name.isNullOrBlank() == false &&
            userProfile?.namaRole.isNullOrBlank() == false &&
            userProfile?.birthPlace.isNullOrBlank() == false &&
            userProfile?.idRole.isNullOrBlank() == false &&
            userProfile?.birthDate.isNullOrBlank() == false &&
            userProfile?.gender.isNullOrBlank() == false &&
            userProfile?.email.isNullOrBlank() == false &&
            userProfile?.phoneNumber.isNullOrBlank() == false
}

/**
 * Draws one square dashboard card with an image, a small icon badge and a centered title. The card
 * is sized from the screen width, and a tap anywhere on it calls onClick.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun ProfileInfoRow(
    id: Int,
    imageRes: Int,
    iconRes: Int,
    titleRes: Int,
    size: Helper.ScreenSize,
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedContentScope,
    onClick: () -> Unit
) {
    // The card side and image height are fractions of the screen width; a width of 400 gives a 170
    // dp card and an image height of 120.
    val cardSize = size.width * 0.425
    size.width
    val imageHeight = size.width * 0.3

    Column(
        modifier = with(sharedTransitionScope) {
            // The background key is built from the item id, so with id 2 it is "bg-content-2" and
            // pairs only with the destination element registered under that key.
            Modifier.sharedElement(
                rememberSharedContentState(key = "bg-content-$id"),
                animatedVisibilityScope = animatedContentScope
            )
        }
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(16.dp))
            .size(cardSize.toInt().dp)
            .clip(RoundedCornerShape(16.dp))
            .clickable { onClick() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Box(
            modifier = with(sharedTransitionScope) {
                // This header key is built from the icon resource rather than the item id, so it
                // matches a destination that uses the same icon resource.
                Modifier.sharedElement(
                    rememberSharedContentState(key = "header-$iconRes,"),
                    animatedVisibilityScope = animatedContentScope
                )
            }
        ) {
            // The image box is a fixed 100 dp square with 8 dp of inner padding around the
            // picture.
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = stringResource(titleRes),
                modifier = Modifier
                    .size(100.dp)
                    .padding(8.dp)
                    .height(imageHeight.toInt().dp)
            )
            // Ikon kecil di pojok kanan atas gambar
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = stringResource(titleRes),
                modifier = Modifier
                    .offset(16.dp, (-8).dp)
                    .background(MaterialTheme.colorScheme.primary, CircleShape)
                    .padding(4.dp)
                    .align(Alignment.TopEnd),
                tint = MaterialTheme.colorScheme.onPrimary
            )
        }
        // The title wraps to at most three lines, with the line height equal to the font size, and
        // ends in an ellipsis beyond that; its shared key "text-$id" follows the same id scheme as
        // the card background.
        Text(
            text = stringResource(titleRes),
            modifier = with(sharedTransitionScope) {
                Modifier.sharedElement(
                    rememberSharedContentState(key = "text-$id"),
                    animatedVisibilityScope = animatedContentScope
                )
            },
            color = Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3
        )
    }
}


// Menampilkan grid count x count; content menerima indeks mulai dari 0
@Composable
fun RepeatItems(
    count: Int,
    content: @Composable (Int) -> Unit
) {
    // Each row is centered, and the rows stack with no added spacing, so the grid's gaps come only
    // from what content draws.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both loops run from 1 to count, so a count of zero or less gives empty ranges and draws
        // nothing.
        for (rowIndex in 1..count) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                for (columnIndex in 1..count) {
                    // Converts the one-based row and column into a one-based slot number. For
                    // count 2, row 1 gives 1 and 2, and row 2 gives 3 and 4, so content receives
                    // 0, 1, 2 and 3 in reading order.
                    val itemIndex = (rowIndex - 1) * count + columnIndex
                    content(itemIndex - 1)
                }
            }
        }
    }
}
