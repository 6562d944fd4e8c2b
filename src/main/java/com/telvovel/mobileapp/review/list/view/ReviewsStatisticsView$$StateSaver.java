/*
 * Saves and restores the rating filter of ReviewsStatisticsView around the view's own saved state.
 * save wraps the parent state in a Bundle and stores the filter as a boxed int, so a null filter
 * survives. restore writes the filter back and returns the parent state, which the view then
 * passes to its superclass.
 */
package com.telvovel.mobileapp.review.list.view;

import android.os.Bundle;
import android.os.Parcelable;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class ReviewsStatisticsView$$StateSaver<T extends com.telvovel.mobileapp.review.list.view.ReviewsStatisticsView> extends Injector.View<T> {
  private static final HashMap<java.lang.String, Bundler<?>> BUNDLERS = new HashMap<java.lang.String, Bundler<?>>();

  private static final InjectionHelper HELPER = new InjectionHelper("com.telvovel.mobileapp.review.list.view.ReviewsStatisticsView$$StateSaver", BUNDLERS);

  @Override
  public Parcelable save(T target, Parcelable p) {
    Bundle bundle = HELPER.putParent(p);
    HELPER.putBoxedInt(bundle, "mRatingFilter", target.mRatingFilter);

    return bundle;
  }

  @Override
  public Parcelable restore(T target, Parcelable p) {
    Bundle bundle = (Bundle) p;
    target.mRatingFilter = HELPER.getBoxedInt(bundle, "mRatingFilter");

    return HELPER.getParent(bundle);
  }
}
