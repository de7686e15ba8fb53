/*
 * Chooses top-bar pieces by phase. Phases 0, 1, 3, 4, 5, 6, 7 and 9 each pass k7.a_2.m an onClick
 * from q_2, built with the NavController and a fixed integer, plus icon content from another
 * screen's composables. Phases 2 and 8 and any other value build b1_2.a with a title and a
 * navigation icon. That icon comes from calling this function again for a lower phase.
 */
package app.account2

import androidx.compose.runtime.Composable
import app.citizens.screen.CitizensComposables
import app.transactiondetail.TransactionDetailComposables
import app.transactiondetail.TransactionDetailIconComposables
import app.galvedor.GalveDorComposables
import app.quatadex.GalveDorMenuComposables
import app.quatadex.GalveDorOptionComposables
import e5.q_2
import androidx.navigation.NavController
import r0.b1_2
import r0.e2_2
import r0.q4_2

// Odd phases render navigation icon buttons; some phases wrap one of them into a top bar.
@Composable
private fun TopBarContent(phase: Int, navController: NavController): Unit = when (phase) {
  0 -> k7.a_2.m(
    onClick = q_2(navController, 1),
    content = AccountIconComposables.navigationIconContent
  )

  1 -> k7.a_2.m(
    onClick = q_2(navController, 5),
    content = AccountTopBarComposables.navigationIconContent
  )

  2 -> b1_2.a(
    title = AccountTopBarComposables.title,
    navigationIcon = { TopBarContent(1, navController) }
  )

  3 -> k7.a_2.m(
    onClick = q_2(navController, 6),
    content = GalveDorComposables.navigationIconContent
  )

  4 -> k7.a_2.m(
    onClick = q_2(navController, 7),
    content = CitizensComposables.navigationIconContent
  )

  5 -> k7.a_2.m(
    onClick = q_2(navController, 8),
    content = TransactionDetailComposables.navigationIconContent
  )

  6 -> k7.a_2.m(
    onClick = q_2(navController, 9),
    content = TransactionDetailIconComposables.navigationIconContent
  )

  7 -> k7.a_2.m(
    onClick = q_2(navController, 10),
    content = GalveDorMenuComposables.navigationIconContent
  )

  // Phase 8 reuses phase 7's button as its navigation icon and passes q4_2.j the same
  // e2_2.a.current.c value twice.
  8 -> b1_2.a(
    title = GalveDorMenuComposables.title,
    navigationIcon = { TopBarContent(7, navController) },
    colors = q4_2.j(e2_2.a.current.c, e2_2.a.current.c)
  )

  // Phase 9's button is the navigation icon of the fallback bar below. That bar also adds actions
  // from u.h_2(13, navController).
  9 -> k7.a_2.m(
    onClick = q_2(navController, 11),
    content = GalveDorOptionComposables.navigationIconContent
  )

  else -> b1_2.a(
    title = GalveDorOptionComposables.title,
    navigationIcon = { TopBarContent(9, navController) },
    actions = u.h_2(13, navController),
    colors = q4_2.j(e2_2.a.current.c, e2_2.a.current.c)
  )
}
