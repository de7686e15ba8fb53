/*
 * Wires the app's objects by hand. SingletonComponentImpl lazily builds one Retrofit ApiService,
 * three DataStores, the Room database and the repositories on top of them. ActivityComponentImpl
 * names the view model classes and hands out a ViewModelComponentBuilderImpl, whose build()
 * returns a ViewModelComponentImpl. That component maps each view model class name to a Provider
 * that builds the view model from one of the singleton's repositories. Because every property here
 * is lazy, nothing is built until a repository is first asked for, and all view models of a type
 * then share that one repository and its store.
 */
package app.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.room.Room
import app.account.AccountTokenRepository
import app.account.GalveDorRepository
import app.account.ProfileRepository
import app.account.QrCodeRepository
import app.account.SettingRepository
import app.account.TransactionHistoryRepository
import app.builder.ViewModelComponentBuilderImpl
import app.managers.RetainedComponentBuilderEntryPoint
import com.lorvaria.citizens.data.api.ApiService
import com.lorvaria.citizens.data.local.database.CitizensDatabase
import com.lorvaria.citizens.data.local.datastore.AccountDataStore_Factory
import com.lorvaria.citizens.data.local.datastore.ProfileDataStore_Factory
import com.lorvaria.citizens.data.local.datastore.SettingDataStore_Factory
import com.lorvaria.citizens.ui.account.AccountViewModel
import com.lorvaria.citizens.ui.galvedor.GalveDorViewModel
import com.lorvaria.citizens.ui.profile.ProfileViewModel
import com.lorvaria.citizens.ui.qrtransaction.QrCodeViewModel
import com.lorvaria.citizens.ui.setting.SettingViewModel
import com.lorvaria.citizens.ui.transactionHistory.TransactionHistoryViewModel
import com.lorvaria.citizens.utility.Constants
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The application's component: one of each of the app's long-lived objects.
 */
class SingletonComponentImpl(private val context: Context) : GeneratedComponent, RetainedComponentBuilderEntryPoint {
    /**
     * Returns this instance, so code that reads singletonComponent gets the same object from this
     * component as from the other components, which hold it as a field.
     */
    val singletonComponent: SingletonComponentImpl get() = this

    /**
     * Built on the first repository access and then shared by every repository that takes it.
     * Retrofit rejects a base URL that does not end in "/", so both the property value and the
     * constant must end with one. The Gson converter turns JSON bodies into the response classes
     * that ApiService declares.
     */
    val apiService: ApiService by lazy {
        Retrofit.Builder()
            // -Dcitizens.backend points the app at the stand-in backend (README).
            .baseUrl(System.getProperty("citizens.backend") ?: Constants.BACKEND_ENDPOINT)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    // DataStore allows one instance per file, so each store is made once here.
    val accountDataStore by lazy { AccountDataStore_Factory.newInstance(context) }
    val profileDataStore by lazy { ProfileDataStore_Factory.newInstance(context) }
    val settingDataStore by lazy { SettingDataStore_Factory.newInstance(context) }

    /**
     * The database file is named "citizens_database". It is built on first access, and in this
     * class only galveDorRepository reads it.
     */
    val database: CitizensDatabase by lazy {
        Room.databaseBuilder(context, CitizensDatabase::class.java, "citizens_database").build()
    }

    /**
     * Every repository below that takes apiService gets the same single instance. Each repository
     * that stores data is paired with its own DataStore, and qrCodeRepository and
     * transactionHistoryRepository use the network only.
     */
    val accountTokenRepository by lazy { AccountTokenRepository(apiService, accountDataStore) }
    val profileRepository by lazy { ProfileRepository(apiService, profileDataStore) }
    val qrCodeRepository by lazy { QrCodeRepository(apiService) }
    val settingRepository by lazy { SettingRepository(settingDataStore) }
    val transactionHistoryRepository by lazy { TransactionHistoryRepository(apiService) }
    /**
     * Reading this property is what first builds the database, because the DAO comes from it.
     */
    val galveDorRepository by lazy { GalveDorRepository(apiService, database.galveDorFavoriteDao()) }
}

/** An activity's component that outlives its configuration changes. */
class ActivityRetainedComponentImpl(val singletonComponent: SingletonComponentImpl) : GeneratedComponent

/** An activity's component: which view models it makes, and the builder of their components. */
class ActivityComponentImpl(
    val singletonComponent: SingletonComponentImpl,
    val activityRetainedComponent: ActivityRetainedComponentImpl
) : GeneratedComponent, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    /**
     * Lists the same six class names as getHiltViewModelMap. HiltViewModelFactory uses this set to
     * decide which view models it creates itself, so a view model added to the map must also be
     * added here.
     */
    fun viewModelKeys(): Set<String> = setOf(
        AccountViewModel::class.java.name,
        ProfileViewModel::class.java.name,
        QrCodeViewModel::class.java.name,
        SettingViewModel::class.java.name,
        TransactionHistoryViewModel::class.java.name,
        GalveDorViewModel::class.java.name
    )

    override fun getViewModelKeys(): Set<String> = viewModelKeys()

    /**
     * Each call returns a fresh builder over the same singleton and retained components. As a
     * result, components built from it share every repository.
     */
    override fun getViewModelComponentBuilder() = ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent)
}

/** One view model's component: a provider for each view model, each given its repository. */
class ViewModelComponentImpl(
    private val singletonComponent: SingletonComponentImpl,
    private val activityRetainedComponent: ActivityRetainedComponentImpl
) : ViewModelComponent, GeneratedComponent, ViewModelFactoriesEntryPoint {
    /**
     * Each get() constructs a new view model. Sharing one instance across screens comes from the
     * ViewModelStore that caches it, while the repository passed in is always the singleton's
     * lazily made one.
     */
    val accountViewModelProvider = Provider<ViewModel> { AccountViewModel(singletonComponent.accountTokenRepository) }
    val profileViewModelProvider = Provider<ViewModel> { ProfileViewModel(singletonComponent.profileRepository) }
    val qrCodeViewModelProvider = Provider<ViewModel> { QrCodeViewModel(singletonComponent.qrCodeRepository) }
    val settingViewModelProvider = Provider<ViewModel> { SettingViewModel(singletonComponent.settingRepository) }
    val transactionHistoryViewModelProvider =
        Provider<ViewModel> { TransactionHistoryViewModel(singletonComponent.transactionHistoryRepository) }
    val galveDorViewModelProvider = Provider<ViewModel> { GalveDorViewModel(singletonComponent.galveDorRepository) }

    /**
     * Keyed by fully qualified class name, the key the factory looks up. A new map is built on
     * each call.
     */
    override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> = mapOf(
        AccountViewModel::class.java.name to accountViewModelProvider,
        ProfileViewModel::class.java.name to profileViewModelProvider,
        QrCodeViewModel::class.java.name to qrCodeViewModelProvider,
        SettingViewModel::class.java.name to settingViewModelProvider,
        TransactionHistoryViewModel::class.java.name to transactionHistoryViewModelProvider,
        GalveDorViewModel::class.java.name to galveDorViewModelProvider
    )

    /**
     * None of these view models uses assisted injection, so no assisted factories are listed.
     */
    override fun getHiltViewModelAssistedMap(): Map<String, Any> = emptyMap()
}
