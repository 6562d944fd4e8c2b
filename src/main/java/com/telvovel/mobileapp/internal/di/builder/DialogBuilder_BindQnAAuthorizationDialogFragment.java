/*
 * Declares how QnAAuthorizationDialogFragment gets injected. Its subcomponent, built from
 * QnAAuthorizationDialogModule, is a child of the installing component, and its factory is bound
 * into dagger-android's map under the fragment's class.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.qna.auth.di.QnAAuthorizationDialogModule;
import com.telvovel.mobileapp.qna.auth.fragment.QnAAuthorizationDialogFragment;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DialogBuilder_BindQnAAuthorizationDialogFragment.QnAAuthorizationDialogFragmentSubcomponent.class)
public abstract class DialogBuilder_BindQnAAuthorizationDialogFragment {
  private DialogBuilder_BindQnAAuthorizationDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(QnAAuthorizationDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QnAAuthorizationDialogFragmentSubcomponent.Factory factory);

  @PerActivity
  @Subcomponent(modules = QnAAuthorizationDialogModule.class)
  public interface QnAAuthorizationDialogFragmentSubcomponent extends AndroidInjector<QnAAuthorizationDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QnAAuthorizationDialogFragment> {}
  }
}
