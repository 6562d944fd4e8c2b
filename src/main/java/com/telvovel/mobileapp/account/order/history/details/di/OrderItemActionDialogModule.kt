/*
 * Dagger module for OrderItemActionDialog that includes DialogModule and binds the dialog to the
 * Fragment and OpDialogFragment types, so dependencies in this graph needing either type get this
 * dialog.
 */
package com.telvovel.mobileapp.account.order.history.details.di

import androidx.fragment.app.Fragment
import com.telvovel.mobileapp.account.order.history.details.dialog.OrderItemActionDialog
import com.telvovel.mobileapp.internal.di.modules.DialogModule
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment
import dagger.Binds
import dagger.Module

@Suppress("unused")
@Module(includes = [DialogModule::class])
abstract class OrderItemActionDialogModule {

    @Binds
    abstract fun providesFragment(fragment: OrderItemActionDialog): Fragment

    @Binds
    abstract fun providesOpDialogFragment(fragment: OrderItemActionDialog): OpDialogFragment

}
