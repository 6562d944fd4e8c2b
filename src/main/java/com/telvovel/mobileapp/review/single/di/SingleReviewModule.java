/*
 * Dagger module for the single-review activity: it includes ActivityModule and exposes the
 * SingleReviewActivity instance as the @ActivityContext Context.
 */
package com.telvovel.mobileapp.review.single.di;

import android.content.Context;

import com.telvovel.mobileapp.internal.di.modules.ActivityModule;
import com.telvovel.mobileapp.review.single.activity.SingleReviewActivity;
import com.telvovel.opcart.android.base.di.qualifier.ActivityContext;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Module;

/**
 * Activity graph of the single review screen: ActivityModule's bindings over this activity.
 */
@Module(includes = ActivityModule.class)
public abstract class SingleReviewModule {

    /**
     * The activity itself is supplied wherever that qualified Context is injected, once per
     * activity scope.
     */
    @PerActivity
    @ActivityContext
    @Binds
    abstract Context provideContext(SingleReviewActivity activity);
}
