/*
 * Fills the ten JSON mapper fields of an existing OpCatalogRepositoryImpl, either all at once from
 * stored providers through injectMembers or one at a time through static setters. The setters
 * write straight into the repository's fields, which works only because those fields are visible
 * from this package. OpCatalogRepositoryImpl_Factory calls the same static setters right after
 * constructing a repository, so both paths share one assignment routine per field. Nothing here
 * touches the API data store or the session repository, which the repository gets through its
 * constructor.
 */
package com.telvovel.opcart.commons.data.repository;

import com.telvovel.opcart.commons.data.mapper.catalog.FacetsHolderJsonMapper;
import com.telvovel.opcart.commons.data.mapper.catalog.GridProductJsonMapper;
import com.telvovel.opcart.commons.data.mapper.catalog.HomeModelJsonMapper;
import com.telvovel.opcart.commons.data.mapper.catalog.OpProductAvailabilityJsonMapper;
import com.telvovel.opcart.commons.data.mapper.catalog.PageDetailsJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.catalog.CategoryJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.catalog.DepartmentJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.catalog.HomeBrandJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.deals.DealsJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.product.ProductJsonMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpCatalogRepositoryImpl_MembersInjector implements MembersInjector<OpCatalogRepositoryImpl> {
  /**
   * One provider per mapper field, set once in the constructor and read on each injectMembers
   * call.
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
   * Stores the providers without reading them, so values are fetched only when injectMembers runs.
   */
  public OpCatalogRepositoryImpl_MembersInjector(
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
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers and not on the static setters.
   */
  public static MembersInjector<OpCatalogRepositoryImpl> create(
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
    return new OpCatalogRepositoryImpl_MembersInjector(facetsHolderJsonMapperProvider, gridProductJsonMapperProvider, categoryMapperProvider, departmentMapperProvider, availabilityMapperProvider, dealsJsonMapperProvider, productJsonMapperProvider, homeModelJsonMapperProvider, mPageDetailsJsonMapperProvider, mHomeBrandJsonMapperProvider);
  }

  /**
   * Can be applied to any repository that already exists. Calling it again overwrites every mapper
   * field with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(OpCatalogRepositoryImpl instance) {
    // Each provider is read exactly once per call, and the order of the ten assignments does not
    // matter because no setter reads another field.
    injectFacetsHolderJsonMapper(instance, facetsHolderJsonMapperProvider.get());
    injectGridProductJsonMapper(instance, gridProductJsonMapperProvider.get());
    injectCategoryMapper(instance, categoryMapperProvider.get());
    injectDepartmentMapper(instance, departmentMapperProvider.get());
    injectAvailabilityMapper(instance, availabilityMapperProvider.get());
    injectDealsJsonMapper(instance, dealsJsonMapperProvider.get());
    injectProductJsonMapper(instance, productJsonMapperProvider.get());
    injectHomeModelJsonMapper(instance, homeModelJsonMapperProvider.get());
    injectMPageDetailsJsonMapper(instance, mPageDetailsJsonMapperProvider.get());
    injectMHomeBrandJsonMapper(instance, mHomeBrandJsonMapperProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so passing null leaves the repository without
   * this mapper; the same holds for every setter below.
   */
  public static void injectFacetsHolderJsonMapper(OpCatalogRepositoryImpl instance,
      FacetsHolderJsonMapper facetsHolderJsonMapper) {
    instance.facetsHolderJsonMapper = facetsHolderJsonMapper;
  }

  public static void injectGridProductJsonMapper(OpCatalogRepositoryImpl instance,
      GridProductJsonMapper gridProductJsonMapper) {
    instance.gridProductJsonMapper = gridProductJsonMapper;
  }

  /**
   * Sets the field named categoryMapper, whose type is the legacy CategoryJsonMapper; the setter
   * name follows the field, not the type.
   */
  public static void injectCategoryMapper(OpCatalogRepositoryImpl instance,
      CategoryJsonMapper categoryMapper) {
    instance.categoryMapper = categoryMapper;
  }

  public static void injectDepartmentMapper(OpCatalogRepositoryImpl instance,
      DepartmentJsonMapper departmentMapper) {
    instance.departmentMapper = departmentMapper;
  }

  public static void injectAvailabilityMapper(OpCatalogRepositoryImpl instance,
      OpProductAvailabilityJsonMapper availabilityMapper) {
    instance.availabilityMapper = availabilityMapper;
  }

  /**
   * The deals mapper is the legacy DealsJsonMapper type; like the others it is stored as given and
   * replaces any earlier value.
   */
  public static void injectDealsJsonMapper(OpCatalogRepositoryImpl instance,
      DealsJsonMapper dealsJsonMapper) {
    instance.dealsJsonMapper = dealsJsonMapper;
  }

  public static void injectProductJsonMapper(OpCatalogRepositoryImpl instance,
      ProductJsonMapper productJsonMapper) {
    instance.productJsonMapper = productJsonMapper;
  }

  public static void injectHomeModelJsonMapper(OpCatalogRepositoryImpl instance,
      HomeModelJsonMapper homeModelJsonMapper) {
    instance.homeModelJsonMapper = homeModelJsonMapper;
  }

  /**
   * Setter names keep the field's m prefix, as in injectMPageDetailsJsonMapper, so renaming the
   * field means renaming this method and its call in the factory.
   */
  public static void injectMPageDetailsJsonMapper(OpCatalogRepositoryImpl instance,
      PageDetailsJsonMapper mPageDetailsJsonMapper) {
    instance.mPageDetailsJsonMapper = mPageDetailsJsonMapper;
  }

  /**
   * Last of the ten setters; injectMembers calls them in the order they are declared here.
   */
  public static void injectMHomeBrandJsonMapper(OpCatalogRepositoryImpl instance,
      HomeBrandJsonMapper mHomeBrandJsonMapper) {
    instance.mHomeBrandJsonMapper = mHomeBrandJsonMapper;
  }
}
