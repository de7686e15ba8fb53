package material

import stubs.absent

/*
 * Stand-ins, for the compiler only, for material3's colour scheme, icon, date picker and list-item
 * defaults under the readable but made-up names that the decompiled library code in src/main/java
 * uses. Nothing in this app runs them: each member throws.
 */

class ColorScheme {
    val placeholderColor: Any? get() = absent()
}

object ColorSchemeLocals {
    val localColorScheme: Any get() = absent()
}

object IconComposables {
    @JvmStatic fun icon(vararg arguments: Any?): Unit = absent()
}

fun DatePicker(vararg arguments: Any?): Unit = absent()

class DatePickerState

class DatePickerColors

class DateFormatter

object SelectableRowDefaults {
    val endPadding: Float get() = absent()
    val enterTransition: Any get() = absent()
    val exitTransition: Any get() = absent()
    val selectedMinWidth: Float get() = absent()
    val startPadding: Float get() = absent()
}

class TrailingContentLambda(content: Any?)
