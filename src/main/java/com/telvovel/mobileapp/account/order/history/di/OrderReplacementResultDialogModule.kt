/*
 * Binds the OrderReplacementResultDialog instance to the OpDialogFragment and Fragment types, so
 * any binding in the graph, including those from DialogModule, that asks for either type receives
 * this dialog.
 */
package com.telvovel.mobileapp.account.order.history.di

import androidx.fragment.app.Fragment
import com.telvovel.mobileapp.account.order.history.list.dialog.OrderReplacementResultDialog
import com.telvovel.mobileapp.internal.di.modules.DialogModule
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment
import dagger.Binds
import dagger.Module

@Module(includes = [DialogModule::class])
abstract class OrderReplacementResultDialogModule {

    @Binds
    abstract fun providesOpDialogFragment(fragment: OrderReplacementResultDialog): OpDialogFragment

    @Binds
    abstract fun providesFragment(fragment: OrderReplacementResultDialog): Fragment
}
