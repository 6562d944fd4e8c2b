/*
 * Fills the injected fields of a GuestCheckOrderStatusFragment from seven providers stored at
 * construction. injectMembers reads each provider once per call and writes the results in a fixed
 * order. The first three values go to static helpers of the DaggerFragment, BaseFragmentKt and
 * OpBaseFragmentKt injectors. The other four go through this class's helpers for picturesManager,
 * commonViewHelper, vmFactory and checkOrderStatusHelper. Providers are not read before
 * injectMembers runs, so one injector can fill many fragments, each getting what its providers
 * return at that moment.
 */
package com.telvovel.mobileapp.orderstatus.check.guest.fragment;

import com.telvovel.mobileapp.common.view.CommonViewHelper;
import com.telvovel.mobileapp.internal.fragment.OpBaseFragmentKt_MembersInjector;
import com.telvovel.mobileapp.internal.session.TelvovelSession;
import com.telvovel.mobileapp.orderstatus.CheckOrderStatusHelper;
import com.telvovel.mobileapp.orderstatus.check.guest.viewmodel.GuestCheckOrderStatusVMFactory;
import com.telvovel.opcart.android.base.fragment.BaseFragmentKt_MembersInjector;
import com.telvovel.opcart.android.base.manager.PicturesManager;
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
public final class GuestCheckOrderStatusFragment_MembersInjector implements MembersInjector<GuestCheckOrderStatusFragment> {
  // Supplies the DispatchingAndroidInjector, which is written through
  // DaggerFragment_MembersInjector rather than a helper in this class.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<TelvovelSession> applicationSessionProvider;

  // This provider and the three after it feed the four fields that this class assigns itself.
  private final Provider<PicturesManager> picturesManagerProvider;

  private final Provider<CommonViewHelper> commonViewHelperProvider;

  private final Provider<GuestCheckOrderStatusVMFactory> vmFactoryProvider;

  private final Provider<CheckOrderStatusHelper> checkOrderStatusHelperProvider;

  // Stores the providers without calling or checking them. A null one fails only when
  // injectMembers calls get on it.
  public GuestCheckOrderStatusFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<PicturesManager> picturesManagerProvider,
      Provider<CommonViewHelper> commonViewHelperProvider,
      Provider<GuestCheckOrderStatusVMFactory> vmFactoryProvider,
      Provider<CheckOrderStatusHelper> checkOrderStatusHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.picturesManagerProvider = picturesManagerProvider;
    this.commonViewHelperProvider = commonViewHelperProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.checkOrderStatusHelperProvider = checkOrderStatusHelperProvider;
  }

  // Returns a new injector on every call, typed as MembersInjector so that callers use only
  // injectMembers.
  public static MembersInjector<GuestCheckOrderStatusFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<PicturesManager> picturesManagerProvider,
      Provider<CommonViewHelper> commonViewHelperProvider,
      Provider<GuestCheckOrderStatusVMFactory> vmFactoryProvider,
      Provider<CheckOrderStatusHelper> checkOrderStatusHelperProvider) {
    return new GuestCheckOrderStatusFragment_MembersInjector(androidInjectorProvider, configurationRepositoryProvider, applicationSessionProvider, picturesManagerProvider, commonViewHelperProvider, vmFactoryProvider, checkOrderStatusHelperProvider);
  }

  // Each of the seven get calls runs once per injection, in the order listed, and its result is
  // stored without a null check. If a provider throws, the fields later in the list stay unset, so
  // a fragment can end up partly filled.
  @Override
  public void injectMembers(GuestCheckOrderStatusFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentKt_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    OpBaseFragmentKt_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    injectPicturesManager(instance, picturesManagerProvider.get());
    injectCommonViewHelper(instance, commonViewHelperProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectCheckOrderStatusHelper(instance, checkOrderStatusHelperProvider.get());
  }

  // Assigns the field directly, so picturesManager must not be private on the fragment. The
  // annotation names the exact field written. Being static, it lets other code set this one field
  // without building an injector.
  @InjectedFieldSignature("com.telvovel.mobileapp.orderstatus.check.guest.fragment.GuestCheckOrderStatusFragment.picturesManager")
  public static void injectPicturesManager(GuestCheckOrderStatusFragment instance,
      PicturesManager picturesManager) {
    instance.picturesManager = picturesManager;
  }

  // Same direct assignment as the helper above, for commonViewHelper.
  @InjectedFieldSignature("com.telvovel.mobileapp.orderstatus.check.guest.fragment.GuestCheckOrderStatusFragment.commonViewHelper")
  public static void injectCommonViewHelper(GuestCheckOrderStatusFragment instance,
      CommonViewHelper commonViewHelper) {
    instance.commonViewHelper = commonViewHelper;
  }

  // Same direct assignment, for the vmFactory field.
  @InjectedFieldSignature("com.telvovel.mobileapp.orderstatus.check.guest.fragment.GuestCheckOrderStatusFragment.vmFactory")
  public static void injectVmFactory(GuestCheckOrderStatusFragment instance,
      GuestCheckOrderStatusVMFactory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  // Same direct assignment, for checkOrderStatusHelper, which is the last field injectMembers
  // sets.
  @InjectedFieldSignature("com.telvovel.mobileapp.orderstatus.check.guest.fragment.GuestCheckOrderStatusFragment.checkOrderStatusHelper")
  public static void injectCheckOrderStatusHelper(GuestCheckOrderStatusFragment instance,
      CheckOrderStatusHelper checkOrderStatusHelper) {
    instance.checkOrderStatusHelper = checkOrderStatusHelper;
  }
}
