/*
 * Fills a NoProductsFragmentKt's injected fields from nine providers held by this class. The
 * constructor and create() only store the providers. injectMembers fetches one value from each and
 * passes it to a setter. The base injectors for DaggerFragment, ProgressFragment and
 * OpProgressFragment run first, in the same order FacetsFragment_MembersInjector uses. The
 * fragment's own four fields follow: products controller, two configuration repositories and the
 * view model factory.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment;

import com.app.telvovel.adapters.ProductsController;
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.mobileapp.catalog.product.list.viewmodel.NoProductsViewModelFactory;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.fragment.ProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NoProductsFragmentKt_MembersInjector implements MembersInjector<NoProductsFragmentKt> {
  /**
   * The first five providers feed base-class fields and match FacetsFragment_MembersInjector's
   * five base providers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<PicturesManager> mPicturesManagerProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider;

  /**
   * Supplies the fragment's productsController field.
   */
  private final Provider<ProductsController> productsControllerProvider;

  /**
   * Supplies the OpConfigurationRepository that goes into the field named configurationRepository.
   */
  private final Provider<OpConfigurationRepository> configurationRepositoryProvider;

  /**
   * Supplies a ConfigRepository, a different type from the one above, that goes into the field
   * named configurationRepositoryKt. Keep the two apart when editing.
   */
  private final Provider<ConfigRepository> configurationRepositoryKtProvider;

  /**
   * Supplies the factory for the fragment's view model.
   */
  private final Provider<NoProductsViewModelFactory> viewModelFactoryProvider;

  /**
   * The nine parameter types are all distinct, so the compiler rejects a call that passes them in
   * the wrong order.
   */
  public NoProductsFragmentKt_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<ProductsController> productsControllerProvider,
      Provider<OpConfigurationRepository> configurationRepositoryProvider,
      Provider<ConfigRepository> configurationRepositoryKtProvider,
      Provider<NoProductsViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.mAnalyticsRepositoryProvider = mAnalyticsRepositoryProvider;
    this.productsControllerProvider = productsControllerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.configurationRepositoryKtProvider = configurationRepositoryKtProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type.
   */
  public static MembersInjector<NoProductsFragmentKt> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<ProductsController> productsControllerProvider,
      Provider<OpConfigurationRepository> configurationRepositoryProvider,
      Provider<ConfigRepository> configurationRepositoryKtProvider,
      Provider<NoProductsViewModelFactory> viewModelFactoryProvider) {
    return new NoProductsFragmentKt_MembersInjector(
        androidInjectorProvider,
        subscriptionsManagerProvider,
        mPicturesManagerProvider,
        catalogRepositoryProvider,
        mAnalyticsRepositoryProvider,
        productsControllerProvider,
        configurationRepositoryProvider,
        configurationRepositoryKtProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NoProductsFragmentKt instance) {
    // Each get() runs at injection time. The provider's scope decides whether another fragment
    // receives the same object.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    OpProgressFragment_MembersInjector.injectMPicturesManager(instance, mPicturesManagerProvider.get());
    OpProgressFragment_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    OpProgressFragment_MembersInjector.injectMAnalyticsRepository(instance, mAnalyticsRepositoryProvider.get());
    // The fragment's own fields are set only after every base-class field.
    injectProductsController(instance, productsControllerProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    // Takes the ConfigRepository provider, not the OpConfigurationRepository one used on the line
    // above.
    injectConfigurationRepositoryKt(instance, configurationRepositoryKtProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the field written. Like the setters below, this one is static and writes
   * the package-visible field directly.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.catalog.product.list.fragment.NoProductsFragmentKt.productsController")
  public static void injectProductsController(NoProductsFragmentKt instance,
      ProductsController productsController) {
    instance.productsController = productsController;
  }

  /**
   * Writes the OpConfigurationRepository-typed field.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.catalog.product.list.fragment.NoProductsFragmentKt.configurationRepository")
  public static void injectConfigurationRepository(NoProductsFragmentKt instance,
      OpConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  /**
   * Writes the ConfigRepository-typed field, whose name ends in Kt.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.catalog.product.list.fragment.NoProductsFragmentKt.configurationRepositoryKt")
  public static void injectConfigurationRepositoryKt(NoProductsFragmentKt instance,
      ConfigRepository configurationRepositoryKt) {
    instance.configurationRepositoryKt = configurationRepositoryKt;
  }

  /**
   * Sets the view model factory last, after every other field is in place.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.catalog.product.list.fragment.NoProductsFragmentKt.viewModelFactory")
  public static void injectViewModelFactory(NoProductsFragmentKt instance,
      NoProductsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
