/*
 * Registers ContactUsDialogFragmentKt for injection. Its factory goes into the injector map under
 * the fragment's class, and the subcomponent it creates installs ContactUsDialogModuleKt.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.feedback.di.ContactUsDialogModuleKt;
import com.telvovel.mobileapp.feedback.fragment.ContactUsDialogFragmentKt;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of {@link DialogBuilder#bindContactsUsDialogFragmentKt()}.
 */
@Module(subcomponents = DialogBuilder_BindContactsUsDialogFragmentKt.ContactUsDialogFragmentKtSubcomponent.class)
public abstract class DialogBuilder_BindContactsUsDialogFragmentKt {
  /**
   * The class name keeps the ContactsUs spelling of the DialogBuilder method, while the
   * subcomponent takes the fragment's spelling.
   */
  private DialogBuilder_BindContactsUsDialogFragmentKt() {}

  /**
   * The wildcard value type lets factories for unrelated dialog classes share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(ContactUsDialogFragmentKt.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactUsDialogFragmentKtSubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = ContactUsDialogModuleKt.class)
  public interface ContactUsDialogFragmentKtSubcomponent extends AndroidInjector<ContactUsDialogFragmentKt> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactUsDialogFragmentKt> {}
  }
}
