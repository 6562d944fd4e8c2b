/*
 * Exposes AccountRepositoryImpl as the AccountRepository interface. get() pulls an implementation
 * from its provider, passes it through ApplicationModule.providesAccountRepository on the stored
 * module, then checks the result for null.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.data.repository.account.AccountRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.account.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesAccountRepositoryFactory implements Factory<AccountRepository> {
  private final ApplicationModule module;

  private final Provider<AccountRepositoryImpl> accountRepositoryProvider;

  public ApplicationModule_ProvidesAccountRepositoryFactory(ApplicationModule module, Provider<AccountRepositoryImpl> accountRepositoryProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AccountRepository get() {
    // Each call reads the provider again. Whether the same AccountRepositoryImpl comes back
    // depends on that provider's scoping, not on this class.
    return providesAccountRepository(module, accountRepositoryProvider.get());
  }

  public static ApplicationModule_ProvidesAccountRepositoryFactory create(ApplicationModule module, Provider<AccountRepositoryImpl> accountRepositoryProvider) {
    return new ApplicationModule_ProvidesAccountRepositoryFactory(module, accountRepositoryProvider);
  }

  public static AccountRepository providesAccountRepository(ApplicationModule instance, AccountRepositoryImpl accountRepository) {
    // A null return from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesAccountRepository(accountRepository));
  }
}
