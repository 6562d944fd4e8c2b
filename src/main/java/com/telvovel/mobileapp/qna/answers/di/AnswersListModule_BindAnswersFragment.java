/*
 * Lets AnswersFragment be injected. The module declares a child subcomponent, and it puts that
 * subcomponent's factory into Dagger's class-keyed map of injector factories, where dagger.android
 * looks it up when the fragment asks to be injected.
 */
package com.telvovel.mobileapp.qna.answers.di;

import com.telvovel.mobileapp.qna.answers.fragment.AnswersFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AnswersListModule_BindAnswersFragment.AnswersFragmentSubcomponent.class)
public abstract class AnswersListModule_BindAnswersFragment {
  /**
   * The private constructor keeps the class from being instantiated; it serves only as module
   * metadata.
   */
  private AnswersListModule_BindAnswersFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AnswersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AnswersFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AnswersFragmentSubcomponent extends AndroidInjector<AnswersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AnswersFragment> {}
  }
}
