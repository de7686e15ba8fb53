/*
 * Exposes ViewParent.getParent as a static, reusable function value.
 */
package app.view

import android.view.ViewParent

object ViewParentGetter {
    @JvmField
    val parentGetter: (ViewParent) -> ViewParent? = ViewParent::getParent
}
