package layouts

import android.view.ViewGroup

/** The layout of the activity's ComposeView, as setContent gives it. */
object ViewLayouts {
    @JvmField
    val DEFAULT_LAYOUT_PARAMS = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
