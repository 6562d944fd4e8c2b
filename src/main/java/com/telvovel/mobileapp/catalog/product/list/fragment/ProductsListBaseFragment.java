/*
 * Abstract base for a product list screen that shows products in a RecyclerView grid under a
 * filter panel, with an optional details pane beside the list. User actions are pushed into RxJava
 * PublishSubjects and exposed as read-only Observables: item taps, sort changes, the filter button
 * and reaching the end of the list. onStart wires the layout manager, footer decoration and filter
 * panel listeners, and getSpanCount picks the column count, which is applied again on
 * configuration changes. Infinite loading attaches a scroll listener that requests one page and
 * then detaches itself until setInfiniteLoadingEnabled(true) is called again.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.telvovel.R;
import com.app.telvovel.views.filter.FilterPanel;
import com.app.telvovel.views.recycleview.listener.InfinityListener;
import com.telvovel.mobileapp.catalog.product.list.view.FooterItemDecoration;
import com.telvovel.mobileapp.catalog.product.list.viewmodel.ProductListViewModel;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment;
import com.telvovel.opcart.commons.domain.model.catalog.GridProduct;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.legacy.eventbus.ShowProductsWithId;
import com.telvovel.opcart.commons.utility.SpanUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

public abstract class ProductsListBaseFragment extends OpProgressFragment {
    /**
     * These are caps on the column count. A phone is capped at 2 in any orientation, a tablet at 4
     * in portrait and 5 in landscape.
     */
    private static final int MAX_SPAN_LANDSCAPE = 5;
    private static final int MAX_SPAN_PORTRAIT_TABLET = 4;
    private static final int MAX_SPAN_PORTRAIT_PHONE = 2;
    /**
     * Passed as the second InfinityListener argument, with the value chosen by isPhone.
     */
    private static final int PRODUCT_THRESHOLD_TABLET = 20;
    private static final int PRODUCT_THRESHOLD_PHONE = 10;

    /**
     * Package-private so the view binding class can assign these fields; they are null before
     * binding and after unbind.
     */
    @BindView(R.id.rv_products_list) RecyclerView productsRecyclerView;
    @BindView(R.id.filter_panel) FilterPanel filterPanel;
    @BindView(R.id.fl_product_details) View productDetails;

    /**
     * A PublishSubject only delivers items emitted after a subscriber attaches. The field is
     * protected so subclasses can emit item taps.
     */
    protected final PublishSubject<GridProduct> onItemClicked = PublishSubject.create();

    /**
     * Package-private so other fragments in this package can emit sort changes.
     */
    final PublishSubject<ShowProductsWithId.ProductSort> onSortChanged = PublishSubject.create();
    private final PublishSubject<Boolean> onLoadNewPage = PublishSubject.create();
    private final PublishSubject<Boolean> onFiltersPressed = PublishSubject.create();
    /**
     * Set through injectMAnalyticsRepository and must be present before onStart, which hands it to
     * the filter panel.
     */
    @Inject OpAnalyticsRepository mAnalyticsRepository;

    /**
     * Created on the first showProductDetails call and reused afterwards, so later calls only
     * change the product id.
     */
    private ProductsListDetailsFragment mProductsListDetailsFragment;
    /**
     * Non-null exactly while the scroll listener is attached, because only
     * setInfiniteLoadingEnabled adds or clears it.
     */
    private InfinityListener mInfinityListener;
    /**
     * Shared with the InfinityListener, so infinite loading must not be enabled before onStart has
     * created it.
     */
    private GridLayoutManager layoutManager;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.fragment_products_list);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The filter button callback below logs through this repository, so it is passed on before
        // that callback is registered.
        filterPanel.setAnalyticsRepository(mAnalyticsRepository);
        // The manager is kept while the list view lives, so the span count set on a later
        // onConfigurationChanged survives onStart. A recreated list view gets a new manager.
        if (layoutManager == null || productsRecyclerView.getLayoutManager() == null) {
            // The span count is taken from getSpanCount only when the manager is created; later
            // changes go through onConfigurationChanged.
            layoutManager = new GridLayoutManager(getProgressActivity(), getSpanCount(), LinearLayoutManager.VERTICAL, false);
        }
        if (productsRecyclerView.getLayoutManager() == null) {
            productsRecyclerView.setLayoutManager(layoutManager);
        }

        // The list keeps its decorations across stop and start, so without this check every
        // onStart would add another footer decoration.
        if (productsRecyclerView.getItemDecorationCount() == 0) {
            productsRecyclerView.addItemDecoration(new FooterItemDecoration());
        }

        filterPanel.onFilter(view -> {
            mAnalyticsRepository.sendGoogleAnalyticsEvent("List page", "tapped", "Filter");
            onFiltersPressed.onNext(true);
        });

        // Touches on the filter panel are forwarded to the list, so dragging over the panel
        // scrolls the products. Returning true consumes the event. This listener replaces the
        // previous one on each onStart.
        filterPanel.setOnTouchListener((view, event) -> {
            productsRecyclerView.onTouchEvent(event);
            return true;
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Before the first onStart the list has no manager, and then nothing is done. The cast
        // relies on onStart installing a GridLayoutManager.
        if (productsRecyclerView.getLayoutManager() != null) {
            ((GridLayoutManager) productsRecyclerView.getLayoutManager()).setSpanCount(getSpanCount());
        }
    }

    /**
     * asObservable hides the subject, so subscribers can listen but cannot emit.
     */
    public Observable<Boolean> onLoadNewPage() {
        return onLoadNewPage.asObservable();
    }

    public Observable<ShowProductsWithId.ProductSort> onSortChanged() {
        return onSortChanged.asObservable();
    }

    public Observable<Boolean> onFiltersPressed() {
        return onFiltersPressed.asObservable();
    }

    public Observable<GridProduct> onItemClicked() { return onItemClicked.asObservable(); }

    /**
     * The pane is shown and the list narrowed first. Finding or creating the details fragment is
     * posted to this thread's looper, so it runs in a later message, after this call returns.
     */
    public void showProductDetails(String productId) {
        productDetails.setVisibility(View.VISIBLE);
        updateListAndProductDetailsWidth();
        new Handler().post(() -> {
            if (mProductsListDetailsFragment == null) {
                mProductsListDetailsFragment = (ProductsListDetailsFragment) recycleFragment(ProductsListDetailsFragment.TAG,
                        ProductsListDetailsFragment.class, R.id.fl_product_details);
            }
            mProductsListDetailsFragment.setProductId(productId);
        });
    }

    /**
     * Restores the full list width set aside by updateListAndProductDetailsWidth; the details
     * fragment itself is kept for reuse.
     */
    public void hideProductDetails() {
        productDetails.setVisibility(View.GONE);
        // The cast requires the list to sit directly in a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) productsRecyclerView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        productsRecyclerView.setLayoutParams(layoutParams);
    }

    public void setOnAvailabilityToggle(FilterPanel.OnAvailabilityToggle onAvailabilityToggle) {
        // When the views are not bound, the toggle is silently dropped rather than stored for
        // later.
        if (filterPanel != null){
            filterPanel.setOnAvailabilityToggle(onAvailabilityToggle);
        }
    }

    /**
     * List view mode always gives 1 column. Grid mode divides the whole display width by the row
     * width, takes at least 1 and then caps the result. For example, 1080 px / 320 px = 3, which
     * becomes 2 on a phone; 2560 px / 320 px = 8, which becomes 5 on a landscape tablet.
     */
    protected int getSpanCount() {
        int resultSpan = 1;
        if (FilterPanel.chosenView != FilterPanel.VIEW.GRID) {
            return resultSpan;
        }
        int screenWidth;
        int elementWidth;
        // Without a context, for example once detached, a single column is used.
        if (getContext() == null) {
            return resultSpan;
        } else {
            screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            elementWidth = getContext().getResources().getDimensionPixelSize(R.dimen.product_row_width);
        }

        // A zero row width would divide by zero, so the span then stays at 1 before the cap.
        if (elementWidth > 0) {
            resultSpan = Math.max(1, screenWidth / elementWidth);
        }

        if (getProgressActivity().isPhone()) {
            resultSpan = Math.min(MAX_SPAN_PORTRAIT_PHONE, resultSpan);
        } else {
            resultSpan = Math.min(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ?
                    MAX_SPAN_LANDSCAPE : MAX_SPAN_PORTRAIT_TABLET, resultSpan);
        }
        return resultSpan;
    }

    /**
     * Enabling while a listener is attached adds nothing, so repeated calls never stack scroll
     * listeners.
     */
    void setInfiniteLoadingEnabled(boolean enabled) {
        if (enabled) {
            if (mInfinityListener == null) {
                productsRecyclerView.addOnScrollListener(getInfinityListener());
            }
        } else {
            productsRecyclerView.removeOnScrollListener(mInfinityListener);
            mInfinityListener = null;
        }
    }

    /**
     * The list gets the fixed products_list_width and the rest of the row is left for the details
     * pane; the cast requires LinearLayout parameters.
     */
    private void updateListAndProductDetailsWidth() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) productsRecyclerView.getLayoutParams();
        layoutParams.width = getResources().getDimensionPixelSize(R.dimen.products_list_width);
        productsRecyclerView.setLayoutParams(layoutParams);
    }

    /**
     * Builds the "showing N of M" text for the filter panel. N is "1-size" of the loaded list, or
     * "0" when it is empty, and M is the filtered count. For example, 24 loaded items with 120
     * filtered of 300 total gives "1-24", 120 and a reset link, because 120 < 300.
     */
    void setupProductCount(List<GridProduct> result, ProductListViewModel mViewModel) {
        String gridTextCount;
        String clearBtn;
        final boolean canBeCleared;

        if (result.size() > 0) {
            gridTextCount = "1" + "-" + result.size();
        } else {
            gridTextCount = "0";
        }

        // Filters can be reset only when they hide some products, that is when the filtered count
        // is below the total.
        canBeCleared = mViewModel.getFilteredProducts() < mViewModel.getTotalProducts();

        if (canBeCleared) {
            clearBtn = getString(R.string._filtered_products_) + getString(R.string.reset);
        } else {
            clearBtn = "";
        }

        SpannableString count_w = new SpannableString(getString(R.string.showing_N_of_M,
                gridTextCount, mViewModel.getFilteredProducts(), clearBtn));
        // SpanUtil is given the substrings to style, so the bold spans follow those values inside
        // the formatted text.
        SpanUtil.setTextStyle(count_w, gridTextCount, Typeface.BOLD);
        SpanUtil.setTextStyle(count_w, String.valueOf(mViewModel.getFilteredProducts()), Typeface.BOLD);

        filterPanel.setOnResetClickZoneVisible(canBeCleared);

        if(canBeCleared) {
            // The link and the panel reset both clear the candidate filter before applying it, so
            // the filter that gets applied is the empty one.
            SpanUtil.setClickableSpan(count_w, getString(R.string.reset), getContext(), () -> {
                mViewModel.clearFilterCandidate();
                mViewModel.applyCandidateFilter();
            });
            SpanUtil.setRelativeSize(count_w, getString(R.string.reset), 1.1f);
            // The panel reset is installed only once, so later calls keep the first callback and
            // the view model it captured.
            if(filterPanel.getOnReset() == null) {
                filterPanel.setOnReset(() -> {
                    mViewModel.clearFilterCandidate();
                    mViewModel.applyCandidateFilter();
                });
            }
        }

        filterPanel.setCount(count_w);
        // When there are no products at all, the fragment root gets a white background; no shown
        // code restores it.
        if (mViewModel.getTotalProducts() == 0) {
            requireView().setBackgroundResource(R.color.white);
        }
    }

    /**
     * Creates the listener lazily from layoutManager and a threshold that depends on the device
     * type.
     */
    private InfinityListener getInfinityListener() {
        if (mInfinityListener == null) {
            mInfinityListener = new InfinityListener(layoutManager,
                    getProgressActivity().isPhone() ? PRODUCT_THRESHOLD_PHONE : PRODUCT_THRESHOLD_TABLET) {
                @Override
                public void onLoadMore() {
                    // The listener detaches itself before signalling, so one end-of-list event
                    // gives one page request. The owner must call setInfiniteLoadingEnabled(true)
                    // to get more requests.
                    ProductsListBaseFragment.this.setInfiniteLoadingEnabled(false);
                    onLoadNewPage.onNext(true);
                }
            };
        }
        return mInfinityListener;
    }
}
