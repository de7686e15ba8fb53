package app.navigation.graph

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lorvaria.citizens.R

/**
 * One card of the home dashboard's menu: its index (the menu_id its route is opened with), its
 * picture, its badge icon, its title, and the route it opens.
 */
data class DashboardMenu(
    val id: Int,
    @DrawableRes val image: Int,
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    val route: String,
) {
    companion object {
        val items = listOf(
            DashboardMenu(0, R.drawable.ic_logo, R.drawable.ic_wallet, R.string.qr_trash_transaction, "QR_TRANSACTION"),
            DashboardMenu(1, R.drawable.ic_logo, R.drawable.ic_route, R.string.trash_bank_list, "TRASH_BANK_LIST"),
            DashboardMenu(2, R.drawable.ic_logo, R.drawable.ic_history, R.string.transaction_trash_history, "TRANSACTION_HISTORY"),
            DashboardMenu(3, R.drawable.ic_logo, R.drawable.ic_calendar, R.string.subsidy, "SUBSIDY"),
        )
    }
}
