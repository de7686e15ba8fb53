package app.ui.profile

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/** Creates a new holder for the value false. */
object MutableBooleanStateFactory : () -> Any? {
    /**
     * Starts false and compares values structurally.
     */
    override fun invoke(): Any? = mutableStateOf(false, structuralEqualityPolicy())
}
