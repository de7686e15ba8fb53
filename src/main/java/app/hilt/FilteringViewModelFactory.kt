/*
 * Routes view model creation either to Hilt or to a fallback factory, based on class name. A class
 * whose name is in hiltClassNames goes to a ComponentViewModelFactory built in variant 0 over
 * componentBuilder. Every other class is passed unchanged to fallbackFactory. The companion create
 * builds one of these factories for an activity from that activity's Hilt component.
 */
package app.hilt

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.builder.ViewModelComponentBuilderImpl
import app.di.ActivityComponentImpl
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint

class FilteringViewModelFactory(
    private val hiltClassNames: Set<String>,
    private val fallbackFactory: ViewModelProvider.Factory,
    componentBuilder: ViewModelComponentBuilder
) : ViewModelProvider.Factory {
    /**
     * Passes this as owner and the builder as dependency; variant 0 selects the view model
     * component path.
     */
    private val hiltFactory = ComponentViewModelFactory(this, 0, componentBuilder)

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.let { cls ->
            if (hiltClassNames.contains(cls.name)) {
                hiltFactory.create(cls)
            } else {
                fallbackFactory.create(cls)
            }
        }
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return modelClass.let { cls ->
            if (hiltClassNames.contains(cls.name)) {
                hiltFactory.create(cls, extras)
            } else {
                fallbackFactory.create(cls, extras)
            }
        }
    }

    companion object {
        /**
         * JvmField exposes the key as a static field; ComponentViewModelFactory reads it from
         * extras to find a creation callback.
         */
        @JvmField
        val CREATION_CALLBACK_KEY: CreationExtras.Key<(Any?) -> Any?> =
            object : CreationExtras.Key<(Any?) -> Any?> {}

        fun create(
            activity: ComponentActivity,
            fallbackFactory: ViewModelProvider.Factory
        ): FilteringViewModelFactory {
            // The activity must be one that Hilt injects, since its component is cast to
            // ActivityComponentImpl and any other type throws ClassCastException.
            val entryPoint = EntryPoints.get(activity, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint::class.java)
            val activityComponent = entryPoint as ActivityComponentImpl
            return FilteringViewModelFactory(
                activityComponent.viewModelKeys(),
                fallbackFactory,
                ViewModelComponentBuilderImpl(
                    activityComponent.singletonComponent,
                    activityComponent.activityRetainedComponent
                )
            )
        }
    }
}
