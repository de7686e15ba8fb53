/*
 * Shows the subsidy screen: a Scaffold whose top app bar has a back button that pops the
 * navigation back stack, and below it a Header and a centred "no data" text. The whole Scaffold is
 * a shared element keyed by menuId. It can therefore animate out of the menu element that carries
 * the same key. Both scopes must come from the enclosing SharedTransitionLayout and the
 * AnimatedContent of the navigation host.
 */
package subsidy

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.lorvaria.citizens.R
import com.lorvaria.citizens.utility.Header

/** SUBSIDY: the menu's subsidy card opens here; no subsidy is offered yet. */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalSharedTransitionApi::class)
@Composable
fun SubsidyScreen(
    navController: NavHostController,
    menuId: Int,
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedContentScope,
) {
    Scaffold(
        modifier = with(sharedTransitionScope) {
            // Shared elements are matched by key, so this string must equal the key used on the
            // screen it opens from for the same menuId, or no shared transition runs.
            Modifier.sharedElement(rememberSharedContentState(key = "bg-content-$menuId"), animatedVisibilityScope = animatedContentScope)
        },
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.subsidy)) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        // The description is what screen readers announce and what tests can find
                        // the button by.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.navigation_back))
                    }
                }
            )
        }
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            // The Column takes the Scaffold's padding, so this content starts below the top bar.
            Header(R.drawable.ic_logo, R.drawable.ic_calendar, R.string.subsidy, sharedTransitionScope, animatedContentScope)
            // fillMaxWidth gives the Text the full width, so TextAlign.Center centres it on the
            // screen; with a wrapped width the centring would have no visible effect.
            Text(text = stringResource(R.string.no_data), modifier = Modifier.fillMaxWidth().padding(16.dp), textAlign = TextAlign.Center)
        }
    }
}
