/*
 * Declares the AccountActivity subcomponent derived from ActivityBuilder.bindAccountActivity and
 * puts its factory into the injector map. Injecting an AccountActivity looks up this entry by
 * class and passes the activity to the factory's create. The new subcomponent, built with
 * AccountModule, then fills the activity's fields.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.account.main.activity.AccountActivity;
import com.telvovel.mobileapp.account.main.di.AccountModule;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ActivityBuilder_BindAccountActivity.AccountActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAccountActivity {
  private ActivityBuilder_BindAccountActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AccountActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = AccountModule.class)
  public interface AccountActivitySubcomponent extends AndroidInjector<AccountActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountActivity> {}
  }
}
