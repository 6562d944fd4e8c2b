/*
 * Wires the home activity's Dagger graph by binding HomeActivityKt as the @ActivityContext
 * Context, adding an injector for HomeFragmentKt, and building one HomeViewModelFactoryKt per
 * activity. The factory is built from the dispatcher, config and catalog repositories, the three
 * DAOs and that context. Bindings not declared here must come from ActivityModule or an enclosing
 * component.
 */
package com.telvovel.mobileapp.home.di

import android.content.Context

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.mobileapp.home.activity.HomeActivityKt
import com.telvovel.mobileapp.home.fragment.HomeFragmentKt
import com.telvovel.mobileapp.home.viewmodel.HomeViewModelFactoryKt
import com.telvovel.mobileapp.internal.di.modules.ActivityModule
import com.telvovel.opcart.android.base.di.qualifier.ActivityContext
import com.telvovel.opcart.android.base.di.scope.PerActivity
import com.telvovel.opcart.commons.data.datastore.db.BrandsDao
import com.telvovel.opcart.commons.data.datastore.db.CategoriesDao
import com.telvovel.opcart.commons.data.datastore.db.DepartmentsDao
import com.telvovel.opcart.commons.domain.repository.catalog.CatalogRepository

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import kotlinx.coroutines.CoroutineDispatcher

@Module(includes = [ActivityModule::class])
abstract class HomeModuleKt {

    @ContributesAndroidInjector()
    abstract fun bindHomeFragment(): HomeFragmentKt

    @PerActivity
    @Binds
    @ActivityContext
    abstract fun provideContext(activity: HomeActivityKt): Context

    companion object {

        @PerActivity
        @Provides
        fun provideHomeVmFactory(
            coroutineDispatcher: CoroutineDispatcher,
            config: ConfigRepository,
            catalog: CatalogRepository,
            brandsDao: BrandsDao,
            categoriesDao: CategoriesDao,
            departmentsDao: DepartmentsDao,
            @ActivityContext context: Context
        ): HomeViewModelFactoryKt {
            return HomeViewModelFactoryKt(coroutineDispatcher, config, catalog, brandsDao, categoriesDao, departmentsDao, context)
        }


    }
}
