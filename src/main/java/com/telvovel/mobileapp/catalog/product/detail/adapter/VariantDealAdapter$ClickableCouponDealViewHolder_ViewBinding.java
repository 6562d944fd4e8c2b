/*
 * Connects the view fields of a ClickableCouponDealViewHolder to the child views of its coupon
 * row, and later clears them. The constructor looks up each view by id under the given source view
 * and stores it on the holder. A view that is missing or of the wrong type makes the lookup throw.
 * unbind nulls the same fields and may run only once per binding.
 */
package com.telvovel.mobileapp.catalog.product.detail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.OpRedCheckBox;

public class VariantDealAdapter$ClickableCouponDealViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind, which marks the binding as cleared.
   */
  private VariantDealAdapter.ClickableCouponDealViewHolder target;

  public VariantDealAdapter$ClickableCouponDealViewHolder_ViewBinding(
      VariantDealAdapter.ClickableCouponDealViewHolder target, View source) {
    this.target = target;

    target.mDealAmountText = Utils.findRequiredViewAsType(source, R.id.tv_deal_text_first, "field 'mDealAmountText'", TextView.class);
    target.mDealBadgeText = Utils.findRequiredViewAsType(source, R.id.tv_deal_text_second, "field 'mDealBadgeText'", TextView.class);
    // The field is a plain View, so no type check is needed and only its presence is required.
    target.mDealBadgeContainer = Utils.findRequiredView(source, R.id.deal_badge_container, "field 'mDealBadgeContainer'");
    target.mApplyCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_apply, "field 'mApplyCheckBox'", OpRedCheckBox.class);
    target.mApplyCheckBoxContainer = Utils.findRequiredViewAsType(source, R.id.ll_cb_apply, "field 'mApplyCheckBoxContainer'", LinearLayout.class);
    target.mDealBadgeClickableContainer = Utils.findRequiredViewAsType(source, R.id.deal_badge_clickable_container, "field 'mDealBadgeClickableContainer'", LinearLayout.class);
    target.mQuestionMark = Utils.findRequiredViewAsType(source, R.id.iv_question_mark, "field 'mQuestionMark'", ImageView.class);
  }

  @Override
  public void unbind() {
    VariantDealAdapter.ClickableCouponDealViewHolder target = this.target;
    // A second unbind call lands here, because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDealAmountText = null;
    target.mDealBadgeText = null;
    target.mDealBadgeContainer = null;
    target.mApplyCheckBox = null;
    target.mApplyCheckBoxContainer = null;
    target.mDealBadgeClickableContainer = null;
    target.mQuestionMark = null;
  }
}
