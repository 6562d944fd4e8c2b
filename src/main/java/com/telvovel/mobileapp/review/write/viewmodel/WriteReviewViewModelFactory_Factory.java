/*
 * Builds WriteReviewViewModelFactory instances for Dagger from six Providers, one per constructor
 * parameter. create wraps the providers in a new instance, and get() pulls one value from each
 * provider in parameter order and hands them to newInstance, which calls the constructor. Each
 * get() call produces a new factory and calls every provider again.
 */
package com.telvovel.mobileapp.review.write.viewmodel;

import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;
import com.telvovel.opcart.commons.domain.repository.OpCustomerRepository;
import com.telvovel.opcart.commons.domain.repository.OpReviewRepository;
import com.telvovel.opcart.commons.domain.repository.OpStaticRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WriteReviewViewModelFactory_Factory implements Factory<WriteReviewViewModelFactory> {
  /**
   * The provider fields line up one-to-one, in order, with WriteReviewViewModelFactory's
   * constructor parameters.
   */
  private final Provider<OpReviewRepository> reviewRepositoryProvider;

  private final Provider<OpStaticRepository> staticRepositoryProvider;

  private final Provider<OpCustomerRepository> customerRepositoryProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  private final Provider<AuthorizationManager> managerProvider;

  private final Provider<SharedPrefsDataStore> dataStoreProvider;

  public WriteReviewViewModelFactory_Factory(
      Provider<OpReviewRepository> reviewRepositoryProvider,
      Provider<OpStaticRepository> staticRepositoryProvider,
      Provider<OpCustomerRepository> customerRepositoryProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<AuthorizationManager> managerProvider,
      Provider<SharedPrefsDataStore> dataStoreProvider) {
    this.reviewRepositoryProvider = reviewRepositoryProvider;
    this.staticRepositoryProvider = staticRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.managerProvider = managerProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public WriteReviewViewModelFactory get() {
    // Each provider is called on every get(). Whether the same dependency instance comes back each
    // time depends on how that provider is scoped.
    return newInstance(reviewRepositoryProvider.get(), staticRepositoryProvider.get(), customerRepositoryProvider.get(), catalogRepositoryProvider.get(), managerProvider.get(), dataStoreProvider.get());
  }

  public static WriteReviewViewModelFactory_Factory create(
      Provider<OpReviewRepository> reviewRepositoryProvider,
      Provider<OpStaticRepository> staticRepositoryProvider,
      Provider<OpCustomerRepository> customerRepositoryProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<AuthorizationManager> managerProvider,
      Provider<SharedPrefsDataStore> dataStoreProvider) {
    // Equivalent to the constructor. It only stores the providers and calls none of them.
    return new WriteReviewViewModelFactory_Factory(reviewRepositoryProvider, staticRepositoryProvider, customerRepositoryProvider, catalogRepositoryProvider, managerProvider, dataStoreProvider);
  }

  public static WriteReviewViewModelFactory newInstance(OpReviewRepository reviewRepository,
      OpStaticRepository staticRepository, OpCustomerRepository customerRepository,
      OpCatalogRepository catalogRepository, AuthorizationManager authorizationManager,
      SharedPrefsDataStore sharedPrefsDataStore) {
    // Takes already resolved dependencies and skips the providers entirely, so callers holding
    // plain instances can build a factory directly.
    return new WriteReviewViewModelFactory(reviewRepository, staticRepository, customerRepository, catalogRepository, authorizationManager, sharedPrefsDataStore);
  }
}
