@file:OptIn(ExperimentalSharedTransitionApi::class)

package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope

/** The names under which the dashboard's compiled twins hand on ProfileInfoRow's scopes. */
typealias e2_2 = SharedTransitionScope

typealias r_2 = AnimatedContentScope
