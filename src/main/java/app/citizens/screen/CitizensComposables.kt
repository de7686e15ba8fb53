package app.citizens.screen

import androidx.compose.runtime.Composable
import app.account2.AccountIconComposables

/** The citizen screens' back icon, as the account screens' compiled twin names it. */
object CitizensComposables {
    val navigationIconContent: @Composable () -> Unit = AccountIconComposables.navigationIconContent
}
