/*
 * Gives the 404 activity's graph an injector for Page404Fragment and binds that activity as the
 * @ActivityContext Context. Everything else comes from the included ActivityModule, and no
 * view-model factory is provided.
 */
package com.telvovel.mobileapp.home.di

import android.content.Context

import com.telvovel.mobileapp.home.activity.Page404Activity
import com.telvovel.mobileapp.home.fragment.Page404Fragment
import com.telvovel.mobileapp.internal.di.modules.ActivityModule
import com.telvovel.opcart.android.base.di.qualifier.ActivityContext
import com.telvovel.opcart.android.base.di.scope.PerActivity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [ActivityModule::class])
abstract class Page404Module {

    @ContributesAndroidInjector()
    abstract fun bindPage404Fragment(): Page404Fragment

    @PerActivity
    @Binds
    @ActivityContext
    abstract fun provideContext(activity: Page404Activity): Context
}
