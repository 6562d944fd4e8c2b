/*
 * Dagger module that exposes the injected contact us dialog fragment as a plain Fragment binding,
 * alongside the included DialogModule bindings.
 */
package com.telvovel.mobileapp.feedback.di

import androidx.fragment.app.Fragment

import com.telvovel.mobileapp.feedback.fragment.ContactUsDialogFragmentKt
import com.telvovel.mobileapp.internal.di.modules.DialogModule

import dagger.Module
import dagger.Provides

@Module(
    includes = [DialogModule::class]
)
internal class ContactUsDialogModuleKt {

    @Provides
    fun providesFragment(
        fragment: ContactUsDialogFragmentKt
    ): Fragment = fragment
}
