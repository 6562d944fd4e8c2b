/*
 * Dagger module that exposes the injected feedback dialog fragment as a plain Fragment binding,
 * alongside the bindings from the included DialogModule.
 */
package com.telvovel.mobileapp.feedback.di

import androidx.fragment.app.Fragment

import com.telvovel.mobileapp.feedback.fragment.FeedbackDialogFragmentKt
import com.telvovel.mobileapp.internal.di.modules.DialogModule

import dagger.Module
import dagger.Provides

@Module(
        includes = [ (DialogModule::class)]
)
internal class FeedbackModuleDialogKt {

    @Provides
    fun providesFragment(
            fragment: FeedbackDialogFragmentKt
    ): Fragment = fragment

}
