/*
 * Sets up Dagger bindings for the product list activity and the screens it hosts. The activity is
 * bound as the @ActivityContext Context, and ActivityModule's bindings are pulled in. Every listed
 * fragment and dialog is made injectable through @ContributesAndroidInjector, each backed by a
 * companion module like the ProductListModule_Bind classes below, which adds a subcomponent
 * factory to a map keyed by class. Those subcomponents are children of whichever component
 * installs this module, so they resolve the activity Context, the OpQnARepository binding and the
 * ProductsController built here from that Context and a PicturesManager.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import android.content.Context;

import com.app.telvovel.adapters.ProductsController;
import com.telvovel.mobileapp.catalog.product.detail.dialog.CheckoutStep0Dialog;
import com.telvovel.mobileapp.catalog.product.detail.dialog.GiftCertificateDetailsDialog;
import com.telvovel.mobileapp.catalog.product.detail.dialog.VariantNotSelectedDialog;
import com.telvovel.mobileapp.catalog.product.detail.dialog.WishlistConfirmationDialog;
import com.telvovel.mobileapp.catalog.product.detail.fragment.ProductAddedToCartFragment;
import com.telvovel.mobileapp.catalog.product.detail.fragment.ProductBundleFragment;
import com.telvovel.mobileapp.catalog.product.detail.fragment.ProductErrorFragment;
import com.telvovel.mobileapp.catalog.product.detail.fragment.ProductInfoFragment;
import com.telvovel.mobileapp.catalog.product.detail.fragment.ProductMultipleVariantsFragment;
import com.telvovel.mobileapp.catalog.product.detail.fragment.ProductSelectedVariantFragment;
import com.telvovel.mobileapp.catalog.product.detail.fragment.ProductSingleVariantFragment;
import com.telvovel.mobileapp.catalog.product.detail.fragment.description.ProductDescriptionFragment;
import com.telvovel.mobileapp.catalog.product.detail.fragment.description.Proposition65DialogFragment;
import com.telvovel.mobileapp.catalog.product.detail.fragment.gallery.DeepGalleryFragment;
import com.telvovel.mobileapp.catalog.product.detail.fragment.gallery.GalleryViewPagerFragment;
import com.telvovel.mobileapp.catalog.product.detail.fragment.gallery.ProductDetailedGalleryFragment;
import com.telvovel.mobileapp.catalog.product.detail.fragment.qna.ProductQnAEmptyListFragment;
import com.telvovel.mobileapp.catalog.product.detail.fragment.qna.ProductQnAListFragment;
import com.telvovel.mobileapp.catalog.product.detail.fragment.review.ProductReviewFragment;
import com.telvovel.mobileapp.catalog.product.detail.fragment.variant.VariantFragment;
import com.telvovel.mobileapp.catalog.product.list.activity.ProductsListActivity;
import com.telvovel.mobileapp.catalog.product.list.dialog.FacetsDialog;
import com.telvovel.mobileapp.catalog.product.list.fragment.FacetsFragment;
import com.telvovel.mobileapp.catalog.product.list.fragment.FeaturedProductsListFragment;
import com.telvovel.mobileapp.catalog.product.list.fragment.NoProductsFragmentKt;
import com.telvovel.mobileapp.catalog.product.list.fragment.NonProductsResultsFragment;
import com.telvovel.mobileapp.catalog.product.list.fragment.ProductListBannersFragment;
import com.telvovel.mobileapp.catalog.product.list.fragment.ProductsListBannerHeaderFragment;
import com.telvovel.mobileapp.catalog.product.list.fragment.ProductsListCouponsFragment;
import com.telvovel.mobileapp.catalog.product.list.fragment.ProductsListDetailsFragment;
import com.telvovel.mobileapp.catalog.product.list.fragment.ProductsListFragment;
import com.telvovel.mobileapp.catalog.product.list.fragment.ProductsListHeaderFragment;
import com.telvovel.mobileapp.catalog.product.list.fragment.SearchResultsFragment;
import com.telvovel.mobileapp.catalog.product.list.fragment.SearchResultsHeaderFragment;
import com.telvovel.mobileapp.catalog.product.list.fragment.facets.BrandsFacetFragment;
import com.telvovel.mobileapp.catalog.product.list.fragment.facets.CategoriesFacetFragment;
import com.telvovel.mobileapp.catalog.product.list.fragment.facets.DealsFacetFragment;
import com.telvovel.mobileapp.catalog.product.list.fragment.facets.PriceFacetsFragment;
import com.telvovel.mobileapp.catalog.product.list.fragment.facets.RatingFacetFragment;
import com.telvovel.mobileapp.catalog.product.list.fragment.facets.SpecificationFacetFragment;
import com.telvovel.mobileapp.internal.di.modules.ActivityModule;
import com.telvovel.opcart.android.base.di.qualifier.ActivityContext;
import com.telvovel.opcart.android.base.di.scope.PerActivity;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.commons.data.repository.OpQnARepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.OpQnARepository;

import dagger.Binds;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

@dagger.Module(
  includes = ActivityModule.class
)
public abstract class ProductListModule {
  @Binds @ActivityContext @PerActivity
  abstract Context provideContext(ProductsListActivity activity);
  @ContributesAndroidInjector
  abstract FacetsFragment bindFacetsFragment();

  @ContributesAndroidInjector
  abstract FacetsDialog bindFacetsDialog();

  @ContributesAndroidInjector
  abstract PriceFacetsFragment bindPriceFacetFragment();

  @ContributesAndroidInjector
  abstract BrandsFacetFragment bindBrandsFacetFragment();

  @ContributesAndroidInjector
  abstract CategoriesFacetFragment bindCategoriesFacetFragment();

  @ContributesAndroidInjector
  abstract DealsFacetFragment bindDealsFacetFragment();

  @ContributesAndroidInjector
  abstract SpecificationFacetFragment bindSpecificationFacetFragment();

  @ContributesAndroidInjector
  abstract RatingFacetFragment bindRatingFacetFragment();

  @ContributesAndroidInjector
  abstract ProductsListFragment bindProductsListFragment();

  @ContributesAndroidInjector
  abstract FeaturedProductsListFragment bindFeaturedProductsListFragment();

  @ContributesAndroidInjector
  abstract ProductsListDetailsFragment bindProductsListDetailsFragment();

  @ContributesAndroidInjector
  abstract ProductsListHeaderFragment bindProductsListHeaderFragment();

  @ContributesAndroidInjector
  abstract ProductsListCouponsFragment bindProductsListCouponsFragment();

  @ContributesAndroidInjector
  abstract ProductsListBannerHeaderFragment bindProductsListBannerHeaderFragment();

  @ContributesAndroidInjector
  abstract SearchResultsHeaderFragment bindSearchResultsHeaderFragment();

  @ContributesAndroidInjector
  abstract NonProductsResultsFragment bindNonProductsResultsFragment();

  @ContributesAndroidInjector
  abstract NoProductsFragmentKt bindNoProductsFragmentKt();

  @ContributesAndroidInjector
  abstract SearchResultsFragment bindSearchResultsFragment();

  /**
   * Fragments and dialogs from the product detail packages are registered here as well, so they
   * can be injected when this activity hosts them.
   */
  @ContributesAndroidInjector
  abstract ProductInfoFragment bindProductInfoFragment();

  @ContributesAndroidInjector
  abstract ProductBundleFragment bindProductBundleFragment();

  @ContributesAndroidInjector
  abstract ProductQnAEmptyListFragment bindProductQnAEmptyListFragment();

  @ContributesAndroidInjector
  abstract ProductQnAListFragment bindProductQnAListFragment();

  @ContributesAndroidInjector
  abstract GalleryViewPagerFragment bindGalleryViewPagerFragment();

  @ContributesAndroidInjector
  abstract Proposition65DialogFragment bindProposition65DialogFragment();

  @ContributesAndroidInjector
  abstract CheckoutStep0Dialog bindCheckoutStep0Dialog();

  @ContributesAndroidInjector
  abstract GiftCertificateDetailsDialog bindGiftCertificateDetailsDialog();

  @ContributesAndroidInjector
  abstract ProductSingleVariantFragment bindProductSingleVariantFragment();

  @ContributesAndroidInjector
  abstract ProductMultipleVariantsFragment bindProductMultipleVariantsFragment();

  @ContributesAndroidInjector
  abstract VariantFragment bindVariantFragment();

  @ContributesAndroidInjector
  abstract VariantNotSelectedDialog bindVariantNotSelectedDialog();

  @ContributesAndroidInjector
  abstract WishlistConfirmationDialog bindWishlistConfirmationDialog();

  @ContributesAndroidInjector
  abstract ProductSelectedVariantFragment bindProductSelectedVariantFragment();

  @ContributesAndroidInjector
  abstract ProductDescriptionFragment bindProductDescriptionFragment();

  @ContributesAndroidInjector
  abstract ProductAddedToCartFragment bindProductAddedToCartFragment();

  @ContributesAndroidInjector
  abstract ProductErrorFragment bindProductErrorFragment();

  @ContributesAndroidInjector
  abstract ProductListBannersFragment bindProductListBannersFragment();

  @ContributesAndroidInjector
  abstract DeepGalleryFragment bindDeepGalleryFragment();

  @ContributesAndroidInjector
  abstract ProductReviewFragment bindProductReviewFragment();

  @ContributesAndroidInjector
  abstract ProductDetailedGalleryFragment bindProductDetailedGalleryFragment();

  @Binds
  abstract OpQnARepository providesOpQnARepository(OpQnARepositoryImpl productOpQnARepositoryImpl);

  /**
   * Builds the ProductsController from the activity Context and a PicturesManager. PicturesManager
   * is not bound in this module, so it has to come from ActivityModule or from a parent component;
   * if neither provides it, the graph does not compile.
   */
  @Provides
  static ProductsController providesProductsController(@ActivityContext Context ctx,
                                                      PicturesManager picturesManager) {
    // This method has no scope annotation, so every injection point asks again and receives its
    // own new controller, all sharing the same activity Context.
    return new ProductsController(ctx, picturesManager);
  }
}
