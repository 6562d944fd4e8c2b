/*
 * Dagger MembersInjector that fills the injectable fields of ProductsListBaseFragment. It holds
 * one Provider per dependency, and injectMembers takes a value from each one and writes it into
 * the fragment, superclass fields first and this class's own analytics field last. There are two
 * analytics repository providers because OpProgressFragment and this class each declare a field
 * named mAnalyticsRepository.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment;

import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.fragment.ProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProductsListBaseFragment_MembersInjector
    implements MembersInjector<ProductsListBaseFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<PicturesManager> mPicturesManagerProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider;

  /**
   * Feeds this class's own mAnalyticsRepository, which hides the superclass field of the same
   * name. Whether both providers return one instance depends on the component's binding.
   */
  private final Provider<OpAnalyticsRepository>
      fragmentAnalyticsRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers calls get.
   */
  public ProductsListBaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<OpAnalyticsRepository> fragmentAnalyticsRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.mAnalyticsRepositoryProvider = mAnalyticsRepositoryProvider;
    this.fragmentAnalyticsRepositoryProvider = fragmentAnalyticsRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same arguments in the same order.
   */
  public static MembersInjector<ProductsListBaseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<OpAnalyticsRepository> fragmentAnalyticsRepositoryProvider) {
    return new ProductsListBaseFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, mPicturesManagerProvider, catalogRepositoryProvider, mAnalyticsRepositoryProvider, fragmentAnalyticsRepositoryProvider);
  }

  /**
   * The fields are filled from the base class downward, and each get() returns whatever the
   * provider's scope yields, possibly a new instance each time.
   */
  @Override
  public void injectMembers(ProductsListBaseFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    OpProgressFragment_MembersInjector.injectMPicturesManager(instance, mPicturesManagerProvider.get());
    OpProgressFragment_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    OpProgressFragment_MembersInjector.injectMAnalyticsRepository(instance, mAnalyticsRepositoryProvider.get());
    // The last step writes the field declared in ProductsListBaseFragment; the line above writes
    // the superclass field.
    injectMAnalyticsRepository(instance, fragmentAnalyticsRepositoryProvider.get());
  }

  /**
   * Static, so other injectors can reuse it; direct field access works because the field is
   * package-private in the same package.
   */
  public static void injectMAnalyticsRepository(ProductsListBaseFragment instance,
      OpAnalyticsRepository mAnalyticsRepository) {
    instance.mAnalyticsRepository = mAnalyticsRepository;
  }
}
