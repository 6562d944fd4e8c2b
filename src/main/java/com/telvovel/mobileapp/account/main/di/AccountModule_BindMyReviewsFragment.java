/*
 * Maps MyReviewsFragment's class to a subcomponent factory, which the injector map uses to inject
 * that fragment's members.
 */
package com.telvovel.mobileapp.account.main.di;

import com.telvovel.mobileapp.account.reviews.fragment.MyReviewsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, so
 * it can use that component's bindings.
 */
@dagger.Module(subcomponents = AccountModule_BindMyReviewsFragment.MyReviewsFragmentSubcomponent.class)
public abstract class AccountModule_BindMyReviewsFragment {
  private AccountModule_BindMyReviewsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MyReviewsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyReviewsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MyReviewsFragmentSubcomponent extends AndroidInjector<MyReviewsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyReviewsFragment> {}
  }
}
