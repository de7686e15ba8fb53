/*
 * Builds the app's navigation graph: a NavHost inside a SharedTransitionLayout maps route strings
 * to screens and picks the start route from the PIN flag. Most screens get the NavHostController
 * to move between routes. Screens that animate shared elements also get the shared-transition
 * scope and their own AnimatedContentScope. Routes with a path or query placeholder read a typed
 * argument from the back-stack entry before drawing their screen.
 */
package app.navigation.graph

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.scaleOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.account2.ForgetCredentialScreen
import app.account2.LoginScreen
import app.account2.PinScreen
import app.account2.RegisterScreen
import com.lorvaria.citizens.utility.PhotoViewerScreen
import app.ui.profile.HomeScreen
import profile.ProfileScreen
import app.galvedor.QrTransactionScreen
import setting.SettingScreen
import subsidy.SubsidyScreen
import app.transactiondetail.TransactionHistoryDetailScreen
import app.transactiondetail.TransactionHistoryScreen
import galvedor.GalveDorFavoriteListScreen
import galvedor.GalveDorListScreen
import app.ui.NavigationTransition

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun AppNavigation(
    navController: NavHostController,
    state: PaddingValues,
    usePin: Boolean,
    enabled: Boolean
) {
    // The layout wraps the whole NavHost, so every destination shares one transition scope. Shared
    // elements can then match across any two routes.
    SharedTransitionLayout {
        // Accounts with a PIN start on the PIN login screen
        val startRoute = if (usePin) "LOGIN_PIN" else "LOGIN"
        // Only the bottom inset from the padding values is applied; the top and side values in
        // state are ignored here.
        val contentModifier = Modifier.padding(bottom = state.calculateBottomPadding())

        // Each default transition is remembered under the layout scope, so the four lambdas are
        // only rebuilt when that scope changes. Each gets a different integer code. A route that
        // sets no transition of its own uses these.
        NavHost(
            navController = navController,
            startDestination = startRoute,
            modifier = contentModifier,
            enterTransition = remember(this@SharedTransitionLayout) { NavigationTransition(this@SharedTransitionLayout, 2) },
            exitTransition = remember(this@SharedTransitionLayout) { NavigationTransition(this@SharedTransitionLayout, 3) },
            popEnterTransition = remember(this@SharedTransitionLayout) { NavigationTransition(this@SharedTransitionLayout, 4) },
            popExitTransition = remember(this@SharedTransitionLayout) { NavigationTransition(this@SharedTransitionLayout, 5) }
        ) {
            // The entries below take only the controller. When several routes show the same
            // screen, such as the three PinScreen routes, this graph hands each one identical
            // arguments.
            composable("REGISTER") { RegisterScreen(navController) }
            composable("LOGIN") { LoginScreen(navController) }
            composable("FORGET_PIN") { ForgetCredentialScreen(navController) }
            composable("FORGET_PASSWORD") { ForgetCredentialScreen(navController) }
            composable("PIN") { PinScreen(navController) }
            composable("PIN_VERIF") { PinScreen(navController) }
            composable("LOGIN_PIN") { PinScreen(navController) }
            // Enter fades in over 100 ms while scaling up from 0.9. Per tween(100, 100), the scale
            // has a 100 ms duration and starts after a 100 ms delay, so it ends at 200 ms. Exit
            // runs a default scaleOut with a 100 ms fade. Pop transitions are not given here, so
            // this destination reuses these enter and exit animations for them.
            composable(
                "HOME",
                enterTransition = {
                    fadeIn(tween(100)) + scaleIn(tween(100, 100), initialScale = 0.9f)
                },
                exitTransition = { scaleOut() + fadeOut(tween(100)) }
            ) {
                HomeScreen(navController, this@SharedTransitionLayout, this)
            }
            composable(
                "PROFILE",
                enterTransition = {
                    fadeIn(tween(100)) + scaleIn(tween(100, 100), initialScale = 0.9f)
                },
                exitTransition = { scaleOut() + fadeOut(tween(100)) }
            ) {
                // Profile is the only screen given the padding values and the enabled flag, passed
                // through unchanged.
                ProfileScreen(state, navController, enabled, this@SharedTransitionLayout, this)
            }
            composable(
                "SETTING",
                enterTransition = {
                    fadeIn(tween(100)) + scaleIn(tween(100, 100), initialScale = 0.9f)
                },
                exitTransition = { scaleOut() + fadeOut(tween(100)) }
            ) {
                SettingScreen(navController)
            }
            // The placeholder is typed as Int, so navigate("QR_TRANSACTION/7") gives menuId 7. A
            // non-numeric segment does not match this route.
            composable(
                "QR_TRANSACTION/{menu_id}",
                arguments = listOf(navArgument("menu_id") { type = NavType.IntType })
            ) {
                // The null check only covers a missing arguments bundle. In that case the
                // destination draws nothing.
                val menuId = it.arguments?.getInt("menu_id")
                if (menuId != null) {
                    QrTransactionScreen(navController, menuId, this@SharedTransitionLayout, this)
                }
            }
            composable(
                "TRASH_BANK_LIST/{menu_id}",
                arguments = listOf(navArgument("menu_id") { type = NavType.IntType })
            ) {
                val menuId = it.arguments?.getInt("menu_id")
                if (menuId != null) {
                    GalveDorListScreen(navController, menuId, this@SharedTransitionLayout, this)
                }
            }
            // This route has no argument and no shared-transition scope, so it cannot join
            // shared-element animations.
            composable("TRASH_BANK_FAVORITE_LIST") { GalveDorFavoriteListScreen(navController) }
            composable(
                "TRANSACTION_HISTORY/{menu_id}",
                arguments = listOf(navArgument("menu_id") { type = NavType.IntType })
            ) {
                val menuId = it.arguments?.getInt("menu_id")
                if (menuId != null) {
                    TransactionHistoryScreen(navController, menuId, this@SharedTransitionLayout, this)
                }
            }
            // Here the Int argument identifies a transaction, not a menu, and is read under its
            // own key.
            composable(
                "TRANSACTION_HISTORY_DETAIL/{transaction_id}",
                arguments = listOf(navArgument("transaction_id") { type = NavType.IntType })
            ) {
                val transactionId = it.arguments?.getInt("transaction_id")
                if (transactionId != null) {
                    TransactionHistoryDetailScreen(navController, transactionId, this@SharedTransitionLayout, this)
                }
            }
            composable(
                "SUBSIDY/{menu_id}",
                arguments = listOf(navArgument("menu_id") { type = NavType.IntType })
            ) {
                val menuId = it.arguments?.getInt("menu_id")
                if (menuId != null) {
                    SubsidyScreen(navController, menuId, this@SharedTransitionLayout, this)
                }
            }
            // The photo travels as a query parameter inside the route string. Callers must
            // URI-encode characters such as '&', '/' or '?' or the route will not parse as
            // intended.
            composable(
                "PHOTO_VIEWER?photo={photo_data}",
                arguments = listOf(navArgument("photo_data") { type = NavType.StringType })
            ) {
                // If the photo parameter is absent, getString yields null and no viewer is shown.
                val photoData = it.arguments?.getString("photo_data")
                if (photoData != null) {
                    PhotoViewerScreen(
                        navController = navController,
                        photo = photoData,
                        sharedTransitionScope = this@SharedTransitionLayout,
                        animatedContentScope = this
                    )
                }
            }
        }
    }
}
