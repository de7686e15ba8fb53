package icons

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Stand-in for material-icons' cached icon fields, under the obfuscated name that
 * ToolbarIcons uses for them: the vectors it builds are kept here.
 */
object AppIcons {
    var moreVert: ImageVector? = null
    var search: ImageVector? = null
}
