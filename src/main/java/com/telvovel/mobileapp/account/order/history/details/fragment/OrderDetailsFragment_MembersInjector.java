/*
 * Fills the injectable fields of an OrderDetailsFragment from seven providers. The constructor or
 * create stores the providers. injectMembers then asks each provider for one value and assigns it.
 * It first sets three fields that the fragment inherits, through the injectors of DaggerFragment,
 * BaseFragmentKt and OpBaseFragmentKt. It then sets the four fields of OrderDetailsFragment itself
 * through the static methods below. Provider.get runs at each injectMembers call, so whether two
 * fragments receive the same instance depends on how each provider was built.
 */
package com.telvovel.mobileapp.account.order.history.details.fragment;

import com.telvovel.mobileapp.account.order.history.details.viewmodel.OrderDetailsViewModelFactory;
import com.telvovel.mobileapp.internal.fragment.OpBaseFragmentKt_MembersInjector;
import com.telvovel.mobileapp.internal.session.TelvovelSession;
import com.telvovel.mobileapp.orderstatus.CheckOrderStatusHelper;
import com.telvovel.opcart.android.base.fragment.BaseFragmentKt_MembersInjector;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.commons.domain.repository.analytics.AnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsFragment_MembersInjector implements MembersInjector<OrderDetailsFragment> {
  /**
   * Providers are kept instead of values, so each dependency is resolved only when injectMembers
   * runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<TelvovelSession> applicationSessionProvider;

  private final Provider<OrderDetailsViewModelFactory> vmFactoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<PicturesManager> picturesManagerProvider;

  private final Provider<CheckOrderStatusHelper> checkOrderStatusHelperProvider;

  public OrderDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<OrderDetailsViewModelFactory> vmFactoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<PicturesManager> picturesManagerProvider,
      Provider<CheckOrderStatusHelper> checkOrderStatusHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.picturesManagerProvider = picturesManagerProvider;
    this.checkOrderStatusHelperProvider = checkOrderStatusHelperProvider;
  }

  /**
   * Does the same as calling the constructor, and stores the arguments in the order received.
   */
  public static MembersInjector<OrderDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<OrderDetailsViewModelFactory> vmFactoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<PicturesManager> picturesManagerProvider,
      Provider<CheckOrderStatusHelper> checkOrderStatusHelperProvider) {
    return new OrderDetailsFragment_MembersInjector(androidInjectorProvider, configurationRepositoryProvider, applicationSessionProvider, vmFactoryProvider, analyticsRepositoryProvider, picturesManagerProvider, checkOrderStatusHelperProvider);
  }

  @Override
  public void injectMembers(OrderDetailsFragment instance) {
    // Each of the first three assignments goes through the injector of the class that declares the
    // field. These calls only type-check because OrderDetailsFragment is a subtype of
    // DaggerFragment, BaseFragmentKt and OpBaseFragmentKt.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentKt_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    OpBaseFragmentKt_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    // The next four fields are declared on OrderDetailsFragment and are set by this class's own
    // static methods.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectPicturesManager(instance, picturesManagerProvider.get());
    injectCheckOrderStatusHelper(instance, checkOrderStatusHelperProvider.get());
  }

  /**
   * Writes the field directly, so vmFactory cannot be private, and the annotation names the exact
   * field this method sets.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.account.order.history.details.fragment.OrderDetailsFragment.vmFactory")
  public static void injectVmFactory(OrderDetailsFragment instance,
      OrderDetailsViewModelFactory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  /**
   * Like injectVmFactory, this method and the two after it each assign one field. They can be
   * called on their own with a ready value, for example in a test, without any provider.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.account.order.history.details.fragment.OrderDetailsFragment.analyticsRepository")
  public static void injectAnalyticsRepository(OrderDetailsFragment instance,
      AnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.account.order.history.details.fragment.OrderDetailsFragment.picturesManager")
  public static void injectPicturesManager(OrderDetailsFragment instance,
      PicturesManager picturesManager) {
    instance.picturesManager = picturesManager;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.account.order.history.details.fragment.OrderDetailsFragment.checkOrderStatusHelper")
  public static void injectCheckOrderStatusHelper(OrderDetailsFragment instance,
      CheckOrderStatusHelper checkOrderStatusHelper) {
    instance.checkOrderStatusHelper = checkOrderStatusHelper;
  }
}
