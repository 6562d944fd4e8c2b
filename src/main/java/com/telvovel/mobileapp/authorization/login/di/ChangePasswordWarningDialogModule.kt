/*
 * Dagger module that, alongside DialogModule, hands the injected ChangePasswordWarningDialog to
 * any dependency that asks for a Fragment, binding that dialog instance as its Fragment.
 */
package com.telvovel.mobileapp.authorization.login.di

import androidx.fragment.app.Fragment
import com.telvovel.mobileapp.authorization.login.dialog.ChangePasswordWarningDialog
import com.telvovel.mobileapp.internal.di.modules.DialogModule
import dagger.Module
import dagger.Provides

@Module(includes = [DialogModule::class])
internal class ChangePasswordWarningDialogModule {

    @Provides
    fun providesFragment(fragment: ChangePasswordWarningDialog): Fragment {
        return fragment
    }

}
