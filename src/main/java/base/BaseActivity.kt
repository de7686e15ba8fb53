package base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.di.ActivityComponentImpl
import app.hilt.ComponentViewModelFactory
import app.hilt.FilteringViewModelFactory
import app.managers.RetainedComponentViewModel
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The activity's base: its component (built on the retained component that its view model store
 * keeps) and its default view model factory, which makes the app's view models.
 */
abstract class BaseActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    private val component by lazy {
        val retained = ViewModelProvider(this, ComponentViewModelFactory(this, 1, this))[RetainedComponentViewModel::class.java]
        ActivityComponentImpl(retained.component.singletonComponent, retained.component)
    }

    override fun generatedComponent(): Any = component

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = FilteringViewModelFactory.create(this, super.defaultViewModelProviderFactory)
}
