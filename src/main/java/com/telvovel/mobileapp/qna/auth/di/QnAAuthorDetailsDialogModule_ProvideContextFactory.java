/*
 * Dagger Factory for the @ActivityContext Context: get takes the fragment from its provider and
 * calls the module's static provideContext.
 */
package com.telvovel.mobileapp.qna.auth.di;

import android.content.Context;

import com.telvovel.mobileapp.qna.auth.fragment.QnAAuthorDetailsDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QnAAuthorDetailsDialogModule_ProvideContextFactory implements Factory<Context> {
  private final Provider<QnAAuthorDetailsDialogFragment> fragmentProvider;

  public QnAAuthorDetailsDialogModule_ProvideContextFactory(
      Provider<QnAAuthorDetailsDialogFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    return provideContext(fragmentProvider.get());
  }

  public static QnAAuthorDetailsDialogModule_ProvideContextFactory create(
      Provider<QnAAuthorDetailsDialogFragment> fragmentProvider) {
    return new QnAAuthorDetailsDialogModule_ProvideContextFactory(fragmentProvider);
  }

  public static Context provideContext(QnAAuthorDetailsDialogFragment fragment) {
    // checkNotNullFromProvides throws instead of returning null if the fragment has no progress
    // activity, so the failure shows up at injection time.
    return Preconditions.checkNotNullFromProvides(QnAAuthorDetailsDialogModule.provideContext(fragment));
  }
}
