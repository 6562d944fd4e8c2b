/*
 * Looks up the child views of a cart item row, stores them in the fields of a
 * CartItemsAdapter.CartItemViewHolder, and wires taps to the holder's handlers. The wired views
 * are delete, the cashback label, the save-for-later overlay and, when the layout has it, the
 * sharing overlay. Every view except tv_sharing and sharing_overlay is required, so a layout
 * lacking one makes construction fail. Views that received a listener are kept in the view fields
 * so unbind can detach them, and unbind may run only once per binding.
 */
package com.telvovel.mobileapp.cart.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.internal.view.QuantityPickerView;
import com.telvovel.mobileapp.catalog.product.detail.view.VariantDealsBadgeView;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;

public class CartItemsAdapter$CartItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a second unbind call is detected.
   */
  private CartItemsAdapter.CartItemViewHolder target;

  /**
   * Each of these fields holds a view that got a click listener so unbind can remove it; the field
   * for the sharing overlay stays null when the layout has no such view.
   */
  private View view2131296850;

  private View view2131298795;

  private View view2131298131;

  private View view2131298056;

  public CartItemsAdapter$CartItemViewHolder_ViewBinding(
      final CartItemsAdapter.CartItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", LoadingImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
    target.options = Utils.findRequiredViewAsType(source, R.id.options, "field 'options'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", QuantityPickerView.class);
    // The delete view is stored as a plain View, matching the holder field's type, and the same
    // instance also receives the click wiring.
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onDelete'");
    target.delete = view;
    view2131296850 = view;
    // The debouncing listener keeps rapid repeated taps from each reaching onDelete.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelete();
      }
    });
    target.saveForLater = Utils.findRequiredViewAsType(source, R.id.tv_save_for_later, "field 'saveForLater'", TextView.class);
    target.bundleParentLine = Utils.findRequiredViewAsType(source, R.id.bundle_parent_strip, "field 'bundleParentLine'", RelativeLayout.class);
    target.bundleMiddleChildLine = Utils.findRequiredViewAsType(source, R.id.bundle_child_strip, "field 'bundleMiddleChildLine'", RelativeLayout.class);
    target.bundleLastChildLine = Utils.findRequiredViewAsType(source, R.id.bundle_last_child_strip, "field 'bundleLastChildLine'", RelativeLayout.class);
    // Found once and then cast to TextView, so the same instance serves both as the holder field
    // and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_item_cashback, "field 'mItemCashback' and method 'onCashbackClicked'");
    target.mItemCashback = Utils.castView(view, R.id.tv_item_cashback, "field 'mItemCashback'", TextView.class);
    view2131298795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCashbackClicked();
      }
    });
    target.mCouponMessageText = Utils.findRequiredViewAsType(source, R.id.coupon_message_text, "field 'mCouponMessageText'", TextView.class);
    target.mVariantDealsBadgeView = Utils.findRequiredViewAsType(source, R.id.v_variant_deals, "field 'mVariantDealsBadgeView'", VariantDealsBadgeView.class);
    // Optional lookup: the field is null when the layout has no tv_sharing view, and the holder's
    // null checks on sharing rely on that.
    target.sharing = Utils.findOptionalViewAsType(source, R.id.tv_sharing, "field 'sharing'", TextView.class);
    // Looked up without a requirement check, so sharingOverlay may be null and the listener is
    // attached only when the view exists.
    view = source.findViewById(R.id.sharing_overlay);
    target.sharingOverlay = view;
    if (view != null) {
      view2131298131 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSharing();
        }
      });
    }
    // This view is only a click target; no holder field receives it.
    view = Utils.findRequiredView(source, R.id.save_for_later_overlay, "method 'onSaveForLater'");
    view2131298056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveForLater();
      }
    });
  }

  @Override
  public void unbind() {
    CartItemsAdapter.CartItemViewHolder target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.options = null;
    target.info = null;
    target.oldPrice = null;
    target.price = null;
    target.save = null;
    target.quantity = null;
    target.delete = null;
    target.saveForLater = null;
    target.bundleParentLine = null;
    target.bundleMiddleChildLine = null;
    target.bundleLastChildLine = null;
    target.mItemCashback = null;
    target.mCouponMessageText = null;
    target.mVariantDealsBadgeView = null;
    target.sharing = null;
    target.sharingOverlay = null;

    // Detaching the listeners drops the views' references to the holder; the sharing overlay is
    // guarded because it may never have been bound.
    view2131296850.setOnClickListener(null);
    view2131296850 = null;
    view2131298795.setOnClickListener(null);
    view2131298795 = null;
    if (view2131298131 != null) {
      view2131298131.setOnClickListener(null);
      view2131298131 = null;
    }
    view2131298056.setOnClickListener(null);
    view2131298056 = null;
  }
}
