/*
 * Dagger module that exposes InfoDialogKt wherever a Fragment is requested and pulls in
 * DialogModule's bindings through includes.
 */
package com.telvovel.mobileapp.internal.di.modules

import androidx.fragment.app.Fragment

import com.telvovel.mobileapp.internal.dialog.InfoDialogKt

import dagger.Binds
import dagger.Module

@Module(includes = [DialogModule::class])
abstract class InfoDialogKtModule {

    @Binds
    abstract fun providesFragment(fragment: InfoDialogKt): Fragment
}
