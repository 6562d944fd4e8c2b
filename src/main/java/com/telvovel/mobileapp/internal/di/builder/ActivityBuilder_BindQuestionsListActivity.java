/*
 * Registers QuestionsListActivity with dagger.android by binding its subcomponent Factory into the
 * AndroidInjector.Factory map under QuestionsListActivity.class. The subcomponent draws its
 * bindings from QuestionsListModule and from its parent component.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.qna.questions.activity.QuestionsListActivity;
import com.telvovel.mobileapp.qna.questions.di.QuestionsListModule;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ActivityBuilder_BindQuestionsListActivity.QuestionsListActivitySubcomponent.class)
public abstract class ActivityBuilder_BindQuestionsListActivity {
  private ActivityBuilder_BindQuestionsListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(QuestionsListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QuestionsListActivitySubcomponent.Factory builder);

  /**
   * Bindings not found in QuestionsListModule are resolved from the enclosing component, so the
   * activity can also receive application-level objects.
   */
  @PerActivity
  @Subcomponent(modules = QuestionsListModule.class)
  public interface QuestionsListActivitySubcomponent extends AndroidInjector<QuestionsListActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<QuestionsListActivity> {}
  }
}
