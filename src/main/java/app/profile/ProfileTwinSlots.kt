package app.profile

import androidx.compose.runtime.MutableState
import app.account2.ButtonContent

/*
 * The helpers and labels that the compiled twins of the profile screen name.
 */

fun getBooleanValue(state: t0.g1_2): Boolean = state.getValue() as Boolean

fun setBooleanValue(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun trimAllFields(vararg fields: MutableState<String>) {
    fields.forEach { it.value = it.value.trim() }
}

object ProfileIcons {
    val buttonContent = ButtonContent.closeInfoButton
}

object ProfileComposableSingletons {
    val cancelButtonContent = ProfileDialogSlots.CancelButton
    val confirmButtonContent = ButtonContent.okButton
}
