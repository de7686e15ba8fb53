package app.ui.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The dashboard twin's text cell. */
object ComposeEntryPoints {
    @Composable
    fun IndexedText(index: Int, text: String) = Text(text)
}
