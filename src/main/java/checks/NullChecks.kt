package checks

import kotlin.jvm.internal.Intrinsics

/** Kotlin's check of a platform value, with the expression first; hands on to Intrinsics. */
object NullChecks {
    @JvmStatic
    fun checkNotNullExpressionValue(expression: String, value: Any?) = Intrinsics.checkNotNullExpressionValue(value, expression)
}
