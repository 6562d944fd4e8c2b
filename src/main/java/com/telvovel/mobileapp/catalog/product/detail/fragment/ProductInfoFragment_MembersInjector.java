/*
 * Injects every dependency of ProductInfoFragment from Dagger providers, including fields declared
 * in its base fragments. The constructor and create only store the ten providers; nothing is
 * fetched until injectMembers runs. injectMembers calls get() on each provider and passes the
 * result to a static setter: the base-class injectors for DaggerFragment, ProgressFragment and
 * OpProgressFragment first, then this class's own setters. The static setters write the fragment's
 * package-visible fields directly, so they need to sit in the same package as the fragment.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment;

import com.app.telvovel.adapters.ProductsController;
import com.app.telvovel.utils.ProductDescLinkMovementMethod;
import com.telvovel.mobileapp.catalog.product.detail.viewmodel.ProductDetailViewModelFactory;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.fragment.ProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProductInfoFragment_MembersInjector
    implements MembersInjector<ProductInfoFragment> {
  /**
   * Each provider is held unresolved; get() is called only inside injectMembers, once per
   * injection.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<PicturesManager> mPicturesManagerProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider;

  /**
   * A second catalog provider because catalogRepository is injected twice: the first provider
   * feeds OpProgressFragment's setter and this one feeds the field declared in
   * ProductInfoFragment.
   */
  private final Provider<OpCatalogRepository> catalogRepositoryProvider2;

  private final Provider<OpConfigurationRepository> mConfigurationRepositoryProvider;

  private final Provider<ProductDetailViewModelFactory> viewModelFactoryProvider;

  private final Provider<ProductsController> productsControllerProvider;

  private final Provider<ProductDescLinkMovementMethod> mMovementMethodProvider;

  /**
   * Parameter order must match create and the order the fields are used in injectMembers; two
   * providers share the type OpCatalogRepository, so swapping them would still compile.
   */
  public ProductInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider2,
      Provider<OpConfigurationRepository> mConfigurationRepositoryProvider,
      Provider<ProductDetailViewModelFactory> viewModelFactoryProvider,
      Provider<ProductsController> productsControllerProvider,
      Provider<ProductDescLinkMovementMethod> mMovementMethodProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.mAnalyticsRepositoryProvider = mAnalyticsRepositoryProvider;
    this.catalogRepositoryProvider2 = catalogRepositoryProvider2;
    this.mConfigurationRepositoryProvider = mConfigurationRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.productsControllerProvider = productsControllerProvider;
    this.mMovementMethodProvider = mMovementMethodProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order.
   */
  public static MembersInjector<ProductInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider2,
      Provider<OpConfigurationRepository> mConfigurationRepositoryProvider,
      Provider<ProductDetailViewModelFactory> viewModelFactoryProvider,
      Provider<ProductsController> productsControllerProvider,
      Provider<ProductDescLinkMovementMethod> mMovementMethodProvider) {
    return new ProductInfoFragment_MembersInjector(androidInjectorProvider,
        subscriptionsManagerProvider, mPicturesManagerProvider, catalogRepositoryProvider,
        mAnalyticsRepositoryProvider, catalogRepositoryProvider2, mConfigurationRepositoryProvider,
        viewModelFactoryProvider, productsControllerProvider, mMovementMethodProvider);
  }

  @Override
  public void injectMembers(ProductInfoFragment instance) {
    // Base-class fields are set before this class's own, following the class hierarchy from the
    // top.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressFragment_MembersInjector.injectSubscriptionsManager(instance,
        subscriptionsManagerProvider.get());
    OpProgressFragment_MembersInjector.injectMPicturesManager(instance, mPicturesManagerProvider.get());
    OpProgressFragment_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    OpProgressFragment_MembersInjector.injectMAnalyticsRepository(instance,
        mAnalyticsRepositoryProvider.get());
    // Whether this instance matches the one given to OpProgressFragment depends on the binding's
    // scope, which this class does not control.
    injectCatalogRepository(instance, catalogRepositoryProvider2.get());
    injectMConfigurationRepository(instance, mConfigurationRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectProductsController(instance, productsControllerProvider.get());
    injectMMovementMethod(instance, mMovementMethodProvider.get());
  }

  /**
   * Static setters let the injector, or other code in the same package, assign one field without
   * running the full injection.
   */
  public static void injectCatalogRepository(ProductInfoFragment instance,
      OpCatalogRepository catalogRepository) {
    instance.catalogRepository = catalogRepository;
  }

  public static void injectMConfigurationRepository(ProductInfoFragment instance,
      OpConfigurationRepository mConfigurationRepository) {
    instance.mConfigurationRepository = mConfigurationRepository;
  }

  public static void injectViewModelFactory(ProductInfoFragment instance,
      ProductDetailViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectProductsController(ProductInfoFragment instance,
      ProductsController productsController) {
    instance.productsController = productsController;
  }

  public static void injectMMovementMethod(ProductInfoFragment instance,
      ProductDescLinkMovementMethod mMovementMethod) {
    instance.mMovementMethod = mMovementMethod;
  }
}
