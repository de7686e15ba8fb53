/*
 * Holds composable slot lambdas, each created once and drawing one string or drawable resource;
 * @JvmField exposes each as a static field of the object rather than through a getter.
 */
package app.quatadex

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.lorvaria.citizens.R

/** The trash-bank screens' button and label slots, as their compiled singletons (OptionKeys, MenuStateKeys) name them. */
object GalveDorContent {
    @JvmField val allowButton: @Composable () -> Unit = { Text(stringResource(R.string.location_permission)) }
    @JvmField val routeButton: @Composable () -> Unit = { Text(stringResource(R.string.see_route)) }
    /**
     * The null description makes this icon decorative to accessibility services, whereas
     * animatedRouteTint has the same drawable read out as the see_route string.
     */
    @JvmField val routeButtonIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_route), contentDescription = null) }
    /**
     * Renders the same text as routeButton but is a separate lambda.
     */
    @JvmField val animatedRouteLabel: @Composable () -> Unit = { Text(stringResource(R.string.see_route)) }
    @JvmField val animatedRouteTint: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_route), stringResource(R.string.see_route)) }
    @JvmField val animatedLogo: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_logo), stringResource(R.string.app_name)) }
    @JvmField val animatedGalveDorIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_marker_selected), stringResource(R.string.trash_bank_list)) }
}
