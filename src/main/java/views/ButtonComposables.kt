package views

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner

/** The view tree's lifecycle owner; hands on to AndroidX's own. */
object ButtonComposables {
    @JvmStatic
    fun getOwner(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()

    @JvmStatic
    fun setOwner(view: View, owner: LifecycleOwner) = view.setViewTreeLifecycleOwner(owner)
}
