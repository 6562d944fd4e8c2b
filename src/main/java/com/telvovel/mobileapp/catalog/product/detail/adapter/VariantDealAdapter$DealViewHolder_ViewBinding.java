/*
 * Connects a DealViewHolder's two text views and its badge container to the views of a plain deal
 * row, and nulls them again in unbind, which may run only once.
 */
package com.telvovel.mobileapp.catalog.product.detail.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class VariantDealAdapter$DealViewHolder_ViewBinding implements Unbinder {
  private VariantDealAdapter.DealViewHolder target;

  public VariantDealAdapter$DealViewHolder_ViewBinding(VariantDealAdapter.DealViewHolder target,
      View source) {
    this.target = target;

    target.mDealText = Utils.findRequiredViewAsType(source, R.id.tv_deal_text, "field 'mDealText'", TextView.class);
    target.mDealAdditionalText = Utils.findRequiredViewAsType(source, R.id.tv_deal_additional_text, "field 'mDealAdditionalText'", TextView.class);
    target.mDealBadgeContainer = Utils.findRequiredView(source, R.id.deal_badge_container, "field 'mDealBadgeContainer'");
  }

  @Override
  public void unbind() {
    VariantDealAdapter.DealViewHolder target = this.target;
    // This throws on a repeated unbind, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDealText = null;
    target.mDealAdditionalText = null;
    target.mDealBadgeContainer = null;
  }
}
