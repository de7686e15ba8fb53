package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Stand-in for material-icons' cached icon fields and getters, under the obfuscated name that
 * ToolbarIcons uses for them: the vectors it builds are kept here, and the back arrow is the real one.
 */
object AppIcons {
    var moreVert: ImageVector? = null
    var search: ImageVector? = null

    fun backIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
