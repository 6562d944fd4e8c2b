/*
 * Shows one catalog product. On start it gets a ProductDetailViewModel, loads the product by the
 * id in the launching intent, and renders the page each time the view model's product stream
 * emits: variant, info, gallery, bundle, description, review and Q&A fragments, then the header,
 * shipping text, product lists and documents. Variant choice, add-to-cart, wishlist, sharing and
 * analytics all go through the view model, whose product, selectedVariant and cart streams drive
 * what is visible. mProduct caches the latest product, and most helpers expect it to be set.
 * Adding to cart opens a checkout dialog on phones and an inline fragment elsewhere. For
 * special-offer products, a sticky banner can fade in after a scroll threshold.
 */
package com.telvovel.mobileapp.catalog.product.detail.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DimenRes;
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
import com.mellanix.mobile.shared.core.model.analytics.FirebaseProduct;
import com.mellanix.mobile.shared.core.model.analytics.FirebaseProductList;
import com.mellanix.mobile.shared.core.model.analytics.FirebasePromotionType;
import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen;
import com.mellanix.mobile.shared.core.model.config.RemoteConfig;
import com.mellanix.mobile.shared.core.model.qna.QNAProductPresentation;
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.mellanix.mobile.shared.data.repository.analytics.AnalyticsOpenedFrom;
import com.mellanix.mobile.shared.internal.dialog.InfoDialog;
import com.mellanix.mobile.shared.internal.navigation.NextAction;
import com.mellanix.mobile.shared.internal.navigation.NextPageType;
import com.mellanix.mobile.shared.internal.utility.AnalyticsViewVisibilityHandler;
import com.mellanix.mobile.shared.internal.view.recommended.RecommendedProductsView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telvovel.mobileapp.catalog.product.detail.adapter.recyclerview.YouMayAlsoLikeAdapter;
import com.telvovel.mobileapp.catalog.product.detail.adapter.spinner.DocumentsAdapter;
import com.telvovel.mobileapp.catalog.product.detail.dialog.CheckoutStep0Dialog;
import com.telvovel.mobileapp.catalog.product.detail.dialog.CheckoutStep0DialogBuilder;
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
import com.telvovel.mobileapp.catalog.product.detail.fragment.gallery.ProductGalleryFragment;
import com.telvovel.mobileapp.catalog.product.detail.fragment.qna.ProductQnAEmptyListFragment;
import com.telvovel.mobileapp.catalog.product.detail.fragment.qna.ProductQnAListFragment;
import com.telvovel.mobileapp.catalog.product.detail.fragment.qna.ProductQnAListFragmentBuilder;
import com.telvovel.mobileapp.catalog.product.detail.fragment.rad.SpecialOfferDialogFragment;
import com.telvovel.mobileapp.catalog.product.detail.fragment.review.ProductReviewFragment;
import com.telvovel.mobileapp.catalog.product.detail.fragment.variant.VariantFragment;
import com.telvovel.mobileapp.catalog.product.detail.view.VariantDealsBadgeView;
import com.telvovel.mobileapp.catalog.product.detail.viewmodel.ProductDetailViewModel;
import com.telvovel.mobileapp.catalog.product.detail.viewmodel.ProductDetailViewModelFactory;
import com.telvovel.mobileapp.catalog.product.list.FilterData;
import com.telvovel.mobileapp.home.adapter.HomeProductsAdapter;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity;
import com.telvovel.mobileapp.internal.utils.AnalyticsHydraConvertersExtKt;
import com.telvovel.mobileapp.internal.view.HorizontalRecyclerViewWithTitle;
import com.telvovel.mobileapp.internal.view.decoration.FrameItemDecorator;
import com.telvovel.mobileapp.internal.view.decoration.OpGridItemDecoration;
import com.telvovel.mobileapp.qna.questions.fragment.QnAReportDialog;
import com.telvovel.mobileapp.qna.questions.fragment.QnAReportDialogBuilder;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.util.UrlUtils;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;
import com.telvovel.opcart.commons.configuration.Configuration;
import com.telvovel.opcart.commons.domain.model.cart.OrderSummaryItem;
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart;
import com.telvovel.opcart.commons.domain.model.catalog.FacetsContainer;
import com.telvovel.opcart.commons.domain.model.catalog.GridProduct;
import com.telvovel.opcart.commons.domain.model.catalog.ProductInfo;
import com.telvovel.opcart.commons.domain.repository.OpAccountRepository;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCommunicationRepository;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;
import com.telvovel.opcart.commons.domain.repository.OpUtilityRepository;
import com.telvovel.opcart.commons.domain.repository.OpWishlistRepository;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;
import com.telvovel.opcart.commons.legacy.models.brands.Brand;
import com.telvovel.opcart.commons.legacy.models.checkout.AddToCartObject;
import com.telvovel.opcart.commons.legacy.models.image.Image;
import com.telvovel.opcart.commons.legacy.models.product.ProductBundle;
import com.telvovel.opcart.commons.legacy.models.product.Variant;
import com.telvovel.opcart.commons.session.ApplicationSession;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.Observable;
import rx.functions.Action1;

import static com.mellanix.mobile.shared.data.repository.analytics.ItemListHandlerKt.handleItemsForAnalytic;
import static com.telvovel.mobileapp.internal.utils.AnalyticsHydraConvertersExtKt.toFirebasePromotion;
import static com.telvovel.mobileapp.internal.utils.HydraConvertorsExtKt.toHydraBrand;
import static com.telvovel.mobileapp.internal.utils.HydraConvertorsExtKt.toHydraProductInfo;
import static com.telvovel.opcart.android.DeprecationManager.fromHtml;
import static com.telvovel.opcart.android.base.util.AnimUtils.disableLayoutTransitions;
import static com.telvovel.opcart.android.base.util.AnimUtils.enableLayoutTransitions;
import static com.telvovel.opcart.android.base.util.AnimUtils.rotationAnimation;
import static com.telvovel.opcart.commons.legacy.models.product.VariantKt.getCodeMpnUpcText;
import static com.telvovel.opcart.commons.utility.IntentsKt.startEmailActivity;
import static com.telvovel.opcart.commons.utility.PriceFormattersKt.getCurrentPrice;
import static com.telvovel.opcart.commons.utility.PriceFormattersKt.getOldPrice;
import static com.telvovel.opcart.commons.utility.PriceFormattersKt.getSavings;

public class ProductDetailsActivity extends OpProgressActivity {

    /**
     * Intent extra with the product identifier. loadData passes it to loadProduct, and it stands
     * in for the URL in the referral and Crashlytics values until the product has loaded.
     */
    public static final String EXTRA_PRODUCT_ID = "com.telvovel.mobileapp.catalog.product.detail.activity.EXTRA_PRODUCT_ID";

    /**
     * Optional intent extra. When present, its int value replaces the product's own variant count
     * as the view model's matched variant count.
     */
    public static final String EXTRA_MATCHED_VARIANT_COUNT =
            "com.telvovel.mobileapp.catalog.product.detail.activity.EXTRA_MATCHED_VARIANT_COUNT";

    /**
     * Optional extra that setupDeepLinkSelectedVariant compares with each variant's code, SKU or
     * numeric id. It is removed after a match, so the preselection happens once.
     */
    public static final String EXTRA_VARIANT_IDENTIFIER = "com.telvovel.mobileapp.catalog.product.detail.activity.EXTRA_VARIANT_IDENTIFIER";

    /**
     * Parcelable FilterData read in onCreate. It feeds every VariantFilter built here and decides
     * whether facets are loaded.
     */
    public static final String EXTRA_PRODUCT_FILTER_DATA = "com.telvovel.mobileapp.catalog.product.detail.activity.EXTRA_PRODUCT_FILTER_DATA";

    public static final String EXTRA_PRODUCT_FILTER_CONTAINER = "com.telvovel.mobileapp.catalog.product.detail.activity.EXTRA_PRODUCT_FILTER_CONTAINER";

    /**
     * Facet search id sent with the filter data when loading facets. A null or empty value skips
     * facet loading.
     */
    public static final String EXTRA_PRODUCT_FACET_SEARCH_IDENTIFIER = "com.telvovel.mobileapp.catalog.product.detail.activity.EXTRA_PRODUCT_FACET_SEARCH_IDENTIFIER";

    /**
     * Crashlytics custom key. It holds the product URL while the activity is started and is
     * cleared in onStop.
     */
    private static final String CRASHLYTICS_TAG = ProductDetailsActivity.class.getSimpleName();

    /**
     * Subtotal at or above which the inline added-to-cart fragment is built with freeShipping
     * true. For example, a subtotal of 49.99 gives false and 50 gives true.
     */
    private static final int FREE_SHIPPING_MIN_VALUE = 50;

    @Inject ProductsController mProductsController;

    @Inject AuthorizationManager mAuthorizationManager;

    @BindView(R.id.tv_questions) TextView mQuestions;

    @BindView(R.id.ll_activity_product_details) ViewGroup ll_activity_product_details;

    @BindView(R.id.product_details_scroll_view) NestedScrollView scrollView;

    @BindView(R.id.cv_star_rating) StarRating cv_star_rating;

    @BindView(R.id.rl_made_in_usa_expand) View rl_made_in_usa_expand;

    @BindView(R.id.rv_product_ymal) RecyclerView mYmal;

    @BindView(R.id.fl_product_added_to_cart) View fl_product_added_to_cart;

    @BindView(R.id.ll_made_in_usa_container) View ll_made_in_usa_container;

    @BindView(R.id.rad_sticky_banner) View radStickyBanner;

    @BindView(R.id.cv_breadcrumb) BreadCrumbsView cv_breadcrumb;

    @BindView(R.id.iv_logo) LoadingImageView iv_logo;

    @BindView(R.id.tv_made_in_usa_description) TextView tv_made_in_usa_description;

    @BindView(R.id.fl_product_variants) ViewGroup fl_product_variants;

    @BindView(R.id.fl_selected_variant) View fl_selected_variant;

    @BindView(R.id.fl_product_info) View fl_product_info;

    @BindView(R.id.tv_ymal_title) View mYmalTitle;

    @BindView(R.id.fl_product_bundle) FrameLayout fl_product_bundle;

    @BindView(R.id.documents_title) TextView mDocumentsTitle;

    @BindView(R.id.documents_list_layout) LinearLayout mDocumentsListLayout;

    @BindView(R.id.iv_made_in_usa_expand_state) View iv_made_in_usa_expand_state;

    @BindView(R.id.free_shipping) TextView mFreeShipping;

    @BindView(R.id.v_rating_questions_divider) View mRatingQuestionsDivider;

    @BindView(R.id.variant_code) TextView mVariantCode;

    @BindView(R.id.variant_deals) VariantDealsBadgeView mVariantDeals;

    @BindView(R.id.ll_wishlist_share_btns) View mWishlistShareBtnsContainer;

    @BindView(R.id.tv_activity_title) TextView mActivityTitle;

    @BindView(R.id.ll_horizontal_views_holder) LinearLayout mHorizontalViewsHolder;

    @Inject PicturesManager mPicturesManager;

    @Inject OpConfigurationRepository mConfigurationRepository;

    @Inject ConfigurationRepository mConfigurationRepositoryKt;

    @Inject OpCommunicationRepository mCommunicationRepository;

    @Inject ProductDetailViewModelFactory viewModelFactory;

    @Inject OpWishlistRepository mWishlistRepository;

    @Inject OpAnalyticsRepository analyticsRepository;

    @Inject UrlUtils mUrlUtils;

    @Inject ApplicationSession mApplicationSession;

    @Inject ProductDescLinkMovementMethod mProductDescLinkMovementMethod;

    @Inject OpUtilityRepository utilityRepository;

    @Inject OpAccountRepository accountRepository;

    @Inject ConfigRepository mConfigRepository;

    /**
     * Latest product from the view model's product stream. It is null until the first emission,
     * and most setup helpers dereference it without a check.
     */
    private ProductInfo mProduct;

    /**
     * Cached "feature_wishlist" config value. Null means it has not been fetched yet, so
     * setupViews subscribes once and reuses the value on later renders.
     */
    private Boolean mShowWishlist;

    /**
     * Cached "feature_request_quote" value for call-to-order products. Null makes
     * setupVariantsFragment wait for the config before installing the selector.
     */
    private Boolean mUseRequestQuote;

    private ProductDetailViewModel mViewModel;

    /**
     * Phone-only checkout dialog. It is kept so that later cart emissions update the visible
     * dialog instead of opening another one.
     */
    private CheckoutStep0Dialog mCheckoutStep0Dialog;

    /**
     * Kept so the buttons inside the dialog's custom layout can dismiss it.
     */
    private AlertDialog mAddedToCartDialog;

    private FilterData mFilterData;

    private FacetsContainer mFacetContainer;

    /**
     * Tracks the star rating view for promotion analytics. setRating starts it with the current
     * (variant, product) pair, and the rating click listener reports click events to it.
     */
    private final AnalyticsViewVisibilityHandler<Pair<Variant, ProductInfo>> analyticsViewVisibilityHandler =
            new AnalyticsViewVisibilityHandler<>();

    /**
     * Builds the shared VariantFilter from the current facets, filter data and specifications if
     * the view model has none yet, then opens VariantFragment. The variant fragments, the
     * selected-variant panel, the bundle section and the wishlist prompt all call it; the info
     * argument is not read.
     */
    private final Action1<ProductInfo> startVariantSelection = info -> {
        if (mViewModel.getVariantFilter() == null) {
            VariantFilter filter = new VariantFilter(mFacetContainer, mFilterData, mProduct.getSpecifications());
            mViewModel.setVariantFilter(filter);
        }

        addFragment("VariantFragment", new VariantFragment());
    };

    /**
     * Add-to-cart handler for the variant fragments, with cases checked in order. Customizable
     * products open the dialer. Call-to-order products or variants send a quote email or dial,
     * depending on config. Free-gift products add a bundled pair. Gift certificates open a details
     * dialog. All other products are added to the cart directly.
     */
    private final Action1<Variant> addToCartOrCall = variant -> {
        if (mProduct.isCustomizable()) {
            String phone = getString(R.string.op_planet_phone_number);
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phone));
            startActivity(intent);
        } else if (mProduct.isCallToOrder() || (variant != null && variant.isCallToOrder())) {
            subscribe(mConfigurationRepository.getBoolConfig("feature_request_quote", false), shouldUseRequestQuote -> {
                if (shouldUseRequestQuote) {
                    String email = getString(R.string.request_quote_email);
                    String fullName = mProduct.getFullName();
                    // For example, a variant named "Blue" with SKU "B1" gives the subject "Blue
                    // (B1)"; with no variant the product's full name is used.
                    String subject = variant != null
                            ? String.format("%s (%s)", variant.getName(), variant.getSku())
                            : fullName;
                    startEmailActivity(this, email, subject);
                } else {
                    String phone = getString(R.string.op_planet_phone_number);
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                }
            });
        } else if (mProduct.isHasFreeGifts()) {
            addToCartWithFreeGift();
        } else if (mProduct.isGiftCertificate()) {
            analyticsRepository.sendGoogleAnalyticsEvent("Product Page", "tapped", "Add to cart");
            new GiftCertificateDetailsDialog().show(getSupportFragmentManager(), "GiftCertificateDetailsDialog");
        } else {
            analyticsRepository.sendGoogleAnalyticsEvent("Product Page", "tapped", "Add to cart");
            // The flag is set before the add so that the cart emission that follows counts as a
            // user add and opens the dialog or fragment.
            mViewModel.setAddedToCart(true);
            mViewModel.addToCart(mProduct, variant);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupCrashlyticsProperties();
        setContentView(R.layout.catalog_product_details_activity);
        mFilterData = (FilterData) getIntent().getParcelableExtra(EXTRA_PRODUCT_FILTER_DATA);
    }

    @Override protected void onStart() {
        super.onStart();
        setupViewModel();

        // Reloads when no product has arrived yet, or when the variants container has no fragment,
        // for example after the views were rebuilt.
        if (mProduct == null || fl_product_variants.getChildCount() == 0) {
            loadData();
        }

        // Restores the inline added-to-cart container from view model state on every start.
        fl_product_added_to_cart.setVisibility(mViewModel.shouldShowAddToCart() ? View.VISIBLE : View.GONE);

        View view = getWindow().getDecorView();
        // Layout transitions are turned on only after the first full layout pass, so the initial
        // layout is not animated. The listener removes itself, so it runs once per start.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                enableLayoutTransitions(ll_activity_product_details);

                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // Registers view and select promotion loggers for the rating view. Both log the (variant,
        // product) pair as a product-page reviews promotion on the product details screen.
        analyticsViewVisibilityHandler.setup(
                cv_star_rating,
                FirebaseScreen.ProductDetails.INSTANCE,
                (repository, data, screen) -> {
                    repository.logViewPromotion(
                            screen.toBundle(),
                            toFirebasePromotion(
                                    data.component1(),
                                    data.component2(),
                                    FirebasePromotionType.REVIEWS_PRODUCT_PAGE
                            )
                    );
                    return null;
                },
                (repository, data, screen) -> {
                    repository.logSelectPromotion(
                            screen.toBundle(),
                            toFirebasePromotion(
                                    data.component1(),
                                    data.component2(),
                                    FirebasePromotionType.REVIEWS_PRODUCT_PAGE
                            )
                    );
                    return null;
                }
        );
    }

    @Override protected void onStop() {
        // The Crashlytics key is cleared before the superclass stops, so a stopped page no longer
        // tags crash reports with its URL.
        clearCrashlyticsProperties();
        super.onStop();
    }

    @Override public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // When focus is lost, for example to a dialog or another activity, transitions are turned
        // off and the added-to-cart state is hidden, so returning does not animate or show stale
        // state.
        if (!hasFocus) {
            disableLayoutTransitions(ll_activity_product_details);
            mViewModel.hideAddedToCart();
        }
    }

    /**
     * After login, a result bundle whose "next_action" equals the wishlist action instance replays
     * the wishlist click. Any other result is ignored.
     */
    @Override public Function1<Object, Unit> getLoginDialogResultListener() {
        return bundle -> {
            if ((bundle instanceof Bundle) && (((Bundle) bundle).getParcelable("next_action") == NextAction.OnAddToWishListClicked.INSTANCE)) {
                onAddToWishListClicked();
            }
            return null;
        };
    }

    @Override public String getReferralUrl() {
        // Starts from the raw intent id. Once the product has loaded, the product URL plus ".html"
        // is used instead, so "widget-x" becomes "widget-x.html" after the fixed prefix.
        String url = getIntent().getStringExtra(EXTRA_PRODUCT_ID);

        if (mProduct != null && mProduct.getUrl() != null) {
            url = mProduct.getUrl() + ".html";
        }

        return String.format(Configuration.defaultLocale, "ProductDetails: %s%s", "https://www.shop.example/", url);
    }

    @OnClick(R.id.rad_sticky_banner) void radBannerClicked() {
        new SpecialOfferDialogFragment().show(getSupportFragmentManager(), "SpecialOfferDialogFragment");
    }

    @OnClick(R.id.ll_made_in_usa_container) void onMadeInUSAToggle() {
        mViewModel.toggleMadeInUsa();
    }

    @OnClick(R.id.tv_add_to_wishlist) void onAddToWishListClicked() {
        // Guests are sent to login with a next action that replays this click. Customers with no
        // selected variant get a prompt. Customers with a variant have its SKU added to the
        // wishlist.
        if (mAuthorizationManager.isCustomer()) {
            if (mViewModel.getSelectedVariant() == null) {
                // Skipped while the prompt is already showing, so repeated taps do not stack
                // dialogs.
                if (getSupportFragmentManager().findFragmentByTag(VariantNotSelectedDialog.TAG) == null) {
                    // The inline spinner is used only on non-phones with a variant count within
                    // the threshold. In every other case the prompt's select action opens
                    // VariantFragment instead.
                    boolean useSpinner = mProduct.getVariantCount() <= ProductMultipleVariantsFragment.VARIANTS_THRESHOLD && !isPhone();
                    VariantNotSelectedDialog dialog = new VariantNotSelectedDialogBuilder(useSpinner).build();
                    dialog.setOnSelect(() -> {
                        // Remembered so that the selectedVariant subscriber calls this method
                        // again once a variant has been picked.
                        mViewModel.setAddToWishlist(true);

                        if (mProduct.getVariantCount() > ProductMultipleVariantsFragment.VARIANTS_THRESHOLD || isPhone()) {
                            startVariantSelection.call(mProduct);
                        }
                    });
                    dialog.show(getSupportFragmentManager(), VariantNotSelectedDialog.TAG);
                }
            } else {
                // The callback gets both results: whether the add succeeded, and a pair of
                // subscription status and verification flag used to build the confirmation.
                // Nothing is shown when the add fails.
                execute(mWishlistRepository.addToWishlist(mViewModel.getSelectedVariant().getSku()),
                        mCommunicationRepository.getSubscriptionStatus(), (addedToWishlist, statusVerified) -> {
                            if (addedToWishlist) {
                                new WishlistConfirmationDialogBuilder().status(statusVerified.first)
                                        .isVerified(statusVerified.second)
                                        .build()
                                        .show(getSupportFragmentManager(), WishlistConfirmationDialog.TAG);
                            }
                        });
            }
        } else {
            getNavigation().login(NextAction.OnAddToWishListClicked.INSTANCE, getClass());
        }
    }

    @OnClick(R.id.ll_share) void shareProduct() {
        // Sharing needs a session, because the link is built from the session's base API URL and
        // the product URL. Without a session, nothing happens.
        execute(mAuthorizationManager.session(), session -> {
            if (session != null) {
                String url = mUrlUtils.fullUrl(session.getBaseApiUrl(), mProduct.getUrl());
                if (TextUtils.isEmpty(url)) return;

                Variant variant = mViewModel.getSelectedVariant();
                // For example, ".../widget" becomes ".../widget.html". With a selected variant
                // whose code is "A1", it becomes ".../widget.html?_iv_code=A1".
                url = url.endsWith(".html") ? url : url + ".html";
                url = variant != null ? url + "?_iv_code=" + variant.getCode() : url;

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, url);
                startActivity(Intent.createChooser(intent, "Share Product"));
                Bundle bundle = new Bundle();
                // The Firebase share event uses the product's full name as the content type and
                // the variant name as the item id, when a variant is selected.
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, mProduct.getFullName());
                if (variant != null) {
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, variant.getName());
                }
                FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SHARE, bundle);
            }
        });
    }

    @OnClick(R.id.free_shipping) void onFreeShippingClick() {
        // Empty remote-config tooltips fall back to string resources. The returns tooltip is
        // appended only when the product shows its return policy.
        RemoteConfig config = mConfigRepository.config();

        String freeShippingTooltip = config.getFreeShippingBannerShippingTooltip().isEmpty() ?
                getString(R.string.free_shipping_tooltip) :
                config.getFreeShippingBannerShippingTooltip();
        String freeReturnTooltip = config.getFreeShippingBannerReturnsTooltip().isEmpty() ?
                getString(R.string.free_returns_tooltip) :
                config.getFreeShippingBannerReturnsTooltip();

        String message = freeShippingTooltip + (mProduct.getShowReturnPolicy() ? freeReturnTooltip: "");

        InfoDialog.Companion.show(getSupportFragmentManager(), message,
                getString(R.string.additional_information), null, false);
    }

    private void setupViewModel() {
        //init view model and subscribe to events
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(ProductDetailViewModel.class);

        subscribe(mViewModel.loading(), show -> {
            // The loading state drives the activity's progress indicator and is mirrored into the
            // checkout dialog while it is visible.
            setLoadingVisible.call(show);
            if (mCheckoutStep0Dialog != null && mCheckoutStep0Dialog.isVisible()) {
                mCheckoutStep0Dialog.showLoading(show);
            }
        });
        subscribe(mViewModel.error(), this::showError);
        // Main render path. Each product emission sets the matched variant count, rebuilds
        // fragments and views, then reveals the content and starts logging, facet loading and
        // similar-product loading.
        subscribe(mViewModel.product(), product -> {
            mProduct = product;
            if (mProduct != null) {
                if (getIntent().hasExtra(EXTRA_MATCHED_VARIANT_COUNT)) {
                    // The default value is never used, because hasExtra has already confirmed the
                    // extra is present.
                    int matchedVariantCount = getIntent().getIntExtra(EXTRA_MATCHED_VARIANT_COUNT, mProduct.getVariantCount());
                    mViewModel.setMatchedVariantCount(matchedVariantCount);
                } else {
                    mViewModel.setMatchedVariantCount(mProduct.getVariantCount());
                }

                // Transitions are off during the bulk rebuild, so dozens of visibility changes are
                // not animated one by one.
                disableLayoutTransitions(ll_activity_product_details);

                // Called again now that mProduct is set, so the Crashlytics key holds the product
                // URL instead of the intent id.
                setupCrashlyticsProperties();
                setupFragments();
                setupViews();
                setBreadCrumbs();
                setListeners();

                enableLayoutTransitions(ll_activity_product_details);
                ll_activity_product_details.setVisibility(View.VISIBLE);
                loadSiteWideBanner(mProduct.getUrl());

                // The legacy view_item event is sent only when GA4 is off; logViewProduct below
                // covers the view-model side of logging.
                if (!mConfigRepository.config().isGA4Enabled()) {
                    Bundle params = new Bundle();
                    params.putString(FirebaseAnalytics.Param.ITEM_ID, mProduct.getUrl());
                    FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);
                }

                // Deep-link preselection runs before loadFacets. setupFilters may still select the
                // single matching variant later, once facets are in.
                setupDeepLinkSelectedVariant();

                loadFacets();

                mViewModel.logViewProduct(mProduct);

                mViewModel.getSimilarProducts(product.getId());
            }

            // The loader is hidden even when the emission carries a null product.
            if (isLoadingVisible()) {
                setLoadingVisible(false);
            }
        });
        // A second subscription saves orderable products with a timestamp. Its errors go to
        // Crashlytics instead of the activity's error handler.
        subscribe(mViewModel.product().doOnNext(info -> {
            if (info.isOrderable()) {
                info.toProduct().saveWithTime();
            }
        }), info -> {}, FirebaseCrashlytics.getInstance()::recordException);
        subscribe(mViewModel.selectedVariant(), variant -> {
            // Each selection decides which panel is shown. Single-variant products show the info
            // fragment. Multi-variant products show the selected-variant panel unless the inline
            // variant list is on screen.
            boolean singleVariant = mProduct != null && mProduct.isSingleVariant();
            fl_product_info.setVisibility(singleVariant ? View.VISIBLE : View.GONE);
            fl_selected_variant.setVisibility(singleVariant || shouldShowVariantList() ? View.GONE : View.VISIBLE);

            // Finishes a wishlist request that was deferred by the variant prompt. The flag is
            // cleared first, so re-entering onAddToWishListClicked cannot loop.
            if (mViewModel.isAddToWishlist()) {
                mViewModel.setAddToWishlist(false);
                onAddToWishListClicked();
            }

            if (singleVariant) {
                updateVariantDeals(variant);
            }

            updateVariantInfo(variant);

            // The bundle section follows the selected variant's bundles. This dereferences
            // variant, so the stream must not emit null here.
            fl_product_bundle.setVisibility(variant.getVariantBundles().isEmpty() ? View.GONE : View.VISIBLE);

            if (!mConfigRepository.config().isGA4Enabled()) {
                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.ITEM_ID, mProduct.getUrl());
                params.putString("item_sku", variant.getSku());
                FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);
            }
        });

        // Offset added to the old quantity that the checkout dialog reports: the first added
        // item's selected-variants count minus 1. For example, a count of 3 gives an offset of 2,
        // so a change from 1 to 2 is sent as old quantity "3". AtomicLong gives the lambdas a
        // mutable holder.
        final AtomicLong quantityOffset = new AtomicLong(0);
        subscribe(mViewModel.cart(), cart -> {
            // Only cart emissions that follow a user add open any UI; all other cart updates are
            // ignored here.
            if (mProduct != null && mViewModel.didAddToCart()) {
                logFirebaseAddToCart(cart);

                if (isPhone()) {
                    // The first add opens a new dialog. While the dialog is visible, the next
                    // emission after a quantity change only refreshes quantities, and any later
                    // emission counts as a new item with a snackbar.
                    if (mCheckoutStep0Dialog == null || !mCheckoutStep0Dialog.isVisible()) {
                        mCheckoutStep0Dialog = new CheckoutStep0DialogBuilder(cart).build();
                        mCheckoutStep0Dialog.show(getSupportFragmentManager(), "CheckoutStep0Dialog");
                        quantityOffset.set(cart.getAddedItems().size() > 0 ? cart.getSelectedVariantsCount(cart.getAddedItems().get(0)) - 1 : 0);
                    } else if (mCheckoutStep0Dialog != null && mCheckoutStep0Dialog.isVisible()) {
                        // The quantity listener clears cartUpdated, so the emission it causes
                        // takes this branch, refreshes the quantity views and sets the flag again.
                        if (!mViewModel.isCartUpdated()) {
                            mViewModel.setCartUpdated(true);
                            mCheckoutStep0Dialog.updateQuantityViews(cart);
                        } else {
                            makeSnack(R.string.item_added_to_cart, mCheckoutStep0Dialog.getView(), false);
                            mCheckoutStep0Dialog.updateViews(cart);
                            quantityOffset.set(cart.getAddedItems().size() > 0 ? cart.getSelectedVariantsCount(cart.getAddedItems().get(0)) - 1: 0);
                        }
                    }

                    // Listeners are attached again on every emission, so they always point at the
                    // current dialog instance.
                    if (mCheckoutStep0Dialog != null) {
                        mCheckoutStep0Dialog.setOnQuantityChangedListener((variant, oldQnt, newQnt) -> {
                            mViewModel.setCartUpdated(false);
                            // The variant hash is the cart item key. The new quantity is sent as
                            // is, while the old quantity is shifted by the offset.
                            mViewModel.updateQuantity(String.valueOf(variant.getHash()),
                                    String.valueOf(oldQnt + quantityOffset.get()), (int) newQnt,
                                    FirebaseScreen.ShoppingCart.INSTANCE.toBundle(), missedVariants -> {});
                        });

                        mCheckoutStep0Dialog.setOnAddItemToCartListener(product -> {
                            mViewModel.addToCart(product);
                            return Unit.INSTANCE;
                        });

                        mCheckoutStep0Dialog.setOnDismissListener(() -> {
                            // Dismissing resets the added flag, so later cart emissions no longer
                            // reopen the dialog.
                            mViewModel.setAddedToCart(false);
                            return Unit.INSTANCE;
                        });

                        mCheckoutStep0Dialog.setOnLogItemList(productList ->{
                            mViewModel.logItemList(productList);
                            return Unit.INSTANCE;
                        });

                        mCheckoutStep0Dialog.setOnLogItemSelect(product -> {
                            mViewModel.logSelectItem(product);
                            return Unit.INSTANCE;
                        });
                    }
                } else {
                    setupAddedToCartFragment(cart);
                }
            }
        });
    }

    private void loadFacets() {
        // Facets load only when the filter data has active filters and a facet search id was
        // passed. Otherwise facets are cleared and setupFilters runs at once. In the async case,
        // it runs when facets arrive.
        String facetSearchIdentifier = getIntent().getStringExtra(EXTRA_PRODUCT_FACET_SEARCH_IDENTIFIER);

        if (mFilterData == null || mFilterData.getFiltersMap(true).isEmpty()
                || facetSearchIdentifier == null || facetSearchIdentifier.isEmpty()) {
            mFacetContainer = null;
            setupFilters();

            return;
        }

        subscribe(mViewModel.loadFacets(facetSearchIdentifier, mFilterData), facetsContainer -> {
            mFacetContainer = facetsContainer;

            setupFilters();
        });
    }

    private void setupFilters() {
        // Reads the matched count that the product subscriber stored earlier in this render.
        Integer matchedVariantCount = mViewModel.matchedVariantCountLd().getValue();
        // When the listing matched exactly one variant, the first variant that passes the filter
        // is preselected; the loop stops at the first fit.
        if (matchedVariantCount != null && matchedVariantCount == 1) {
            VariantFilter filter = new VariantFilter(mFacetContainer, mFilterData, mProduct.getSpecifications());
            for (Variant variant: mProduct.getVariants()) {
                if (filter.fit(variant)) {
                    mViewModel.setSelectedVariant(variant);
                    break;
                }
            }
        }

        // With filter data, the view model's filter is replaced and the matched count is
        // recomputed over all variants. For example, 2 of 8 variants fitting sets it to 2.
        if (mFilterData != null) {
            VariantFilter variantFilter = new VariantFilter(mFacetContainer, mFilterData, mProduct.getSpecifications());
            mViewModel.setVariantFilter(variantFilter);
            mViewModel.setMatchedVariantCount(variantFilter.fitCount(mProduct.getVariants()));
        }
    }

    private void updateVariantDeals(Variant variant) {
        // The deals badge is hidden when there is no variant, the variant has no deals, or the
        // product is buy-direct. Otherwise it shows the deals, and snackbars confirm coupon copies
        // and final-deal taps.
        if (mVariantDeals == null) {
            return;
        }

        if (variant == null || variant.getVariantDeals() == null || variant.getVariantDeals().isEmpty() || hasBuyDirectVariant()) {
            mVariantDeals.setVisibility(View.GONE);
        } else {
            mVariantDeals.setVisibility(View.VISIBLE);
            mVariantDeals.useMarginLeft(true);
            mVariantDeals.setDeals(variant.getVariantDeals());
            mVariantDeals.setOnCouponCodeListener(code -> makeSnack(R.string.coupon_code_copied_message));
            mVariantDeals.setOnFinalDealListener(() -> makeSnack(R.string.final_deal_message));
        }
    }

    private void updateVariantInfo(Variant variant) {
        // Skipped for buy-direct products. Otherwise it shows code, MPN and UPC text formatted for
        // the device type.
        if (mVariantCode == null || hasBuyDirectVariant()) {
            return;
        }

        mVariantCode.setVisibility(View.VISIBLE);
        mVariantCode.setText(getCodeMpnUpcText(variant, isPhone()));
    }

    private void setupFragments() {
        setupVariantsFragment();
        setupSelectedVariantFragment();
        setupProductInfoFragment();
        setupGalleryFragment();
        setupBundleFragment();
        setupDescriptionFragment();
        setupReviewsFragment();
        setupQnAListFragment();
    }

    private void setupViews() {
        // Buy-direct products hide the wishlist and share buttons. Otherwise the cached or freshly
        // fetched "feature_wishlist" flag decides their visibility.
        if (hasBuyDirectVariant()) {
            mWishlistShareBtnsContainer.setVisibility(View.GONE);
        } else if (mShowWishlist == null) {
            subscribe(mConfigurationRepository.getBoolConfig("feature_wishlist"), showWishlist -> {
                mShowWishlist = showWishlist;
                mWishlistShareBtnsContainer.setVisibility(mShowWishlist ? View.VISIBLE : View.GONE);
            });
        } else {
            mWishlistShareBtnsContainer.setVisibility(mShowWishlist ? View.VISIBLE : View.GONE);
        }

        setupHeader();
        setupFreeShippingText();
        setupMadeInUsa();

        // The horizontal lists are cleared first, because each product emission adds them again in
        // the config callback: related, then recommended, then recently viewed.
        mHorizontalViewsHolder.removeAllViews();

        subscribe(mConfigurationRepository.getBoolConfig("feature_request_quote", false), shouldUseRequestQuote ->  {
            setupRelatedProducts(shouldUseRequestQuote);
            setupYMALHorizontalView();
            setupRecentlyViewed(shouldUseRequestQuote);
            setupYMALList(shouldUseRequestQuote);
        });
        setupDocuments();
    }

    private void setupVariantsFragment() {
        // Non-orderable products hide the container. An empty variant list leaves it visible but
        // without a fragment. Exactly one variant gets the single-variant fragment with
        // add-to-cart.
        if (!mProduct.isOrderable()) {
            fl_product_variants.setVisibility(View.GONE);
            return;
        }

        fl_product_variants.setVisibility(View.VISIBLE);

        if (mProduct.getVariants() == null || mProduct.getVariants().isEmpty()) return;

        if (mProduct.getVariantCount() == 1) {
            ProductSingleVariantFragment fragment = (ProductSingleVariantFragment) recycleFragment("ProductSingleVariantFragment",
                    ProductSingleVariantFragment.class, R.id.fl_product_variants);

            subscribe(fragment.onAddToCart(), addToCartOrCall);
        } else if (mProduct.isCustomizable()) {
            CustomizableProductMultipleVariantFragment fragment = (CustomizableProductMultipleVariantFragment) recycleFragment("CustomizableProductMultipleVariantFragment",
                    CustomizableProductMultipleVariantFragment.class, R.id.fl_product_variants);

            subscribe(fragment.onStartSelectingVariant(), startVariantSelection);
        } else if (mProduct.isCallToOrder()) {
            // The first time, the request-quote config is awaited and cached. Later renders
            // install the same fragment immediately.
            if (mUseRequestQuote == null) {
                subscribe(mConfigurationRepository.getBoolConfig("feature_request_quote", false), shouldUseRequestQuote -> {
                    mUseRequestQuote = shouldUseRequestQuote;
                    CustomizableProductMultipleVariantFragment fragment = (CustomizableProductMultipleVariantFragment) recycleFragment("CustomizableProductMultipleVariantFragment",
                            CustomizableProductMultipleVariantFragment.class, R.id.fl_product_variants);

                    subscribe(fragment.onStartSelectingVariant(), startVariantSelection);
                });
            } else {
                CustomizableProductMultipleVariantFragment fragment = (CustomizableProductMultipleVariantFragment) recycleFragment("CustomizableProductMultipleVariantFragment",
                        CustomizableProductMultipleVariantFragment.class, R.id.fl_product_variants);

                subscribe(fragment.onStartSelectingVariant(), startVariantSelection);
            }
        } else {
            // All other multi-variant products get the multi-variant fragment, wired for both
            // selection and add-to-cart.
            ProductMultipleVariantsFragment fragment = (ProductMultipleVariantsFragment) recycleFragment("ProductMultipleVariantsFragment",
                    ProductMultipleVariantsFragment.class, R.id.fl_product_variants);

            subscribe(fragment.onStartSelectingVariant(), startVariantSelection);
            subscribe(fragment.onAddToCart(), addToCartOrCall);
        }
    }

    private void setupSelectedVariantFragment() {
        // The panel is installed but hidden; the selectedVariant subscriber decides when it
        // appears. Choosing a new variant from it reopens selection and refreshes the rating.
        if (!mProduct.isOrderable()) {
            fl_selected_variant.setVisibility(View.GONE);
            return;
        }

        ProductSelectedVariantFragment fragment = (ProductSelectedVariantFragment) recycleFragment("ProductSelectedVariantFragment",
                ProductSelectedVariantFragment.class, R.id.fl_selected_variant);

        subscribe(fragment.onSelectNewVariant(), info -> {
            startVariantSelection.call(info);
            setRating(info);
        });
        fl_selected_variant.setVisibility(View.GONE);
    }

    private void setupAddedToCartFragment(ShoppingCart cart) {
        // Used on non-phone devices. An empty cart or a missing subtotal shows nothing.
        if (cart == null || cart.isEmpty()) return;

        OrderSummaryItem subtotal = cart.getSummary().getSubtotal();
        if (subtotal == null) return;

        boolean freeShipping = subtotal.getValue() >= FREE_SHIPPING_MIN_VALUE;

        fl_product_added_to_cart.setVisibility(View.VISIBLE);
        // The fragment is inserted only when none exists under its tag, so repeated adds reuse the
        // one on screen.
        if (getSupportFragmentManager().findFragmentByTag(ProductAddedToCartFragment.TAG) == null) {
            ProductAddedToCartFragment fragment = new ProductAddedToCartFragmentBuilder(freeShipping).build();
            insertFragment(R.id.fl_product_added_to_cart, fragment, ProductAddedToCartFragment.TAG);
            subscribe(fragment.onCheckOutNow(), v -> {
                // Guests get the sign-in or guest dialog. Logged-in customers have the fragment
                // removed and go straight to checkout.
                if (!isCustomerLoggedIn()) {
                    showAddedToCartDialog();
                } else {
                    removeFragment(fragment);
                    getNavigation().checkout(isCustomerLoggedIn(), null);
                }
            });
            subscribe(fragment.onViewYourCart(), v -> {
                removeFragment(fragment);
                getNavigation().shoppingCart(FirebaseScreen.ProductDetails.INSTANCE.toBundle());
            });
        }
        // Passes the container as the focused child to its parent, so a scrolling parent can bring
        // it into view.
        fl_product_added_to_cart.getParent().requestChildFocus(fl_product_added_to_cart, fl_product_added_to_cart);
    }

    private void setupDocuments() {
        // Returns when the layout lacks either view. The section is hidden when the product has no
        // documents.
        if (mDocumentsTitle == null || mDocumentsListLayout == null) {
            return;
        }

        boolean isVisible = mProduct.getDocuments() != null && !mProduct.getDocuments().isEmpty();
        mDocumentsTitle.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        mDocumentsListLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);

        if (!isVisible) {
            return;
        }

        setListViewLayout();
    }

    private void setListViewLayout() {
        // Each adapter row is built once, using a throwaway ListView as parent, and added to a
        // plain LinearLayout, so the rows lay out inside the outer scroll view. The movement
        // method gets navigation first so links in the rows can navigate.
        if (mDocumentsListLayout == null) {
            return;
        }

        mDocumentsListLayout.removeAllViews();
        mProductDescLinkMovementMethod.navigation = getNavigation();
        DocumentsAdapter adapter = new DocumentsAdapter(this, mProduct.getDocuments(), mProductDescLinkMovementMethod);

        for (int i = 0; i < adapter.getCount(); i++) {
            View convertView = adapter.getView(i, null, new ListView(this));
            mDocumentsListLayout.addView(convertView);
        }
    }

    private void setupRecentlyViewed(boolean useRequestQuote) {
        List<com.telvovel.opcart.commons.legacy.models.product.Product> recentlyViewed = RecentlyViewedProductsAdapter.getList();

        // The section is added only when recently viewed products exist. A click opens that
        // product and logs its position in the list.
        if (!recentlyViewed.isEmpty()) {
            HorizontalRecyclerViewWithTitle listWithTitle = new HorizontalRecyclerViewWithTitle(this);
            listWithTitle.addItemDecoration(FrameItemDecorator.defaultInstance(this));
            listWithTitle.setViewAllVisibility(false, 0, null);

            updateListsPadding(listWithTitle);

            final RecentlyViewedProductsAdapter adapter = new RecentlyViewedProductsAdapter(
                    this,
                    mProductsController,
                    useRequestQuote
            );

            adapter.setOnItemClicked(product -> {
                getNavigation().productDetails(product.getProductId(), null, false);
                int position = recentlyViewed.indexOf(product);
                mViewModel.logSelectItem(product, position);
            });

            // When the visible rows change, each visible index becomes a Firebase product with its
            // position, logged as the recently viewed list with the referral URL.
            handleItemsForAnalytic(
                    listWithTitle.recyclerView(),
                    indexes -> {
                        List<FirebaseProduct> items = indexes.stream()
                                .map(it -> AnalyticsHydraConvertersExtKt.toFirebaseProduct(adapter.itemAt(it), it))
                                .collect(Collectors.toList());
                        FirebaseProductList productList =
                                new FirebaseProductList(getString(R.string.recently_viewed), items, getReferralUrl());
                        mViewModel.logItemList(productList);
                        return Unit.INSTANCE;
                    }
            );

            // The visible header uses products_viewed, while the analytics list name uses
            // recently_viewed.
            listWithTitle.setAdapter(getString(R.string.products_viewed), adapter);

            mHorizontalViewsHolder.addView(listWithTitle);
        }
    }

    private void setupRelatedProducts(boolean useRequestQuote) {
        // Related products are always added, built from the product's related list. A click opens
        // the product and logs its index in that list.
        HorizontalRecyclerViewWithTitle listWithTitle = new HorizontalRecyclerViewWithTitle(this);
        listWithTitle.addItemDecoration(FrameItemDecorator.defaultInstance(this));
        listWithTitle.setViewAllVisibility(false, 0, null);

        updateListsPadding(listWithTitle);

        HomeProductsAdapter adapter = new HomeProductsAdapter(
                this,
                mProduct.getRelatedProducts(),
                mPicturesManager,
                useRequestQuote
        );

        adapter.onItemSelected().subscribe(product -> {
            getNavigation().productDetails(product.getId(), null, false);
            int pos = mProduct.getRelatedProducts().indexOf(product);
            mViewModel.logSelectItem(product, pos);
        });


        handleItemsForAnalytic(
                listWithTitle.recyclerView(),
                indexes -> {
                    List<FirebaseProduct> items = indexes.stream()
                            .map(it -> AnalyticsHydraConvertersExtKt.toFirebaseProduct(adapter.itemAt(it), it))
                            .collect(Collectors.toList());
                    // This list reports the raw product URL, or null, as its referral, unlike the
                    // other lists, which use getReferralUrl.
                    String referralUrl = mProduct != null && mProduct.getUrl() != null ? mProduct.getUrl() : null;
                    FirebaseProductList productList =
                            new FirebaseProductList(getString(R.string.related_products), items, referralUrl);
                    mViewModel.logItemList(productList);
                    return Unit.INSTANCE;
                }
        );

        listWithTitle.setAdapter(getString(R.string.related_products), adapter);

        mHorizontalViewsHolder.addView(listWithTitle);
    }

    private void setupYMALList(boolean useRequestQuote) {
        // The vertical "you may also like" list is hidden when empty. The RecyclerView is bound to
        // the layout and stays across renders, so its decoration is added only once.
        List<ProductInfo> ymalList = mProduct.getYMALList();
        boolean isVisible = ymalList != null && !ymalList.isEmpty();

        if (mYmal == null || mYmalTitle == null) {
            return;
        }

        mYmalTitle.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        mYmal.setVisibility(isVisible ? View.VISIBLE : View.GONE);

        if (!isVisible) {
            return;
        }

        YouMayAlsoLikeAdapter adapter = new YouMayAlsoLikeAdapter(
                this,
                ymalList,
                mProductsController,
                useRequestQuote
        );

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mYmal.setLayoutManager(layoutManager);
        mYmal.setAdapter(adapter);

        if (mYmal.getItemDecorationCount() == 0) {
            mYmal.addItemDecoration(OpGridItemDecoration.defaultInstance(this));
        }

        // Clicks here only log the selection with the product's index; any navigation is left to
        // the adapter.
        adapter.setOnClick((ProductInfo product) -> {
            int index = ymalList.indexOf(product);
            mViewModel.logSelectItem(product, index);
            return Unit.INSTANCE;
        });

        handleItemsForAnalytic(
                mYmal,
                indexes -> {
                    List<FirebaseProduct> items = indexes.stream()
                            .map(it -> AnalyticsHydraConvertersExtKt.toFirebaseProduct(adapter.itemAt(it), it))
                            .collect(Collectors.toList());
                    // Visible items are logged under the related_products list name.
                    FirebaseProductList productList =
                            new FirebaseProductList(getString(R.string.related_products), items, getReferralUrl());
                    mViewModel.logItemList(productList);
                    return Unit.INSTANCE;
                }
        );
    }

    private void setupYMALHorizontalView() {
        // The recommended view goes between related and recently viewed. Start paddings are
        // removed on non-phones.
        RecommendedProductsView recommendedProductsView = new RecommendedProductsView(this);
        mHorizontalViewsHolder.addView(recommendedProductsView);
        recommendedProductsView.setUseSeparator(false);
        if (!isPhone()) recommendedProductsView.removeStartPaddings();
        recommendedProductsView.addItemDecoration(FrameItemDecorator.defaultInstance(this));
    }

    private void updateListsPadding(HorizontalRecyclerViewWithTitle listWithTitle) {
        // Portrait on a non-phone gets the double margin, and every other case gets the default
        // margin. Landscape applies the margin only at the end, while portrait applies it on both
        // sides.
        int oriantation = getResources().getConfiguration().orientation;
        @DimenRes int marginHorizontal = oriantation != android.content.res.Configuration.ORIENTATION_LANDSCAPE && !isPhone() ?
                R.dimen.default_margin_double :
                R.dimen.default_margin;

        int margin = getResources().getDimensionPixelSize(marginHorizontal);
        listWithTitle.removeRecyclerViewPadding();

        if (oriantation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
            listWithTitle.setMarginStartEnd(0, margin);
        } else {
            listWithTitle.setMarginStartEnd(margin);
        }
    }

    private void setupReviewsFragment() {
        recycleFragment("ProductReviewFragment",
                ProductReviewFragment.class, R.id.fl_product_review);
    }

    private void setupQnAListFragment() {
        // If "feature_q_a" is off, questions are hidden, unless the manufacturer name contains a
        // fixed value. A product with no questions gets the empty fragment with an ask action.
        // Otherwise the list fragment gets navigation, voting, sharing and reporting.
        execute(mConfigurationRepository.getBoolConfig("feature_q_a"), canAskQA -> {
            if (!canAskQA && !Build.MANUFACTURER.toLowerCase().contains("amazon")) {
                mRatingQuestionsDivider.setVisibility(View.GONE);
                mQuestions.setVisibility(View.GONE);
            } else if (mProduct.getQuestions().isEmpty() && mProduct.getQuestionsCount() == 0) {

                // Buy-direct products with no questions get no Q&A fragment at all.
                if (hasBuyDirectVariant()) {
                    return;
                }

                // An existing fragment is reused by tag, and its stream is subscribed again on
                // each render.
                ProductQnAEmptyListFragment fragment =
                        (ProductQnAEmptyListFragment) getSupportFragmentManager().findFragmentByTag(ProductQnAEmptyListFragment.TAG);
                if (fragment == null) {
                    fragment = ProductQnAEmptyListFragment.getInstance(mProduct.hasBuyDirectVariant());
                }

                subscribe(fragment.onAskQuestion(), askedFrom -> getNavigation().questions(toHydraProductInfo(mProduct), true));

                insertFragment(R.id.fl_product_q_n_a, fragment, ProductQnAEmptyListFragment.TAG);
            } else {
                ProductQnAListFragment listFragment = (ProductQnAListFragment) getSupportFragmentManager().findFragmentByTag(ProductQnAListFragment.TAG);
                if (listFragment == null) {
                    final ProductQnAListFragmentBuilder productQnAListFragmentBuilder =
                            new ProductQnAListFragmentBuilder(mProduct.hasBuyDirectVariant(), mProduct.getQuestions(), mProduct.getQuestionsCount());

                    listFragment = productQnAListFragmentBuilder.build();
                }

                subscribe(listFragment.onViewAllQuestions(), viewAll -> getNavigation().questions(toHydraProductInfo(mProduct), viewAll));

                // Built once, and shared by the view-answers and write-answer navigation below.
                QNAProductPresentation qnaProductPresentation = QNAProductPresentation.Companion.getFromProductInfo(toHydraProductInfo(mProduct), this);

                subscribe(listFragment.onViewAnswers(), question -> getNavigation().answers(
                        question.getUuid(),
                        false,
                        qnaProductPresentation,
                        hasBuyDirectVariant()
                ));
                subscribe(listFragment.onWriteAnswer(), question -> getNavigation().answers(
                        question.getUuid(),
                        true,
                        qnaProductPresentation,
                        hasBuyDirectVariant()
                ));

                subscribe(listFragment.onVoteAnswer(), voteData -> mViewModel.voteAnswer(voteData.first, voteData.second));

                // The share text fills a string template with the session's base API URL, the
                // product URL and the question id.
                subscribe(listFragment.onShareQuestion(), question ->
                        ShareCompat.IntentBuilder
                                .from(this)
                                .setType("text/plain")
                                .setChooserTitle(R.string.share_question)
                                .setText(getString(R.string.question_share_url, mAuthorizationManager.getSession().getBaseApiUrl(), mProduct.getUrl(), question.getUuid()))
                                .startChooser()
                );

                // A final copy so that the report callback can mark the question in the same list
                // fragment.
                final ProductQnAListFragment finalListFragment = listFragment;

                subscribe(listFragment.onReportQuestion(), question -> {
                    // On submit, the reason is sent. On success, the dialog is dismissed, a toast
                    // is shown and the question is marked as reported in the list. The dialog
                    // mirrors the loading stream.
                    QnAReportDialog reportFragment = new QnAReportDialogBuilder(R.string.question_lower_case, R.string.report_question).build();

                    reportFragment.onSubmit().subscribe(reason -> mViewModel.reportQuestion(
                            question.getUuid(),
                            reason,
                            () -> {
                                reportFragment.dismiss();
                                Toast.makeText(ProductDetailsActivity.this, R.string.report_submitted, Toast.LENGTH_LONG).show();
                                finalListFragment.addReportedQuestionToList(question);
                            }

                    ));

                    reportFragment.show(getSupportFragmentManager(), QnAReportDialog.TAG);

                    subscribe(mViewModel.loading(), reportFragment.setLoadingVisible);
                });


                insertFragment(R.id.fl_product_q_n_a, listFragment, ProductQnAListFragment.TAG);
            }
        });
    }

    private void setupMadeInUsa() {
        // The description is set only when present. The container's visibility follows the
        // made-in-USA flag.
        if (mProduct.getMadeInUSADescription() != null) {
            tv_made_in_usa_description.setText(mProduct.getMadeInUSADescription());
        }
        ll_made_in_usa_container.setVisibility(mProduct.isMadeInUSA() ? View.VISIBLE : View.GONE);

        // The saved expanded state is applied without animation; later toggles from the stream
        // animate.
        setMadeInUSAExpandState(mViewModel.isMadeInUsaExpanded(), false);

        subscribe(mViewModel.onMadeInUsa(), isExpanded -> setMadeInUSAExpandState(isExpanded, true));
    }

    private void setMadeInUSAExpandState(boolean isExpanded, boolean animate) {
        // The details row's visibility and the arrow's rotation both follow isExpanded.
        rl_made_in_usa_expand.setVisibility(isExpanded ? View.VISIBLE : View.GONE);

        final Animation rotationAnimation = rotationAnimation(this, isExpanded, 0.4f, 0.4f, animate);
        iv_made_in_usa_expand_state.startAnimation(rotationAnimation);
    }

    private void setupDescriptionFragment() {
        recycleFragment("ProductDescriptionFragment",
                ProductDescriptionFragment.class, R.id.fl_product_description);
        // Transitions on the description container let its own expand and collapse animate.
        enableLayoutTransitions(findViewById(R.id.fl_product_description));
    }

    private void setupProductInfoFragment() {
        // Hidden for non-orderable products or when the inline variant list is shown. Its
        // availability check loads availability and passes the result back to the fragment.
        if (!mProduct.isOrderable()) {
            fl_product_info.setVisibility(View.GONE);
            return;
        }

        fl_product_info.setVisibility(shouldShowVariantList() ? View.GONE : View.VISIBLE);

        if (!shouldShowVariantList()) {
            ProductInfoFragment fragment = (ProductInfoFragment) recycleFragment("ProductInfoFragment",
                    ProductInfoFragment.class, R.id.fl_product_info);

            subscribe(fragment.onCheckAvailability(), checkClicked -> execute(mViewModel.loadAvailability(), fragment::updateAvailability));

        }
    }

    private boolean shouldShowVariantList() {
        boolean isPhone = isPhone();

        // True only on non-phones with more than one variant, up to the threshold. One variant, or
        // any phone, never shows the list.
        return mProduct.getVariantCount() > 1 && mProduct.getVariantCount() <= ProductMultipleVariantsFragment.VARIANTS_THRESHOLD && !isPhone;
    }

    private void setupGalleryFragment() {
        // Both gallery variants open the full gallery at the tapped index, with the product's
        // images, videos and YouTube items, and log the tap.
        Action1<Integer> openGalleryFragment = index -> {
            analyticsRepository.sendGoogleAnalyticsEvent("Product Page", "tapped", "Gallery");
            addFragment("DeepGallery", new DeepGalleryFragmentBuilder(mProduct.getImages(), index, mProduct.getVideos(), mProduct.getYoutubes()).build());
        };

        if (isPhone()) {
            ProductGalleryFragment galleryFragment = (ProductGalleryFragment) recycleFragment("ProductGalleryFragment",
                    ProductGalleryFragment.class, R.id.fl_product_gallery);
            subscribe(galleryFragment.onGalleryOpen(), openGalleryFragment);
        } else {
            ProductDetailedGalleryFragment galleryFragment = (ProductDetailedGalleryFragment) recycleFragment("ProductDetailedGalleryFragment",
                    ProductDetailedGalleryFragment.class, R.id.fl_product_gallery);
            subscribe(galleryFragment.onGalleryOpen(), openGalleryFragment);
        }
    }

    private void setupBundleFragment() {
        // The bundle is shown only when the product has bundles, is not call-to-order and is not
        // buy-direct. Selection requests from the view model then open VariantFragment.
        boolean showBundle = !mProduct.getProductBundle().isEmpty() && !mProduct.isCallToOrder() && !hasBuyDirectVariant();

        fl_product_bundle.setVisibility(showBundle ? View.VISIBLE : View.GONE);

        if (!showBundle) return;

        recycleFragment("ProductBundleFragment", ProductBundleFragment.class, R.id.fl_product_bundle);

        subscribe(mViewModel.onStartSelectingVariant(), startVariantSelection);
    }

    private void loadData() {
        // Content stays hidden until the product subscriber renders it. This callback only sets
        // fill-viewport, starts the special-offer banner chain and hides the loader.
        String productId = getIntent().getStringExtra(EXTRA_PRODUCT_ID);

        ll_activity_product_details.setVisibility(View.GONE);

        execute(mViewModel.loadProduct(productId, true, true), product -> {
            scrollView.setFillViewport(true);

            // Chain for eligible products: the banner config flag must be on, the current time
            // must be within the configured working hours, and after the product's delay in
            // seconds the scroll listener is attached.
            if (product != null && product.isRadEligible()) {
                subscribe(mConfigurationRepository.getBoolConfig("feature_rad_banners_enabled"), enabled -> {
                    if (enabled) {
                        subscribe(mConfigurationRepository.workingHours(),
                                timing -> {
                                    //Works only at Working hours
                                    if (utilityRepository.isNowInChicagoWorkTime(timing)) {
                                        subscribe(Observable.timer(product.getRadDelay(), TimeUnit.SECONDS).onBackpressureLatest(),
                                                l -> scrollView.setOnScrollChangeListener(new ScrollChangeListener()));
                                    }
                                });
                    }
                });
            }

            if (isLoadingVisible()) {
                setLoadingVisible(false);
            }
        });
    }

    private void setupCrashlyticsProperties() {
        // Uses the product URL once it is known and the intent id before that, plus the current
        // referral URL.
        String productId = getIntent().getStringExtra(EXTRA_PRODUCT_ID);

        String url = mProduct != null && mProduct.getUrl() != null ? mProduct.getUrl() : productId;
        FirebaseCrashlytics.getInstance().setCustomKey(CRASHLYTICS_TAG, "Product URL: " + url);
        FirebaseCrashlytics.getInstance().setCustomKey("Referral URL", getReferralUrl());
    }

    private void clearCrashlyticsProperties() {
        FirebaseCrashlytics.getInstance().setCustomKey(CRASHLYTICS_TAG, null);
    }

    private void logFirebaseAddToCart(ShoppingCart cart) {
        // Legacy add_to_cart event, sent only when GA4 is off. It uses the only variant or the
        // selected one. With no variant, SKU is empty and price is 0.
        if (!mConfigRepository.config().isGA4Enabled()) {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_ID, mProduct.getId());
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, mProduct.getFullName());
            Variant variant;
            if (mProduct.getVariants().size() == 1) {
                variant = mProduct.getVariants().get(0);
            } else {
                variant = mViewModel.getSelectedVariant();
            }
            params.putString(FirebaseAnalytics.Param.ITEM_VARIANT, variant != null ? variant.getSku() : "");
            params.putDouble(FirebaseAnalytics.Param.PRICE, variant != null ? variant.getPrice() : 0);
            params.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
            // The value is the grand total as a string. The quantity sums every item in the cart,
            // not just this product; for example, items of 2 and 1 give 3.
            params.putString(FirebaseAnalytics.Param.VALUE, String.valueOf(cart.getSummary().getGrandTotal()));

            int quantity = 0;

            for (Variant item : cart.getItems()) {
                quantity += item.getQuantity();
            }

            params.putLong(FirebaseAnalytics.Param.QUANTITY, quantity);
            FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.ADD_TO_CART, params);
        }
    }

    private void setListeners() {
        // A rating tap reports an analytics click, then opens reviews with price strings formatted
        // from the product.
        cv_star_rating.setOnClickListener(view -> {
            Variant variant = mViewModel.getSelectedVariant();
            this.analyticsViewVisibilityHandler.onClickEvent(new Pair<>(variant, mProduct));
            String oldPriceStr = getOldPrice(mProduct, this);
            String priceStr = getCurrentPrice(mProduct, this, true);
            String savingsStr = getSavings(mProduct, this);
            getNavigation().reviews(
                    mProduct.getFullName(),
                    mProduct.getId(),
                    mProduct.getPrimaryImage(),
                    oldPriceStr,
                    priceStr,
                    savingsStr,
                    mProduct.hasBuyDirectVariant(),
                    mProduct.getReviewsStatistics()
            );
        });

        mQuestions.setOnClickListener(view -> {
            getNavigation().questions(toHydraProductInfo(mProduct), false);
        });

        iv_logo.setOnClickListener(view -> {
            // record where the brand product list was opened from
            AnalyticsOpenedFrom.INSTANCE.setData("Product Page Similar products");
            getNavigation().productList(toHydraBrand(mProduct.getBrand()));
        });
    }

    private void setupHeader() {
        setupTitle();
        setRating(mProduct);
        setQuestionsCount();
        setBrandImage(mProduct.getBrand());
    }

    private boolean hasBuyDirectVariant() {
        return mProduct.hasBuyDirectVariant();
    }

    private void setupTitle() {
        // With more than one variant, the plural title resource gets the name and count, for
        // example the plural form for 4 with the name and 4.
        String name = mProduct.getVariantCount() > 1
                ? getResources().getQuantityString(
                        R.plurals.product_title,
                        mProduct.getVariantCount(),
                        mProduct.getFullName(),
                        mProduct.getVariantCount()
                )
                : mProduct.getFullName();

        // The long-title config replaces the title with the long name, turning its em tags into
        // gray font tags before HTML parsing.
        if (mConfigurationRepositoryKt.config().getUseLongProductPageTitle()){
            name = mProduct.getFullNameLong()
                    .replace("<em>", "<font color=\"#bbbbbb\">")
                    .replace("</em>","</font>");
        }

        mActivityTitle.setText(fromHtml(name));
    }

    private void setRating(ProductInfo product) {
        // Restarts analytics tracking with the current selection and mProduct, while the display
        // uses the passed product.
        this.analyticsViewVisibilityHandler.start(new Pair<>(this.mViewModel.getSelectedVariant(), mProduct));

        // Hidden only when the product is buy-direct and has no reviews.
        cv_star_rating.setVisibility(hasBuyDirectVariant() && product.getReviewCount() == 0 ? View.GONE : View.VISIBLE);
        cv_star_rating.setShowFullText(true);
        cv_star_rating.setRating(product.getReviewRating());
        cv_star_rating.setCount(product.getReviewCount());
    }

    private void setQuestionsCount() {
        // Hidden when the count is zero and the list is empty. Otherwise it reads, for example, "5
        // questions / 2 answers" using plurals; answers appear only when there is at least one.
        int count = mProduct.getQuestionsCount();
        if (count == 0 && mProduct.getQuestions().isEmpty()) {
            mRatingQuestionsDivider.setVisibility(View.GONE);
            mQuestions.setVisibility(View.GONE);
        } else {
            String questionsText = count + " " +
                    getResources().getQuantityString(R.plurals.questions, count);

            if (mProduct.getAnswerCount() > 0) {
                questionsText += " / " + mProduct.getAnswerCount() + " " +
                        getResources().getQuantityString(R.plurals.answers, mProduct.getAnswerCount());
            }

            mQuestions.setText(questionsText);

            mRatingQuestionsDivider.setVisibility(View.VISIBLE);
            mQuestions.setVisibility(View.VISIBLE);
        }
    }

    private void setBrandImage(Brand brand) {
        // Shows the first brand image. The logo is hidden when there is no brand or no images.
        if (brand != null) {
            List<Image> brandImages = brand.getImages();
            if (brandImages != null && !brandImages.isEmpty()) {
                iv_logo.setVisibility(View.VISIBLE);
                mPicturesManager.loadBannerImage(iv_logo, brandImages.get(0).getUrl());
            } else {
                iv_logo.setVisibility(View.GONE);
            }
        } else {
            iv_logo.setVisibility(View.GONE);
        }
    }

    private void setBreadCrumbs() {
        List breadcrumbs = mProduct.getBreadcrumbs();
        // Shown only with a non-empty list. Otherwise visibility is left as the layout set it.
        if (cv_breadcrumb != null && breadcrumbs != null && !breadcrumbs.isEmpty()) {
            cv_breadcrumb.initializeBreadCrumbsView(breadcrumbs, this::openCorrectPageFromBreadCrumb);
            cv_breadcrumb.setVisibility(View.VISIBLE);
        }
    }

    private void openCorrectPageFromBreadCrumb(String crumb) {
        // A breadcrumb opens a product list with no filters, with "N/A" recorded as the source.
        AnalyticsOpenedFrom.INSTANCE.setData("N/A");

        getNavigation().productList(crumb, Collections.emptyList(), false);
    }

    private void setupFreeShippingText() {
        // Hidden for non-orderable or buy-direct products. Otherwise a red span covers the first N
        // characters, where N is the length of free_shipping_caps. free_shipping_on_most must
        // start with that text and be at least as long, or setSpan throws.
        if (!mProduct.isOrderable() || hasBuyDirectVariant()) {
            mFreeShipping.setVisibility(View.GONE);
        } else {
            SpannableString spannableString = new SpannableString(getString(R.string.free_shipping_on_most));
            ForegroundColorSpan freeShippingColorSpan = new ForegroundColorSpan(
                    ContextCompat.getColor(this, R.color.red));
            spannableString.setSpan(freeShippingColorSpan, 0,
                    getString(R.string.free_shipping_caps).length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            mFreeShipping.setText(spannableString);
        }
    }

    private void showAddedToCartDialog() {
        // The custom layout offers sign-in, with checkout as the next page, or guest checkout, and
        // it can be closed. Each button dismisses the stored dialog.
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_login_or_guest_continue, null);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(layout);
        dialogBuilder.setCancelable(true);

        mAddedToCartDialog = dialogBuilder.show();

        layout.findViewById(R.id.sign_in).setOnClickListener(v -> {
            getNavigation().login(NextPageType.CheckoutStep2.INSTANCE, getClass());
            mAddedToCartDialog.dismiss();
        });

        layout.findViewById(R.id.continue_as_guest).setOnClickListener(v -> {
            getNavigation().checkout(isCustomerLoggedIn(), null);
            mAddedToCartDialog.dismiss();
        });

        layout.findViewById(R.id.close_cross).setOnClickListener(v -> mAddedToCartDialog.dismiss());
    }

    private void addToCartWithFreeGift() {
        // Only the first free bundle counts. If there is no free bundle or no selected variant,
        // nothing is added and the added flag stays unset.
        analyticsRepository.sendGoogleAnalyticsEvent("Product Page", "tapped", "Add to cart w/ Free Gift");
        List<AddToCartObject> addList = new ArrayList<>();
        ProductBundle freeGift = null;

        for (int i = 0; i < mProduct.getProductBundle().size(); i++) {
            ProductBundle bundle = mProduct.getProductBundle().get(i);
            if (bundle.isFree()) {
                freeGift = bundle;
                break;
            }
        }

        Variant selectedVariant = mViewModel.getSelectedVariant();

        if (freeGift != null && selectedVariant != null) {
            mViewModel.setAddedToCart(true);

            // Links the pair with one key, the main variant id and the gift variant id joined by a
            // dash; for example, 101 and 202 give "101-202". The main item carries it as OPBP, the
            // gift as OPBC.
            String opbp = selectedVariant.getVariantId() + "-" + freeGift.getVariantId();

            // Double-brace initializers are anonymous subclasses that call the setters right after
            // construction.
            addList.add(new AddToCartObject(selectedVariant.getSku(), selectedVariant.getVariantId(), mProduct.getUrl(), mProduct.getUrl()) {{
                setHasBundle(true);
                setOPBP(opbp);
            }});

            addList.add(new AddToCartObject(freeGift.getVariantId(), mProduct.getUrl(), freeGift.getBundleId()) {{
                setOPBC(opbp);
            }});

            mViewModel.addToCart(addList);
        }
    }

    private void setupDeepLinkSelectedVariant() {
        // An empty identifier returns at once. A match is by code, by SKU, or numerically by
        // variant id for digit-only values; for example, "00123" matches id 123. BigInteger
        // accepts digit strings too long for a long.
        String variantIdentifier = getIntent().getStringExtra(EXTRA_VARIANT_IDENTIFIER);
        if (TextUtils.isEmpty(variantIdentifier)) return;

        for (Variant variant : mProduct.getVariants()) {
            if (variant.getCode().equals(variantIdentifier) || variant.getSku().equals(variantIdentifier) ||
                    TextUtils.isDigitsOnly(variantIdentifier) && BigInteger.valueOf(variant.getVariantId()).equals(new BigInteger(variantIdentifier))) {
                mViewModel.setSelectedVariant(variant);
                // The extra is removed so later renders do not override a selection the user has
                // made.
                getIntent().removeExtra(EXTRA_VARIANT_IDENTIFIER);
                break;
            }
        }
    }

    /**
     * Fades the special-offer banner in and out around one screen height of scroll. The listener
     * is attached only after the delayed chain in loadData.
     */
    class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
        int mMaxY;
        boolean mAnimationIsRunning;

        @SuppressWarnings("deprecation")
        ScrollChangeListener() {
            // The threshold is the display height in pixels, measured once when the listener is
            // built.
            Point point = new Point();
            getWindowManager().getDefaultDisplay().getSize(point);

            mMaxY = point.y;
            mAnimationIsRunning = false;
        }

        @Override public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // Scroll events are dropped during a 300 ms fade, so a fade-in and a fade-out cannot
            // overlap.
            if (mAnimationIsRunning) return;

            // scroll down
            if (scrollY > oldScrollY && scrollY > (mMaxY + 20) && radStickyBanner.getVisibility() != View.VISIBLE) {
                mAnimationIsRunning = true;
                // Alpha is set to 0 before the view becomes visible, so it fades in instead of
                // flashing.
                radStickyBanner.setAlpha(0.0f);
                radStickyBanner.setVisibility(View.VISIBLE);
                radStickyBanner.animate()
                        .alpha(1.0f)
                        .setDuration(300)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                mAnimationIsRunning = false;
                            }
                        });
            }

            // scroll up
            if (scrollY < oldScrollY && scrollY <= mMaxY && radStickyBanner.getVisibility() != View.GONE) {
                mAnimationIsRunning = true;
                radStickyBanner.animate()
                        .alpha(0.0f)
                        .setDuration(300)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // The view is set to GONE only after the fade ends, so it stays
                                // visible while it fades out.
                                radStickyBanner.setVisibility(View.GONE);
                                mAnimationIsRunning = false;
                            }
                        });

            }
        }
    }
}
