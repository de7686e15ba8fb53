/*
 * Singleton factory that returns a new dialog-state holder on each call. The holder starts at NONE
 * and compares values structurally. It is typed Any? so it fits a () -> Any? slot.
 */
package app.profile

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import com.lorvaria.citizens.utility.Helper

object DialogStateFactory : () -> Any? {
    override fun invoke(): Any? {
        return mutableStateOf(Helper.DialogState.NONE, structuralEqualityPolicy())
    }
}
