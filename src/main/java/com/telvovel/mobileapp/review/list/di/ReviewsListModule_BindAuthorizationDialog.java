/*
 * Registers how AuthorizationDialog instances get injected: a subcomponent whose factory is bound
 * into the class-keyed injector-factory map, so a DispatchingAndroidInjector given an
 * AuthorizationDialog finds this factory by its class and builds a subcomponent that fills the
 * dialog's @Inject members.
 */
package com.telvovel.mobileapp.review.list.di;

import com.telvovel.mobileapp.review.write.dialog.AuthorizationDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReviewsListModule_BindAuthorizationDialog.AuthorizationDialogSubcomponent.class)
public abstract class ReviewsListModule_BindAuthorizationDialog {
  private ReviewsListModule_BindAuthorizationDialog() {}

  @Binds
  @IntoMap
  @ClassKey(AuthorizationDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthorizationDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface AuthorizationDialogSubcomponent extends AndroidInjector<AuthorizationDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuthorizationDialog> {}
  }
}
