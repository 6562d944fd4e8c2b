/*
 * Dagger module that exposes UploadFirearmOwnerIdDialog wherever a Fragment is injected, and adds
 * the bindings of DialogModule alongside it.
 */
package com.telvovel.mobileapp.foid.di

import androidx.fragment.app.Fragment
import com.telvovel.mobileapp.foid.dialog.UploadFirearmOwnerIdDialog
import com.telvovel.mobileapp.internal.di.modules.DialogModule
import dagger.Binds
import dagger.Module

@Module(includes = [DialogModule::class])
abstract class FoidModule {

    @Binds
    abstract fun providesFragment(fragment: UploadFirearmOwnerIdDialog): Fragment
}
