/*
 * Dagger module for the categories screen. Together with the included ActivityModule, it exposes
 * the CategoriesActivity as the activity-qualified Context and registers CategoriesFragment for
 * Android injection.
 */
package com.telvovel.mobileapp.catalog.categories.di;

import android.content.Context;

import com.telvovel.mobileapp.catalog.categories.activity.CategoriesActivity;
import com.telvovel.mobileapp.catalog.categories.fragment.CategoriesFragment;
import com.telvovel.mobileapp.internal.di.modules.ActivityModule;
import com.telvovel.opcart.android.base.di.qualifier.ActivityContext;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;

@dagger.Module(
  includes = {ActivityModule.class}
)
public abstract class CategoriesModule {
  // Binds rather than constructs: the activity itself serves as the Context, and PerActivity
  // scoping keeps one binding per activity component.
  @PerActivity
  @Binds
  @ActivityContext
  abstract Context provideContext(CategoriesActivity activity);

  // The companion module CategoriesModule_BindCategoriesFragment declares the subcomponent and map
  // entry for this fragment.
  @ContributesAndroidInjector
  abstract CategoriesFragment bindCategoriesFragment();
}
