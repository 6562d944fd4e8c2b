/*
 * Fills the injectable fields of a ManageInvitesFragment. injectMembers pulls one value from each
 * of six providers and writes them in a fixed order: first the Android injector, the subscriptions
 * manager, the pictures manager and the catalog and analytics repositories through the
 * DaggerFragment, ProgressFragment and OpProgressFragment injectors, and last the vmf field
 * through injectVmf. The injector holds only providers, so one instance can serve many fragments.
 */
package com.telvovel.mobileapp.account.referral.fragment;

import com.telvovel.mobileapp.account.referral.viewmodel.ReferralViewModelFactory;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.fragment.ProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ManageInvitesFragment_MembersInjector implements MembersInjector<ManageInvitesFragment> {
  /**
   * The providers are stored unread, and each one is queried once per injectMembers call. An
   * unscoped provider therefore yields fresh objects for every fragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<PicturesManager> mPicturesManagerProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider;

  private final Provider<ReferralViewModelFactory> vmfProvider;

  public ManageInvitesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<ReferralViewModelFactory> vmfProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.mAnalyticsRepositoryProvider = mAnalyticsRepositoryProvider;
    this.vmfProvider = vmfProvider;
  }

  /**
   * Wraps the six providers in a new injector. The arguments must be in the constructor's order,
   * because the call passes them by position.
   */
  public static MembersInjector<ManageInvitesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<ReferralViewModelFactory> vmfProvider) {
    return new ManageInvitesFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, mPicturesManagerProvider, catalogRepositoryProvider, mAnalyticsRepositoryProvider, vmfProvider);
  }

  @Override
  public void injectMembers(ManageInvitesFragment instance) {
    // The fields handled by the other injectors are set first, so every other dependency is
    // already in place when vmf is written.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    OpProgressFragment_MembersInjector.injectMPicturesManager(instance, mPicturesManagerProvider.get());
    OpProgressFragment_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    OpProgressFragment_MembersInjector.injectMAnalyticsRepository(instance, mAnalyticsRepositoryProvider.get());
    injectVmf(instance, vmfProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.account.referral.fragment.ManageInvitesFragment.vmf")
  public static void injectVmf(ManageInvitesFragment instance, ReferralViewModelFactory vmf) {
    // This is a plain assignment, so vmf must be visible from this package. If injection runs
    // twice, the field is overwritten.
    instance.vmf = vmf;
  }
}
