/*
 * Creates view models according to a kind number. The KClass overload always hands off to
 * FactoryDefaults. The Class overload with extras also hands off, except that kind 1 returns the
 * result of w0_2. The plain Class overload returns a fixed view model type per kind, without
 * looking at the requested class, except that kind 1 delegates to unsupportedCreate.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import factory.FactoryDefaults
import kotlin.reflect.KClass
import registry.RegistryViewModel
import store.StoreViewModel
import app.viewmodel.RetainedViewModel

class ViewModelFactory(private val kind: Int) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return FactoryDefaults.createFromKClass(this, modelClass, extras)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return when (kind) {
            0 -> FactoryDefaults.createFromClass(this, modelClass, extras)
            // The result is cast to T unchecked, whatever modelClass was requested.
            1 -> androidx.lifecycle.w0_2() as T
            2 -> FactoryDefaults.createFromClass(this, modelClass, extras)
            else -> FactoryDefaults.createFromClass(this, modelClass, extras)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (kind) {
            // Casts here are unchecked, so the returned instance is never compared against
            // modelClass; a mismatch appears only when the caller uses the value.
            0 -> RetainedViewModel(true) as T
            1 -> FactoryDefaults.unsupportedCreate(modelClass)
            2 -> StoreViewModel() as T
            else -> RegistryViewModel() as T
        }
    }
}
