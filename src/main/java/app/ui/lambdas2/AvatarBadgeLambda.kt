/*
 * Builds composable slot lambdas for a numeric badge and for an avatar image loaded with Coil.
 * badge wraps the count text in a RowScope lambda, and badgedBox puts that lambda inside a
 * Material3 Badge for a BoxScope slot. image returns a SubcomposeAsyncImageScope lambda that picks
 * what to draw from the painter's current load state: a shimmer box, a fallback icon or the loaded
 * image.
 */
package app.ui.lambdas2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import com.lorvaria.citizens.R
import com.valentinilk.shimmer.shimmer

object AvatarBadgeLambda {

    /**
     * The RowScope receiver matches the content slot of Badge, so the result can be passed
     * straight to it.
     */
    fun badge(number: Int): @Composable RowScope.() -> Unit = {
        BadgeContent(number)
    }

    /**
     * The count is captured in the returned lambda, so the badge text changes only when a new
     * lambda is built with a new number.
     */
    fun badgedBox(number: Int): @Composable BoxScope.() -> Unit = {
        Badge(content = badge(number))
    }

    fun image(size: Int): @Composable SubcomposeAsyncImageScope.() -> Unit = {
        ImageContent(size)
    }

    @Composable
    private fun BadgeContent(number: Int) {
        // Values of 1000 and above are capped, e.g. 1500 shows "999+" and 999 shows "999"; zero
        // and negative numbers are printed as they are.
        Text(
            text = if (number >= 1_000) "999+" else number.toString(),
            fontSize = 10.sp
        )
    }

    @Composable
    private fun SubcomposeAsyncImageScope.ImageContent(size: Int) {
        // Reading painter.state during composition makes this content recompose as Coil moves
        // between states.
        val state = painter.state
        if (state is AsyncImagePainter.State.Loading) {
            // placeholder while the image loads
            Box(modifier = Modifier.shimmer()) {
                Box(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.onBackground)
                        .size(size.dp)
                )
            }
        } else if (state is AsyncImagePainter.State.Error) {
            // On a failed load, the fallback avatar icon is drawn at the same size as the loading
            // placeholder.
            Icon(
                painter = painterResource(R.drawable.ic_avatar),
                contentDescription = stringResource(id = R.string.avatar),
                modifier = Modifier.size(size.dp),
                tint = MaterialTheme.colorScheme.onBackground
            )
        } else {
            // Covers both the Success and the Empty states, drawing whatever the painter currently
            // holds.
            SubcomposeAsyncImageContent()
        }
    }
}
