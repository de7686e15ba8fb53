/*
 * Callback that passes the negated visibility flag to the handler, and does nothing when the
 * handler is null.
 */
package com.lorvaria.citizens.utility

private class PasswordVisibilityToggleAction(
    private val onPasswordVisibilityChange: ((Boolean) -> Unit)?,
    private val isPasswordVisible: Boolean
) : () -> Unit {
    override fun invoke() {
        onPasswordVisibilityChange?.invoke(!isPasswordVisible)
    }
}
