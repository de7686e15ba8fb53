package vectors

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Stand-in for material-icons' cached field of the rounded Clear icon, under the obfuscated name
 * that ToolbarIcons uses for it.
 */
object VectorCache {
    var clear: ImageVector? = null
}
