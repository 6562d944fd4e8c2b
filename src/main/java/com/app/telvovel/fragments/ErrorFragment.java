/*
 * An abstract progress fragment for error screens that shows a horizontal row of featured deals
 * with live countdowns and a list of recently viewed products. Setting the content view wires both
 * lists. Recently viewed items wait on a configuration flag. Deals come from the catalog
 * repository and, once loaded, fill the row and start a one-second timer. Each timer tick hops to
 * the UI thread and rewrites the remaining-time text of the deal rows on screen. The layout
 * manager, adapter and timer are shared state, and onDestroyView cancels the timer so a later view
 * starts a fresh one.
 */
package com.app.telvovel.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.telvovel.R;
import com.app.telvovel.adapters.FeaturedDealsAdapter;
import com.app.telvovel.adapters.ProductsController;
import com.app.telvovel.adapters.RecentlyViewedProductsAdapter;
import com.app.telvovel.views.RecentlyViewedProductsView;
import com.mellanix.mobile.shared.internal.view.footer.FooterView;
import com.telvovel.mobileapp.cart.views.FeaturedDealsDecoration;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;
import com.telvovel.opcart.commons.legacy.models.deals.Promo;
import com.telvovel.opcart.commons.legacy.time.TimeDiff;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public abstract class ErrorFragment extends OpProgressFragment {
    @Inject
    OpCatalogRepository catalogRepository;

    @BindView(R.id.featured_deals_recycle_view)
    RecyclerView mFeaturedDealsRecycleView;

    @BindView(R.id.recently_viewed_products)
    RecentlyViewedProductsView mRecentlyViewedProducts;

    @Inject
    ProductsController mProductsController;

    @Inject
    OpAnalyticsRepository mAnalyticsRepository;

    @Inject
    OpConfigurationRepository mConfigurationRepository;

    @BindView(R.id.error_fragment_content_container)
    protected NestedScrollView scrollView;

    @BindView(R.id.additional_text)
    protected TextView additionalTextView;

    @BindView(R.id.footerView)
    protected FooterView bottomView;

    /**
     * This is recreated on every setContentView and attached to the deals list in
     * setFeaturedDealsAdapter; updateTime reads visible positions from it, so it must be the
     * manager the list is using.
     */
    private LinearLayoutManager mLayoutManager;

    /**
     * This is non-null only between startTimer and onDestroyView; the null check in startTimer
     * keeps at most one timer running.
     */
    private Timer mTimer;

    private FeaturedDealsAdapter mFeaturedDealsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_error;
    }

    @Override
    protected int getContentContainerId() {
        return R.id.fl_error_fragment_content;
    }

    @Override
    public void setContentView(int resId) {
        super.setContentView(resId);
        mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        if (scrollView != null)
            scrollView.setFillViewport(true);

        setupRecentlyViewedItems();
        // The result can arrive after the fragment is detached, so the isAdded() check keeps the
        // callback from touching views or the activity then.
        execute(catalogRepository.deals(), deals -> {
            if (!isAdded()) {
                return;
            }
            setFeaturedDealsAdapter(deals.getPromos());
            startTimer();
        });
    }

    private void setupRecentlyViewedItems() {
        // The recently viewed list gets no adapter until this flag is delivered; each delivery
        // builds a new adapter that carries the flag.
        subscribe(mConfigurationRepository.getBoolConfig("feature_request_quote", false), b -> {
            RecentlyViewedProductsAdapter adapter = new RecentlyViewedProductsAdapter(
                    getProgressActivity(), mProductsController, b);

            // A tap records a Product Page analytics event, then opens that product's details.
            adapter.setOnItemClicked(product -> {
                mAnalyticsRepository.sendGoogleAnalyticsEvent("Product Page", "tapped", "Viewed");
                getNavigation().productDetails(product.getProductId(), null, false);
            });
            mRecentlyViewedProducts.setAdapter(adapter);
        });
    }

    private void setFeaturedDealsAdapter(List<Promo> deals) {
        if (mFeaturedDealsRecycleView != null) {
            // The row is capped at eight deals: 12 promos show the first 8, 3 show all 3, and an
            // empty list gives an empty row.
            int alts = Math.min(8, deals.size());
            // A later deals result reuses the existing adapter and only swaps its data; the
            // decoration is added only on first creation, so repeated results don't stack
            // decorations.
            if (mFeaturedDealsAdapter != null) {
                mFeaturedDealsAdapter.refresh(deals.subList(0, alts));
                mFeaturedDealsRecycleView.setLayoutManager(mLayoutManager);
                mFeaturedDealsRecycleView.setAdapter(mFeaturedDealsAdapter);
            } else {
                mFeaturedDealsAdapter = new FeaturedDealsAdapter(getProgressActivity(),
                        deals.subList(0, alts), getNavigation(), mPicturesManager);
                if (getProgressActivity().isPhone()) {
                    mFeaturedDealsRecycleView.addItemDecoration(new FeaturedDealsDecoration(getContext()));
                }
                mFeaturedDealsRecycleView.setLayoutManager(mLayoutManager);
                mFeaturedDealsRecycleView.setAdapter(mFeaturedDealsAdapter);
            }

        }
    }

    private void startTimer() {
        if (mTimer != null) {
            return;
        }

        mTimer = new Timer();

        // This runs on the timer's own thread, with no initial delay and a 1000 ms period, so the
        // UI work is posted to the activity; ticks that fire after the activity is gone are
        // dropped.
        mTimer.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        if (mFeaturedDealsAdapter == null) {
                            return;
                        }

                        updateTime();
                    });
                }
            }
        }, 0, 1000);
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops ticks once the views they write to are gone; nulling the field lets
        // startTimer create a new timer for the next view.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroyView();
    }

    private void updateTime() {

        if (mFeaturedDealsRecycleView == null) {
            return;
        }

        // Both positions are -1 when nothing is visible; the position check then stops the loop.
        int mStartPosition = mLayoutManager.findFirstVisibleItemPosition();
        int mEndPosition = mLayoutManager.findLastVisibleItemPosition();

        // Visible adapter positions are walked alongside RecyclerView child indexes: with first 2
        // and last 4, i runs 0 to 2, pairing positions 2, 3 and 4 with children 0, 1 and 2.
        for (int i = 0; i <= mEndPosition - mStartPosition; i++) {
            int position = mStartPosition + i;
            if (mFeaturedDealsAdapter.getItemCount() < 0 || position < 0) {
                break;
            }
            Promo item = mFeaturedDealsAdapter.getItem(position);
            View childAt = mFeaturedDealsRecycleView.getChildAt(i);
            if (childAt instanceof RelativeLayout) {
                // the third child of a deal item shows its remaining time
                TextView viewById = (TextView) ((RelativeLayout) childAt).getChildAt(2);
                if (viewById != null && item != null) {
                    viewById.setText(TimeDiff.showTimeDiff(item.getExpiration()));
                }
            }

        }

    }
}
