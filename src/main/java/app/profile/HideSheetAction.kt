/*
 * Click handler that passes the twelve text field states to trimAllFields, then hides the sheet
 * and clears the loading flag. It holds the state objects rather than copies of their values, so
 * it acts on whatever they hold when clicked.
 */
package app.profile

import androidx.compose.runtime.MutableState

class HideSheetAction(
    private val variant: Int,
    private val nameState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val phoneState: MutableState<String>,
    private val birthdateState: MutableState<String>,
    private val addressState: MutableState<String>,
    private val genderState: MutableState<String>,
    private val photoState: MutableState<String>,
    private val idState: MutableState<String>,
    private val bioState: MutableState<String>,
    private val cityState: MutableState<String>,
    private val zipState: MutableState<String>,
    private val countryState: MutableState<String>,
    private val sheetVisibleState: MutableState<Boolean>,
    private val loadingState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        trimAllFields(
            nameState,
            emailState,
            phoneState,
            birthdateState,
            addressState,
            genderState,
            photoState,
            idState,
            bioState,
            cityState,
            zipState,
            countryState,
        )
        // Runs after the field handling, so the sheet closes only once all twelve fields have been
        // processed.
        setBooleanValue(sheetVisibleState, false)
        loadingState.value = false
    }
}
