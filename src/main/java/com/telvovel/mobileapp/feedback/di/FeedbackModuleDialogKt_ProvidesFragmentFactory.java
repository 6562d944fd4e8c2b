/*
 * Exposes the feedback dialog fragment under the Fragment type. Each get() pulls a
 * FeedbackDialogFragmentKt from the provider and hands it to the module's providesFragment, whose
 * result must be non-null.
 */
package com.telvovel.mobileapp.feedback.di;

import androidx.fragment.app.Fragment;

import com.telvovel.mobileapp.feedback.fragment.FeedbackDialogFragmentKt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class FeedbackModuleDialogKt_ProvidesFragmentFactory implements Factory<Fragment> {
  private final FeedbackModuleDialogKt module;

  /**
   * No fragment is stored; the provider is asked afresh on every get(), so reuse depends on how
   * that binding is scoped.
   */
  private final Provider<FeedbackDialogFragmentKt> fragmentProvider;

  public FeedbackModuleDialogKt_ProvidesFragmentFactory(FeedbackModuleDialogKt module,
      Provider<FeedbackDialogFragmentKt> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Fragment get() {
    return providesFragment(module, fragmentProvider.get());
  }

  public static FeedbackModuleDialogKt_ProvidesFragmentFactory create(
      FeedbackModuleDialogKt module, Provider<FeedbackDialogFragmentKt> fragmentProvider) {
    return new FeedbackModuleDialogKt_ProvidesFragmentFactory(module, fragmentProvider);
  }

  public static Fragment providesFragment(FeedbackModuleDialogKt instance,
      FeedbackDialogFragmentKt fragment) {
    // The module decides what Fragment is returned; a null result raises NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.providesFragment(fragment));
  }
}
