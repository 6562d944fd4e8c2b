/*
 * Fills a FeaturedProductsListFragment's injected fields from four stored providers. The
 * constructor and create() keep the providers, and injectMembers fetches a value from each. It
 * hands the values to the setters for DaggerFragment, BaseFragmentKt and OpBaseFragmentKt in that
 * order, then sets the fragment's own mPicturesManager.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment;

import com.telvovel.mobileapp.internal.fragment.OpBaseFragmentKt_MembersInjector;
import com.telvovel.mobileapp.internal.session.TelvovelSession;
import com.telvovel.opcart.android.base.fragment.BaseFragmentKt_MembersInjector;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FeaturedProductsListFragment_MembersInjector implements MembersInjector<FeaturedProductsListFragment> {
  /**
   * Providers are kept unresolved, so each injectMembers call asks them again for a value.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<TelvovelSession> applicationSessionProvider;

  private final Provider<PicturesManager> mPicturesManagerProvider;

  /**
   * The four parameter types differ, so a misordered argument list does not compile.
   */
  public FeaturedProductsListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<PicturesManager> mPicturesManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type.
   */
  public static MembersInjector<FeaturedProductsListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<PicturesManager> mPicturesManagerProvider) {
    return new FeaturedProductsListFragment_MembersInjector(
        androidInjectorProvider,
        configurationRepositoryProvider,
        applicationSessionProvider,
        mPicturesManagerProvider);
  }

  @Override
  public void injectMembers(FeaturedProductsListFragment instance) {
    // Values from the base classes are injected before the fragment's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentKt_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    OpBaseFragmentKt_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    // The picture manager is the only field declared on this fragment itself. The other three come
    // from its base-class injectors.
    injectMPicturesManager(instance, mPicturesManagerProvider.get());
  }

  /**
   * The annotation names the field this setter writes. The method is static and writes the
   * package-visible field directly, so it can be reused apart from injectMembers.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.catalog.product.list.fragment.FeaturedProductsListFragment.mPicturesManager")
  public static void injectMPicturesManager(FeaturedProductsListFragment instance,
      PicturesManager mPicturesManager) {
    instance.mPicturesManager = mPicturesManager;
  }
}
