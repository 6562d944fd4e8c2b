/*
 * Fills the dependencies of an OrdersListFragment that already exists, taking each value from its
 * own Provider at the moment of injection. The seven providers are kept in final fields by the
 * constructor or by create, and injectMembers pulls one value from each in a fixed order. Three
 * values go through the static injectors of the fragment's base types, and the four fields
 * declared on OrdersListFragment itself go through this class's static inject methods. Those
 * static methods hold no state, so other code can set a single field without building an injector.
 */
package com.telvovel.mobileapp.account.order.history.list.fragment;

import com.telvovel.mobileapp.account.order.history.list.viewmodel.OrdersListViewModelFactory;
import com.telvovel.mobileapp.common.view.CommonViewHelper;
import com.telvovel.mobileapp.internal.fragment.OpBaseFragmentKt_MembersInjector;
import com.telvovel.mobileapp.internal.session.TelvovelSession;
import com.telvovel.opcart.android.base.fragment.BaseFragmentKt_MembersInjector;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.commons.domain.repository.analytics.AnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holds nothing but its providers, so one instance can inject any number of fragments, calling
 * every provider again for each fragment.
 */
public final class OrdersListFragment_MembersInjector implements MembersInjector<OrdersListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<TelvovelSession> applicationSessionProvider;

  private final Provider<OrdersListViewModelFactory> vmFactoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<PicturesManager> picturesManagerProvider;

  private final Provider<CommonViewHelper> commonViewHelperProvider;

  public OrdersListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<OrdersListViewModelFactory> vmFactoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<PicturesManager> picturesManagerProvider,
      Provider<CommonViewHelper> commonViewHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.picturesManagerProvider = picturesManagerProvider;
    this.commonViewHelperProvider = commonViewHelperProvider;
  }

  public static MembersInjector<OrdersListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<OrdersListViewModelFactory> vmFactoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<PicturesManager> picturesManagerProvider,
      Provider<CommonViewHelper> commonViewHelperProvider) {
    // Adds nothing beyond the constructor and takes the providers in the same order.
    return new OrdersListFragment_MembersInjector(androidInjectorProvider, configurationRepositoryProvider, applicationSessionProvider, vmFactoryProvider, analyticsRepositoryProvider, picturesManagerProvider, commonViewHelperProvider);
  }

  /**
   * Base-type members are set first (the Android injector, then the configuration repository, then
   * the session) and the fragment's own four fields after them. Each provider's get is called
   * exactly once per call, so a provider that builds a new object gives this fragment its own
   * copy.
   */
  @Override
  public void injectMembers(OrdersListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentKt_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    OpBaseFragmentKt_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectPicturesManager(instance, picturesManagerProvider.get());
    injectCommonViewHelper(instance, commonViewHelperProvider.get());
  }

  /**
   * Assigns the field directly, so vmFactory on OrdersListFragment must not be private; the
   * annotation records the fully qualified name of the field being written. No null check is made,
   * so a null argument is stored as given.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.account.order.history.list.fragment.OrdersListFragment.vmFactory")
  public static void injectVmFactory(OrdersListFragment instance,
      OrdersListViewModelFactory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  /**
   * Same pattern as injectVmFactory: a plain assignment to analyticsRepository that can be called
   * on its own, without an injector instance.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.account.order.history.list.fragment.OrdersListFragment.analyticsRepository")
  public static void injectAnalyticsRepository(OrdersListFragment instance,
      AnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }

  /**
   * Plain assignment to picturesManager; calling it again overwrites the earlier value.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.account.order.history.list.fragment.OrdersListFragment.picturesManager")
  public static void injectPicturesManager(OrdersListFragment instance,
      PicturesManager picturesManager) {
    instance.picturesManager = picturesManager;
  }

  /**
   * Last of the four own-field setters and the last one injectMembers calls; it is a single
   * assignment like the others.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.account.order.history.list.fragment.OrdersListFragment.commonViewHelper")
  public static void injectCommonViewHelper(OrdersListFragment instance,
      CommonViewHelper commonViewHelper) {
    instance.commonViewHelper = commonViewHelper;
  }
}
