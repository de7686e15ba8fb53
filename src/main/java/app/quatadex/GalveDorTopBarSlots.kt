package app.quatadex

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorvaria.citizens.R
import app.account2.AccountIconComposables

/** The favourites' and the list's top-bar slots, as the account screens' compiled twin names them. */
object GalveDorMenuComposables {
    val title: @Composable () -> Unit = { Text(stringResource(R.string.favorite)) }
    val navigationIconContent: @Composable () -> Unit = AccountIconComposables.navigationIconContent
}

object GalveDorOptionComposables {
    val title: @Composable () -> Unit = { Text(stringResource(R.string.trash_bank_list)) }
    val navigationIconContent: @Composable () -> Unit = AccountIconComposables.navigationIconContent
}
