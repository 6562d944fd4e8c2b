/*
 * Sets the injected fields of a DeveloperLoginFragment, first the base fragment's Android injector
 * and then the Encryption used to check the password. Each injectMembers call pulls a fresh value
 * from both providers.
 */
package com.telvovel.opcart.android.developer.fragment;

import com.telvovel.opcart.commons.encrypt.Encryption;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DeveloperLoginFragment_MembersInjector implements MembersInjector<DeveloperLoginFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Encryption> encryptionProvider;

  public DeveloperLoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Encryption> encryptionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.encryptionProvider = encryptionProvider;
  }

  public static MembersInjector<DeveloperLoginFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Encryption> encryptionProvider) {
    return new DeveloperLoginFragment_MembersInjector(androidInjectorProvider, encryptionProvider);
  }

  @Override
  public void injectMembers(DeveloperLoginFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectEncryption(instance, encryptionProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so the injector and the fragment must stay in the
   * same package.
   */
  public static void injectEncryption(DeveloperLoginFragment instance, Encryption encryption) {
    instance.encryption = encryption;
  }
}
