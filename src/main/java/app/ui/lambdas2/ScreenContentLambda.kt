/*
 * Builds the composable content for a bottom navigation bar and for a bottom sheet about one
 * place. animatedContent returns an AnimatedVisibilityScope lambda that draws one entry per
 * PlaceFilter and highlights the entry whose id matches the current route. Tapping another entry
 * navigates through NavigationLambda.NAVIGATE_HOME. sheetContent returns a ColumnScope lambda that
 * shows the place name and a joined address, plus a button that opens the address in a maps app.
 * The button closes the sheet by writing false to the MutableState that is shared with the caller.
 */
package app.ui.lambdas2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.lorvaria.citizens.R
import com.lorvaria.citizens.data.api.response.AddressData
import com.lorvaria.citizens.data.api.response.GalveDorData
import components.InfoText
import model.PlaceFilter

object ScreenContentLambda {

    /**
     * The arguments are captured, so the returned lambda draws the bar from the items and route
     * that were passed when it was built.
     */
    fun animatedContent(
        items: List<PlaceFilter>,
        selection: NavDestination?,
        navController: NavController,
    ): @Composable AnimatedVisibilityScope.() -> Unit = {
        AnimatedContent(items, selection, navController)
    }

    /**
     * isSheetOpen is owned by the caller; the button inside the sheet is the only place here that
     * writes to it.
     */
    fun sheetContent(
        trash: GalveDorData?,
        context: Context,
        isSheetOpen: MutableState<Boolean>,
    ): @Composable ColumnScope.() -> Unit = {
        SheetContent(trash, context, isSheetOpen)
    }

    @Composable
    private fun AnimatedContent(
        items: List<PlaceFilter>,
        selection: NavDestination?,
        navController: NavController
    ) {
        // Stacks a fixed 80dp rounded background and the row of entries, both aligned to the
        // bottom centre. The row uses 20dp of horizontal padding against the background's 16dp, so
        // the entries sit 4dp inside its edges.
        Box(
            modifier = Modifier
                .background(Color.Transparent)
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // rounded background behind the items
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(26.dp))
                    .fillMaxWidth()
                    .height(80.dp)
            )
            // Every entry gets weight 1f, so the entries share the width equally, e.g. four
            // entries get a quarter each.
            Row(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 8.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Bottom
            ) {
                for (item in items) {
                    // Compares the route string of the current destination with the entry id. When
                    // selection is null, no entry is selected and every entry is drawn as
                    // clickable.
                    val isSelected = selection?.route == item.id

                    // The selected entry is drawn as a raised round button with a bold label, and
                    // its onClick is empty, so tapping the current entry does not navigate.
                    if (isSelected) {
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .padding(bottom = 12.dp),
                            verticalArrangement = Arrangement.spacedBy(4.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            FloatingActionButton(
                                onClick = {},
                                shape = CircleShape,
                                containerColor = MaterialTheme.colorScheme.primaryContainer,
                                contentColor = MaterialTheme.colorScheme.onPrimaryContainer
                            ) {
                                Icon(imageVector = item.icon, contentDescription = null)
                            }
                            Text(
                                text = stringResource(item.displayName),
                                color = MaterialTheme.colorScheme.onPrimary,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    } else {
                        // clip comes before clickable, so the touch ripple is cut to the 24dp
                        // rounded shape.
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 16.dp, vertical = 8.dp)
                                .clip(RoundedCornerShape(24.dp))
                                .clickable {
                                    // NAVIGATE_HOME pops back to "HOME" and saves the popped
                                    // state, then sets launchSingleTop and restoreState. Switching
                                    // between entries therefore restores each one's saved state
                                    // instead of stacking copies.
                                    navController.navigate(item.id) { NavigationLambda.NAVIGATE_HOME(this) }
                                },
                            verticalArrangement = Arrangement.spacedBy(4.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Icon(
                                imageVector = item.icon,
                                contentDescription = stringResource(item.displayName),
                                modifier = Modifier
                                    .background(MaterialTheme.colorScheme.secondaryContainer, CircleShape)
                                    .padding(4.dp),
                                tint = MaterialTheme.colorScheme.primary
                            )
                            Text(
                                text = stringResource(item.displayName),
                                color = MaterialTheme.colorScheme.onPrimary,
                                fontSize = 12.sp,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun SheetContent(
        trash: GalveDorData?,
        context: Context,
        isSheetOpen: MutableState<Boolean>
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // If the data or its name is null, the row is still shown with an empty value.
            val placeName: String = trash?.placeName ?: ""
            /// place name
            InfoText(R.string.place_name, placeName)
            /// address
            val address: AddressData? = trash?.address
            // The address row appears only when an address exists. Its five fields are joined in
            // the order full address, sub-district, district, city, province, separated by ", ".
            // An empty field still gets its separator.
            if (address != null) {
                // prepare address
                val addressText = buildString {
                    append(address.fullAddress)
                    append(", ")
                    append(address.subDistrict)
                    append(", ")
                    append(address.district)
                    append(", ")
                    append(address.city)
                    append(", ")
                    append(address.province)
                }

                InfoText(R.string.full_address, addressText)
            }
            // The sheet is closed on every click, even when there is no address to open.
            Button(
                onClick = {
                    // shows the address in a maps app and closes the sheet
                    val location = trash?.address
                    if (location != null) {
                        // Only fullAddress goes into the geo query, not the joined text;
                        // Uri.encode escapes its spaces and commas.
                        val uri = Uri.parse("geo:0,0?q=" + Uri.encode(location.fullAddress))
                        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
                    isSheetOpen.value = false
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                // The button label reuses the same full_address string as the address row above.
                Text(text = stringResource(R.string.full_address))
            }

            // Together with the column's 16dp spacing, this leaves 48dp below the button.
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}
