/*
 * Dagger module that supplies new order replacement and order repair helper instances, created
 * with no arguments, wherever the graph requests them.
 */
package com.telvovel.mobileapp.common

import com.telvovel.mobileapp.account.order.history.OrderRepairHelper
import com.telvovel.mobileapp.account.order.history.OrderReplacementHelper

import dagger.Module
import dagger.Provides

@Module
class HelpersModule {

    @Provides
    fun providesOrderReplacementHelper() = OrderReplacementHelper()

    @Provides
    fun providesOrderRepairHelper() = OrderRepairHelper()
}
