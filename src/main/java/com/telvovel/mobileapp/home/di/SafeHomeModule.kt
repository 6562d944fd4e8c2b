/*
 * Builds a self-contained graph for SafeHomeActivity that includes no ActivityModule. It binds the
 * analytics, utility and URL helper implementations itself and constructs the pictures manager,
 * session, fingerprint helper and catalog repository by hand. Dagger orders construction by
 * dependency, so the fingerprint helper exists before the session that takes it, and the catalog
 * repository before the view-model factory. Every @Binds and @Provides method except the custom
 * tabs manager's is @PerActivity, giving one shared instance per activity.
 */
package com.telvovel.mobileapp.home.di

import android.content.Context

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.github.kittinunf.fuel.core.FuelManager
import com.telvovel.mobileapp.home.activity.SafeHomeActivity
import com.telvovel.mobileapp.home.fragment.HomeFragmentKt
import com.telvovel.mobileapp.home.viewmodel.HomeViewModelFactoryKt
import com.telvovel.mobileapp.internal.session.TelvovelSession
import com.telvovel.mobileapp.internal.session.TelvovelSessionImpl
import com.telvovel.mobileapp.internal.web.CustomTabsManager
import com.telvovel.opcart.android.base.di.qualifier.ActivityContext
import com.telvovel.opcart.android.base.di.scope.PerActivity
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.android.base.manager.impl.PicturesManagerImpl
import com.telvovel.opcart.android.base.util.FingerprintHelper
import com.telvovel.opcart.android.base.util.FingerprintHelperImpl
import com.telvovel.opcart.android.base.util.UrlUtils
import com.telvovel.opcart.android.base.util.UrlUtilsImpl
import com.telvovel.opcart.commons.data.datastore.api.ApiDataStoreImpl
import com.telvovel.opcart.commons.data.datastore.db.BrandsDao
import com.telvovel.opcart.commons.data.datastore.db.CategoriesDao
import com.telvovel.opcart.commons.data.datastore.db.DepartmentsDao
import com.telvovel.opcart.commons.data.repository.analytics.AnalyticsRepositoryImpl
import com.telvovel.opcart.commons.data.repository.catalog.CatalogRepositoryImpl
import com.telvovel.opcart.commons.data.repository.utils.UtilityRepositoryImpl
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.OpSessionDataStore
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore
import com.telvovel.opcart.commons.domain.repository.analytics.AnalyticsRepository
import com.telvovel.opcart.commons.domain.repository.catalog.CatalogRepository
import com.telvovel.opcart.commons.domain.repository.session.SessionStrategyFactory
import com.telvovel.opcart.commons.domain.repository.utils.UtilityRepository

import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository
import com.telvovel.opcart.commons.session.ApplicationSession

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import kotlinx.coroutines.CoroutineDispatcher

@Module
abstract class SafeHomeModule {

    /**
     * Lets HomeFragmentKt be injected inside SafeHomeActivity as well, receiving this graph's
     * bindings instead of those from HomeModuleKt.
     */
    @ContributesAndroidInjector
    abstract fun bindHomeFragment(): HomeFragmentKt

    @PerActivity
    @Binds
    @ActivityContext
    abstract fun provideContext(activity: SafeHomeActivity): Context


    @PerActivity
    @Binds
    abstract fun provideAnalyticsRepository(repo: AnalyticsRepositoryImpl): AnalyticsRepository

    @PerActivity
    @Binds
    abstract fun provideUtilityRepository(repo: UtilityRepositoryImpl): UtilityRepository

    @PerActivity
    @Binds
    abstract fun provideUrlUtils(utils: UrlUtilsImpl): UrlUtils

    companion object {

        /**
         * Built here from its parts, as ActivityModule.providesPicturesManager does, with this
         * activity's context.
         */
        @PerActivity
        @Provides
        fun providePicturesManager(
            @ActivityContext context: Context,
            configurationRepository: ConfigurationRepository
        ): PicturesManager = PicturesManagerImpl(context, configurationRepository)

        /**
         * One session per activity, built from this activity's context and fingerprint helper.
         */
        @PerActivity
        @Provides
        fun provideTelvovelSession(
            @ActivityContext context: Context,
            coroutineDispatcher: CoroutineDispatcher,
            applicationSession: ApplicationSession,
            sharedPrefs: SharedPrefsDataStore,
            fingerprintHelper: FingerprintHelper
        ): TelvovelSession = TelvovelSessionImpl(
            context,
            coroutineDispatcher,
            applicationSession,
            sharedPrefs,
            fingerprintHelper
        )

        /**
         * The data store is an anonymous ApiDataStoreImpl subclass created inside this method
         * rather than a binding of its own. Each activity's repository therefore owns a private
         * instance. Only baseApiUrl is overridden, and fuel and the session data store pass
         * through as supplied.
         */
        @PerActivity
        @Provides
        fun provideCatalogRepository(
            sessionFactory: SessionStrategyFactory,
            sessionDataStore: OpSessionDataStore,
            fuel: FuelManager
        ): CatalogRepository {
            // Catalog requests always go to a fixed base URL
            return CatalogRepositoryImpl(object : ApiDataStoreImpl(fuel, sessionDataStore) {
                // The getter runs on every read and returns the same constant each time, replacing
                // the inherited value.
                override val baseApiUrl: String
                    get() = "https://shop.example/"
            }, sessionFactory)
        }

        /**
         * Carries no scope annotation, so Dagger builds a new CustomTabsManager for every
         * injection point, each holding the activity context.
         */
        @Provides
        fun providesCustomTabsManager(
            @ActivityContext context: Context
        ) = CustomTabsManager(context)

        /**
         * Parameters list catalog before config, but Dagger matches them by type. The constructor
         * call keeps HomeModuleKt's order, config then catalog.
         */
        @PerActivity
        @Provides
        fun provideHomeVmFactor(
            coroutineDispatcher: CoroutineDispatcher,
            catalog: CatalogRepository,
            config: ConfigRepository,
            brandsDao: BrandsDao,
            categoriesDao: CategoriesDao,
            departmentsDao: DepartmentsDao,
            @ActivityContext context: Context
        ): HomeViewModelFactoryKt {
            return HomeViewModelFactoryKt(
                coroutineDispatcher,
                config,
                catalog,
                brandsDao,
                categoriesDao,
                departmentsDao,
                context
            )
        }

        /**
         * Consumed by provideTelvovelSession and scoped per activity, so the session and any other
         * consumer share one helper backed by the same SharedPrefsDataStore.
         */
        @PerActivity
        @Provides
        fun provideFingerprintHelper(
            @ActivityContext context: Context,
            dataStore: SharedPrefsDataStore
        ): FingerprintHelper = FingerprintHelperImpl(context, dataStore)

    }
}
