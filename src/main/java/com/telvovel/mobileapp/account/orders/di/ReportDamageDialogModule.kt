/*
 * A Dagger module that supplies a ReportDamageDialog as both OpBaseDialogKt and Fragment, so a
 * request for either type resolves to that same dialog.
 */
package com.telvovel.mobileapp.account.orders.di

import androidx.fragment.app.Fragment

import com.telvovel.mobileapp.account.orders.dialog.ReportDamageDialog
import com.telvovel.mobileapp.internal.di.modules.DialogModule
import com.telvovel.mobileapp.internal.dialog.OpBaseDialogKt

import dagger.Module
import dagger.Provides

@Module(includes = [DialogModule::class])
class ReportDamageDialogModule {

    @Provides
    fun provideOpDialogFragment(fragment: ReportDamageDialog): OpBaseDialogKt = fragment

    @Provides
    fun provideFragment(fragment: ReportDamageDialog): Fragment = fragment
}
