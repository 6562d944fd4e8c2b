/*
 * Sets the injectable fields of an OrderAdditionalInfoFragmentKt through Dagger's MembersInjector
 * interface. Five providers are stored when the injector is built, and nothing is fetched from
 * them until injectMembers runs. That method passes three values to the static injectors of
 * DaggerFragment, BaseFragmentKt and OpBaseFragmentKt. It then sets the fragment's own vmFactory
 * and analytics fields through the two static helpers at the end.
 */
package com.telvovel.mobileapp.cart.fragment;

import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKtFactory;
import com.telvovel.mobileapp.internal.fragment.OpBaseFragmentKt_MembersInjector;
import com.telvovel.mobileapp.internal.session.TelvovelSession;
import com.telvovel.opcart.android.base.fragment.BaseFragmentKt_MembersInjector;
import com.telvovel.opcart.commons.domain.repository.analytics.AnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OrderAdditionalInfoFragmentKt_MembersInjector implements MembersInjector<OrderAdditionalInfoFragmentKt> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<TelvovelSession> applicationSessionProvider;

  private final Provider<ShoppingCartViewModelKtFactory> vmFactoryProvider;

  private final Provider<AnalyticsRepository> analyticsProvider;

  /**
   * Only stores the providers and asks none of them for a value, so every lookup happens later,
   * during injectMembers.
   */
  public OrderAdditionalInfoFragmentKt_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<ShoppingCartViewModelKtFactory> vmFactoryProvider,
      Provider<AnalyticsRepository> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory that returns a new injector over the same five providers, taking them in the
   * same order as the constructor.
   */
  public static MembersInjector<OrderAdditionalInfoFragmentKt> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<ShoppingCartViewModelKtFactory> vmFactoryProvider,
      Provider<AnalyticsRepository> analyticsProvider) {
    return new OrderAdditionalInfoFragmentKt_MembersInjector(androidInjectorProvider, configurationRepositoryProvider, applicationSessionProvider, vmFactoryProvider, analyticsProvider);
  }

  /**
   * Calls get() on each provider once per call. The three fields handled by the other classes'
   * injectors are set before vmFactory and analytics.
   */
  @Override
  public void injectMembers(OrderAdditionalInfoFragmentKt instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentKt_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    OpBaseFragmentKt_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null argument is stored as is. The field
   * must stay accessible from this package for the assignment to compile.
   */
  public static void injectVmFactory(OrderAdditionalInfoFragmentKt instance,
      ShoppingCartViewModelKtFactory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  /**
   * Same pattern as injectVmFactory, applied to the analytics field.
   */
  public static void injectAnalytics(OrderAdditionalInfoFragmentKt instance,
      AnalyticsRepository analytics) {
    instance.analytics = analytics;
  }
}
