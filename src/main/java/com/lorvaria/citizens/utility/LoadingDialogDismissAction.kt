/*
 * A zero-argument callback whose invoke does nothing at all.
 */
package com.lorvaria.citizens.utility

private object LoadingDialogDismissAction : () -> Unit {
    override fun invoke() {
    }
}
