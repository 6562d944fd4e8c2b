/*
 * Dagger module for GuestCheckOrderStatusDialog that pulls in DialogModule and binds the dialog
 * instance as both its Fragment and its OpDialogFragment, so dependencies in this graph asking for
 * either type receive this dialog.
 */
package com.telvovel.mobileapp.account.order.history.details.di

import androidx.fragment.app.Fragment
import com.telvovel.mobileapp.account.order.history.details.dialog.GuestCheckOrderStatusDialog
import com.telvovel.mobileapp.internal.di.modules.DialogModule
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment
import dagger.Binds
import dagger.Module

@Module(includes = [DialogModule::class])
abstract class GuestCheckOrderStatusDialogModule {

    @Binds
    abstract fun providesFragment(fragment: GuestCheckOrderStatusDialog): Fragment

    @Binds
    abstract fun providesOpDialogFragment(fragment: GuestCheckOrderStatusDialog): OpDialogFragment

}
