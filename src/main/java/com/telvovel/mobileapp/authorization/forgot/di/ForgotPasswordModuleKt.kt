/*
 * Dagger module that, together with the bindings of DialogModule, exposes the injected
 * ForgotPasswordDialogKt as a plain Fragment, so dependencies asking for a Fragment receive this
 * dialog.
 */
package com.telvovel.mobileapp.authorization.forgot.di

import androidx.fragment.app.Fragment
import com.telvovel.mobileapp.authorization.forgot.dialog.ForgotPasswordDialogKt
import com.telvovel.mobileapp.internal.di.modules.DialogModule
import dagger.Module
import dagger.Provides

@Module(includes = [DialogModule::class])
internal class ForgotPasswordModuleKt {

    @Provides
    fun providesFragment(fragment: ForgotPasswordDialogKt): Fragment {
        return fragment
    }

}
