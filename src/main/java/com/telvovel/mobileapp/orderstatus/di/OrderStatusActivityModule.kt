/*
 * Dagger module for OrderStatusActivity that pulls in ActivityModule, binds the activity itself as
 * the ActivityContext-qualified Context in the per-activity scope, and declares injectors for the
 * four fragments the activity hosts. Those fragments are injected from a graph that is a child of
 * this activity's graph, so they can use its bindings.
 */
package com.telvovel.mobileapp.orderstatus.di

import android.content.Context

import com.telvovel.mobileapp.account.order.history.details.fragment.OrderDetailsFragment
import com.telvovel.mobileapp.account.orders.fragment.OrderCancellationFragment
import com.telvovel.mobileapp.internal.di.modules.ActivityModule
import com.telvovel.mobileapp.orderstatus.activity.OrderStatusActivity
import com.telvovel.mobileapp.orderstatus.check.customer.fragment.OrderNotFoundFragment
import com.telvovel.mobileapp.orderstatus.check.guest.fragment.GuestCheckOrderStatusFragment
import com.telvovel.opcart.android.base.di.qualifier.ActivityContext
import com.telvovel.opcart.android.base.di.scope.PerActivity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * This is the OrderStatusActivityModule where the order status activity dependencies reside and can be injected on
 * [com.telvovel.mobileapp.orderstatus.activity.OrderStatusActivity]
 */
@Module(includes = [ActivityModule::class])
abstract class OrderStatusActivityModule {

    //Binds the context as ActivityContext
    @Binds
    @ActivityContext
    @PerActivity
    abstract fun provideContext(activity: OrderStatusActivity): Context

    /**
     * Each ContributesAndroidInjector method makes dagger-android generate a child injector for
     * the returned fragment type. Removing one leaves that fragment without an injector in this
     * activity's graph.
     */
    @ContributesAndroidInjector
    abstract fun bindGuestCheckOrderStatusFragment(): GuestCheckOrderStatusFragment

    @ContributesAndroidInjector
    abstract fun bindOrderDetailsFragment(): OrderDetailsFragment

    @ContributesAndroidInjector
    abstract fun bindOrderCancellationFragment(): OrderCancellationFragment

    @ContributesAndroidInjector
    abstract fun bindOrderNotFoundFragment(): OrderNotFoundFragment

}
