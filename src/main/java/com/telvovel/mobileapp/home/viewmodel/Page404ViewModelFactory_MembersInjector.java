/*
 * Sets the coroutineDispatcher and congig fields of a Page404ViewModelFactory that already exists.
 * injectMembers pulls one value from each stored provider and hands it to one of the two static
 * setters, which write the fields directly. Those setters can also be called on their own, as
 * Page404ViewModelFactory_Factory does right after construction.
 */
package com.telvovel.mobileapp.home.viewmodel;

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Page404ViewModelFactory_MembersInjector implements MembersInjector<Page404ViewModelFactory> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<ConfigRepository> congigProvider;

  public Page404ViewModelFactory_MembersInjector(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> congigProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.congigProvider = congigProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector and not on this class.
   */
  public static MembersInjector<Page404ViewModelFactory> create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> congigProvider) {
    return new Page404ViewModelFactory_MembersInjector(coroutineDispatcherProvider, congigProvider);
  }

  @Override
  public void injectMembers(Page404ViewModelFactory instance) {
    // The dispatcher is set before congig; if its provider throws, congig is left unset.
    injectCoroutineDispatcher(instance, coroutineDispatcherProvider.get());
    injectCongig(instance, congigProvider.get());
  }

  /**
   * A plain field write with no null check; the field must be visible from this package for the
   * assignment to compile.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.home.viewmodel.Page404ViewModelFactory.coroutineDispatcher")
  public static void injectCoroutineDispatcher(Page404ViewModelFactory instance,
      CoroutineDispatcher coroutineDispatcher) {
    instance.coroutineDispatcher = coroutineDispatcher;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.home.viewmodel.Page404ViewModelFactory.congig")
  public static void injectCongig(Page404ViewModelFactory instance, ConfigRepository congig) {
    instance.congig = congig;
  }
}
