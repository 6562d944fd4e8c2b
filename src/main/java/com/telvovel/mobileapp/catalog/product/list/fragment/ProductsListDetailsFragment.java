/*
 * Displays one product's detail page and reloads it in place when another product id arrives.
 * setProductId asks the activity-scoped ProductDetailViewModel for a product, and the product
 * stream handler builds or refreshes the child fragments, header, horizontal product strips and
 * documents. The child fragments report clicks back through Rx streams, which route to
 * add-to-cart, variant selection, wishlist, sharing, Q&A and navigation. Streams tied to a reused
 * fragment are held in fields and swapped through resubscribe, so a reload does not double-handle
 * events. onStart must run before setProductId, because every load path uses mViewModel, which
 * setupViewModel assigns.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.LayoutTransition;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.app.telvovel.adapters.ProductsController;
import com.app.telvovel.adapters.RecentlyViewedProductsAdapter;
import com.app.telvovel.modul.VariantFilter;
import com.app.telvovel.utils.ProductDescLinkMovementMethod;
import com.app.telvovel.views.BreadCrumbsView;
import com.app.telvovel.views.StarRating;
import com.mellanix.mobile.shared.core.model.analytics.FirebaseProductList;
import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen;
import com.mellanix.mobile.shared.core.model.config.RemoteConfig;
import com.mellanix.mobile.shared.core.model.qna.QNAProductPresentation;
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.mellanix.mobile.shared.data.repository.analytics.AnalyticsOpenedFrom;
import com.mellanix.mobile.shared.data.repository.analytics.ItemListHandlerKt;
import com.mellanix.mobile.shared.internal.dialog.InfoDialog;
import com.mellanix.mobile.shared.internal.navigation.NextAction;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telvovel.mobileapp.catalog.product.detail.adapter.recyclerview.YouMayAlsoLikeAdapter;
import com.telvovel.mobileapp.catalog.product.detail.adapter.spinner.DocumentsAdapter;
import com.telvovel.mobileapp.catalog.product.detail.dialog.GiftCertificateDetailsDialog;
import com.telvovel.mobileapp.catalog.product.detail.dialog.VariantNotSelectedDialog;
import com.telvovel.mobileapp.catalog.product.detail.dialog.VariantNotSelectedDialogBuilder;
import com.telvovel.mobileapp.catalog.product.detail.dialog.WishlistConfirmationDialog;
import com.telvovel.mobileapp.catalog.product.detail.dialog.WishlistConfirmationDialogBuilder;
import com.telvovel.mobileapp.catalog.product.detail.fragment.CustomizableProductMultipleVariantFragment;
import com.telvovel.mobileapp.catalog.product.detail.fragment.ProductAddedToCartFragment;
import com.telvovel.mobileapp.catalog.product.detail.fragment.ProductAddedToCartFragmentBuilder;
import com.telvovel.mobileapp.catalog.product.detail.fragment.ProductBundleFragment;
import com.telvovel.mobileapp.catalog.product.detail.fragment.ProductInfoFragment;
import com.telvovel.mobileapp.catalog.product.detail.fragment.ProductMultipleVariantsFragment;
import com.telvovel.mobileapp.catalog.product.detail.fragment.ProductSelectedVariantFragment;
import com.telvovel.mobileapp.catalog.product.detail.fragment.ProductSingleVariantFragment;
import com.telvovel.mobileapp.catalog.product.detail.fragment.description.ProductDescriptionFragment;
import com.telvovel.mobileapp.catalog.product.detail.fragment.gallery.DeepGalleryFragmentBuilder;
import com.telvovel.mobileapp.catalog.product.detail.fragment.gallery.ProductDetailedGalleryFragment;
import com.telvovel.mobileapp.catalog.product.detail.fragment.qna.ProductQnAEmptyListFragment;
import com.telvovel.mobileapp.catalog.product.detail.fragment.qna.ProductQnAListFragment;
import com.telvovel.mobileapp.catalog.product.detail.fragment.qna.ProductQnAListFragmentBuilder;
import com.telvovel.mobileapp.catalog.product.detail.fragment.review.ProductReviewFragment;
import com.telvovel.mobileapp.catalog.product.detail.fragment.variant.VariantFragment;
import com.telvovel.mobileapp.catalog.product.detail.viewmodel.ProductDetailViewModel;
import com.telvovel.mobileapp.catalog.product.detail.viewmodel.ProductDetailViewModelFactory;
import com.telvovel.mobileapp.catalog.product.list.FilterData;
import com.telvovel.mobileapp.home.adapter.HomeProductsAdapter;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment;
import com.telvovel.mobileapp.internal.utils.AnalyticsHydraConvertersExtKt;
import com.telvovel.mobileapp.internal.utils.HydraConvertorsExtKt;
import com.telvovel.mobileapp.internal.view.HorizontalRecyclerViewWithTitle;
import com.telvovel.mobileapp.internal.view.decoration.FrameItemDecorator;
import com.telvovel.mobileapp.qna.questions.fragment.QnAReportDialog;
import com.telvovel.mobileapp.qna.questions.fragment.QnAReportDialogBuilder;
import com.telvovel.opcart.android.DeprecationManager;
import com.telvovel.opcart.android.base.activity.ProgressActivity;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.util.AnimUtils;
import com.telvovel.opcart.android.base.util.UrlUtils;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;
import com.telvovel.opcart.commons.configuration.Configuration;
import com.telvovel.opcart.commons.domain.model.cart.OrderSummaryItem;
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart;
import com.telvovel.opcart.commons.domain.model.catalog.FacetsContainer;
import com.telvovel.opcart.commons.domain.model.catalog.ProductInfo;
import com.telvovel.opcart.commons.domain.repository.OpAccountRepository;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCommunicationRepository;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;
import com.telvovel.opcart.commons.domain.repository.OpCustomerRepository;
import com.telvovel.opcart.commons.domain.repository.OpUtilityRepository;
import com.telvovel.opcart.commons.domain.repository.OpWishlistRepository;
import com.telvovel.opcart.commons.legacy.models.brands.Brand;
import com.telvovel.opcart.commons.legacy.models.checkout.AddToCartObject;
import com.telvovel.opcart.commons.legacy.models.image.Image;
import com.telvovel.opcart.commons.legacy.models.product.Product;
import com.telvovel.opcart.commons.legacy.models.product.ProductBundle;
import com.telvovel.opcart.commons.legacy.models.product.Variant;
import com.telvovel.opcart.commons.utility.IntentsKt;
import com.telvovel.opcart.commons.utility.PriceFormattersKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

@SuppressWarnings("deprecation")
public class ProductsListDetailsFragment extends OpProgressFragment {

    /**
     * Each of these subscription fields holds the latest subscription for one stream, so
     * resubscribe can drop it before subscribing again on the next product load.
     */
    private Subscription mSingleVariantAddToCartSub;
    private Subscription mVariantSelectionSub;
    private Subscription mMultiVariantAddToCartSub;
    private Subscription mAddToCartSub;
    private Subscription mCheckOutNowSub;
    private Subscription mViewYourCartSub;
    /**
     * Created with a plain subscribe on the view model rather than the fragment's subscribe
     * helper, so it is released by hand in setupBundleFragment and onDestroy.
     */
    private Subscription mBundleSelectVariantSub;
    public static final String TAG = ProductsListDetailsFragment.class.getSimpleName();
    private final static String CRASHLYTICS_TAG = ProductsListDetailsFragment.class.getSimpleName();

    @Inject ProductDetailViewModelFactory viewModelFactory;
    @Inject ProductsController mProductsController;
    @Inject PicturesManager mPicturesManager;
    @Inject UrlUtils mUrlUtils;
    @Inject ProductDescLinkMovementMethod mProductDescLinkMovementMethod;

    @Inject OpAnalyticsRepository analyticsRepository;
    @Inject
    OpAccountRepository accountRepository;

    @Inject OpConfigurationRepository mConfigurationRepository;
    @Inject OpCustomerRepository mCustomerRepository;
    @Inject OpCommunicationRepository mCommunicationRepository;
    @Inject AuthorizationManager mAuthorizationManager;
    @Inject ConfigRepository mConfigRepository;
    @Inject OpUtilityRepository utilityRepository;

    @Inject
    OpWishlistRepository mWishlistRepository;

    @BindView(R.id.ll_activity_product_details)
    ViewGroup ll_activity_product_details;
    @BindView(R.id.tv_activity_title)
    TextView mActivityTitle;
    @BindView(R.id.cv_breadcrumb)
    BreadCrumbsView cv_breadcrumb;
    @BindView(R.id.cv_star_rating)
    StarRating cv_star_rating;
    @BindView(R.id.tv_questions)
    TextView mQuestions;
    @BindView(R.id.v_rating_questions_divider)
    View mRatingQuestionsDivider;
    @BindView(R.id.iv_logo)
    LoadingImageView iv_logo;
    @BindView(R.id.fl_product_added_to_cart)
    View fl_product_added_to_cart;
    @BindView(R.id.fl_product_info)
    View fl_product_info;
    @BindView(R.id.fl_selected_variant)
    View fl_selected_variant;
    @BindView(R.id.fl_product_bundle)
    FrameLayout fl_product_bundle;
    @BindView(R.id.free_shipping)
    TextView mFreeShipping;
    @BindView(R.id.ll_made_in_usa_container)
    View ll_made_in_usa_container;

    @BindView(R.id.rl_made_in_usa_expand)
    View rl_made_in_usa_expand;
    @BindView(R.id.iv_made_in_usa_expand_state)
    View iv_made_in_usa_expand_state;

    @BindView(R.id.ll_horizontal_views_holder)
    LinearLayout mHorizontalViewsHolder;

    @BindView(R.id.documents_title)
    TextView mDocumentsTitle;
    @BindView(R.id.documents_list_layout)
    LinearLayout mDocumentsListLayout;
    @BindView(R.id.rv_product_ymal)
    RecyclerView mYmal;
    @BindView(R.id.tv_ymal_title)
    View mYmalTitle;
    @BindView(R.id.free_shipping_container)
    View mFreeShippingContainer;
    @BindView(R.id.ll_wishlist_share_btns)
    View mWishlistShareBtnsContainer;
    @BindView(R.id.tv_made_in_usa_description)
    TextView tv_made_in_usa_description;
    @BindView(R.id.progress_bar_overlay)
    View progressBarOverlay;

    @BindView(R.id.rad_sticky_banner)
    View radStickyBanner;

    @BindView(R.id.product_details_scroll_view)
    NestedScrollView scrollView;

    /**
     * Null until the first matching product arrives; the product handler uses that null to choose
     * between full fragment setup and a partial update.
     */
    private ProductInfo mProduct;
    /**
     * The id the page is meant to show; product emissions with any other id, compared without
     * case, are ignored.
     */
    private String mProductId;

    private ProductDetailViewModel mViewModel;
    /**
     * Null means the feature_request_quote flag has not been read yet; after the first read the
     * call-to-order branch of setupVariantsFragment reuses the cached value.
     */
    private Boolean mUseRequestQuote;
    /**
     * Null means the feature_wishlist flag has not been read yet; later setupViews calls reuse it
     * instead of querying the configuration again.
     */
    private Boolean mShowWishlist;

    /**
     * Kept in a field so the dialog's own buttons can dismiss it after it has been shown.
     */
    private AlertDialog mAddedToCartDialog;

    /**
     * Held as one Action1 instance, so the same handler is passed to every resubscribe call for
     * the add-to-cart streams.
     */
    private final Action1<Variant> addToCartOrCall = this::addToCartOrCall;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The layout is set after the base view is created, and the bound views such as
        // progressBarOverlay are read right after it.
        setContentView(R.layout.catalog_products_list_product_details_activity);

        ProgressBar progressBar = progressBarOverlay.findViewById(R.id.progress_bar);
        // Applies a color filter to the spinner inside the progress overlay; the drawable is
        // shared by that ProgressBar instance only as far as this view goes.
        progressBar.getIndeterminateDrawable().setColorFilter(0xFFFFFFFF, android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view model and all its stream handlers are set up here rather than in onViewCreated,
        // so setProductId and loadData can only be called after onStart.
        setupViewModel();
    }

    @NonNull
    @Override
    public Function1<Object, Unit> getLoginDialogResultListener() {
        // After a login started from the wishlist button, the result Bundle carries the same
        // NextAction singleton under "next_action"; the identity check re-runs the wishlist action
        // so the user does not have to tap again. Other results are ignored.
        return result -> {
            if (result instanceof Bundle) {
                if (((Bundle) result).getParcelable("next_action") == NextAction.OnAddToWishListClicked.INSTANCE) {
                    onAddToWishListClicked();
                }
            }
            return null;
        };
    }

    @OnClick(R.id.btn_wishlist)
    void onAddToWishListClicked() {
        // Guests are sent to login with a NextAction that brings them back here; customers with no
        // variant selected get a prompt, and customers with a variant get the wishlist call.
        OpProgressActivity activity = getProgressActivity();
        boolean isCustomer = mAuthorizationManager.isCustomer();
        if (isCustomer) {
            Variant selectedVariant = mViewModel.getSelectedVariant();
            if (selectedVariant == null) {
                // The tag lookup keeps a second tap from stacking another prompt while one is
                // already showing.
                if (activity.getSupportFragmentManager().findFragmentByTag(VariantNotSelectedDialog.TAG) == null) {
                    boolean isPhone = activity.isPhone();
                    // A short variant list on a tablet is taken to be shown inline, so the dialog
                    // is built for that case and the full variant picker is not opened.
                    boolean isSmallVariantList = mProduct.getVariantCount() <= ProductMultipleVariantsFragment.VARIANTS_THRESHOLD && !isPhone;
                    VariantNotSelectedDialog dialog = new VariantNotSelectedDialogBuilder(isSmallVariantList).build();
                    dialog.setOnSelect(() -> {
                        // The flag is consumed by the selectedVariant handler in setupViewModel:
                        // once a variant is chosen there, it clears the flag and calls this method
                        // again, which then takes the add-to-wishlist branch.
                        mViewModel.setAddToWishlist(true);
                        if (mProduct.getVariantCount() > ProductMultipleVariantsFragment.VARIANTS_THRESHOLD || isPhone) {
                            startVariantSelection.call(mProduct);
                        }
                    });
                    dialog.show(activity.getSupportFragmentManager(), VariantNotSelectedDialog.TAG);
                }
            } else {
                // Adds the selected SKU and reads the subscription status together; the
                // confirmation dialog is only shown on success, with the pair's first value as
                // status and second as verified flag.
                execute(mWishlistRepository.addToWishlist(selectedVariant.getSku()),
                        mCommunicationRepository.getSubscriptionStatus(), (success, pair) -> {
                    if (success) {
                        WishlistConfirmationDialog confirmationDialog = new WishlistConfirmationDialogBuilder()
                                .status(pair.first).isVerified(pair.second).build();
                        confirmationDialog.show(activity.getSupportFragmentManager(), WishlistConfirmationDialog.TAG);
                    }
                });
            }
        } else {
            getNavigation().login(NextAction.OnAddToWishListClicked.INSTANCE, getClass());
        }
    }

    @OnClick(R.id.btn_share)
    void shareProduct() {
        // The share link needs the session's base API URL, so nothing happens while there is no
        // session or when the built URL is empty.
        execute(mAuthorizationManager.session(), session -> {
            if (session != null) {
                String baseApiUrl = session.getBaseApiUrl();
                String productForSharing = mUrlUtils.fullUrl(baseApiUrl, mProduct.getUrl());
                if (TextUtils.isEmpty(productForSharing)) {
                    return;
                }
                Variant selectedVariant = mViewModel.getSelectedVariant();
                // Builds the page link: a full URL ending in "/item" becomes "/item.html", and
                // with a selected variant whose code is V1 it becomes "/item.html?_iv_code=V1". A
                // URL already ending in ".html" is left as is.
                if (!productForSharing.endsWith(".html")) {
                    productForSharing = productForSharing + ".html";
                }
                if (selectedVariant != null) {
                    productForSharing = productForSharing + "?_iv_code=" + selectedVariant.getCode();
                }

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, productForSharing);
                startActivity(Intent.createChooser(shareIntent, "Share Product"));

                // The share event is logged after the chooser is started; the item id is only
                // added when a variant is selected, and it carries the variant name.
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, mProduct.getFullName());
                if (selectedVariant != null) bundle.putString(FirebaseAnalytics.Param.ITEM_ID, selectedVariant.getName());
                FirebaseAnalytics.getInstance(requireContext()).logEvent("share", bundle);
            }
        });
    }

    @OnClick(R.id.new_qna_layout)
    void onQnAClicked() {
        // The product is converted to the shared module's product model before it is handed to
        // navigation.
        getNavigation().questions(HydraConvertorsExtKt.toHydraProductInfo(mProduct), false);
    }

    public void setProductId(String productId) {
        // On the first call the content is hidden behind the overlay and loadData runs; on later
        // calls the current page stays visible under the overlay while the new product loads, and
        // the product handler then switches the content to it.
        mProductId = productId;
        if (mProduct == null) {
            setupCrashlyticsProperties();
            loadData();
        } else {
            progressBarOverlay.setVisibility(View.VISIBLE);
            mViewModel.loadProduct(productId, false, false);
        }
    }

    private void loadData() {
        // The content stays hidden until the product handler in setupViewModel shows it; the
        // overlay covers the gap.
        ll_activity_product_details.setVisibility(View.GONE);
        progressBarOverlay.setVisibility(View.VISIBLE);
        subscribe(mViewModel.loadProduct(mProductId, true, false), productInfo -> {
            progressBarOverlay.setVisibility(View.GONE);
            scrollView.setFillViewport(true);

            // The sticky banner is only armed when the product is eligible, the feature flag is on
            // and the working-hours check passes; the scroll listener is attached once the
            // product's delay in seconds has elapsed, so with a delay of 10 the banner cannot
            // appear in the first 10 seconds.
            if (productInfo != null && productInfo.isRadEligible()) {
                subscribe(mConfigurationRepository.getBoolConfig("feature_rad_banners_enabled"), enabled -> {
                   if (enabled) {
                       subscribe(mConfigurationRepository.workingHours(), hours -> {
                           if (utilityRepository.isNowInChicagoWorkTime(hours)) {
                               subscribe(Observable.timer(productInfo.getRadDelay(), TimeUnit.SECONDS).onBackpressureLatest(), aLong -> {
                                   scrollView.setOnScrollChangeListener(new ScrollChangeListener());
                               });
                           }
                       });
                   }
                });
            }

            progressBarOverlay.setVisibility(View.GONE);
        });
    }
    private void setupCrashlyticsProperties() {
        // Falls back to the raw id when no product with a URL has been loaded yet, which is the
        // case on the first call from setProductId.
        String productUrl = mProductId;
        if (mProduct != null && mProduct.getUrl() != null) {
            productUrl = mProduct.getUrl();
        }

        FirebaseCrashlytics.getInstance().setCustomKey(CRASHLYTICS_TAG, "Product URL: " + productUrl);
        FirebaseCrashlytics.getInstance().setCustomKey("Referral URL", getReferralUrl());
    }

    private String getReferralUrl() {
        // Same fallback as setupCrashlyticsProperties, except a loaded URL gets ".html" added; the
        // result is also used as the referral value in the item-list analytics below.
        String productUrl = mProductId;
        if (mProduct != null && mProduct.getUrl() != null) {
            productUrl = mProduct.getUrl() + ".html";
        }
        return String.format(Configuration.defaultLocale, "ProductDetails: %s%s", "https://www.store.example/", productUrl);
    }


    private void setupViewModel() {
        // Scoped to the activity, so the child fragments and VariantFragment share this instance
        // and its selected variant with the page.
        mViewModel = ViewModelProviders.of(getProgressActivity(), viewModelFactory).get(ProductDetailViewModel.class);
        subscribe(mViewModel.error(), this::showError);

        subscribe(mViewModel.product(), productInfo -> {
            // Read before mProduct is assigned; true only for the first product shown by this
            // fragment.
            boolean firstLoading = mProduct == null;
            // The stream is shared through the activity-scoped view model, so it can carry
            // products requested elsewhere; only the one matching mProductId is rendered.
            if (!mProductId.equalsIgnoreCase(productInfo.getId())) {
                return;
            }
            mProduct = productInfo;
            // Clears any variant chosen on the previous product so it is not carried over to the
            // new one.
            mViewModel.setSelectedVariant(null);
            // Transitions are off while many panels change visibility at once and are turned back
            // on afterwards, so the rebuild is not animated piece by piece.
            disableLayoutTransitions();
            setupCrashlyticsProperties();

            if (firstLoading) {
                setupFragments();
            } else {
                updateFragments();
            }
            setupViews();
            setBreadCrumbs();
            setListeners();
            enableLayoutTransitions();

            ll_activity_product_details.setVisibility(View.VISIBLE);
            // A reload starts at the top of the page, not at the previous product's scroll
            // position.
            scrollView.scrollTo(0, 0);
            progressBarOverlay.setVisibility(View.GONE);
            // Resubscribed for each product; after an add, the cart is logged, the added-to-cart
            // panel is shown and the activity's loading indicator is hidden.
            mAddToCartSub = resubscribe(mAddToCartSub, mViewModel.onAddToCart(), shoppingCart -> {
                this.logFirebaseAddToCart(shoppingCart);
                setupAddedToCartFragment(shoppingCart);
                getProgressActivity().setLoadingVisible(false);
            });
            mViewModel.logViewProduct(productInfo);
        });
        // A second subscription to the same product stream stores orderable products with a
        // timestamp as a side effect; its errors go to Crashlytics instead of the page's error
        // handling.
        subscribe(mViewModel.product().doOnNext(productInfo -> {
            if (productInfo.isOrderable())
                productInfo.toProduct().saveWithTime();
        }), productInfo -> {}, FirebaseCrashlytics.getInstance()::recordException);
        subscribe(mViewModel.selectedVariant(), variant -> {
            // Recomputes panel visibility on each selection. A single-variant product shows the
            // info panel; a multi-variant product with a chosen variant shows the selected-variant
            // panel unless the short inline list is in use; the bundle panel follows whether the
            // chosen variant has bundles.
            boolean isSingleVariant = mProduct != null && mProduct.isSingleVariant();
            fl_product_info.setVisibility(isSingleVariant ? View.VISIBLE : View.GONE);
            fl_selected_variant.setVisibility(variant != null && !isSingleVariant && !shouldShowVariantList() ? View.VISIBLE : View.GONE);
            if (variant != null) {
                fl_product_bundle.setVisibility(variant.getVariantBundles().isEmpty() ? View.GONE : View.VISIBLE);
            }

            if (mViewModel.isAddToWishlist()) {
                mViewModel.setAddToWishlist(false);
                onAddToWishListClicked();
            }
        });
        subscribe(mViewModel.error(), getProgressActivity()::showError);
    }

    private void updateFragments() {
        // Only the variants, bundle and added-to-cart parts are refreshed for a new product;
        // gallery, product info, description, reviews, Q&A and the selected-variant panel are not
        // set up again here.
        mViewModel.hideAddedToCart();
        // Bundles are hidden for call-to-order products even when the product lists some.
        boolean hasBundle = !mProduct.getProductBundle().isEmpty() && !mProduct.isCallToOrder();
        fl_product_bundle.setVisibility(hasBundle ? View.VISIBLE : View.GONE);
        fl_product_added_to_cart.setVisibility(View.GONE);
        setBreadCrumbs();
        setupVariantsFragment();
    }

    private void disableLayoutTransitions() {
        ll_activity_product_details.setLayoutTransition(null);
    }

    /**
     * @return true if we need to show a list with a small amount of variants
     * without user manual interactions (clicks)
     */
    private boolean shouldShowVariantList() {
        boolean isPhone = getProgressActivity().isPhone();
        // With the threshold written T: 1 variant gives false, 2 through T variants give true on a
        // tablet, more than T give false, and a phone always gives false.
        return mProduct.getVariantCount() > 1 && mProduct.getVariantCount() <= ProductMultipleVariantsFragment.VARIANTS_THRESHOLD && !isPhone;
    }

    private void setupAddedToCartFragment(final ShoppingCart shoppingCart) {
        if (shoppingCart != null && !shoppingCart.isEmpty()) {
            // An empty or null cart, or a missing subtotal, leaves the panel untouched.
            final OrderSummaryItem subtotal = shoppingCart.getSummary().getSubtotal();

            if (subtotal == null) {
                return;
            }

            // The free-shipping flag passed to a newly built panel: a subtotal of 49.99 gives
            // false and 50.00 gives true.
            final boolean isFreeShipping = subtotal.getValue() >= 50.0;

            fl_product_added_to_cart.setVisibility(View.VISIBLE);

            // An existing panel is reused by tag, so the free-shipping flag it was built with
            // comes from its first creation. The checkout and view-cart streams are
            // resubscribed on every call, replacing the earlier subscriptions.
            ProductAddedToCartFragment fragment =
                    getFragmentManager() != null
                            ? (ProductAddedToCartFragment) getFragmentManager().findFragmentByTag(ProductAddedToCartFragment.TAG)
                            : null;

            if (fragment == null) {
                fragment = new ProductAddedToCartFragmentBuilder(isFreeShipping).build();
                getProgressActivity().replaceFragment(R.id.fl_product_added_to_cart, fragment, ProductAddedToCartFragment.TAG, false);
            }

            // Guests are first offered sign-in or guest checkout through the dialog; logged-in
            // customers go straight to checkout.
            mCheckOutNowSub = resubscribe(mCheckOutNowSub, fragment.onCheckOutNow(), v -> {
                if (!isCustomerLoggedIn()) {
                    showAddedToCartDialog();
                } else {
                    Bundle bundle = FirebaseScreen.ProductDetails.INSTANCE.toBundle();
                    getNavigation().checkout(isCustomerLoggedIn(), bundle);
                }
            });
            mViewYourCartSub = resubscribe(mViewYourCartSub, fragment.onViewYourCart(), v -> {
                getNavigation().shoppingCart(FirebaseScreen.ProductDetails.INSTANCE.toBundle());
            });
        }
    }

    private void showAddedToCartDialog() {
        // The layout is inflated without a parent because the AlertDialog supplies the window it
        // lives in.
        View view = LayoutInflater.from(getProgressActivity()).inflate(
                R.layout.dialog_login_or_guest_continue, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(getProgressActivity());
        builder.setView(view);

        builder.setCancelable(true);

        // The dialog is shown before the listeners are attached, and the returned instance is
        // stored so the listeners can dismiss it.
        mAddedToCartDialog = builder.show();

        view.findViewById(R.id.sign_in).setOnClickListener(view1 ->
                mAuthorizationManager.login(getProgressActivity(), getClass()));

        // Guest checkout passes the current login state through and closes the dialog after
        // starting navigation; sign-in leaves the dialog open.
        view.findViewById(R.id.continue_as_guest).setOnClickListener(view1 -> {
            Bundle bundle = FirebaseScreen.ProductDetails.INSTANCE.toBundle();
            getNavigation().checkout(isCustomerLoggedIn(), bundle);
            mAddedToCartDialog.dismiss();
        });

        view.findViewById(R.id.close_cross).setOnClickListener(view1 -> mAddedToCartDialog.dismiss());
    }

    private void setupFragments() {
        // Runs once per fragment, on the first product; later products go through updateFragments
        // instead.
        if (mProduct != null) {
            setupVariantsFragment();
            setupSelectedVariantFragment();
            setupProductInfoFragment();
            setupGalleryFragment();
            setupBundleFragment();
            setupDescriptionFragment();
            setupReviewsFragment();
            setupQnAListFragment();
        }
    }

    private void setupViews() {

        // The feature_wishlist flag is read once and cached; until that read returns, the buttons
        // keep their layout visibility.
        if (mShowWishlist == null) {
            subscribe(mConfigurationRepository.getBoolConfig("feature_wishlist"), showWishlist -> {
                mShowWishlist = showWishlist;
                mWishlistShareBtnsContainer.setVisibility(showWishlist ? View.VISIBLE: View.GONE);
            });
        } else {
            mWishlistShareBtnsContainer.setVisibility(mShowWishlist ? View.VISIBLE: View.GONE);
        }

        setupHeader();
        setupFreeShippingText();
        setupMadeInUsa();
        // Cleared before the config callback refills it, so a reload does not append a second set
        // of strips; the order of the four calls below is the order on screen.
        mHorizontalViewsHolder.removeAllViews();

        subscribe(
                mConfigurationRepository.getBoolConfig("feature_request_quote", false),
                b -> {
                    setupRelatedProducts(b);
                    setupYMALHorizontalView(b);
                    setupRecentlyViewed(b);
                    setupYMALList(b);
                }
        );

        // Documents do not depend on the request-quote flag, so they are filled without waiting
        // for the config read.
        setupDocuments();
    }

    @SuppressWarnings("unchecked")
    private void setupVariantsFragment() {
        // The branch order sets precedence: a product with exactly one variant always gets the
        // single-variant fragment, even when customizable or call-to-order; a product with no
        // variants gets no variants fragment.
        if (mProduct.getVariants() != null && !mProduct.getVariants().isEmpty()) {
            if (mProduct.getVariantCount() == 1) {
                ProductSingleVariantFragment fragment = recycleFragment(
                        "ProductSingleVariantFragment",
                        ProductSingleVariantFragment.class,
                        R.id.fl_product_variants);
                // recycleFragment is passed a tag, a class and a container; the returned
                // fragment's stream is resubscribed so a reused fragment does not fire its handler
                // twice.
                mSingleVariantAddToCartSub = resubscribe(mSingleVariantAddToCartSub, fragment.onAddToCart(), addToCartOrCall);
            } else if (mProduct.isCustomizable()) {
                CustomizableProductMultipleVariantFragment fragment = recycleFragment(
                        "CustomizableProductMultipleVariantFragment",
                        CustomizableProductMultipleVariantFragment.class,
                        R.id.fl_product_variants);
                mVariantSelectionSub = resubscribe(mVariantSelectionSub, fragment.onStartSelectingVariant(), startVariantSelection);
            } else if (mProduct.isCallToOrder()) {

                // The flag is cached but not passed on: both paths build the same customizable
                // fragment and wire the same variant selection.
                if (mUseRequestQuote == null) {
                    subscribe(
                            mConfigurationRepository.getBoolConfig("feature_request_quote", false),
                            b -> {
                                mUseRequestQuote = b;
                                CustomizableProductMultipleVariantFragment fragment = recycleFragment(
                                        "CustomizableProductMultipleVariantFragment",
                                        CustomizableProductMultipleVariantFragment.class,
                                        R.id.fl_product_variants);
                                mVariantSelectionSub = resubscribe(mVariantSelectionSub, fragment.onStartSelectingVariant(), startVariantSelection);
                            }
                    );
                } else {
                    CustomizableProductMultipleVariantFragment fragment = recycleFragment(
                            "CustomizableProductMultipleVariantFragment",
                            CustomizableProductMultipleVariantFragment.class,
                            R.id.fl_product_variants);
                    mVariantSelectionSub = resubscribe(mVariantSelectionSub, fragment.onStartSelectingVariant(), startVariantSelection);
                }
            } else {
                // The plain multi-variant fragment is the only one here with both a select-variant
                // stream and an add-to-cart stream.
                ProductMultipleVariantsFragment fragment = recycleFragment(
                        "ProductMultipleVariantsFragment",
                        ProductMultipleVariantsFragment.class,
                        R.id.fl_product_variants);
                mVariantSelectionSub = resubscribe(mVariantSelectionSub, fragment.onStartSelectingVariant(), startVariantSelection);
                mMultiVariantAddToCartSub = resubscribe(mMultiVariantAddToCartSub, fragment.onAddToCart(), addToCartOrCall);
            }
        }
    }

    private void setupSelectedVariantFragment() {
        // Set up only on the first load, so it uses plain subscribe; the panel starts hidden and
        // the selectedVariant handler shows it once a variant is chosen.
        ProductSelectedVariantFragment fragment = recycleFragment(
                "ProductSelectedVariantFragment",
                ProductSelectedVariantFragment.class,
                R.id.fl_selected_variant);
        subscribe(fragment.onSelectNewVariant(), startVariantSelection);
        fl_selected_variant.setVisibility(View.GONE);
    }


    @SuppressWarnings("unchecked")
    private void setBreadCrumbs() {
        List breadcrumbs = mProduct.getBreadcrumbs();
        // When a product has no breadcrumbs, the view keeps whatever visibility it already had.
        if (cv_breadcrumb != null && breadcrumbs != null && !breadcrumbs.isEmpty()) {
            cv_breadcrumb.initializeBreadCrumbsView(breadcrumbs, this::openCorrectPageFromBreadCrumb);
            cv_breadcrumb.setVisibility(View.VISIBLE);
        }
    }

    private void setListeners() {

        cv_star_rating.setOnClickListener(v -> {
            // The three price strings are formatted here and passed to the reviews screen along
            // with the product's name, id, image and review statistics.
            String oldPrice = PriceFormattersKt.getOldPrice(mProduct, getContext());
            String currentPrice = PriceFormattersKt.getCurrentPrice(mProduct, getContext(), true);
            String savings = PriceFormattersKt.getSavings(mProduct, getContext());
            getNavigation().reviews(
                    mProduct.getFullName(),
                    mProduct.getId(),
                    mProduct.getPrimaryImage(),
                    oldPrice,
                    currentPrice,
                    savings,
                    mProduct.hasBuyDirectVariant(),
                    mProduct.getReviewsStatistics());
        });
        mQuestions.setOnClickListener(v -> getProgressActivity().getNavigation().questions(HydraConvertorsExtKt.toHydraProductInfo(mProduct), false));
        iv_logo.setOnClickListener(view -> {
            // Marks the source for analytics before opening the brand's product list.
            AnalyticsOpenedFrom.INSTANCE.setData("Brand Products");
            getNavigation().productList(HydraConvertorsExtKt.toHydraBrand(mProduct.getBrand()));
        });
    }

    private void setupHeader() {
        // The plural form is chosen by variant count, and the format gets the full name and that
        // count; the result goes through fromHtml, so the resource text may carry markup.
        String productHeaderTextFormat = getResources().getQuantityString(R.plurals.product_title,
                mProduct.getVariantCount(), mProduct.getFullName(), mProduct.getVariantCount());
        mActivityTitle.setText(DeprecationManager.fromHtml(productHeaderTextFormat));
        setRating(mProduct.getReviewRating(), mProduct.getReviewCount());
        setQuestionsCount();
        setBrandImage(mProduct.getBrand());
    }

    private void setRating(double rating, int count) {
        cv_star_rating.setShowFullText(true);
        cv_star_rating.setRating(rating);
        cv_star_rating.setCount(count);
    }

    private void setQuestionsCount() {
        int questionsCount = mProduct.getQuestionsCount();
        // Hidden only when the count is zero and the loaded list is empty; a count of 0 with a
        // non-empty list still shows "0" followed by the plural text.
        if (questionsCount == 0 && mProduct.getQuestions().isEmpty()) {
            mRatingQuestionsDivider.setVisibility(View.GONE);
            mQuestions.setVisibility(View.GONE);
        } else {
            // For 3 questions and 5 answers the label reads 3, the questions plural, " / ", 5,
            // then the answers plural; the answers part is left out when there are no answers.
            String questionText = String.valueOf(questionsCount) + " " + getResources().getQuantityString(R.plurals.questions, questionsCount);
            if (mProduct.getAnswerCount() > 0) {
                questionText += " / " + mProduct.getAnswerCount() + " " + getResources().getQuantityString(R.plurals.answers, mProduct.getAnswerCount());
            }
            mQuestions.setText(questionText);
            mRatingQuestionsDivider.setVisibility(View.VISIBLE);
            mQuestions.setVisibility(View.VISIBLE);
        }
    }


    private void setBrandImage(Brand brand) {
        // A product without a brand, or a brand with no images, leaves the logo view unchanged;
        // only the first image is used.
        if (brand == null) {
            return;
        }
        List<Image> brandImages = brand.getImages();
        if (brandImages != null && !brandImages.isEmpty()) {
            mPicturesManager.loadBannerImage(iv_logo, brandImages.get(0).getUrl());
        }
    }


    private void enableLayoutTransitions() {
        LayoutTransition layoutTransition = new LayoutTransition();
        // CHANGING is not on by default in LayoutTransition; enabling it animates the parent's
        // size changes, and the zero delay moves the remaining views as soon as one disappears.
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
        layoutTransition.setStartDelay(
                LayoutTransition.CHANGE_DISAPPEARING, 0);
        ll_activity_product_details.setLayoutTransition(layoutTransition);
    }

    private void setupProductInfoFragment() {
        // Products that cannot be ordered get no info panel at all.
        if (!mProduct.isOrderable()) {
            fl_product_info.setVisibility(View.GONE);
            return;
        }

        // The short inline variant list takes the place of the info panel, so the panel is neither
        // shown nor set up in that case.
        fl_product_info.setVisibility(shouldShowVariantList() ? View.GONE : View.VISIBLE);

        if (!shouldShowVariantList()) {
            ProductInfoFragment fragment = recycleFragment(
                    "ProductInfoFragment",
                    ProductInfoFragment.class,
                    R.id.fl_product_info);
            // Each availability tap shows the overlay until the view model returns, then passes
            // the result to this same fragment instance.
            subscribe(fragment.onCheckAvailability(), checkClicked -> {
                progressBarOverlay.setVisibility(View.VISIBLE);
                subscribe(mViewModel.loadAvailability(), availability -> {
                    fragment.updateAvailability(availability);
                    progressBarOverlay.setVisibility(View.GONE);
                });
            });
        }
    }

    private void setupGalleryFragment() {
        ProductDetailedGalleryFragment fragment = recycleFragment(
                "ProductDetailedGalleryFragment",
                ProductDetailedGalleryFragment.class,
                R.id.fl_product_gallery);

        // The tapped index is passed on so the full-screen gallery opens at that image, with the
        // product's videos and YouTube items added.
        Action1<Integer> onGalleryOpenCallback = index -> {
            analyticsRepository.sendGoogleAnalyticsEvent("Product Page", "tapped", "Gallery");
            addFragment(new DeepGalleryFragmentBuilder(mProduct.getImages(),
                            index, mProduct.getVideos(), mProduct.getYoutubes())
                            .build(), "DeepGalleryFragment");
        };
        subscribe(fragment.onGalleryOpen(), onGalleryOpenCallback);
    }

    private void setupBundleFragment() {
        boolean hasBundle = !mProduct.getProductBundle().isEmpty() && !mProduct.isCallToOrder();
        fl_product_bundle.setVisibility(hasBundle ? View.VISIBLE : View.GONE);
        if (!hasBundle) {
            return;
        }
        // The fragment itself is not kept; only the activity-scoped view model's select-variant
        // stream is wired below.
        recycleFragment(
                "ProductBundleFragment",
                ProductBundleFragment.class,
                R.id.fl_product_bundle);
        // Made on the activity-scoped view model, as nothing sets it up again after a restart;
        // the earlier one is replaced here and the last is released in onDestroy.
        if (mBundleSelectVariantSub != null) mBundleSelectVariantSub.unsubscribe();
        mBundleSelectVariantSub = mViewModel.onStartSelectingVariant().subscribe(startVariantSelection);
    }

    /**
     * Drops the subscription made for an earlier product, as the fragments and streams are reused,
     * so one event is handled once.
     */
    private <T> Subscription resubscribe(Subscription previous, Observable<? extends T> observable, Action1<? super T> onNext) {
        if (previous != null) previous.unsubscribe();
        return subscribe(observable, onNext);
    }

    @Override
    public void onDestroy() {
        // Released before the base class tears down, since this subscription is not made through
        // the fragment's own subscribe helper.
        if (mBundleSelectVariantSub != null) mBundleSelectVariantSub.unsubscribe();
        super.onDestroy();
    }

    private void logFirebaseAddToCart(ShoppingCart shoppingCart) {
        // Skipped when GA4 is enabled in the remote config; only the older-format event is built
        // here.
        if (mConfigRepository.config().isGA4Enabled()) { return; }
        Bundle firebaseAddToCart = new Bundle();
        firebaseAddToCart.putString(FirebaseAnalytics.Param.ITEM_ID, mProduct.getId());
        firebaseAddToCart.putString(FirebaseAnalytics.Param.ITEM_NAME, mProduct.getFullName());

        Variant variant = null;
        // For a single-variant product the only variant is logged, otherwise the selected one;
        // with neither, the SKU is empty and the price 0.
        if (mProduct.getVariants().size() == 1) {
            variant = mProduct.getVariants().get(0);
        } else {
            variant = mViewModel.getSelectedVariant();
        }

        firebaseAddToCart.putString(FirebaseAnalytics.Param.ITEM_VARIANT, variant != null ? variant.getSku() : "");
        firebaseAddToCart.putDouble(FirebaseAnalytics.Param.PRICE, variant != null ? variant.getPrice() : 0);
        firebaseAddToCart.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
        firebaseAddToCart.putString(FirebaseAnalytics.Param.VALUE, String.valueOf(shoppingCart.getSummary().getGrandTotal()));
        // Quantity is the sum over all cart lines, not just the item added: lines with quantities
        // 2 and 1 log 3.
        int count = 0;
        for (Variant v : shoppingCart.getItems()) {
            count += v.getQuantity();
        }
        firebaseAddToCart.putLong(FirebaseAnalytics.Param.QUANTITY, count);
        FirebaseAnalytics.getInstance(getProgressActivity()).logEvent(FirebaseAnalytics.Event.ADD_TO_CART, firebaseAddToCart);

    }

    private void setupDescriptionFragment() {
        // The description and review fragments get no stream wiring; recycleFragment only places
        // them.
        recycleFragment("ProductDescriptionFragment", ProductDescriptionFragment.class, R.id.fl_product_description);
    }

    private void setupReviewsFragment() {
        recycleFragment("ProductReviewFragment", ProductReviewFragment.class, R.id.fl_product_review);
    }

    private void setupQnAListFragment() {
        execute(mConfigurationRepository.getBoolConfig("feature_q_a"), enabled -> {
            // The Q&A block is hidden when the feature flag is off, unless the device manufacturer
            // string matches the one checked here, in which case the flag is ignored.
            if (!enabled && !Build.MANUFACTURER.toLowerCase().contains("amazon")) {
                mRatingQuestionsDivider.setVisibility(View.GONE);
                mQuestions.setVisibility(View.GONE);
            } else if (mProduct.getQuestions().isEmpty() && mProduct.getQuestionsCount() == 0) {
                // An existing fragment found by tag is reused instead of built again, and its
                // ask-question stream is subscribed again before it is inserted.
                ProductQnAEmptyListFragment fragment = (ProductQnAEmptyListFragment) getFragmentManager().findFragmentByTag(ProductQnAEmptyListFragment.TAG);
                if (fragment == null) {
                    fragment = new ProductQnAEmptyListFragment();
                }
                subscribe(fragment.onAskQuestion(), o ->
                        getProgressActivity().getNavigation().questions(HydraConvertorsExtKt.toHydraProductInfo(mProduct), true));
                getProgressActivity().insertFragment(
                        R.id.fl_product_q_n_a,
                        fragment,
                        ProductQnAEmptyListFragment.TAG);
            } else {
                ProductQnAListFragment fragment = (ProductQnAListFragment) getFragmentManager().findFragmentByTag(ProductQnAListFragment.TAG);
                if (fragment == null) {
                    // The builder takes the product's questions only when no fragment with this
                    // tag exists; a reused fragment keeps what it was built with.
                    fragment = new ProductQnAListFragmentBuilder(mProduct.hasBuyDirectVariant(), mProduct.getQuestions(), mProduct.getQuestionsCount()).build();
                }
                subscribe(fragment.onViewAllQuestions(), useBuyDirect ->
                        getProgressActivity().getNavigation().questions(HydraConvertorsExtKt.toHydraProductInfo(mProduct), useBuyDirect));
                // Built once and captured by both answer handlers; the second argument to answers
                // chooses between viewing answers (false) and writing one (true).
                QNAProductPresentation presentation = QNAProductPresentation.Companion.getFromProductInfo(HydraConvertorsExtKt.toHydraProductInfo(mProduct), requireContext());
                subscribe(fragment.onViewAnswers(), question ->
                        getProgressActivity().getNavigation().answers(question.getUuid(), false, presentation, mProduct.hasBuyDirectVariant()));
                subscribe(fragment.onWriteAnswer(), question ->
                        getProgressActivity().getNavigation().answers(question.getUuid(), true, presentation, mProduct.hasBuyDirectVariant()));
                subscribe(fragment.onVoteAnswer(), answerVote ->
                        mViewModel.voteAnswer(answerVote.first, answerVote.second));
                subscribe(fragment.onShareQuestion(), question ->
                        ShareCompat.IntentBuilder
                                .from(getProgressActivity())
                                .setType("text/plain")
                                .setChooserTitle(R.string.share_question)
                                .setText(getString(
                                        R.string.question_share_url,
                                        mAuthorizationManager.getSession().getBaseApiUrl(),
                                        mProduct.getUrl(),
                                        question.getUuid()))
                                .startChooser());
                // A copy is needed because fragment is reassigned above, and a lambda may only
                // capture a variable that is effectively final.
                ProductQnAListFragment finalFragment = fragment;
                subscribe(fragment.onReportQuestion(), question ->  {
                    QnAReportDialog dialog = new QnAReportDialogBuilder(
                            R.string.question_lower_case,
                            R.string.report_question)
                            .build();
                    // On submit the report is sent with the chosen reason; only on the view
                    // model's success callback is the dialog dismissed, a toast shown and the
                    // question marked as reported in the list.
                    dialog.onSubmit().subscribe(reason ->
                            mViewModel.reportQuestion(
                                    question.getUuid(),
                                    reason,
                                    () -> {
                                        dialog.dismiss();
                                        Toast.makeText(
                                                getProgressActivity(),
                                                R.string.report_submitted,
                                                Toast.LENGTH_LONG)
                                                .show();
                                        finalFragment.addReportedQuestionToList(question);
                                    }));
                    dialog.show(getFragmentManager(), QnAReportDialog.TAG);
                    // The view model's loading stream drives the dialog's own spinner while the
                    // report is in flight.
                    subscribe(mViewModel.loading(), dialog.setLoadingVisible);
                });

                getProgressActivity().insertFragment(
                        R.id.fl_product_q_n_a,
                        fragment,
                        ProductQnAListFragment.TAG);
            }
        });
    }

    private void setupFreeShippingText() {
        String freeShippingOn = getString(R.string.free_shipping_on_most);

        SpannableString str = new SpannableString(freeShippingOn);
        // Colors red only the first N characters, N being the length of free_shipping_caps, so the
        // full string must begin with that text and be at least as long, or setSpan throws.
        str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getProgressActivity(), R.color.red)), 0, getString(R.string.free_shipping_caps).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mFreeShipping.setText(str);
        mFreeShippingContainer.setOnClickListener(v -> {
            RemoteConfig config = mConfigRepository.config();
            // Each tooltip falls back to its string resource when the remote config value is
            // empty; the returns text is appended only when the product shows a return policy.
            String freeShippingText = config.getFreeShippingBannerShippingTooltip().isEmpty() ? requireContext().getString(R.string.free_shipping_tooltip) : config.getFreeShippingBannerShippingTooltip();
            String freeReturnsText = config.getFreeShippingBannerReturnsTooltip().isEmpty() ? requireContext().getString(R.string.free_returns_tooltip) : config.getFreeShippingBannerReturnsTooltip();
            String message = freeShippingText + (mProduct.getShowReturnPolicy() ? freeReturnsText : "");

            InfoDialog.Companion
                    .show(getParentFragmentManager(),
                            message,
                            requireContext().getString(R.string.additional_information),
                            null,
                            false);
        });
    }


    private void setupMadeInUsa() {
        // A null description leaves the previous text in place; the container shows only for
        // products marked as made in the USA.
        if (mProduct.getMadeInUSADescription() != null) {
            tv_made_in_usa_description.setText(mProduct.getMadeInUSADescription());
        }
        ll_made_in_usa_container.setVisibility(mProduct.isMadeInUSA() ? View.VISIBLE : View.GONE);
        // The stored state is applied without animation on setup, and later toggles from the view
        // model are animated.
        setMadeInUSAExpandState(mViewModel.isMadeInUsaExpanded(), false);
        subscribe(mViewModel.onMadeInUsa(), expanded -> {
            setMadeInUSAExpandState(expanded, true);
        });
    }

    private void setMadeInUSAExpandState(boolean isExpanded, boolean withAnimationEffect) {
        // The expanded content is shown or hidden directly, while the arrow is rotated by an
        // animation built for the same state.
        rl_made_in_usa_expand.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        Animation tooltipAnimation = AnimUtils.rotationAnimation(getProgressActivity(),
                isExpanded, .4f, .4f, withAnimationEffect);
        iv_made_in_usa_expand_state.startAnimation(tooltipAnimation);
    }

    private void setupRelatedProducts(boolean useRequestQuote) {
        // Built for every product even when the related list is empty; the other two strips return
        // early in that case.
        HorizontalRecyclerViewWithTitle horizontalViews = new HorizontalRecyclerViewWithTitle(getProgressActivity(), null);
        horizontalViews.setViewAllVisibility(false, 0, null);
        final HomeProductsAdapter adapter = new HomeProductsAdapter(getProgressActivity(), mProduct.getRelatedProducts(), mPicturesManager, useRequestQuote);

        adapter.onItemSelected().subscribe(hydraProduct -> {
            // Related items open by id with false as the last argument, while the YMAL strip below
            // opens by URL with true.
            getNavigation().productDetails(hydraProduct.getId(), null, false);
            int index = mProduct.getRelatedProducts().indexOf(hydraProduct);
            mViewModel.logSelectItem(hydraProduct, index);
        });
        // Visible item indexes reported by the handler are turned into analytics products paired
        // with their positions, and logged as one list named by R.string.related_products.
        ItemListHandlerKt.handleItemsForAnalytic(horizontalViews.recyclerView(), idxs -> {
            List products = idxs.stream().map(i -> AnalyticsHydraConvertersExtKt.toFirebaseProduct(adapter.itemAt(i), i)).collect(Collectors.toList());
            mViewModel.logItemList(new FirebaseProductList(getString(R.string.related_products), products, getReferralUrl()));
            return Unit.INSTANCE;
        });
        horizontalViews.setAdapter(getString(R.string.related_products), adapter);
        horizontalViews.addItemDecoration(FrameItemDecorator.defaultInstance(getContext()));
        horizontalViews.removeRecyclerViewPadding();
        horizontalViews.setMarginStartEnd(0, getResources().getDimensionPixelSize(R.dimen.default_margin));
        mHorizontalViewsHolder.addView(horizontalViews);
    }

    private void setupYMALHorizontalView(boolean useRequestQuote) {
        // Added only when the product has a non-empty YMAL list; its analytics list uses the
        // related-products name while its title uses R.string.ymal.
        if (mProduct.getYMALList() != null && !mProduct.getYMALList().isEmpty()) {
            HorizontalRecyclerViewWithTitle horizontalViews = new HorizontalRecyclerViewWithTitle(getProgressActivity(), null);
            horizontalViews.setViewAllVisibility(false, 0, null);
            final HomeProductsAdapter adapter = new HomeProductsAdapter(getProgressActivity(), mProduct.getYMALList(), mPicturesManager, useRequestQuote);
            adapter.onItemSelected().subscribe(hydraProduct -> {
                getNavigation().productDetails(hydraProduct.getUrl(), null, true);
                int index = mProduct.getYMALList().indexOf(hydraProduct);
                mViewModel.logSelectItem(hydraProduct, index);
            });
            ItemListHandlerKt.handleItemsForAnalytic(horizontalViews.recyclerView(), idxs -> {
                List products = idxs.stream().map(i -> AnalyticsHydraConvertersExtKt.toFirebaseProduct(adapter.itemAt(i), i)).collect(Collectors.toList());
                mViewModel.logItemList(new FirebaseProductList(getString(R.string.related_products), products, getReferralUrl()));
                return Unit.INSTANCE;
            });
            horizontalViews.setAdapter(getString(R.string.ymal), adapter);
            horizontalViews.addItemDecoration(FrameItemDecorator.defaultInstance(getContext()));
            horizontalViews.removeRecyclerViewPadding();
            horizontalViews.setMarginStartEnd(0, getResources().getDimensionPixelSize(R.dimen.default_margin));
            mHorizontalViewsHolder.addView(horizontalViews);
        }
    }

    private void setupRecentlyViewed(boolean useRequestQuote) {
        // Read from the adapter's static list; with no entries no strip is added.
        List<Product> recentlyViewed = RecentlyViewedProductsAdapter.getList();
        if (recentlyViewed == null || recentlyViewed.isEmpty()) {
            return;
        }

        HorizontalRecyclerViewWithTitle horizontalViews = new HorizontalRecyclerViewWithTitle(getProgressActivity(), null);
        horizontalViews.setViewAllVisibility(false, 0, null);
        final RecentlyViewedProductsAdapter adapter = new RecentlyViewedProductsAdapter(getProgressActivity(), mProductsController, useRequestQuote);
        adapter.setOnItemClicked(product -> {
            getNavigation().productDetails(product.getProductId(), null, false);
            // The index is looked up in the list read above, so it is -1 if the clicked product is
            // not in that list.
            int index = recentlyViewed.indexOf(product);
            mViewModel.logSelectItem(product, index);
        });
        ItemListHandlerKt.handleItemsForAnalytic(horizontalViews.recyclerView(), idxs -> {
            List products = idxs.stream().map(i -> AnalyticsHydraConvertersExtKt.toFirebaseProduct(adapter.itemAt(i), i)).collect(Collectors.toList());
            mViewModel.logItemList(new FirebaseProductList(getString(R.string.related_products), products, getReferralUrl()));
            return Unit.INSTANCE;
        });
        horizontalViews.setAdapter(getString(R.string.products_viewed), adapter);
        horizontalViews.addItemDecoration(FrameItemDecorator.defaultInstance(getContext()));
        horizontalViews.removeRecyclerViewPadding();
        horizontalViews.setMarginStartEnd(0, getResources().getDimensionPixelSize(R.dimen.default_margin));
        mHorizontalViewsHolder.addView(horizontalViews);
    }

    private void setupDocuments() {
        // Returns when either bound view is null; otherwise both views are shown or hidden
        // together according to whether the product has documents.
        if (mDocumentsTitle == null || mDocumentsListLayout == null) {
            return;
        }
        boolean hasDocuments = mProduct.getDocuments() != null && !mProduct.getDocuments().isEmpty();
        mDocumentsTitle.setVisibility(hasDocuments ? View.VISIBLE : View.GONE);
        mDocumentsListLayout.setVisibility(hasDocuments ? View.VISIBLE : View.GONE);
        if (hasDocuments) {
            setListViewLayout();
        }
    }

    private void setListViewLayout() {
        mDocumentsListLayout.removeAllViews();
        // Navigation is placed on the shared movement method before the adapter gets it, so links
        // inside document rows can navigate.
        mProductDescLinkMovementMethod.navigation = getNavigation();
        DocumentsAdapter documentsAdapter =
                new DocumentsAdapter(getProgressActivity(), mProduct.getDocuments(), mProductDescLinkMovementMethod);
        // Rows are inflated one by one into a plain LinearLayout, each with a null convertView and
        // a new ListView passed only as the parent argument; old rows are removed first so a
        // reload does not duplicate them.
        for (int i = 0; i < documentsAdapter.getCount(); i++) {
            View view = documentsAdapter.getView(i, null, new ListView(getContext()));
            mDocumentsListLayout.addView(view);
        }
    }

    private void setupYMALList(boolean useRequestQuote) {
        List ymalList = mProduct.getYMALList();
        // A null or empty list hides both the title and the list; nothing is done when either view
        // is null.
        boolean ymalIsEmpty = ymalList == null || ymalList.isEmpty();
        if (mYmal != null && mYmalTitle != null) {
            mYmalTitle.setVisibility(ymalIsEmpty ? View.GONE : View.VISIBLE);
            mYmal.setVisibility(ymalIsEmpty ? View.GONE : View.VISIBLE);
            if (!ymalIsEmpty) {
                RecyclerView.Adapter adapter = new YouMayAlsoLikeAdapter(
                        getProgressActivity(),
                        ymalList,
                        mProductsController,
                        useRequestQuote);
                // A vertical list, unlike the horizontal YMAL strip, fed from the same YMAL
                // products; clicks here are only logged.
                LinearLayoutManager layoutManager = new LinearLayoutManager(getProgressActivity(), RecyclerView.VERTICAL, false);
                ((YouMayAlsoLikeAdapter)adapter).setOnClick(product -> {
                    int index = ymalList.indexOf(product);
                    mViewModel.logSelectItem(product, index);
                    return Unit.INSTANCE;
                });
                ItemListHandlerKt.handleItemsForAnalytic(mYmal, idxs -> {
                    List products = idxs.stream().map(i -> AnalyticsHydraConvertersExtKt.toFirebaseProduct(((YouMayAlsoLikeAdapter) adapter).itemAt(i), i)).collect(Collectors.toList());
                    mViewModel.logItemList(new FirebaseProductList(getString(R.string.related_products), products, getReferralUrl()));
                    return Unit.INSTANCE;
                });
                mYmal.setLayoutManager(layoutManager);
                mYmal.setAdapter(adapter);
            }
        }
    }

    private void openCorrectPageFromBreadCrumb(String breadcrumbText) {
        getNavigation().productList(breadcrumbText, Collections.emptyList(), false);
    }

    private void addToCartOrCall(Variant variant) {
        // Branch order sets precedence: customizable opens the dialer, call-to-order (product or
        // variant) opens email or dialer, then free gifts, gift certificates, and finally a normal
        // add to cart.
        if (mProduct.isCustomizable()) {
            String phoneNumber = getString(R.string.op_planet_phone_number);
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phoneNumber));
            startActivity(intent);
        } else if (mProduct.isCallToOrder() || (variant != null && variant.isCallToOrder())) {
             // With the request-quote flag on, an email is started whose third argument is the
             // product name, or for a variant named Blue with SKU B1 the text "Blue (B1)"; with it
             // off, the dialer opens.
             subscribe(mConfigurationRepository.getBoolConfig("feature_request_quote", false), b -> {
                 if (b) {
                     String email = getString(R.string.request_quote_email);
                     String fullName = mProduct.getFullName();
                     if (variant != null) {
                         fullName = String.format("%s (%s)", variant.getName(), variant.getSku());
                     }
                     IntentsKt.startEmailActivity(requireContext(), email, fullName);
                 } else {
                     String phoneNumber = getString(R.string.op_planet_phone_number);
                     Intent intent = new Intent(Intent.ACTION_DIAL);
                     intent.setData(Uri.parse("tel:" + phoneNumber));
                     startActivity(intent);
                 }
                });
        } else if (mProduct.isHasFreeGifts()) {
            addToCartWithFreeGift();
        } else if (mProduct.isGiftCertificate()) {
            analyticsRepository.sendGoogleAnalyticsEvent("Product Page", "tapped", "Add to cart");
            // Gift certificates are not added here; the dialog takes over and no add-to-cart call
            // is made.
            GiftCertificateDetailsDialog giftCertFragmentDialog = new GiftCertificateDetailsDialog();
            giftCertFragmentDialog.show(getProgressActivity().getSupportFragmentManager(), "GiftCertificateDetailsDialog");
        } else {
            analyticsRepository.sendGoogleAnalyticsEvent("Product Page", "tapped", "Add to cart");
            mViewModel.addToCart(mProduct, variant);
        }
    }

    private final Action1<ProductInfo> startVariantSelection = productInfo -> {
        // The filter is built once per view model from the activity's intent extras and the
        // product's specifications; later selections reuse it, and the variant fragment is added
        // each time.
        if (mViewModel.getVariantFilter() == null) {
            FacetsContainer facetsContainer = requireActivity().getIntent().getParcelableExtra("com.telvovel.mobileapp.catalog.product.detail.activity.EXTRA_PRODUCT_FILTER_CONTAINER");
            FilterData filterData = requireActivity().getIntent().getParcelableExtra("com.telvovel.mobileapp.catalog.product.detail.activity.EXTRA_PRODUCT_FILTER_DATA");
            VariantFilter filter = new VariantFilter(facetsContainer, filterData, mProduct.getSpecifications());

            mViewModel.setVariantFilter(filter);
        }
        VariantFragment variantFragment = new VariantFragment();
        ((ProgressActivity) getActivity()).addFragment("VariantFragment", variantFragment);
    };

    private void addToCartWithFreeGift() {
        analyticsRepository.sendGoogleAnalyticsEvent("Product Page", "tapped", "Add to cart w/ Free Gift");
        List<AddToCartObject> itemsToAdd = new ArrayList<>();
        List<ProductBundle> productBundles = mProduct.getProductBundle();

        ProductBundle freeBundle = null;
        // The scan starts at index 1, so the first bundle is never taken as the free one; the
        // first free bundle after it is used.
        for (int i = 1; i < productBundles.size(); ++i) {
            ProductBundle bundle = productBundles.get(i);
            if (bundle.isFree()) {
                freeBundle = bundle;
                break;
            }
        }

        Variant selectedVariant = mViewModel.getSelectedVariant();
        // Without a free bundle or a selected variant, nothing is added and no error is shown.
        if (freeBundle == null || selectedVariant == null) {
            return;
        }

        // Links the two cart lines: variant ids 123 and 456 give "123-456", set as OPBP on the
        // bought item and OPBC on the free one.
        final String bundleHash = selectedVariant.getVariantId() + "-" + freeBundle.getVariantId();

        // The bought item is marked as having a bundle and passes the product URL for both URL
        // arguments.
        itemsToAdd.add(new AddToCartObject(selectedVariant.getSku(), selectedVariant.getVariantId(), mProduct.getUrl(),
                mProduct.getUrl()) {{
            setHasBundle(true);
            setOPBP(bundleHash);
        }});

        itemsToAdd.add(new AddToCartObject(freeBundle.getVariantId(), mProduct.getUrl(), freeBundle.getBundleId()) {{
            setOPBC(bundleHash);
        }});

        mViewModel.addToCart(itemsToAdd);

    }

    // Fades the RAD sticky banner in once scrolled past one screen height and out when scrolled back.
    class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {

        /**
         * The screen height in pixels, read once at construction; it sets both scroll thresholds.
         */
        int mMaxY;
        /**
         * Set while a fade runs so scroll events during the 300 ms animation are ignored, which
         * keeps a fade-in and a fade-out from overlapping.
         */
        boolean mAnimationIsRunning;

        ScrollChangeListener() {
            final Point point = new Point();
            getProgressActivity().getWindowManager().getDefaultDisplay().getSize(point);
            mMaxY = point.y;
            mAnimationIsRunning = false;
        }

        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            if (mAnimationIsRunning) return;

            // Fades in only while scrolling down and beyond the screen height plus 20 px; on a
            // 1920 px screen that means past 1940.
            if (scrollY > oldScrollY && scrollY > mMaxY + 20) {
                if (radStickyBanner.getVisibility() != View.VISIBLE) {
                    mAnimationIsRunning = true;
                    radStickyBanner.setAlpha(0f);
                    radStickyBanner.setVisibility(View.VISIBLE);
                    radStickyBanner.animate().alpha(1f).setDuration(300).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            mAnimationIsRunning = false;
                        }
                    });
                }
            }

            // Fades out only while scrolling up to the screen height or less; between 1921 and
            // 1940 px neither branch runs, which keeps the banner from flickering at the edge.
            if (scrollY < oldScrollY && scrollY <= mMaxY) {
                if (radStickyBanner.getVisibility() != View.GONE) {
                    mAnimationIsRunning = true;
                    radStickyBanner.animate().alpha(0f).setDuration(300).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // Visibility is set to GONE only after the fade ends, so the banner
                            // stays visible while it fades.
                            radStickyBanner.setVisibility(View.GONE);
                            mAnimationIsRunning = false;
                        }
                    });
                }
            }
        }
    }

}
