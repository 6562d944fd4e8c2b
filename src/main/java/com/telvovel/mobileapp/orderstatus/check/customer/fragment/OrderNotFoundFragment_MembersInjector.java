/*
 * Fills the injected fields of an OrderNotFoundFragment from five providers stored when the
 * injector is built. injectMembers reads each provider once and writes the results into the
 * fragment in a fixed order. The first three values go to static helpers of the DaggerFragment,
 * BaseFragmentKt and OpBaseFragmentKt injectors, and the last two go through this class's own
 * static helpers. Nothing is resolved before injectMembers runs.
 */
package com.telvovel.mobileapp.orderstatus.check.customer.fragment;

import com.telvovel.mobileapp.common.view.CommonViewHelper;
import com.telvovel.mobileapp.internal.fragment.OpBaseFragmentKt_MembersInjector;
import com.telvovel.mobileapp.internal.session.TelvovelSession;
import com.telvovel.mobileapp.orderstatus.check.customer.viewmodel.OrderNotFoundVMFactory;
import com.telvovel.opcart.android.base.fragment.BaseFragmentKt_MembersInjector;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderNotFoundFragment_MembersInjector implements MembersInjector<OrderNotFoundFragment> {
  // The providers are kept and read only inside injectMembers. One injector can therefore fill
  // many fragments, and each fragment gets whatever its providers return at that moment.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<TelvovelSession> applicationSessionProvider;

  private final Provider<CommonViewHelper> commonViewHelperProvider;

  private final Provider<OrderNotFoundVMFactory> vmFactoryProvider;

  // Stores the providers without calling or checking them. A null provider is accepted here and
  // fails only when injectMembers calls get on it.
  public OrderNotFoundFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<CommonViewHelper> commonViewHelperProvider,
      Provider<OrderNotFoundVMFactory> vmFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.commonViewHelperProvider = commonViewHelperProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  // Returns a new injector on every call. It is typed as the MembersInjector interface, so callers
  // depend only on injectMembers.
  public static MembersInjector<OrderNotFoundFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<CommonViewHelper> commonViewHelperProvider,
      Provider<OrderNotFoundVMFactory> vmFactoryProvider) {
    return new OrderNotFoundFragment_MembersInjector(androidInjectorProvider, configurationRepositoryProvider, applicationSessionProvider, commonViewHelperProvider, vmFactoryProvider);
  }

  // Each get call runs once per injection, in the order listed, and its result is stored without a
  // null check. If a provider throws, the fields further down the list are left unset.
  @Override
  public void injectMembers(OrderNotFoundFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentKt_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    OpBaseFragmentKt_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    injectCommonViewHelper(instance, commonViewHelperProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  // Assigns the field directly, so commonViewHelper on OrderNotFoundFragment must be visible from
  // this package. The annotation names the exact field written. Being static, it lets other code
  // set this one field without an injector instance.
  @InjectedFieldSignature("com.telvovel.mobileapp.orderstatus.check.customer.fragment.OrderNotFoundFragment.commonViewHelper")
  public static void injectCommonViewHelper(OrderNotFoundFragment instance,
      CommonViewHelper commonViewHelper) {
    instance.commonViewHelper = commonViewHelper;
  }

  // Same direct assignment as the helper above, for the vmFactory field.
  @InjectedFieldSignature("com.telvovel.mobileapp.orderstatus.check.customer.fragment.OrderNotFoundFragment.vmFactory")
  public static void injectVmFactory(OrderNotFoundFragment instance,
      OrderNotFoundVMFactory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
