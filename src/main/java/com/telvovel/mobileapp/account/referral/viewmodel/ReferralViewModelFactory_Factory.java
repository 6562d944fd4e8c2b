/*
 * Supplies ReferralViewModelFactory objects from three providers, using field injection rather
 * than constructor arguments. get() first builds an empty instance through the no-argument
 * newInstance. It then fills coroutineDispatcher, congig and referral with the static setters of
 * ReferralViewModelFactory_MembersInjector.
 */
package com.telvovel.mobileapp.account.referral.viewmodel;

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.opcart.commons.domain.repository.referral.ReferralRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ReferralViewModelFactory_Factory implements Factory<ReferralViewModelFactory> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<ConfigRepository> congigProvider;

  private final Provider<ReferralRepository> referralProvider;

  public ReferralViewModelFactory_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> congigProvider,
      Provider<ReferralRepository> referralProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.congigProvider = congigProvider;
    this.referralProvider = referralProvider;
  }

  @Override
  public ReferralViewModelFactory get() {
    // The new factory's injected fields stay unset until the three setter calls below finish, so
    // it must not be used in between.
    ReferralViewModelFactory instance = newInstance();
    ReferralViewModelFactory_MembersInjector.injectCoroutineDispatcher(instance, coroutineDispatcherProvider.get());
    ReferralViewModelFactory_MembersInjector.injectCongig(instance, congigProvider.get());
    ReferralViewModelFactory_MembersInjector.injectReferral(instance, referralProvider.get());
    return instance;
  }

  public static ReferralViewModelFactory_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> congigProvider,
      Provider<ReferralRepository> referralProvider) {
    return new ReferralViewModelFactory_Factory(coroutineDispatcherProvider, congigProvider, referralProvider);
  }

  /**
   * Returns an instance with none of its injected fields set. Callers that use it directly must
   * inject those fields themselves, for example through the members injector.
   */
  public static ReferralViewModelFactory newInstance() {
    return new ReferralViewModelFactory();
  }
}
