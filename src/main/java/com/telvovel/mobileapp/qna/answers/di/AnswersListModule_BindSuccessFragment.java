/*
 * Lets QnASuccessFragment be injected. The module registers the factory of a child subcomponent
 * under the fragment's class in Dagger's injector map, so dagger.android can create that
 * subcomponent when the fragment asks to be injected.
 */
package com.telvovel.mobileapp.qna.answers.di;

import com.telvovel.mobileapp.qna.questions.fragment.QnASuccessFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AnswersListModule_BindSuccessFragment.QnASuccessFragmentSubcomponent.class)
public abstract class AnswersListModule_BindSuccessFragment {
  private AnswersListModule_BindSuccessFragment() {}

  @Binds
  @IntoMap
  @ClassKey(QnASuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QnASuccessFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface QnASuccessFragmentSubcomponent extends AndroidInjector<QnASuccessFragment> {
    /**
     * The factory's create method takes the fragment instance and binds it into the new
     * subcomponent before injecting it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QnASuccessFragment> {}
  }
}
