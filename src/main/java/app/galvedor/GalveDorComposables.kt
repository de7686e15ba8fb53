package app.galvedor

import androidx.compose.runtime.Composable
import app.account2.AccountIconComposables

/** The trash-bank screen's back icon, as the account screens' compiled twin names it. */
object GalveDorComposables {
    val navigationIconContent: @Composable () -> Unit = AccountIconComposables.navigationIconContent
}
