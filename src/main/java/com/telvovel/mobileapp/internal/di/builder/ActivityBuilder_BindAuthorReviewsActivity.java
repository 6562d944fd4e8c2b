/*
 * Declares the AuthorReviewsActivity subcomponent, built with AuthorReviewsModule, and puts its
 * factory into the injector map under AuthorReviewsActivity's class. Asking to inject such an
 * activity creates one subcomponent and fills its fields.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.review.author.activity.AuthorReviewsActivity;
import com.telvovel.mobileapp.review.di.AuthorReviewsModule;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ActivityBuilder_BindAuthorReviewsActivity.AuthorReviewsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAuthorReviewsActivity {
  private ActivityBuilder_BindAuthorReviewsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AuthorReviewsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthorReviewsActivitySubcomponent.Factory builder);

  /**
   * PerActivity gives each AuthorReviewsActivity its own subcomponent, and objects scoped this way
   * in AuthorReviewsModule live as long as that subcomponent.
   */
  @PerActivity
  @Subcomponent(modules = AuthorReviewsModule.class)
  public interface AuthorReviewsActivitySubcomponent extends AndroidInjector<AuthorReviewsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuthorReviewsActivity> {}
  }
}
