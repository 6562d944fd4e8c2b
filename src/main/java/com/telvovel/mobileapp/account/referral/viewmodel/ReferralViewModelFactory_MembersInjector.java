/*
 * Writes the three injected fields of an existing ReferralViewModelFactory. injectMembers reads
 * each provider once and hands the value to a static setter. ReferralViewModelFactory_Factory
 * calls the same setters directly, so both paths fill the fields the same way.
 */
package com.telvovel.mobileapp.account.referral.viewmodel;

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.opcart.commons.domain.repository.referral.ReferralRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ReferralViewModelFactory_MembersInjector implements MembersInjector<ReferralViewModelFactory> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<ConfigRepository> congigProvider;

  private final Provider<ReferralRepository> referralProvider;

  public ReferralViewModelFactory_MembersInjector(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> congigProvider,
      Provider<ReferralRepository> referralProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.congigProvider = congigProvider;
    this.referralProvider = referralProvider;
  }

  /**
   * Wraps the providers in a new injector, which does not touch any factory until injectMembers is
   * called.
   */
  public static MembersInjector<ReferralViewModelFactory> create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> congigProvider,
      Provider<ReferralRepository> referralProvider) {
    return new ReferralViewModelFactory_MembersInjector(coroutineDispatcherProvider, congigProvider, referralProvider);
  }

  @Override
  public void injectMembers(ReferralViewModelFactory instance) {
    // Each call reads all three providers again, so injecting twice replaces the earlier values
    // with whatever the providers return now.
    injectCoroutineDispatcher(instance, coroutineDispatcherProvider.get());
    injectCongig(instance, congigProvider.get());
    injectReferral(instance, referralProvider.get());
  }

  /**
   * Each setter assigns its field directly, so coroutineDispatcher, congig and referral cannot be
   * private in ReferralViewModelFactory. The annotation names the field being written.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.account.referral.viewmodel.ReferralViewModelFactory.coroutineDispatcher")
  public static void injectCoroutineDispatcher(ReferralViewModelFactory instance,
      CoroutineDispatcher coroutineDispatcher) {
    instance.coroutineDispatcher = coroutineDispatcher;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.account.referral.viewmodel.ReferralViewModelFactory.congig")
  public static void injectCongig(ReferralViewModelFactory instance, ConfigRepository congig) {
    instance.congig = congig;
  }

  /**
   * This is the last of the three setters. injectMembers calls them in the order dispatcher,
   * congig, referral.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.account.referral.viewmodel.ReferralViewModelFactory.referral")
  public static void injectReferral(ReferralViewModelFactory instance, ReferralRepository referral) {
    instance.referral = referral;
  }
}
