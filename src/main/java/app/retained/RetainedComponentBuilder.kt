package app.retained

import app.di.SingletonComponentImpl
import app.managers.SavedStateHolder

/**
 * Builds an activity's retained component from the application's [component]; [kind] is 0, the
 * only kind there is.
 */
class RetainedComponentBuilder(val component: SingletonComponentImpl, val kind: Int) {
    var holder: SavedStateHolder? = null
}
