/*
 * Dagger module that exposes this dialog as a plain Fragment, for DialogModule bindings that need
 * one.
 */
package com.telvovel.mobileapp.splash.di

import androidx.fragment.app.Fragment
import com.telvovel.mobileapp.internal.di.modules.DialogModule
import com.telvovel.mobileapp.splash.activity.InternalDeeplinkLoadingDialog
import dagger.Module
import dagger.Provides

@Module(includes = [DialogModule::class])
class InternalDeeplinkLoadingModule {

    @Provides
    fun providesFragment(fragment: InternalDeeplinkLoadingDialog): Fragment = fragment
}
