/*
 * Shows a horizontal list of recently viewed products inside a section that hides itself when the
 * adapter's list is empty. The constructor inflates the layout, binds the list and its parent
 * section, then sets a horizontal layout manager. setAdapter then shows or hides the section and
 * attaches the adapter.
 */
package com.app.telvovel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.telvovel.R;
import com.app.telvovel.adapters.RecentlyViewedProductsAdapter;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;

import javax.inject.Inject;

public class RecentlyViewedProductsView extends FrameLayout {

    @BindView(R.id.recent_recycle_view)
    RecyclerView mBestSellersRecycleView;
    @BindView(R.id.recent_v_parent)
    LinearLayout mRecentVParent;

    @Inject
    OpAnalyticsRepository analyticsRepository;

    public RecentlyViewedProductsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with no parent, then added as this frame's child.
        View mRootView = LayoutInflater.from(getContext()).inflate(R.layout.recently_viewed, null);
        // Must run before the layout manager line, which reads a bound field.
        ButterKnife.bind(this, mRootView);
        addView(mRootView);
        mBestSellersRecycleView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * The adapter must not be null. Size is checked only at this call, so later changes to the
     * list do not change the section's visibility. With an empty list the adapter is not attached,
     * and any earlier adapter stays.
     */
    public void setAdapter(RecentlyViewedProductsAdapter adapter) {
        if (adapter.getOriginalList().size() == 0) {
            mRecentVParent.setVisibility(View.GONE);
        } else {
            mRecentVParent.setVisibility(View.VISIBLE);
            mBestSellersRecycleView.setAdapter(adapter);
        }
    }
    public RecyclerView recyclerView() {
        return mBestSellersRecycleView;
    }
}
