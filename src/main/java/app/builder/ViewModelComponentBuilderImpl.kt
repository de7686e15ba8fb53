package app.builder

import androidx.lifecycle.SavedStateHandle
import app.di.ActivityRetainedComponentImpl
import app.di.SingletonComponentImpl
import app.di.ViewModelComponentImpl
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder

/**
 * Builds the view model component of one view model; both the activity's factory and the one
 * that hiltViewModel() finds in a navigation destination use it.
 */
class ViewModelComponentBuilderImpl(
    val singletonComponent: SingletonComponentImpl,
    val activityRetainedComponent: ActivityRetainedComponentImpl
) : ViewModelComponentBuilder {
    var savedStateHandle: SavedStateHandle? = null
    var lifecycle: ViewModelLifecycle? = null

    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = apply { savedStateHandle = handle }

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder =
        apply { lifecycle = viewModelLifecycle }

    override fun build() = ViewModelComponentImpl(singletonComponent, activityRetainedComponent)
}
