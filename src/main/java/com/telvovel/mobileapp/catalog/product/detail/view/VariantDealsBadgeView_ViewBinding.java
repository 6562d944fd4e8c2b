/*
 * Looks up the RecyclerView with id rv_deals_list in the given source view and assigns it to the
 * view's mVariantDeals field. unbind clears that field. A second call to unbind throws
 * IllegalStateException.
 */
package com.telvovel.mobileapp.catalog.product.detail.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class VariantDealsBadgeView_ViewBinding implements Unbinder {
  private VariantDealsBadgeView target;

  @UiThread
  public VariantDealsBadgeView_ViewBinding(VariantDealsBadgeView target) {
    // With one argument, the target view itself is the root used for the lookup.
    this(target, target);
  }

  @UiThread
  public VariantDealsBadgeView_ViewBinding(VariantDealsBadgeView target, View source) {
    this.target = target;

    target.mVariantDeals = Utils.findRequiredViewAsType(source, R.id.rv_deals_list, "field 'mVariantDeals'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VariantDealsBadgeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVariantDeals = null;
  }
}
