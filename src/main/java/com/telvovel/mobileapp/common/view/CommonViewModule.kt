/*
 * Dagger module providing fresh instances of the common view helper and the check order status
 * helper to dependents.
 */
package com.telvovel.mobileapp.common.view

import com.telvovel.mobileapp.orderstatus.CheckOrderStatusHelper

import dagger.Module
import dagger.Provides

@Module
class CommonViewModule {

    @Provides
    fun providesCommonViewHelper(): CommonViewHelper {
        return CommonViewHelper()
    }

    @Provides
    fun providesCheckOrderStatusHelper(): CheckOrderStatusHelper {
        return CheckOrderStatusHelper()
    }
}
