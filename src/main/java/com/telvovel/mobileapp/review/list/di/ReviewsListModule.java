/*
 * Dagger module for the reviews list screen: it brings in ActivityModule, exposes the
 * ReviewsListActivity instance as the activity-qualified Context, and declares one injector per
 * fragment or dialog the screen hosts, so each can be member-injected through its own
 * subcomponent.
 */
package com.telvovel.mobileapp.review.list.di;

import android.content.Context;

import com.telvovel.mobileapp.internal.di.modules.ActivityModule;
import com.telvovel.mobileapp.review.list.activity.ReviewsListActivity;
import com.telvovel.mobileapp.review.list.fragment.NoReviewsFragment;
import com.telvovel.mobileapp.review.list.fragment.ReviewProductPictureFragment;
import com.telvovel.mobileapp.review.list.fragment.ReviewsListFragment;
import com.telvovel.mobileapp.review.write.dialog.AuthorizationDialog;
import com.telvovel.opcart.android.base.di.qualifier.ActivityContext;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(includes = ActivityModule.class)
public abstract class ReviewsListModule {

	@ActivityContext
	@PerActivity
	@Binds
	abstract Context provideContext(ReviewsListActivity activity);

	@ContributesAndroidInjector abstract ReviewsListFragment bindReviewsListFragment();
	@ContributesAndroidInjector abstract NoReviewsFragment bindNoReviewsFragment();
	@ContributesAndroidInjector abstract AuthorizationDialog bindAuthorizationDialog();
	@ContributesAndroidInjector abstract ReviewProductPictureFragment bindReviewProductPictureFragment();
}
