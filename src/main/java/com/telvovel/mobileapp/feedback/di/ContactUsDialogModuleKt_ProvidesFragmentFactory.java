/*
 * Binds the contact-us dialog fragment as a plain Fragment. Each get() first obtains a
 * ContactUsDialogFragmentKt from its provider, then passes it through the module's
 * providesFragment, and returns that result after a null check.
 */
package com.telvovel.mobileapp.feedback.di;

import androidx.fragment.app.Fragment;

import com.telvovel.mobileapp.feedback.fragment.ContactUsDialogFragmentKt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ContactUsDialogModuleKt_ProvidesFragmentFactory implements Factory<Fragment> {
  private final ContactUsDialogModuleKt module;

  /**
   * Queried once per get(); if that binding is unscoped, each call may receive a new fragment.
   */
  private final Provider<ContactUsDialogFragmentKt> fragmentProvider;

  public ContactUsDialogModuleKt_ProvidesFragmentFactory(ContactUsDialogModuleKt module,
      Provider<ContactUsDialogFragmentKt> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Fragment get() {
    return providesFragment(module, fragmentProvider.get());
  }

  public static ContactUsDialogModuleKt_ProvidesFragmentFactory create(
      ContactUsDialogModuleKt module, Provider<ContactUsDialogFragmentKt> fragmentProvider) {
    return new ContactUsDialogModuleKt_ProvidesFragmentFactory(module, fragmentProvider);
  }

  public static Fragment providesFragment(ContactUsDialogModuleKt instance,
      ContactUsDialogFragmentKt fragment) {
    // The module decides which Fragment is returned; a null result throws NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.providesFragment(fragment));
  }
}
