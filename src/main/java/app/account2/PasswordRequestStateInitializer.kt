/*
 * Supplies a fresh request state starting at NONE each time it is invoked, through one shared
 * instance.
 */
package app.account2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import com.lorvaria.citizens.utility.Helper

private class PasswordRequestStateInitializer private constructor() : () -> MutableState<Helper.ApiRequestState> {
    override fun invoke(): MutableState<Helper.ApiRequestState> {
        // Structural equality means writing an equal value does not notify readers.
        return mutableStateOf(Helper.ApiRequestState.NONE, structuralEqualityPolicy())
    }

    companion object {
        @JvmField val instance = PasswordRequestStateInitializer()

    }
}
