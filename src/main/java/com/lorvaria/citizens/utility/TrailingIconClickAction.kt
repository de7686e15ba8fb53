/*
 * Forwards clicks to the optional handler, doing nothing when it is null.
 */
package com.lorvaria.citizens.utility

private class TrailingIconClickAction(private val onTrailingIconClick: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onTrailingIconClick?.invoke()
    }
}
