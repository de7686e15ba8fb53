/*
 * Renders a text button whose click runs a HideSheetAction built from the fourteen profile states
 * passed in. The caller supplies the label through the RowScope content slot.
 */
package app.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun ChangeTrackingContent(
    emailState: MutableState<String>,
    nameState: MutableState<String>,
    birthdateState: MutableState<String>,
    phoneState: MutableState<String>,
    genderState: MutableState<String>,
    addressState: MutableState<String>,
    idState: MutableState<String>,
    photoState: MutableState<String>,
    cityState: MutableState<String>,
    bioState: MutableState<String>,
    countryState: MutableState<String>,
    zipState: MutableState<String>,
    sheetVisibleState: MutableState<Boolean>,
    loadingState: MutableState<Boolean>,
    content: @Composable RowScope.() -> Unit,
) {
    // Keyed on every state holder, so the action is rebuilt only when a holder object is replaced.
    // Value edits reuse the same action, which reads the current values when clicked.
    val onClick = remember(
        emailState,
        nameState,
        birthdateState,
        phoneState,
        genderState,
        addressState,
        idState,
        photoState,
        cityState,
        bioState,
        countryState,
        zipState,
        sheetVisibleState,
        loadingState,
    ) {
        // Arguments are positional and follow HideSheetAction's constructor order, with name
        // before email, which differs from this function's parameter order.
        HideSheetAction(
            1,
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
            sheetVisibleState,
            loadingState,
        )
    }
    TextButton(onClick = onClick, content = content)
}
