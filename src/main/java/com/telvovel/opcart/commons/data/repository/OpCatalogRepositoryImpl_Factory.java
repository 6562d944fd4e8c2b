/*
 * Builds an OpCatalogRepositoryImpl for Dagger in two stages. First the repository constructor
 * receives the API data store and the session repository. Then the ten JSON mapper fields are
 * filled one by one through the static setters of OpCatalogRepositoryImpl_MembersInjector. The
 * factory holds one Provider per dependency, captures it at construction and never replaces it,
 * and asks each one for a value on every get() call. The static create method wraps the twelve
 * providers, while newInstance exposes the bare constructor call for callers that supply their own
 * dependencies.
 */
package com.telvovel.opcart.commons.data.repository;

import com.telvovel.opcart.commons.data.mapper.catalog.FacetsHolderJsonMapper;
import com.telvovel.opcart.commons.data.mapper.catalog.GridProductJsonMapper;
import com.telvovel.opcart.commons.data.mapper.catalog.HomeModelJsonMapper;
import com.telvovel.opcart.commons.data.mapper.catalog.OpProductAvailabilityJsonMapper;
import com.telvovel.opcart.commons.data.mapper.catalog.PageDetailsJsonMapper;
import com.telvovel.opcart.commons.domain.datastore.api.OpApiDataStore;
import com.telvovel.opcart.commons.domain.net.OpCatalogApi;
import com.telvovel.opcart.commons.domain.repository.OpSessionRepository;
import com.telvovel.opcart.commons.legacy.mapper.catalog.CategoryJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.catalog.DepartmentJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.catalog.HomeBrandJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.deals.DealsJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.product.ProductJsonMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class OpCatalogRepositoryImpl_Factory implements Factory<OpCatalogRepositoryImpl> {
  /**
   * This provider and the session provider supply the two values passed to the repository
   * constructor, and both are read first in get().
   */
  private final Provider<OpApiDataStore<OpCatalogApi>> apiDataStoreProvider;

  private final Provider<OpSessionRepository> sessionRepositoryProvider;

  /**
   * This provider and the nine after it feed the mapper fields, which the repository receives
   * after construction rather than through its constructor.
   */
  private final Provider<FacetsHolderJsonMapper> facetsHolderJsonMapperProvider;

  private final Provider<GridProductJsonMapper> gridProductJsonMapperProvider;

  private final Provider<CategoryJsonMapper> categoryMapperProvider;

  private final Provider<DepartmentJsonMapper> departmentMapperProvider;

  private final Provider<OpProductAvailabilityJsonMapper> availabilityMapperProvider;

  private final Provider<DealsJsonMapper> dealsJsonMapperProvider;

  private final Provider<ProductJsonMapper> productJsonMapperProvider;

  private final Provider<HomeModelJsonMapper> homeModelJsonMapperProvider;

  private final Provider<PageDetailsJsonMapper> mPageDetailsJsonMapperProvider;

  private final Provider<HomeBrandJsonMapper> mHomeBrandJsonMapperProvider;

  /**
   * Only stores the providers and asks none of them for a value, so building the factory builds no
   * dependency; that happens when get() runs.
   */
  public OpCatalogRepositoryImpl_Factory(Provider<OpApiDataStore<OpCatalogApi>> apiDataStoreProvider, Provider<OpSessionRepository> sessionRepositoryProvider, Provider<FacetsHolderJsonMapper> facetsHolderJsonMapperProvider, Provider<GridProductJsonMapper> gridProductJsonMapperProvider, Provider<CategoryJsonMapper> categoryMapperProvider, Provider<DepartmentJsonMapper> departmentMapperProvider, Provider<OpProductAvailabilityJsonMapper> availabilityMapperProvider, Provider<DealsJsonMapper> dealsJsonMapperProvider, Provider<ProductJsonMapper> productJsonMapperProvider, Provider<HomeModelJsonMapper> homeModelJsonMapperProvider, Provider<PageDetailsJsonMapper> mPageDetailsJsonMapperProvider, Provider<HomeBrandJsonMapper> mHomeBrandJsonMapperProvider) {
    this.apiDataStoreProvider = apiDataStoreProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.facetsHolderJsonMapperProvider = facetsHolderJsonMapperProvider;
    this.gridProductJsonMapperProvider = gridProductJsonMapperProvider;
    this.categoryMapperProvider = categoryMapperProvider;
    this.departmentMapperProvider = departmentMapperProvider;
    this.availabilityMapperProvider = availabilityMapperProvider;
    this.dealsJsonMapperProvider = dealsJsonMapperProvider;
    this.productJsonMapperProvider = productJsonMapperProvider;
    this.homeModelJsonMapperProvider = homeModelJsonMapperProvider;
    this.mPageDetailsJsonMapperProvider = mPageDetailsJsonMapperProvider;
    this.mHomeBrandJsonMapperProvider = mHomeBrandJsonMapperProvider;
  }

  /**
   * Each call reads all twelve providers once and returns a separate repository object. Whether
   * the mappers inside it are shared between calls depends on how each Provider is scoped, not on
   * this method.
   */
  @Override
  public OpCatalogRepositoryImpl get() {
    // Construction comes first because the setters below need an existing instance, so the mapper
    // fields are still unassigned while the repository constructor runs.
    OpCatalogRepositoryImpl instance = newInstance(apiDataStoreProvider.get(), sessionRepositoryProvider.get());
    // The ten setter calls are independent of each other, and each stores exactly what its
    // provider returned, with no null check here.
    OpCatalogRepositoryImpl_MembersInjector.injectFacetsHolderJsonMapper(instance, facetsHolderJsonMapperProvider.get());
    OpCatalogRepositoryImpl_MembersInjector.injectGridProductJsonMapper(instance, gridProductJsonMapperProvider.get());
    OpCatalogRepositoryImpl_MembersInjector.injectCategoryMapper(instance, categoryMapperProvider.get());
    OpCatalogRepositoryImpl_MembersInjector.injectDepartmentMapper(instance, departmentMapperProvider.get());
    OpCatalogRepositoryImpl_MembersInjector.injectAvailabilityMapper(instance, availabilityMapperProvider.get());
    OpCatalogRepositoryImpl_MembersInjector.injectDealsJsonMapper(instance, dealsJsonMapperProvider.get());
    OpCatalogRepositoryImpl_MembersInjector.injectProductJsonMapper(instance, productJsonMapperProvider.get());
    OpCatalogRepositoryImpl_MembersInjector.injectHomeModelJsonMapper(instance, homeModelJsonMapperProvider.get());
    OpCatalogRepositoryImpl_MembersInjector.injectMPageDetailsJsonMapper(instance, mPageDetailsJsonMapperProvider.get());
    OpCatalogRepositoryImpl_MembersInjector.injectMHomeBrandJsonMapper(instance, mHomeBrandJsonMapperProvider.get());
    // The instance is returned only after every mapper field has been assigned, so callers of
    // get() never receive a partly filled repository.
    return instance;
  }

  /**
   * Takes the twelve providers in constructor order and forwards them unchanged; no provider is
   * read yet.
   */
  public static OpCatalogRepositoryImpl_Factory create(
      Provider<OpApiDataStore<OpCatalogApi>> apiDataStoreProvider,
      Provider<OpSessionRepository> sessionRepositoryProvider,
      Provider<FacetsHolderJsonMapper> facetsHolderJsonMapperProvider,
      Provider<GridProductJsonMapper> gridProductJsonMapperProvider,
      Provider<CategoryJsonMapper> categoryMapperProvider,
      Provider<DepartmentJsonMapper> departmentMapperProvider,
      Provider<OpProductAvailabilityJsonMapper> availabilityMapperProvider,
      Provider<DealsJsonMapper> dealsJsonMapperProvider,
      Provider<ProductJsonMapper> productJsonMapperProvider,
      Provider<HomeModelJsonMapper> homeModelJsonMapperProvider,
      Provider<PageDetailsJsonMapper> mPageDetailsJsonMapperProvider,
      Provider<HomeBrandJsonMapper> mHomeBrandJsonMapperProvider) {
    return new OpCatalogRepositoryImpl_Factory(apiDataStoreProvider, sessionRepositoryProvider, facetsHolderJsonMapperProvider, gridProductJsonMapperProvider, categoryMapperProvider, departmentMapperProvider, availabilityMapperProvider, dealsJsonMapperProvider, productJsonMapperProvider, homeModelJsonMapperProvider, mPageDetailsJsonMapperProvider, mHomeBrandJsonMapperProvider);
  }

  /**
   * Builds the repository with only its constructor dependencies. The result has none of its
   * mapper fields set by this method, so a caller using it directly must also apply the injector's
   * setters.
   */
  public static OpCatalogRepositoryImpl newInstance(OpApiDataStore<OpCatalogApi> apiDataStore,
      OpSessionRepository sessionRepository) {
    return new OpCatalogRepositoryImpl(apiDataStore, sessionRepository);
  }
}
