/*
 * Wires FeedbackDialogFragmentKt into injection through a subcomponent built from
 * FeedbackModuleDialogKt and a class-keyed map entry for its factory.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.feedback.di.FeedbackModuleDialogKt;
import com.telvovel.mobileapp.feedback.fragment.FeedbackDialogFragmentKt;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of {@link DialogBuilder#bindFeedbackDialogFragmentKt()}.
 */
@Module(subcomponents = DialogBuilder_BindFeedbackDialogFragmentKt.FeedbackDialogFragmentKtSubcomponent.class)
public abstract class DialogBuilder_BindFeedbackDialogFragmentKt {
  private DialogBuilder_BindFeedbackDialogFragmentKt() {}

  /**
   * This entry is the only route from the fragment's class to its factory. Without this module,
   * injecting that fragment finds no factory at run time.
   */
  @Binds
  @IntoMap
  @ClassKey(FeedbackDialogFragmentKt.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedbackDialogFragmentKtSubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = FeedbackModuleDialogKt.class)
  public interface FeedbackDialogFragmentKtSubcomponent extends AndroidInjector<FeedbackDialogFragmentKt> {
    /**
     * create takes the fragment, which then becomes available to the bindings of
     * FeedbackModuleDialogKt inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedbackDialogFragmentKt> {}
  }
}
