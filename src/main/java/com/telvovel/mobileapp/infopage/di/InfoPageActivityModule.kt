/*
 * Dagger module for the info page activity. It pulls in ActivityModule's bindings and exposes the
 * InfoPageActivity itself as the activity-qualified Context, scoped to that activity. It also
 * generates a subcomponent so InfoPageFragment can be injected.
 */
package com.telvovel.mobileapp.infopage.di

import android.content.Context

import com.telvovel.mobileapp.infopage.activity.InfoPageActivity
import com.telvovel.mobileapp.infopage.fragment.InfoPageFragment
import com.telvovel.mobileapp.internal.di.modules.ActivityModule
import com.telvovel.opcart.android.base.di.qualifier.ActivityContext
import com.telvovel.opcart.android.base.di.scope.PerActivity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [ActivityModule::class])
abstract class InfoPageActivityModule {

    @ActivityContext
    @PerActivity
    @Binds
    abstract fun provideContext(activity: InfoPageActivity): Context

    /**
     * Dagger generates the fragment's injector from this declaration; the method body is never
     * called.
     */
    @ContributesAndroidInjector
    abstract fun bindInfoPageFragment(): InfoPageFragment
}
