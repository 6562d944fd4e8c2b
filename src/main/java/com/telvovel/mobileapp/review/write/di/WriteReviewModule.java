/*
 * Dagger module for the write-review activity: it includes ActivityModule, binds the activity as
 * its @ActivityContext Context for the activity scope, and declares injectors for the form and
 * confirmation fragments.
 */
package com.telvovel.mobileapp.review.write.di;

import android.content.Context;

import com.telvovel.mobileapp.internal.di.modules.ActivityModule;
import com.telvovel.mobileapp.review.write.activity.WriteReviewActivity;
import com.telvovel.mobileapp.review.write.fragment.WriteReviewConfirmationFragment;
import com.telvovel.mobileapp.review.write.fragment.WriteReviewFragment;
import com.telvovel.opcart.android.base.di.qualifier.ActivityContext;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Activity graph of the write-review screen and the fragments it shows.
 */
@Module(includes = ActivityModule.class)
public abstract class WriteReviewModule {

    @PerActivity
    @ActivityContext
    @Binds
    abstract Context provideContext(WriteReviewActivity activity);

    @ContributesAndroidInjector
    abstract WriteReviewFragment bindWriteReviewFragment();

    @ContributesAndroidInjector
    abstract WriteReviewConfirmationFragment bindWriteReviewConfirmationFragment();
}
