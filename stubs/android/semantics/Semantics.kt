package semantics

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose UI's semantics properties, actions and
 * configuration under the readable but made-up names that the decompiled library code in
 * src/main/java uses. Nothing in this app runs them: each member throws.
 */

interface SemanticsPropertyReceiver

class SemanticsConfiguration : SemanticsPropertyReceiver {
    fun set(key: Any?, value: Any?): Unit = absent()
}

class SemanticsKey {
    fun setValue(receiver: SemanticsPropertyReceiver, value: Any?): Unit = absent()
}

object SemanticsProperties {
    val horizontalScrollAxisRange: SemanticsKey get() = absent()
    val isTraversalGroup: SemanticsKey get() = absent()
    val verticalScrollAxisRange: SemanticsKey get() = absent()
}

object SemanticsDelegates {
    val delegatedProperties: Array<Any?> get() = absent()
}

object SemanticsActions {
    val scrollBy: Any get() = absent()
}

class ScrollAxisRange(value: Any?, maxValue: Any?, reverseScrolling: Boolean)

class AccessibilityAction(label: String?, action: Any?)
