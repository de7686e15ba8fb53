/*
 * Exposes back-icon slots for the transaction screens; one object reuses the account screens'
 * lambda, and the other builds its own arrow icon.
 */
package app.transactiondetail

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorvaria.citizens.R
import app.account2.AccountIconComposables

/** The transaction screens' back icons, as the account screens' compiled twin names them. */
object TransactionDetailComposables {
    val navigationIconContent: @Composable () -> Unit = AccountIconComposables.navigationIconContent
}

object TransactionDetailIconComposables {
    /**
     * AutoMirrored flips the arrow in right-to-left layouts, and the transaction_detail string is
     * its spoken description.
     */
    val navigationIconContent: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.transaction_detail)) }
}
