/*
 * Declares the AnswersListActivity subcomponent, which installs AnswersListModule, and puts its
 * factory into the map of injector factories keyed by activity class. Injection of an
 * AnswersListActivity finds this factory, creates a subcomponent for that instance and fills its
 * fields.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.qna.answers.activity.AnswersListActivity;
import com.telvovel.mobileapp.qna.answers.di.AnswersListModule;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ActivityBuilder_BindAnswersListActivity.AnswersListActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAnswersListActivity {
  private ActivityBuilder_BindAnswersListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AnswersListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AnswersListActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = AnswersListModule.class)
  public interface AnswersListActivitySubcomponent extends AndroidInjector<AnswersListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AnswersListActivity> {}
  }
}
