/*
 * Dagger module for the RMA activity, which also pulls in ActivityModule's bindings. Each
 * @ContributesAndroidInjector method makes Dagger generate a subcomponent, so that fragment or
 * dialog can receive injection when it attaches. provideContext exposes the RmaActivity itself as
 * the @ActivityContext Context within the per-activity scope.
 */
package com.telvovel.mobileapp.rma.di

import android.content.Context

import com.telvovel.mobileapp.internal.di.modules.ActivityModule
import com.telvovel.mobileapp.rma.activity.RmaActivity
import com.telvovel.mobileapp.rma.dialog.RmaAdditionalCommentDialog
import com.telvovel.mobileapp.rma.fragment.RmaConfirmationFragment
import com.telvovel.mobileapp.rma.fragment.RmaSearchOrderFragment
import com.telvovel.mobileapp.rma.fragment.RmaSelectItemsFragment
import com.telvovel.mobileapp.rma.fragment.RmaSelectReturnMethodFragment
import com.telvovel.mobileapp.rma.fragment.RmaSelectReturnReasonFragment
import com.telvovel.mobileapp.rma.fragment.RmaStatusFragment
import com.telvovel.opcart.android.base.di.qualifier.ActivityContext
import com.telvovel.opcart.android.base.di.scope.PerActivity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [ActivityModule::class])
abstract class RmaModule {

    @ContributesAndroidInjector
    abstract fun bindRmaSearchOrderFragment(): RmaSearchOrderFragment

    @ContributesAndroidInjector
    abstract fun bindRmaSelectItemsFragment(): RmaSelectItemsFragment

    @ContributesAndroidInjector
    abstract fun bindRmaSelectReturnMethod(): RmaSelectReturnMethodFragment

    @ContributesAndroidInjector
    abstract fun bindRmaSelectReturnReasonFragment(): RmaSelectReturnReasonFragment

    @ContributesAndroidInjector
    abstract fun bindRmaConfirmationFragment(): RmaConfirmationFragment

    @ContributesAndroidInjector
    abstract fun bindRmaStatusFragment(): RmaStatusFragment

    /**
     * The comment dialog gets an injector like the fragments, so it can be injected while it is
     * hosted in RmaActivity.
     */
    @ContributesAndroidInjector
    abstract fun bindRmaAdditionalCommentDialog(): RmaAdditionalCommentDialog

    @ActivityContext
    @PerActivity
    @Binds
    abstract fun provideContext(activity: RmaActivity): Context
}
