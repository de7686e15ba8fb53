/*
 * Renders one of nine toolbar elements chosen by an integer index: titles, a search hint, back
 * arrows and several icons. The companion object holds one shared instance per index, and callers
 * invoke an instance inside composition. Three icons are built from hand-written vector paths the
 * first time they are needed. They are then kept in the shared AppIcons or VectorCache holders, so
 * later compositions reuse the same ImageVector instead of rebuilding it.
 */
package app.quatadex

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvaria.citizens.R
import icons.AppIcons
import vectors.VectorCache

class ToolbarIcons(private val index: Int) {

    /**
     * Called like a function inside composition; every branch emits exactly one Text or Icon for
     * the stored index.
     */
    @Composable
    operator fun invoke() {
        // Indexes 0 to 7 have their own branch; 8 and any other value, negatives included, fall
        // through to the favorite heart.
        when (index) {
            0 -> {
                // Kotlin's uppercase() uses the invariant locale rather than the device language,
                // and a long title is cut to one line with an ellipsis.
                Text(
                    text = stringResource(R.string.favorite).uppercase(),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            1 -> {
                // Indexes 1 and 7 draw the same auto-mirrored back arrow, which flips in
                // right-to-left layouts.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = stringResource(R.string.navigation_back)
                )
            }
            2 -> {
                // Vector is built once and cached
                var moreVert = AppIcons.moreVert
                // While the holder is null, the vector is built and stored; once stored, every
                // later recomposition skips the path building below.
                if (moreVert == null) {
                    // The 24-unit viewport matches the 24dp default size, so one path unit equals
                    // one dp.
                    val builder = ImageVector.Builder(
                        name = "Filled.MoreVert",
                        defaultWidth = 24.dp,
                        defaultHeight = 24.dp,
                        viewportWidth = 24.0f,
                        viewportHeight = 24.0f,
                        autoMirror = false
                    )
                    val path = PathBuilder()
                    // Traced: from (12,8), the relative curve ends at (14,6), and the reflective
                    // curves pass (12,4) and (10,6) and return to (12,8), forming a circle of
                    // radius 2 centred at (12,6). The next two subpaths repeat this at (12,12) and
                    // (12,18), giving three stacked dots.
                    path.moveTo(12.0f, 8.0f)
                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                    path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
                    path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                    path.close()
                    path.moveTo(12.0f, 10.0f)
                    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                    path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                    path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                    path.close()
                    path.moveTo(12.0f, 16.0f)
                    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                    path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                    path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                    path.close()
                    // All subpaths go into one black-filled path; Icon applies its own tint, so
                    // the black shows only where the vector is drawn untinted.
                    builder.addPath(pathData = path.nodes, fill = SolidColor(Color.Black))
                    moreVert = builder.build()
                    // Writing the vector back into the holder is what makes the caching work;
                    // without it, each composition would rebuild the paths.
                    AppIcons.moreVert = moreVert
                }
                Icon(
                    imageVector = moreVert,
                    contentDescription = stringResource(R.string.more)
                )
            }
            3 -> {
                Text(
                    text = stringResource(R.string.trash_bank_list).uppercase(),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            4 -> {
                // Joins two strings with a space; with no overflow set, a hint that is too long is
                // clipped rather than ellipsized.
                Text(
                    text = "${stringResource(R.string.search)} ${stringResource(R.string.trash_bank)}",
                    fontSize = 14.sp,
                    maxLines = 1
                )
            }
            5 -> {
                var search = AppIcons.search
                if (search == null) {
                    val builder = ImageVector.Builder(
                        name = "Rounded.Search",
                        defaultWidth = 24.dp,
                        defaultHeight = 24.dp,
                        viewportWidth = 24.0f,
                        viewportHeight = 24.0f,
                        autoMirror = false
                    )
                    val path = PathBuilder()
                    // The first subpath outlines the lens ring and the handle running toward the
                    // lower right. The second, traced from (9.5,14) through (5,9.5), (9.5,5) and
                    // (14,9.5), is a circle of radius 4.5 centred at (9.5,9.5).
                    path.moveTo(15.5f, 14.0f)
                    path.horizontalLineToRelative(-0.79f)
                    path.lineToRelative(-0.28f, -0.27f)
                    path.curveToRelative(1.2f, -1.4f, 1.82f, -3.31f, 1.48f, -5.34f)
                    path.curveToRelative(-0.47f, -2.78f, -2.79f, -5.0f, -5.59f, -5.34f)
                    path.curveToRelative(-4.23f, -0.52f, -7.79f, 3.04f, -7.27f, 7.27f)
                    path.curveToRelative(0.34f, 2.8f, 2.56f, 5.12f, 5.34f, 5.59f)
                    path.curveToRelative(2.03f, 0.34f, 3.94f, -0.28f, 5.34f, -1.48f)
                    path.lineToRelative(0.27f, 0.28f)
                    path.verticalLineToRelative(0.79f)
                    path.lineToRelative(4.25f, 4.25f)
                    path.curveToRelative(0.41f, 0.41f, 1.08f, 0.41f, 1.49f, 0.0f)
                    path.curveToRelative(0.41f, -0.41f, 0.41f, -1.08f, 0.0f, -1.49f)
                    path.lineTo(15.5f, 14.0f)
                    path.close()
                    path.moveTo(9.5f, 14.0f)
                    path.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
                    path.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f)
                    path.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f)
                    path.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f)
                    path.close()
                    builder.addPath(pathData = path.nodes, fill = SolidColor(Color.Black))
                    search = builder.build()
                    AppIcons.search = search
                }
                // Modifier order matters: the 4dp end padding sits outside, size fixes a 24dp box,
                // and the inner 2dp padding shrinks the glyph to 20dp, so the element takes 28dp
                // of width.
                Icon(
                    imageVector = search,
                    contentDescription = stringResource(R.string.search),
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .size(24.dp)
                        .padding(2.dp),
                    tint = MaterialTheme.colorScheme.onPrimary
                )
            }
            6 -> {
                // This vector is cached in VectorCache, not in AppIcons like the other two, so
                // both holders must be checked when tracing where built vectors live.
                var clear = VectorCache.clear
                if (clear == null) {
                    val builder = ImageVector.Builder(
                        name = "Rounded.Clear",
                        defaultWidth = 24.dp,
                        defaultHeight = 24.dp,
                        viewportWidth = 24.0f,
                        viewportHeight = 24.0f,
                        autoMirror = false
                    )
                    val path = PathBuilder()
                    // The path outlines an X with rounded ends; its four inner corners,
                    // (12,10.59), (10.59,12), (12,13.41) and (13.41,12), each sit 1.41 from the
                    // centre (12,12), where the bars cross.
                    path.moveTo(18.3f, 5.71f)
                    path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                    path.lineTo(12.0f, 10.59f)
                    path.lineTo(7.11f, 5.7f)
                    path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                    path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                    path.lineTo(10.59f, 12.0f)
                    path.lineTo(5.7f, 16.89f)
                    path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                    path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                    path.lineTo(12.0f, 13.41f)
                    path.lineToRelative(4.89f, 4.89f)
                    path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                    path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                    path.lineTo(13.41f, 12.0f)
                    path.lineToRelative(4.89f, -4.89f)
                    path.curveToRelative(0.38f, -0.38f, 0.38f, -1.02f, 0.0f, -1.4f)
                    path.close()
                    builder.addPath(pathData = path.nodes, fill = SolidColor(Color.Black))
                    clear = builder.build()
                    VectorCache.clear = clear
                }
                Icon(
                    imageVector = clear,
                    contentDescription = stringResource(R.string.close),
                    tint = MaterialTheme.colorScheme.onPrimary
                )
            }
            7 -> {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = stringResource(R.string.navigation_back)
                )
            }
            else -> {
                // This is the fallback for index 8 and any unlisted index: a filled heart tinted
                // with the theme's error colour.
                Icon(
                    imageVector = Icons.Filled.Favorite,
                    contentDescription = stringResource(R.string.favorite),
                    tint = MaterialTheme.colorScheme.error
                )
            }
        }
    }

    companion object {
        @JvmField val FavoriteTitle = ToolbarIcons(0)
        @JvmField val BackButton = ToolbarIcons(1)
        @JvmField val MoreIcon = ToolbarIcons(2)
        @JvmField val GalveDorTitle = ToolbarIcons(3)
        @JvmField val SearchTitle = ToolbarIcons(4)
        @JvmField val SearchIcon = ToolbarIcons(5)
        @JvmField val CloseIcon = ToolbarIcons(6)
        @JvmField val BackArrow = ToolbarIcons(7)
        @JvmField val FavoriteIcon = ToolbarIcons(8)
    }
}
