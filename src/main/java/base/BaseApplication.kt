package base

import android.app.Application
import app.di.SingletonComponentImpl
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The application's base: it holds the application's component, where view models and their
 * factories find the app's objects.
 */
abstract class BaseApplication : Application(), GeneratedComponentManager<Any> {
    private val component by lazy { SingletonComponentImpl(this) }

    override fun generatedComponent(): Any = component
}
