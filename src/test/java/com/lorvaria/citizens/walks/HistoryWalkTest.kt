package com.lorvaria.citizens.walks

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import org.junit.Assert.assertFalse
import org.junit.Test
import java.util.TimeZone

/** Jobs 18 and 19: the transaction history, its pages and date filter, and a transaction's detail. */
class HistoryWalkTest : AppWalk() {
    private fun history() {
        home()
        walk.step("click:Riwayat transaksi sampah")
        walk.settle(1500)
    }

    /** Swipes the list up until [text] shows, each end of the list asking for the next page. */
    private fun scrollUntil(text: String) {
        repeat(12) {
            if (shown(text)) return
            rule.onNode(hasScrollToIndexAction()).performTouchInput { swipeUp() }
            walk.settle(1000)
        }
    }

    @Test
    fun aRowOpensItsDetailAndScrollingLoadsTheNextPages() {
        history()
        sees("Rp44.000")
        rule.onAllNodes(hasClickAction() and hasAnySibling(hasText("Rp44.000"))).onFirst().performClick()
        walk.settle(1000)
        sees("Detail transaksi")
        sees("Kertas HVS")
        sees("Rp30.000")
        walk.step("back")

        scrollUntil("Rp48.000")
        sees("Rp48.000")
    }

    @Test
    fun dateFilterShowsThatDayOnly() {
        // West of UTC, where the picker's UTC midnight falls on the day before.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/Sao_Paulo"))
        try {
            history()
            // The calendar button at the end of the date field.
            rule.onNode(hasClickAction() and hasAnyAncestor(hasSetTextAction())).performClick()
            walk.settle()
            walk.step("tap:Switch to text input mode")
            walk.step("type:Date=12012026")
            walk.step("click:OK")
            walk.settle(1500)
            sees("01-12-2026")
            sees("Rp50.000")
            sees("Rp48.000")
            assertFalse(shown("Rp44.000"))
            // The date is picked, not typed.
            walk.step("type:01-12-2026=2")
            sees("01-12-2026")
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
