package app.managers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import app.di.ActivityRetainedComponentImpl

/** What the application's component is asked as when an activity's retained component is built. */
interface RetainedComponentBuilderEntryPoint

/** The creation extras of the view model that keeps an activity's retained component. */
class SavedStateHolder {
    var extras: CreationExtras? = null
}

/** Keeps an activity's retained component across configuration changes. */
class RetainedComponentViewModel(
    val component: ActivityRetainedComponentImpl,
    val holder: SavedStateHolder
) : ViewModel()
