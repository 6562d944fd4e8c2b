/*
 * Finds the recycler view and its parent section by resource ID, stores them into a recently
 * viewed products view, and clears both on unbind.
 */
package com.app.telvovel.views;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class RecentlyViewedProductsView_ViewBinding implements Unbinder {
  private RecentlyViewedProductsView target;

  public RecentlyViewedProductsView_ViewBinding(RecentlyViewedProductsView target) {
    // Searches the IDs within the target view itself.
    this(target, target);
  }

  public RecentlyViewedProductsView_ViewBinding(RecentlyViewedProductsView target, View source) {
    this.target = target;

    // Throws if either ID is missing under source or the view found has the wrong class.
    target.mBestSellersRecycleView = Utils.findRequiredViewAsType(source, R.id.recent_recycle_view, "field 'mBestSellersRecycleView'", RecyclerView.class);
    target.mRecentVParent = Utils.findRequiredViewAsType(source, R.id.recent_v_parent, "field 'mRecentVParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecentlyViewedProductsView target = this.target;
    // Unbinding works once. A second call throws because the next line has already set the target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBestSellersRecycleView = null;
    target.mRecentVParent = null;
  }
}
