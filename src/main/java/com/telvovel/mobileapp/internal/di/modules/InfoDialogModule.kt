/*
 * Dagger module that binds one InfoDialog instance to both Fragment and OpDialogFragment and adds
 * DialogModule's bindings through includes.
 */
package com.telvovel.mobileapp.internal.di.modules

import androidx.fragment.app.Fragment

import com.telvovel.mobileapp.internal.dialog.InfoDialog
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment

import dagger.Binds
import dagger.Module

@Module(includes = [DialogModule::class])
abstract class InfoDialogModule {

    @Binds
    abstract fun providesFragment(fragment: InfoDialog): Fragment

    /**
     * Both bindings take the same InfoDialog, so a request for either type yields that one dialog.
     */
    @Binds
    abstract fun providesOpDialogFragment(fragment: InfoDialog): OpDialogFragment
}
