/*
 * Dagger module that includes DialogModule and binds the SMS two-factor dialog, taken from the
 * account settings package, as the Fragment that dependencies receive.
 */
package com.telvovel.mobileapp.authorization.login.di

import androidx.fragment.app.Fragment
import com.telvovel.mobileapp.account.settings.dialog.TwoFactorSMSAuthenticationDialog
import com.telvovel.mobileapp.internal.di.modules.DialogModule
import dagger.Module
import dagger.Provides

@Module(includes = [DialogModule::class])
internal class TwoFactorSMSAuthModuleKt {

    @Provides
    fun providesSMSFragment(fragment: TwoFactorSMSAuthenticationDialog): Fragment {
        return fragment
    }

}
