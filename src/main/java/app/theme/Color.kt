package app.theme

import androidx.compose.ui.graphics.Color
import com.lorvaria.citizens.utility.Constants

/** The accent of the login screen's secondary actions: the "new designs" text-button colour. */
val AccentColor = Color(Constants.TEXT_BUTTON_COLOR)
