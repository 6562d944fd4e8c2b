/*
 * Wires the product details screen's dependencies for Dagger. The activity instance is supplied
 * wherever an activity-qualified Context is needed, the Q&A repository interface is mapped to its
 * implementation, and a ProductsController is built from that Context and a PicturesManager. Each
 * dialog and fragment listed below gets its own generated injector nested under the activity's
 * graph, so it can receive these bindings.
 */
package com.telvovel.mobileapp.catalog.product.detail.di;

import android.content.Context;

import com.app.telvovel.adapters.ProductsController;
import com.telvovel.mobileapp.catalog.product.detail.activity.ProductDetailsActivity;
import com.telvovel.mobileapp.catalog.product.detail.dialog.CheckoutStep0Dialog;
import com.telvovel.mobileapp.catalog.product.detail.dialog.GiftCertificateDetailsDialog;
import com.telvovel.mobileapp.catalog.product.detail.dialog.VariantNotSelectedDialog;
import com.telvovel.mobileapp.catalog.product.detail.dialog.WishlistConfirmationDialog;
import com.telvovel.mobileapp.catalog.product.detail.fragment.CustomizableProductMultipleVariantFragment;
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
import com.telvovel.mobileapp.catalog.product.detail.fragment.gallery.ProductGalleryFragment;
import com.telvovel.mobileapp.catalog.product.detail.fragment.qna.ProductQnAEmptyListFragment;
import com.telvovel.mobileapp.catalog.product.detail.fragment.qna.ProductQnAListFragment;
import com.telvovel.mobileapp.catalog.product.detail.fragment.rad.SpecialOfferDialogFragment;
import com.telvovel.mobileapp.catalog.product.detail.fragment.review.ProductReviewFragment;
import com.telvovel.mobileapp.catalog.product.detail.fragment.variant.VariantFragment;
import com.telvovel.mobileapp.internal.di.modules.ActivityModule;
import com.telvovel.opcart.android.base.di.qualifier.ActivityContext;
import com.telvovel.opcart.android.base.di.scope.PerActivity;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.commons.data.repository.OpQnARepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.OpQnARepository;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

/**
 * Including ActivityModule merges its bindings into whatever component installs this module, so
 * the two modules must not bind the same key, or Dagger reports a duplicate binding at compile
 * time.
 */
@Module(includes = {ActivityModule.class})
public abstract class ProductDetailsModule {

    // Requests for a Context marked @ActivityContext are answered with the ProductDetailsActivity
    // already present in the graph. The @PerActivity scope caches that reference for the life of
    // the component.
    @Binds
    @ActivityContext
    @PerActivity
    abstract Context provideContext(ProductDetailsActivity activity);

    // Callers depend only on OpQnARepository, and Dagger must be able to obtain an
    // OpQnARepositoryImpl elsewhere in the graph. This binding adds no scope, so whether injection
    // sites share one instance depends on how the implementation itself is bound.
    @Binds
    abstract OpQnARepository providesOpQnARepository(OpQnARepositoryImpl opQnARepositoryImpl);

    // This provider is unscoped, so every injection point gets a new ProductsController, each
    // built with the activity Context rather than an application one.
    @Provides
    static ProductsController providesProductsController(@ActivityContext Context mContext, PicturesManager picturesManager) {
        return new ProductsController(mContext, picturesManager);
    }

    // Only the return type matters here: Dagger generates a subcomponent whose parent is the
    // component installing this module, and the method itself is never called.
    @ContributesAndroidInjector
    abstract VariantNotSelectedDialog bindVariantNotSelectedDialog();

    @ContributesAndroidInjector
    abstract GiftCertificateDetailsDialog bindGiftCertificateDetailsDialog();

    // The method name differs from the returned class, but Dagger keys the generated injector on
    // WishlistConfirmationDialog, so that is the type that becomes injectable.
    @ContributesAndroidInjector
    abstract WishlistConfirmationDialog bindAddedToWishlistDialogFragment();

    @ContributesAndroidInjector
    abstract Proposition65DialogFragment bindProposition65DialogFragment();

    @ContributesAndroidInjector
    abstract VariantFragment bindVariantFragment();

    @ContributesAndroidInjector
    abstract ProductReviewFragment bindProductReviewFragment();

    @ContributesAndroidInjector
    abstract ProductDescriptionFragment bindProductDescriptionFragment();

    @ContributesAndroidInjector
    abstract ProductBundleFragment bindProductBundleFragment();

    @ContributesAndroidInjector
    abstract CheckoutStep0Dialog bindCheckoutStep0Dialog();

    // Every fragment or dialog that expects injection needs its own entry like this. For a type
    // that is left out, injection fails at runtime rather than at compile time.
    @ContributesAndroidInjector
    abstract DeepGalleryFragment bindDeepGalleryFragment();

    @ContributesAndroidInjector
    abstract CustomizableProductMultipleVariantFragment bindCustomizableProductMultipleVariantFragment();

    @ContributesAndroidInjector
    abstract ProductErrorFragment bindProductErrorFragment();

    @ContributesAndroidInjector
    abstract ProductAddedToCartFragment bindProductAddedToCartFragment();

    @ContributesAndroidInjector
    abstract ProductInfoFragment bindProductInfoFragment();

    @ContributesAndroidInjector
    abstract ProductMultipleVariantsFragment bindProductMultipleVariantsFragment();

    @ContributesAndroidInjector
    abstract ProductSingleVariantFragment bindProductSingleVariantFragment();

    @ContributesAndroidInjector
    abstract ProductGalleryFragment bindProductGalleryFragment();

    @ContributesAndroidInjector
    abstract GalleryViewPagerFragment bindGalleryViewPagerFragment();

    @ContributesAndroidInjector
    abstract ProductQnAListFragment bindProductQnAListFragment();

    @ContributesAndroidInjector
    abstract ProductQnAEmptyListFragment bindProductQnAEmptyListFragment();

    @ContributesAndroidInjector
    abstract SpecialOfferDialogFragment bindSpecialOfferDialogFragment();

    @ContributesAndroidInjector
    abstract ProductSelectedVariantFragment bindProductSelectedVariantFragment();

    // The order of these entries has no effect on the generated graph.
    @ContributesAndroidInjector
    abstract ProductDetailedGalleryFragment bindProductDetailedGalleryFragment();
}
