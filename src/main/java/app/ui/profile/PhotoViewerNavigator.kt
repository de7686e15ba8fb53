/*
 * Builds a click action that opens the PHOTO_VIEWER route. The photo query value is read from a
 * Compose state at click time, not at construction. The (NavController, State) constructor reads a
 * UserProfile and uses the default options. The (MutableState, NavController) constructor reads a
 * File path and configures navigation through NavigationAction.NAVIGATE.
 */
package app.ui.profile

import app.profile.NavigationAction

import com.lorvaria.citizens.data.local.datastore.UserProfile

import androidx.navigation.NavController

import java.io.File

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class PhotoViewerNavigator : () -> Unit {
    private val kind: Int
    private val navigator: NavController
    private val photoState: State<*>

    /**
     * Argument order, not the state's runtime type, decides kind, since a MutableState also fits a
     * State parameter.
     */
    constructor(navigator: NavController, profileState: State<*>) {
        kind = 0
        this.navigator = navigator
        photoState = profileState
    }

    constructor(entryPoint: MutableState<*>, navigator: NavController) {
        kind = 1
        photoState = entryPoint
        this.navigator = navigator
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                // A null profile or null photo is concatenated as the text null, giving
                // PHOTO_VIEWER?photo=null; a state holding any other type throws
                // ClassCastException.
                val profile = photoState.value as UserProfile?
                navigator.navigate(
                    "PHOTO_VIEWER?photo=" + profile?.photo,
                    NavigationOptionsBuilder.DEFAULT_OPTIONS
                )
            }
            else -> {
                // A null file yields an empty value, so the route becomes PHOTO_VIEWER?photo=.
                val entryPoint = photoState.value as File?
                navigator.navigate(
                    "PHOTO_VIEWER?photo=" + (entryPoint?.getPath() ?: "")
                ) { NavigationAction.NAVIGATE(this) }
            }
        }
    }
}
