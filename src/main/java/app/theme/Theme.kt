package app.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import com.lorvaria.citizens.R

/**
 * The app's theme, as the settings choose it: [theme] is an entry of theme_array_key (the first
 * follows the system, the second is light, the third dark), and [dynamicColor] takes the colours
 * from the wallpaper where the system offers them (Android 12 and later).
 */
@Composable
fun CitizensTheme(theme: String, dynamicColor: Boolean, content: @Composable () -> Unit) {
    val darkTheme = when (stringArrayResource(R.array.theme_array_key).indexOf(theme)) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }
    val context = LocalContext.current
    val colorScheme = when {
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        darkTheme -> darkColorScheme()
        else -> lightColorScheme()
    }
    MaterialTheme(colorScheme = colorScheme, content = content)
}
