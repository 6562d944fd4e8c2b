/*
 * Registers AdditionalInfoDialogFragment for injection by pairing a @PerActivity subcomponent,
 * which installs AdditionalInfoDialogModule, with an entry in the class-keyed injector map that
 * points at that subcomponent's factory.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.account.registration.di.AdditionalInfoDialogModule;
import com.telvovel.mobileapp.account.registration.fragment.AdditionalInfoDialogFragment;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of {@link DialogBuilder#bindAdditionalInfoDialogModule()}.
 */
@Module(subcomponents = DialogBuilder_BindAdditionalInfoDialogModule.AdditionalInfoDialogFragmentSubcomponent.class)
public abstract class DialogBuilder_BindAdditionalInfoDialogModule {
  /**
   * The constructor is private because the class is never instantiated; Dagger only reads its
   * abstract declarations.
   */
  private DialogBuilder_BindAdditionalInfoDialogModule() {}

  @Binds
  @IntoMap
  @ClassKey(AdditionalInfoDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdditionalInfoDialogFragmentSubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = AdditionalInfoDialogModule.class)
  public interface AdditionalInfoDialogFragmentSubcomponent extends
      AndroidInjector<AdditionalInfoDialogFragment> {
    /**
     * create receives the fragment being injected and binds it into the subcomponent, so the
     * module's bindings can depend on it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdditionalInfoDialogFragment> {}
  }
}
