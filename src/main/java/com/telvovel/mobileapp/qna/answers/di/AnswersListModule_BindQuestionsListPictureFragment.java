/*
 * Lets QuestionsListPictureFragment be injected. The module registers the factory of a child
 * subcomponent in Dagger's class-keyed injector map, so the fragment gets the bindings of the
 * component that includes this module.
 */
package com.telvovel.mobileapp.qna.answers.di;

import com.telvovel.mobileapp.qna.questions.fragment.QuestionsListPictureFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AnswersListModule_BindQuestionsListPictureFragment.QuestionsListPictureFragmentSubcomponent.class)
public abstract class AnswersListModule_BindQuestionsListPictureFragment {
  private AnswersListModule_BindQuestionsListPictureFragment() {}

  /**
   * The fragment's class is the map key; a second binding with the same key in one graph is a
   * duplicate-key error in Dagger.
   */
  @Binds
  @IntoMap
  @ClassKey(QuestionsListPictureFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuestionsListPictureFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules of its own, so it injects only with bindings inherited from
   * its parent.
   */
  @Subcomponent
  public interface QuestionsListPictureFragmentSubcomponent extends AndroidInjector<QuestionsListPictureFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuestionsListPictureFragment> {}
  }
}
