/*
 * Builds the header shown above a product list: a title with the product count, a looping banner
 * carousel, a hero banner, an optional text block, and grids of popular items, categories and
 * brands. onStart first creates the grid adapters and layout managers in setupViews, and only then
 * subscribes to the activity-scoped ProductListViewModel, whose subscriptions read those adapters.
 * Page-detail and feature-flag emissions fill the grids. A global-layout listener recomputes
 * column counts once the title's width is measured and applies the flag-driven visibility. Callers
 * fill the banners through setBannersList and displayHeroBanner, and listen for taps on the
 * buying-info link through onBuyingInfoClicked.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.app.telvovel.adapters.BannerAdapter;
import com.mellanix.mobile.shared.core.model.analytics.FirebasePromotionType;
import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen;
import com.mellanix.mobile.shared.data.repository.analytics.AnalyticsOpenedFrom;
import com.mellanix.mobile.shared.internal.utility.AnalyticsViewVisibilityHandler;
import com.telvovel.mobileapp.catalog.product.list.adapter.PopularBrandTextAdapter;
import com.telvovel.mobileapp.catalog.product.list.adapter.PopularBrandsImagesAdapter;
import com.telvovel.mobileapp.catalog.product.list.adapter.PopularCategoriesImageAdapter;
import com.telvovel.mobileapp.catalog.product.list.adapter.PopularCategoriesTextAdapter;
import com.telvovel.mobileapp.catalog.product.list.adapter.PopularItemsAdapter;
import com.telvovel.mobileapp.catalog.product.list.view.OptionalBlockView;
import com.telvovel.mobileapp.catalog.product.list.viewmodel.ProductListViewModel;
import com.telvovel.mobileapp.catalog.product.list.viewmodel.ProductListViewModelFactory;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment;
import com.telvovel.mobileapp.internal.utils.AnalyticsHydraConvertersExtKt;
import com.telvovel.opcart.android.DeprecationManager;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingResizableImageView;
import com.telvovel.opcart.android.base.view.loadingimageview.ResizableImageView;
import com.telvovel.opcart.commons.domain.model.catalog.PageDetails;
import com.telvovel.opcart.commons.domain.model.catalog.PopularItems;
import com.telvovel.opcart.commons.domain.model.catalog.ProductListBanner;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;
import com.telvovel.opcart.commons.legacy.models.banners.Banner;
import com.telvovel.opcart.commons.utility.IntKt;
import com.telvovel.opcart.commons.utility.SpanUtil;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Unit;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Registered as a global-layout listener on its own root view, so span counts can be recomputed
 * after a layout pass, when measured widths are available.
 */
public class ProductsListHeaderFragment extends OpProgressFragment implements ViewTreeObserver.OnGlobalLayoutListener {

    public static final String TAG = "ProductsListHeaderFragment";

    /**
     * Title format is the page name, an em dash, then the count; for example "Laptops" and 1234
     * give "Laptops — 1,234 products".
     */
    private static final String TITLE_PATTERN = "%1$s \u2014 %2$s products";

    /**
     * Emits true each time the buying-info link in the title is tapped; onBuyingInfoClicked
     * exposes it as a plain Observable.
     */
    private final PublishSubject<Boolean> mOnReadMoreClicked = PublishSubject.create();
    /**
     * Integer formatter fixed to US grouping, so counts read as 1,234 whatever the device locale.
     */
    private final NumberFormat mFormatter = NumberFormat.getIntegerInstance(Locale.US);
    /**
     * Last page details passed to setupViews(PageDetails); setTitle reads them from here.
     */
    private PageDetails mPageDetails;
    private ProductListViewModel mViewModel;

    /**
     * Grid for the combined popular-items section; onGlobalLayout sets its column count from
     * getSpanCount.
     */
    private GridLayoutManager mPopularItemsGridLayoutManager;
    private PopularItemsAdapter mPopularItemsAdapter;

    @BindView(R.id.rv_popular_items_list)
    RecyclerView mPopularItemsList;
    @BindView(R.id.tv_popular_items_title)
    TextView mPopularItemsTitle;

    @BindView(R.id.rv_popular_categories_list)
    RecyclerView mPopularCategoriesImageList;

    @BindView(R.id.rv_popular_categories_text_list)
    RecyclerView mPopularCategoriesTextList;

    @BindView(R.id.tv_popular_categories_title)
    TextView mPopularCategoriesTitle;

    private GridLayoutManager mPopularCategoriesGridImagesLayoutManager;
    private PopularCategoriesImageAdapter mPopularCategoriesImageAdapter;

    private GridLayoutManager mPopularCategoriesTextGridLayoutManager;
    private PopularCategoriesTextAdapter mPopularCategoriesTextAdapter;

    @BindView(R.id.rv_popular_brands_list)
    RecyclerView mPopularBrandsImageList;

    @BindView(R.id.rv_popular_brands_text_list)
    RecyclerView mPopularBrandsTextList;

    @BindView(R.id.tv_popular_brands_title)
    TextView mPopularBrandsTitle;

    private GridLayoutManager mPopularBrandsImagesGridLayoutManager;
    private PopularBrandsImagesAdapter mPopularBrandsImagesAdapter;

    private GridLayoutManager mPopularBrandsTextGridLayoutManager;
    private PopularBrandTextAdapter mPopularBrandsTextAdapter;


    @BindView(R.id.banners_holder)
    View mBannersHolderView;
    @BindView(R.id.vp_banners)
    ViewPager mBannersViewPager;
    @BindView(R.id.tv_counter)
    TextView mBannersCounter;
    @BindView(R.id.btn_next)
    View mNextBanner;
    @BindView(R.id.btn_previous)
    View mPreviousBanner;

    @BindView(R.id.ivHeroBanner)
    LoadingResizableImageView mHeroBanner;

    @BindView(R.id.vOptionalBlock)
    OptionalBlockView mOptionalBlock;

    @Inject
    ProductListViewModelFactory mViewModelFactory;
    @Inject
    OpConfigurationRepository mConfigurationRepository;

    /**
     * Carousel adapter, created once in setBannersList and read by the arrow handlers and the
     * page-change listener.
     */
    private BannerAdapter mAdapter;

    /**
     * Header title; on phones its measured width also sets the column count in getSpanCount.
     */
    @BindView(butterknife.R.id.title)
    TextView titleTextView;
    @BindView(R.id.seller_image)
    LoadingImageView sellerImage;

    /**
     * Set from remote flags in setupViewModel and read by onGlobalLayout; both start false, so a
     * layout pass before the flags arrive hides those sections.
     */
    private boolean mPopularItemsEnabled;
    private boolean mSplittedPopularItemsEnabled;
    /**
     * Image and text grids need strictly more than this many entries, so at least three, to be
     * shown.
     */
    private static final int POPULAR_ITEMS_COUNT_MINIMUM = 2;

    /**
     * Tracks which banner is on screen for promotion-view analytics and reports banner clicks;
     * configured in setBannersList.
     */
    private AnalyticsViewVisibilityHandler<Banner> analyticsViewVisibilityHandler = new AnalyticsViewVisibilityHandler<>();


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.fragment_products_list_header);
    }

    @Override
    public void onStart() {
        super.onStart();
        // setupViews must run first, because setupViewModel subscribes to adapters that setupViews
        // creates and would find them null otherwise.
        setupViews();
        setupViewModel();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-registers the layout listener so column counts are recomputed for the new width after
        // the next layout.
        patchGridColumnCount();
        // Only a visible hero banner gets a one-shot height listener again, since its image can
        // scale to a new height after the configuration change.
        if (mHeroBanner.getVisibility() == View.VISIBLE) {
            ((ResizableImageView) mHeroBanner.getImageView()).setOnHeightChangedListener(true, (height) -> {
                // Copies the image's reported height onto the container, then unregisters, so
                // later size reports are ignored until the listener is set again.
                mHeroBanner.getLayoutParams().height = height;
                ((ResizableImageView) mHeroBanner.getImageView()).setOnHeightChangedListener(null);
                mHeroBanner.postInvalidate();
            });

            mHeroBanner.invalidate();
        }
    }

    @Override
    public void onGlobalLayout() {
        // Runs after layout passes, when the title width used by getSpanCount has been measured.
        int spanCount = getSpanCount();
        mPopularItemsGridLayoutManager.setSpanCount(spanCount);
        setPopularCategoriesItems(spanCount);
        setPopularBrandsItems(spanCount);

        // The combined popular-items section shows only when its flag is on and the page details
        // hold a non-empty list; with no page details its visibility is left unchanged.
        if (!mPopularItemsEnabled) {
            mPopularItemsTitle.setVisibility(View.GONE);
            mPopularItemsList.setVisibility(View.GONE);

        } else {
            if (mViewModel.getPageDetails() != null) {
                mPopularItemsTitle.setVisibility(mViewModel.getPageDetails().getPopularItems().isEmpty() ? View.GONE : View.VISIBLE);
                mPopularItemsList.setVisibility(mViewModel.getPageDetails().getPopularItems().isEmpty() ? View.GONE : View.VISIBLE);
            }
        }

        // With the split flag off, the category and brand sections are all hidden here, overriding
        // what setupPopularCategories and setupPopularBrands set.
        if (!mSplittedPopularItemsEnabled) {
            mPopularCategoriesTitle.setVisibility(View.GONE);
            mPopularCategoriesImageList.setVisibility(View.GONE);
            mPopularCategoriesTextList.setVisibility(View.GONE);

            mPopularBrandsTitle.setVisibility(View.GONE);
            mPopularBrandsImageList.setVisibility(View.GONE);
            mPopularBrandsTextList.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the new column count to the category grids. On phones the text grid is fixed at two
     * columns. On larger screens it follows spanCount and its items are cut again from all
     * categories; for example, with span 6 and ten categories, the text grid shows the first six.
     */
    private void setPopularCategoriesItems(int spanCount) {
        mPopularCategoriesGridImagesLayoutManager.setSpanCount(spanCount);
        if (getProgressActivity().isPhone()) {
            mPopularCategoriesTextGridLayoutManager.setSpanCount(2);
        } else {
            mPopularCategoriesTextGridLayoutManager.setSpanCount(spanCount);

            List<PopularItems.Item> popularCategories = mViewModel.getPopularCategories(mViewModel.getPopularItems());
            mPopularCategoriesTextAdapter.setItems(prepareCategoriesTextItemCount(popularCategories));
            if (mPopularCategoriesImageAdapter != null) {
                mPopularCategoriesImageAdapter.setSpanCount(spanCount);
            }
        }
    }

    /**
     * Mirrors setPopularCategoriesItems for the brand grids, filling the text grid from the full
     * brand list trimmed by prepareCategoriesTextItemCount.
     */
    private void setPopularBrandsItems(int spanCount) {
        mPopularBrandsImagesGridLayoutManager.setSpanCount(spanCount);
        if (getProgressActivity().isPhone()) {
            mPopularBrandsTextGridLayoutManager.setSpanCount(2);
        } else {
            mPopularBrandsTextGridLayoutManager.setSpanCount(spanCount);

            List<PopularItems.Item> popularBrands = mViewModel.getPopularBrands(mViewModel.getPopularItems());
            mPopularBrandsTextAdapter.setItems(prepareCategoriesTextItemCount(popularBrands));
            if (mPopularBrandsImagesAdapter != null) {
                mPopularBrandsImagesAdapter.setSpanCount(spanCount);
            }
        }
    }

    /**
     * Moves one page forward from the adapter's stored position with animation; the page-change
     * listener then maps the end pages and updates the counter.
     */
    @OnClick(R.id.btn_next)
    void onNextBannerClicked() {
        mBannersViewPager.setCurrentItem(mAdapter.getPosition() + 1, true);
    }

    /**
     * Moves one page back; the same listener maps page 0 to the last real banner.
     */
    @OnClick(R.id.btn_previous)
    void onPreviousBannerClicked() {
        mBannersViewPager.setCurrentItem(mAdapter.getPosition() - 1, true);
    }

    /**
     * Lets the host react to the buying-info link; values come only from the clickable span set in
     * setTitle.
     */
    public Observable<Boolean> onBuyingInfoClicked() {
        return mOnReadMoreClicked.asObservable();
    }

    /**
     * Shows the hero banner, using the mobile image on phones and the big image elsewhere. The
     * height listener is set before loading, so the first reported height sizes the container and
     * then the listener removes itself.
     */
    public void displayHeroBanner(ProductListBanner banner) {
        mHeroBanner.getImageView().setAdjustViewBounds(true);
        ((ResizableImageView) mHeroBanner.getImageView()).setOnHeightChangedListener(true, (height) -> {
           mHeroBanner.getLayoutParams().height = height;
           ((ResizableImageView) mHeroBanner.getImageView()).setOnHeightChangedListener(null);
           mHeroBanner.postInvalidate();
       });

        // The load callback does nothing; the container is made visible right away, before the
        // image arrives.
        mPicturesManager.loadProductsListBanner(mHeroBanner,
                getProgressActivity().isPhone() ? banner.getMobileImage() : banner.getBigImage(),
                resource -> {});
        mHeroBanner.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing before the view exists; otherwise adds this fragment as a layout listener so
     * onGlobalLayout runs after the next layout. setupViews and onConfigurationChanged call it.
     */
    private void patchGridColumnCount() {
        if (getView() == null) {
            return;
        }
        getView().getViewTreeObserver()
                .addOnGlobalLayoutListener(this);
    }

    /**
     * Builds the adapters and layout managers of the five grids. Each null check lets repeated
     * onStart calls reuse existing objects and keeps each RecyclerView from being bound a second
     * time.
     */
    private void setupViews() {
        // Used only by the two text grids: phones get two columns, other screens the computed
        // count.
        int spanCount = getProgressActivity().isPhone() ? 2 : getSpanCount();

        if (mPopularItemsGridLayoutManager == null) {
            // Before the first layout the title width is zero, so on phones getSpanCount returns
            // its floor of 3 here; onGlobalLayout corrects it later.
            mPopularItemsGridLayoutManager = new GridLayoutManager(getProgressActivity(), getSpanCount(), RecyclerView.VERTICAL, false);
        }
        if (mPopularItemsAdapter == null) {
            mPopularItemsAdapter = new PopularItemsAdapter(getContext(), mPicturesManager);
        }
        if (mPopularItemsList.getLayoutManager() == null) {
            mPopularItemsList.setLayoutManager(mPopularItemsGridLayoutManager);
        }
        if (mPopularItemsList.getAdapter() == null) {
            mPopularItemsList.setAdapter(mPopularItemsAdapter);
        }

        if (mPopularCategoriesImageAdapter == null) {
            mPopularCategoriesImageAdapter = new PopularCategoriesImageAdapter(mPicturesManager);
        }
        // The span count is pushed on every start, not only on creation, since it can differ
        // between starts.
        mPopularCategoriesImageAdapter.setSpanCount(getSpanCount());
        if (mPopularCategoriesGridImagesLayoutManager == null) {
            mPopularCategoriesGridImagesLayoutManager = new GridLayoutManager(getProgressActivity(), getSpanCount(), RecyclerView.VERTICAL, false);
        }
        if (mPopularCategoriesImageList.getLayoutManager() == null) {
            mPopularCategoriesImageList.setLayoutManager(mPopularCategoriesGridImagesLayoutManager);
        }
        if (mPopularCategoriesImageList.getAdapter() == null) {
            mPopularCategoriesImageList.setAdapter(mPopularCategoriesImageAdapter);
        }

        if (mPopularCategoriesTextAdapter == null) {
            // Text entries for both categories and brands navigate through
            // sendAnalyticAndNavigateProductList.
            mPopularCategoriesTextAdapter = new PopularCategoriesTextAdapter(requireContext(), this::sendAnalyticAndNavigateProductList);
        }
        if (mPopularCategoriesTextGridLayoutManager == null) {
            mPopularCategoriesTextGridLayoutManager = new GridLayoutManager(getProgressActivity(), spanCount, RecyclerView.VERTICAL, false);
        }
        if (mPopularCategoriesTextList.getLayoutManager() == null) {
            mPopularCategoriesTextList.setLayoutManager(mPopularCategoriesTextGridLayoutManager);
        }
        if (mPopularCategoriesTextList.getAdapter() == null) {
            mPopularCategoriesTextList.setAdapter(mPopularCategoriesTextAdapter);
        }

        if (mPopularBrandsImagesAdapter == null) {
            mPopularBrandsImagesAdapter = new PopularBrandsImagesAdapter(mPicturesManager);
        }
        mPopularBrandsImagesAdapter.setSpanCount(getSpanCount());
        if (mPopularBrandsImagesGridLayoutManager == null) {
            mPopularBrandsImagesGridLayoutManager = new GridLayoutManager(getProgressActivity(), getSpanCount(), RecyclerView.VERTICAL, false);
        }
        if (mPopularBrandsImageList.getLayoutManager() == null) {
            mPopularBrandsImageList.setLayoutManager(mPopularBrandsImagesGridLayoutManager);
        }
        if (mPopularBrandsImageList.getAdapter() == null) {
            mPopularBrandsImageList.setAdapter(mPopularBrandsImagesAdapter);
        }

        if (mPopularBrandsTextAdapter == null) {
            mPopularBrandsTextAdapter = new PopularBrandTextAdapter(requireContext(), this::sendAnalyticAndNavigateProductList);
        }
        if (mPopularBrandsTextGridLayoutManager == null) {
            mPopularBrandsTextGridLayoutManager = new GridLayoutManager(getProgressActivity(), spanCount, RecyclerView.VERTICAL, false);
        }
        if (mPopularBrandsTextList.getLayoutManager() == null) {
            mPopularBrandsTextList.setLayoutManager(mPopularBrandsTextGridLayoutManager);
        }
        if (mPopularBrandsTextList.getAdapter() == null) {
            mPopularBrandsTextList.setAdapter(mPopularBrandsTextAdapter);
        }
        // Registering last ensures that every layout manager onGlobalLayout touches already
        // exists.
        patchGridColumnCount();
    }

    /**
     * Tags the next product list as opened from "Category Featured" before navigating. Both text
     * grids use it, so taps on brand text entries carry the same tag.
     */
    private void sendAnalyticAndNavigateProductList(PopularItems.Item item) {
        AnalyticsOpenedFrom.INSTANCE.setData("Category Featured");
        getNavigation().productList(item.getUrl(), Collections.emptyList(), false);
    }

    /**
     * On phones this is the title width divided by the row size, never below 3; for example 1080
     * px over 300 px gives 3, and 1440 over 240 gives 6. Phones without a bound title get 2, and
     * other screens always get 6.
     */
    private int getSpanCount() {
        if (getProgressActivity().isPhone()) {
            if (titleTextView != null) {
                return Math.max(3, titleTextView.getMeasuredWidth()
                        / getResources().getDimensionPixelSize(R.dimen.popular_items_row_size));
            } else {
                return 2;
            }
        } else {
            return 6;
        }
    }

    /**
     * Fills the banner carousel and returns early if the views are not bound. The adapter is built
     * only on the first call, so only that call's banners reach it here. Each call sets the
     * listeners again, resets the page and counter, and restarts the analytics tracking.
     */
    public void setBannersList(final List<Banner> banners) {
        if (mBannersViewPager == null) {
            return;
        }
        // A single banner needs no arrows.
        if (banners.size() == 1) {
            mPreviousBanner.setVisibility(View.GONE);
            mNextBanner.setVisibility(View.GONE);
        }
        if (mAdapter == null) {
            mAdapter = new BannerAdapter(getProgressActivity(), banners, mPicturesManager);
        }
        // The adapter reports the image height, and the holder is resized to it so the pager fits
        // the banner.
        mAdapter.setOnHeightChangedListener(height -> {
            if (null != mBannersHolderView) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBannersHolderView.getLayoutParams();
                layoutParams.height = height;
                mBannersHolderView.setLayoutParams(layoutParams);
                mBannersViewPager.invalidate();
                mBannersHolderView.invalidate();
            }
        });
        // A click is logged to analytics before navigating to the banner's mobile link.
        mAdapter.setOnItemClickListener(banner -> {
            analyticsViewVisibilityHandler.onClickEvent(banner);
            getNavigation().navigateAddingBaseUrl(banner.getMobileLink(), null, null);
            return Unit.INSTANCE;
        });

        if (mBannersViewPager.getAdapter() == null) {
            mBannersViewPager.setAdapter(mAdapter);
        }
        // The adapter's stored position drives the first page shown and the counter; for example,
        // position 1 with three banners passes 1 and 3 to pos_of_size.
        int position = mAdapter.getPosition();
        mBannersViewPager.setCurrentItem(position, false);
        mBannersCounter.setText(getString(R.string.pos_of_size, position, banners.size()));
        mBannersHolderView.setVisibility(View.VISIBLE);
        mAdapter.notifyDataSetChanged();
        // Wires promotion analytics to the pager: the first callback logs a banner being viewed
        // and the second a banner being selected, both as list-page banners on the product-list
        // screen.
        analyticsViewVisibilityHandler.setup(
                mBannersViewPager,
                new FirebaseScreen.ProductList(),
                (analyticsRepository, banner, screen) -> {
                    analyticsRepository.logViewPromotion(
                            screen.toBundle(),
                            AnalyticsHydraConvertersExtKt.toHydraBanner(banner).toFirebasePromotion(FirebasePromotionType.LIST_PAGE_BANNER)
                    );
                    return null;
                },
                (analyticsRepository, banner, screen) -> {
                    analyticsRepository.logSelectPromotion(
                            screen.toBundle(),
                            AnalyticsHydraConvertersExtKt.toHydraBanner(banner).toFirebasePromotion(FirebasePromotionType.LIST_PAGE_BANNER));
                    return null;
                }
        );
        if (position >= 0 && position - 1 < banners.size()) {
            analyticsViewVisibilityHandler.start(banners.get(position - 1));
        }
        // Keeps the carousel looping: the page chosen by a swipe or an arrow is mapped to a real
        // index, and the jump waits until scrolling settles so the animation is not cut short.
        mBannersViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Target page of the pending jump, or -1 when none is pending.
            private int mNewPosition = -1;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pages 0 and getCount()-1 stand for the last and first real banners. For example,
                // with getRealSize 3 and getCount 5, page 0 maps to 3, page 4 maps to 1, and pages
                // 1 to 3 stay as they are.
                if (position == 0) {
                    mNewPosition = mAdapter.getRealSize();
                } else if (position == mAdapter.getCount() - 1) {
                    mNewPosition = 1;
                } else {
                    mNewPosition = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Applied only once the pager is idle. The jump without animation, the adapter
                // position and the counter all use the mapped index, and then the pending value is
                // cleared.
                if (state == ViewPager.SCROLL_STATE_IDLE && mNewPosition > -1) {
                    mBannersViewPager.setCurrentItem(mNewPosition, false);
                    mAdapter.setPosition(mNewPosition);
                    if (position >= 0 && position - 1 < banners.size()) {
                        analyticsViewVisibilityHandler.start(banners.get(mNewPosition - 1));
                    }
                    mBannersCounter.setText(getString(R.string.pos_of_size, mNewPosition, mAdapter.getRealSize()));
                    mNewPosition = -1;
                }
            }
        });
    }

    /**
     * Uses the activity's ViewModel store, so this ProductListViewModel is shared with other
     * fragments of that activity. Banner loading is requested last, after every subscription is in
     * place.
     */
    private void setupViewModel() {
        mViewModel = ViewModelProviders.of(getProgressActivity(), mViewModelFactory)
                .get(ProductListViewModel.class);
        subscribe(
                mViewModel.products(),
                products -> {
                    // Each product emission refreshes the title, the site-wide banner and the
                    // brand image from the current page details.
                    setupViews(mViewModel.getPageDetails());
                    // Recently viewed lists get their own title and hide every promotional
                    // section, including the hero banner and the optional block.
                    if (mViewModel.isRecentlyViewed()) {
                        setRecentlyViewedTitle();
                        mBannersHolderView.setVisibility(View.GONE);
                        mPopularItemsTitle.setVisibility(View.GONE);
                        mPopularItemsList.setVisibility(View.GONE);
                        mPopularCategoriesTitle.setVisibility(View.GONE);
                        mPopularCategoriesImageList.setVisibility(View.GONE);
                        mPopularCategoriesTextList.setVisibility(View.GONE);
                        mPopularBrandsTitle.setVisibility(View.GONE);
                        mPopularBrandsImageList.setVisibility(View.GONE);
                        mPopularBrandsTextList.setVisibility(View.GONE);
                        mOptionalBlock.setVisibility(View.GONE);
                        mHeroBanner.setVisibility(View.GONE);
                    }
                }
        );
        subscribe(
                mViewModel.pageDetails(),
                mConfigurationRepository.getBoolConfigs("feature_popular_items", "feature_popular_items_split"),
                (pageDetails, configs) -> {
                    // A missing map or a missing key counts as false. The split flag wins: when it
                    // is on, the combined popular-items grid is disabled.
                    mPopularItemsEnabled = configs != null && configs.get("feature_popular_items") != null &&
                            configs.get("feature_popular_items");
                    mSplittedPopularItemsEnabled = configs != null && configs.get("feature_popular_items_split") != null &&
                            configs.get("feature_popular_items_split");
                    if (mSplittedPopularItemsEnabled) {
                        mPopularItemsEnabled = false;
                    }
                    // The same popular items feed three sections: the combined grid gets all of
                    // them, while the category and brand sections take their own subsets through
                    // the ViewModel.
                    if (pageDetails != null) {
                        mPopularItemsAdapter.setItems(pageDetails.getPopularItems().getItems());
                        mPopularItemsTitle.setText(pageDetails.getPopularItems().getTitle());

                        setupPopularCategories(pageDetails.getPopularItems().getItems());
                        setupPopularBrands(pageDetails.getPopularItems().getItems());
                        // The optional block needs both a title and a text; otherwise it is
                        // hidden.
                        if (!TextUtils.isEmpty(pageDetails.getOptionalTitle()) && !TextUtils.isEmpty(pageDetails.getOptionalText())) {
                            mOptionalBlock.setOptionalInfo(
                                    pageDetails.getOptionalTitle(),
                                    pageDetails.getOptionalText(),
                                    getProgressActivity().getNavigation());
                            mOptionalBlock.setVisibility(View.VISIBLE);
                        } else {
                            mOptionalBlock.setVisibility(View.GONE);
                        }
                    }
                }
        );
        subscribe(
                mPopularItemsAdapter.onItemSelected(),
                item -> {
                    // Each image grid tags its source before opening the product list: "N/A" here,
                    // "Brand Products" for brand images and "Category Featured" for category
                    // images.
                    AnalyticsOpenedFrom.INSTANCE.setData("N/A");
                    getNavigation().productList(
                            item.getUrl(),
                            Collections.emptyList(),
                            false
                    );
                }
        );
        subscribe(mPopularBrandsImagesAdapter.onItemSelected(), item -> {
            AnalyticsOpenedFrom.INSTANCE.setData("Brand Products");
            getNavigation().productList(item.getUrl(), Collections.emptyList(), false);
        });
        subscribe(mPopularCategoriesImageAdapter.onItemSelected(), item -> {
            AnalyticsOpenedFrom.INSTANCE.setData("Category Featured");
            getNavigation().productList(item.getUrl(), Collections.emptyList(), false);
        });
        mViewModel.loadProductsListBanners();
    }

    /**
     * Splits brands between the image and text grids. The image grid gets every brand when there
     * are more than two. The text grid gets the brands past the first spanCount and is shown only
     * when more than two remain. For example, ten brands with span 6 put all ten in the image grid
     * and brands 7 to 10 in the text grid; with eight brands only two remain, so the text grid is
     * hidden.
     */
    private void setupPopularBrands(List<PopularItems.Item> items) {
        List<PopularItems.Item> popularBrands = mViewModel.getPopularBrands(items);
        List<PopularItems.Item> categoriesList = new ArrayList<>();
        int spanCount = getSpanCount();
        if (popularBrands.size() > spanCount)
            categoriesList = popularBrands.subList(spanCount, popularBrands.size());
        if (popularBrands.size() > POPULAR_ITEMS_COUNT_MINIMUM) {
            mPopularBrandsTitle.setVisibility(View.VISIBLE);
            mPopularBrandsImagesAdapter.setItems(popularBrands);
            mPopularBrandsImageList.setVisibility(View.VISIBLE);
        } else {
            mPopularBrandsTitle.setVisibility(View.GONE);
            mPopularBrandsImageList.setVisibility(View.GONE);
        }
        if (categoriesList.size() > POPULAR_ITEMS_COUNT_MINIMUM) {
            mPopularBrandsTextAdapter.setItems(prepareCategoriesTextItemCount(categoriesList));
            mPopularBrandsTextList.setVisibility(View.VISIBLE);
        } else {
            mPopularBrandsTextList.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the same split as setupPopularBrands to categories. Here a hidden image grid also
     * hides the text grid, before the text check decides its visibility again.
     */
    private void setupPopularCategories(List<PopularItems.Item> items) {
        List<PopularItems.Item> popularCategories = mViewModel.getPopularCategories(items);
        List<PopularItems.Item> categoriesList = new ArrayList<>();
        int spanCount = getSpanCount();
        if (popularCategories.size() > spanCount)
            categoriesList = popularCategories.subList(spanCount, popularCategories.size());
        if (popularCategories.size() > POPULAR_ITEMS_COUNT_MINIMUM) {
            mPopularCategoriesTitle.setVisibility(View.VISIBLE);
            mPopularCategoriesImageAdapter.setItems(popularCategories);
            mPopularCategoriesImageList.setVisibility(View.VISIBLE);
        } else {
            mPopularCategoriesTitle.setVisibility(View.GONE);
            mPopularCategoriesImageList.setVisibility(View.GONE);
            mPopularCategoriesTextList.setVisibility(View.GONE);
        }
        if (categoriesList.size() > POPULAR_ITEMS_COUNT_MINIMUM) {
            mPopularCategoriesTextAdapter.setItems(prepareCategoriesTextItemCount(categoriesList));
            mPopularCategoriesTextList.setVisibility(View.VISIBLE);
        } else {
            mPopularCategoriesTextList.setVisibility(View.GONE);
        }
    }

    /**
     * Caps the entries of a text grid: at most 10 on phones, and elsewhere at most one row of
     * getSpanCount entries, which is 6. The result is a subList view of the input.
     */
    private List<PopularItems.Item> prepareCategoriesTextItemCount(List<PopularItems.Item> popularCategoriesList) {
        if (getProgressActivity().isPhone()) {
            return popularCategoriesList.subList(0, Math.min(popularCategoriesList.size(), 10));
        }
        return popularCategoriesList.subList(0, Math.min(popularCategoriesList.size(), getSpanCount()));
    }

    /**
     * Stores the page details for setTitle, then sets the title, loads the site-wide banner for
     * the page URL and shows the brand image if there is one. The brand image is hidden when the
     * details or the image are missing.
     */
    private void setupViews(PageDetails pageDetails) {
        mPageDetails = pageDetails;
        if (pageDetails != null) {
            setTitle();
            loadSiteWideBanner(pageDetails.getUrl());
            if (!TextUtils.isEmpty(pageDetails.getBrandImage())) {
                mPicturesManager.loadBrandImage(sellerImage, pageDetails.getBrandImage());
            } else {
                sellerImage.setVisibility(View.GONE);
            }
        } else {
            sellerImage.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the styled header title, which is hidden when there are no details or the page title
     * is empty. The page title's HTML is turned into text, the count is added, and the buying-info
     * label follows when a description exists.
     */
    private void setTitle() {
        if (mPageDetails == null || mPageDetails.getPageTitle().isEmpty()) {
            titleTextView.setVisibility(View.GONE);
            return;
        }

        final boolean readMoreAvailable = !TextUtils.isEmpty(mPageDetails.getDescription());

        Spanned pageTitle = DeprecationManager.fromHtml(mPageDetails.getPageTitle());
        String title = String.format(TITLE_PATTERN, pageTitle, mFormatter.format(mViewModel.getTotalProducts()));

        if (readMoreAvailable) {
            title += " " + getString(R.string.buying_info);
        }

        Spannable span = new SpannableString(title);

        // The whole string gets the secondary text color first, then the page-title part gets
        // black, so the name stands apart from the count.
        SpanUtil.colorize(span, title, ContextCompat.getColor(requireContext(), R.color.third_text_color));
        SpanUtil.colorize(span, pageTitle.toString(), ContextCompat.getColor(requireContext(), R.color.black));

        // The buying-info label becomes a link that emits to mOnReadMoreClicked;
        // LinkMovementMethod is needed for a span in a TextView to receive taps.
        if (readMoreAvailable) {
            SpanUtil.setClickableSpan(span, getString(R.string.buying_info), requireContext(), () -> mOnReadMoreClicked.onNext(true));
            titleTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        titleTextView.setVisibility(View.VISIBLE);
        titleTextView.setText(span);
    }

    /**
     * Recently-viewed title: the same pattern with a fixed label, where everything after the
     * label, the dash and the count, gets the secondary color; for example, a label of length 15
     * is colored from character 15 to the end.
     */
    private void setRecentlyViewedTitle() {
        String title = String.format(TITLE_PATTERN,
                getString(R.string.recently_viewed),
                mFormatter.format(mViewModel.getTotalProducts()));
        Spannable span = new SpannableString(title);
        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.third_text_color)),
                getString(R.string.recently_viewed).length(), title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        titleTextView.setText(span);
        // With zero products the bottom padding becomes 20, converted through IntKt.getPx, while
        // the other sides keep their padding.
        if (mViewModel.getTotalProducts() == 0)
            titleTextView.setPadding(titleTextView.getPaddingStart(), titleTextView.getPaddingTop(), titleTextView.getPaddingEnd(), IntKt.getPx(20));
    }
}
