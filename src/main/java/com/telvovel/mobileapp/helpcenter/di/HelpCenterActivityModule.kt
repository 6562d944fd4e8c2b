/*
 * Dagger module for the help center activity, adding to ActivityModule's bindings: it exposes the
 * activity as its qualified Context and generates subcomponent injectors for two fragments.
 */
package com.telvovel.mobileapp.helpcenter.di

import android.content.Context
import com.telvovel.mobileapp.helpcenter.activity.HelpCenterActivity
import com.telvovel.mobileapp.helpcenter.fragment.HelpCenterFragment
import com.telvovel.mobileapp.helpcenter.fragment.HelpCenterHtmlPageFragment
import com.telvovel.mobileapp.internal.di.modules.ActivityModule
import com.telvovel.opcart.android.base.di.qualifier.ActivityContext
import com.telvovel.opcart.android.base.di.scope.PerActivity
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [ActivityModule::class])
abstract class HelpCenterActivityModule {
    /**
     * Binds the activity as Context under the ActivityContext qualifier, so only injection points
     * asking for that qualifier receive it.
     */
    @Binds
    @ActivityContext
    @PerActivity
    abstract fun provideContext(activity: HelpCenterActivity): Context

    @ContributesAndroidInjector
    abstract fun bindHelpCenterFragment(): HelpCenterFragment

    @ContributesAndroidInjector
    abstract fun bindHelpCenterHtmlPageFragment(): HelpCenterHtmlPageFragment
}
