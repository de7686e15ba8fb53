package app.quatadex

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorvaria.citizens.R

/** The favourites' and the list's top-bar slots, as the account screens' compiled twin names them. */
object GalveDorMenuComposables {
    val title: @Composable () -> Unit = { Text(stringResource(R.string.favorite)) }
    val navigationIconContent: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.navigation_back)) }
}

object GalveDorOptionComposables {
    val title: @Composable () -> Unit = { Text(stringResource(R.string.trash_bank_list)) }
    val navigationIconContent: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.navigation_back)) }
}
