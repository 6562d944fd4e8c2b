/*
 * Wraps the account module's provides method in a Factory. get asks the implementation provider
 * for an instance, hands it to the module and returns the result. The static helper does the same
 * without a factory instance.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.commons.data.repository.OpAccountRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.OpAccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvidesAccountRepositoryFactory implements Factory<OpAccountRepository> {
  private final AccountModule module;

  private final Provider<OpAccountRepositoryImpl> accountRepositoryProvider;

  public AccountModule_ProvidesAccountRepositoryFactory(AccountModule module,
      Provider<OpAccountRepositoryImpl> accountRepositoryProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  /**
   * Whether repeated calls return the same repository depends on the implementation provider
   * passed to the constructor.
   */
  @Override
  public OpAccountRepository get() {
    return providesAccountRepository(module, accountRepositoryProvider.get());
  }

  public static AccountModule_ProvidesAccountRepositoryFactory create(AccountModule module,
      Provider<OpAccountRepositoryImpl> accountRepositoryProvider) {
    return new AccountModule_ProvidesAccountRepositoryFactory(module, accountRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
   * callers never receive null here.
   */
  public static OpAccountRepository providesAccountRepository(AccountModule instance,
      OpAccountRepositoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesAccountRepository(impl));
  }
}
