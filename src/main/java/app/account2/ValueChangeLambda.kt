/*
 * Forwards an edited text value and its validity flag to one of two callback sets, chosen once by
 * isAlternate.
 */
package app.account2

class ValueChangeLambda(
    val isAlternate: Boolean,
    val onTextChanged: (String) -> Unit,
    val onErrorChanged: (Boolean) -> Unit,
    val onValidChanged: (Boolean) -> Unit,
    val onAltTextChanged: (String) -> Unit,
    val onAltErrorChanged: (Boolean) -> Unit,
    val onAltAction: () -> Unit
) : (String, Boolean) -> Unit {
    /**
     * Either branch first stores the value and clears the error. Only a valid value then triggers
     * onValidChanged(true) or onAltAction, and an invalid one never resets validity.
     */
    override fun invoke(value: String, isValid: Boolean) {
        if (!isAlternate) {
            onTextChanged(value)
            onErrorChanged(false)
            if (isValid) {
                onValidChanged(true)
            }
        } else {
            onAltTextChanged(value)
            onAltErrorChanged(false)
            if (isValid) {
                onAltAction()
            }
        }
    }
}
