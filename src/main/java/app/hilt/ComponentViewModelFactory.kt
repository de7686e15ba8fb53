/*
 * Creates view models through Hilt components assembled by hand. With variant 0, dependency is a
 * view model component builder. create builds a component over the builder's singleton and
 * retained components, finds a provider by the requested class name, and ties the new view model's
 * clearing to a fresh retained lifecycle. With any other variant, dependency must be a Context.
 * create walks it to its Application, builds an activity-retained component from the singleton
 * component found there, and returns that component wrapped in a RetainedComponentViewModel.
 */
package app.hilt

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.builder.ViewModelComponentBuilderImpl
import app.di.ActivityRetainedComponentImpl
import app.di.SingletonComponentImpl
import app.di.ViewModelComponentImpl
import javax.inject.Provider
import app.managers.RetainedComponentBuilderEntryPoint
import app.managers.RetainedComponentViewModel
import app.managers.SavedStateHolder
import app.retained.RetainedComponentBuilder
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import java.io.Closeable
import java.util.Collections

/**
 * Variant 0 creates view models from a view model component built with [dependency];
 * any other variant creates the retained component view model for the context in [dependency].
 */
class ComponentViewModelFactory(
    private val owner: Any,
    private val variant: Int,
    private val dependency: Any
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return when (variant) {
            0 -> {
                // Each view model gets its own lifecycle, and only the closeable added below
                // dispatches it as cleared.
                val lifecycle = RetainedLifecycleImpl()
                val componentBuilder = dependency as ViewModelComponentBuilder
                // createSavedStateHandle reads the saved-state registry owner and the view model
                // store owner from extras, and it throws if either is missing.
                val savedStateHandle = extras.createSavedStateHandle()
                val builder = componentBuilder as ViewModelComponentBuilderImpl
                builder.savedStateHandle = savedStateHandle
                builder.lifecycle = lifecycle
                val component = ViewModelComponentImpl(
                    builder.singletonComponent as SingletonComponentImpl,
                    builder.activityRetainedComponent as ActivityRetainedComponentImpl
                )
                val factories = EntryPoints.get(component, ViewModelFactoriesEntryPoint::class.java) as ViewModelComponentImpl
                // Keys are fully qualified class names matched against modelClass.name, so a view
                // model class not listed here ends in the exception thrown when provider is null.
                val bindings = LinkedHashMap<String, Any>()
                bindings["com.lorvaria.citizens.ui.account.AccountViewModel"] = factories.accountViewModelProvider
                bindings["com.lorvaria.citizens.ui.profile.ProfileViewModel"] = factories.profileViewModelProvider
                bindings["com.lorvaria.citizens.ui.qrtransaction.QrCodeViewModel"] = factories.qrCodeViewModelProvider
                bindings["com.lorvaria.citizens.ui.setting.SettingViewModel"] = factories.settingViewModelProvider
                bindings["com.lorvaria.citizens.ui.transactionHistory.TransactionHistoryViewModel"] =
                    factories.transactionHistoryViewModelProvider
                bindings["com.lorvaria.citizens.ui.galvedor.GalveDorViewModel"] = factories.galveDorViewModelProvider
                val viewModelMap: Map<String, Any> =
                    if (bindings.isEmpty()) Collections.emptyMap() else Collections.unmodifiableMap(bindings)
                val provider = viewModelMap[modelClass.name] as Provider<*>?
                val creationCallback = extras[FilteringViewModelFactory.CREATION_CALLBACK_KEY]
                EntryPoints.get(component, ViewModelFactoriesEntryPoint::class.java) as ViewModelComponentImpl
                // No view model is bound with assisted injection
                val assistedFactory = Collections.emptyMap<String, Any>()[modelClass.name]
                val created: Any?
                if (assistedFactory == null) {
                    // A creation callback only makes sense for assisted view models, so one passed
                    // for a provider-bound class is rejected before anything is created.
                    if (creationCallback != null) {
                        throw IllegalStateException(
                            "Found creation callback but class " + modelClass.name +
                                " does not have an assisted factory specified in @HiltViewModel."
                        )
                    }
                    if (provider == null) {
                        throw IllegalStateException(
                            "Expected the @HiltViewModel-annotated class " + modelClass.name +
                                " to be available in the multi-binding of @HiltViewModelMap but none was found."
                        )
                    }
                    created = provider.get()
                } else {
                    if (provider != null) {
                        throw AssertionError(
                            "Found the @HiltViewModel-annotated class " + modelClass.name +
                                " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap."
                        )
                    }
                    if (creationCallback == null) {
                        throw IllegalStateException(
                            "Found @HiltViewModel-annotated class " + modelClass.name +
                                " using @AssistedInject but no creation callback was provided in CreationExtras."
                        )
                    }
                    // The callback receives the assisted factory and must return the view model
                    // instance.
                    created = creationCallback(assistedFactory)
                }
                val viewModel = created as ViewModel
                // When the view model is cleared, this closeable is closed, which dispatches
                // onCleared to the lifecycle given to the component builder.
                viewModel.addCloseable(Closeable { lifecycle.dispatchOnCleared() })
                viewModel as T
            }
            else -> {
                // The holder carries the creation extras into the retained component built below.
                val holder = SavedStateHolder()
                holder.extras = extras
                val context = dependency as Context
                val applicationContext = context.applicationContext
                val application: Application
                if (applicationContext is Application) {
                    application = applicationContext
                } else {
                    // Follows baseContext links until it reaches an Application; an application
                    // context wrapped twice is unwrapped in two steps, and meeting a context that
                    // is not a ContextWrapper first throws.
                    var current: Context = applicationContext
                    do {
                        if (current !is ContextWrapper) {
                            throw IllegalStateException(
                                "Could not find an Application in the given context: $applicationContext"
                            )
                        }
                        current = current.baseContext
                    } while (current !is Application)
                    application = current as Application
                }
                val singletonComponent = EntryPoints.get(
                    application,
                    RetainedComponentBuilderEntryPoint::class.java
                ) as SingletonComponentImpl
                // Each call builds a new retained component; ViewModelProvider stores the returned
                // view model, so one is made per store and reused while that store lives.
                val builder = RetainedComponentBuilder(singletonComponent.singletonComponent, 0)
                builder.holder = holder
                val retainedComponent = ActivityRetainedComponentImpl(builder.component as SingletonComponentImpl)
                RetainedComponentViewModel(retainedComponent, holder) as T
            }
        }
    }
}
