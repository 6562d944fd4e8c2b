/*
 * Fills the injectable fields of a ProductListBannersFragment from four providers. injectMembers
 * sets the inherited Android injector, configuration repository and application session through
 * the parent classes' injectors, in that order from the base class down. It then assigns the
 * fragment's own pictures manager through injectPicturesManager, which can also be called by
 * itself.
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

public final class ProductListBannersFragment_MembersInjector implements MembersInjector<ProductListBannersFragment> {
  /**
   * A value is requested from every provider on each injection; whether fragments share a value
   * depends on each binding's scope.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<TelvovelSession> applicationSessionProvider;

  private final Provider<PicturesManager> picturesManagerProvider;

  public ProductListBannersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<PicturesManager> picturesManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.picturesManagerProvider = picturesManagerProvider;
  }

  public static MembersInjector<ProductListBannersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<PicturesManager> picturesManagerProvider) {
    // Same as calling the constructor, returned as the MembersInjector interface.
    return new ProductListBannersFragment_MembersInjector(androidInjectorProvider, configurationRepositoryProvider, applicationSessionProvider, picturesManagerProvider);
  }

  @Override
  public void injectMembers(ProductListBannersFragment instance) {
    // Inherited fields are set from the base class down, before the fragment's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentKt_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    OpBaseFragmentKt_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    // Reuses the static setter, so injection through this method and direct calls write the field
    // the same way.
    injectPicturesManager(instance, picturesManagerProvider.get());
  }

  /**
   * The annotation records which field this setter writes. That field must be package-visible for
   * the direct assignment below to compile.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.catalog.product.list.fragment.ProductListBannersFragment.picturesManager")
  public static void injectPicturesManager(ProductListBannersFragment instance,
      PicturesManager picturesManager) {
    instance.picturesManager = picturesManager;
  }
}
