/*
 * Attaches views from a fragment's inflated layout to fields of ReviewCheckoutFragment, wires
 * click handlers that call showComments, and detaches all of it in unbind. The constructor lets
 * the parent binding run first, then fills required fields, which must exist in the layout, and
 * optional fields, which stay null when their id is absent. That lets one fragment class work with
 * layouts that include only some views, such as only the phone or only the tablet payment view.
 * Every view that receives a click listener is remembered in a field so unbind can remove that
 * listener. unbind clears this class's fields and listeners and then calls the parent's unbind,
 * and it may be called only once.
 */
package com.telvovel.mobileapp.checkout.fragment;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.OrderPlacementView;
import com.app.telvovel.views.SpecialInstructionsView;
import com.mellanix.mobile.shared.internal.view.restriction.RestrictionsListView;
import com.telvovel.mobileapp.cart.views.CartAdjustmentsView;
import com.telvovel.mobileapp.cart.views.CartItemsView;
import com.telvovel.mobileapp.cart.views.CouponMessageView;
import com.telvovel.mobileapp.cart.views.ItemChangesView;
import com.telvovel.mobileapp.cart.views.OrderSummaryView;
import com.telvovel.mobileapp.cart.views.TaxReliefView;
import com.telvovel.mobileapp.checkout.internal.fragment.CheckoutFragment_ViewBinding;
import com.telvovel.mobileapp.checkout.view.FirearmOwnersIdSuccessView;
import com.telvovel.mobileapp.checkout.view.FirearmOwnersIdWarningView;
import com.telvovel.mobileapp.checkout.view.ItarCertificationView;
import com.telvovel.mobileapp.checkout.view.PhoneDeliveryPaymentView;
import com.telvovel.mobileapp.checkout.view.PlaceOrderView;
import com.telvovel.mobileapp.checkout.view.TabletDeliveryPaymentView;
import com.telvovel.mobileapp.internal.view.form.layout.TextFieldForm;

public class ReviewCheckoutFragment_ViewBinding extends CheckoutFragment_ViewBinding {
  /**
   * Non-null from construction until unbind. The null check in unbind relies on this field to
   * detect a second call.
   */
  private ReviewCheckoutFragment target;

  /**
   * Each of these three fields holds a view that got a showComments click listener, or stays null
   * when that optional view was not in the layout.
   */
  private View view7f0907b4;

  private View view7f0907b3;

  private View view7f0907b1;

  public ReviewCheckoutFragment_ViewBinding(final ReviewCheckoutFragment target, View source) {
    // The parent binding runs before any field of this class is assigned.
    super(target, source);

    this.target = target;

    // Required lookups throw IllegalStateException, naming the quoted field, when the id is
    // missing from the layout or the view has a different type.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.sv_fragment_content, "field 'mContent'", ScrollView.class);
    target.mFieldForm = Utils.findRequiredViewAsType(source, R.id.tf_text_field_form, "field 'mFieldForm'", TextFieldForm.class);
    target.mItemsView = Utils.findRequiredViewAsType(source, R.id.ci_cart_items, "field 'mItemsView'", CartItemsView.class);
    target.mNumberOfItemsInCart = Utils.findRequiredViewAsType(source, R.id.tv_items_in_cart, "field 'mNumberOfItemsInCart'", TextView.class);
    target.mEditCartButton = Utils.findRequiredViewAsType(source, R.id.tv_edit_cart_btn, "field 'mEditCartButton'", TextView.class);
    target.mTaxReliefView = Utils.findRequiredViewAsType(source, R.id.v_tax_relief, "field 'mTaxReliefView'", TaxReliefView.class);
    target.mItarCertificationView = Utils.findRequiredViewAsType(source, R.id.itarCertificationViewReviewCheckout, "field 'mItarCertificationView'", ItarCertificationView.class);
    target.mCouponMessageView = Utils.findRequiredViewAsType(source, R.id.coupon_message_view, "field 'mCouponMessageView'", CouponMessageView.class);
    target.mItemChangesView = Utils.findRequiredViewAsType(source, R.id.itemChangesView, "field 'mItemChangesView'", ItemChangesView.class);
    // Optional lookups return null when the id is absent, so code reading these fields has to
    // handle null.
    target.mFirearmOwnersIdWarningView = Utils.findOptionalViewAsType(source, R.id.firearmOwnersIdWarningView, "field 'mFirearmOwnersIdWarningView'", FirearmOwnersIdWarningView.class);
    target.mFirearmOwnersIdSuccessView = Utils.findOptionalViewAsType(source, R.id.firearmOwnersIdSuccessView, "field 'mFirearmOwnersIdSuccessView'", FirearmOwnersIdSuccessView.class);
    target.mRestrictionsListView = Utils.findOptionalViewAsType(source, R.id.restrictionsListView, "field 'mRestrictionsListView'", RestrictionsListView.class);
    target.mOrderSummaryView = Utils.findOptionalViewAsType(source, R.id.rv_order_summary, "field 'mOrderSummaryView'", RecyclerView.class);
    target.mAdjustmentsView = Utils.findOptionalViewAsType(source, R.id.ca_cart_adjustments_view, "field 'mAdjustmentsView'", CartAdjustmentsView.class);
    target.mPaymentDeliveryViewTitle = Utils.findOptionalViewAsType(source, R.id.tv_payment_and_delivery_title, "field 'mPaymentDeliveryViewTitle'", TextView.class);
    target.mPhoneDeliveryPaymentView = Utils.findOptionalViewAsType(source, R.id.v_payment_and_delivery, "field 'mPhoneDeliveryPaymentView'", PhoneDeliveryPaymentView.class);
    target.mTabletDeliveryPaymentView = Utils.findOptionalViewAsType(source, R.id.v_delivery_payment_info, "field 'mTabletDeliveryPaymentView'", TabletDeliveryPaymentView.class);
    // Looked up by findViewById so the same object can go into the field and also receive the
    // listener. castView leaves a null view as null.
    View view = source.findViewById(R.id.spec_instruction_view);
    target.mSpecialInstructionsView = Utils.castView(view, R.id.spec_instruction_view, "field 'mSpecialInstructionsView'", SpecialInstructionsView.class);
    if (view != null) {
      view7f0907b4 = view;
      // DebouncingOnClickListener drops a click that arrives before the previous one has been
      // handled, so a quick double tap calls showComments once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showComments();
        }
      });
    }
    target.mPlaceOrderView = Utils.findOptionalViewAsType(source, R.id.v_place_order, "field 'mPlaceOrderView'", PlaceOrderView.class);
    // The local view variable is reused. Any of the three special-instruction views that exist get
    // the same showComments handler, and the missing ones are skipped.
    view = Utils.findOptionalViewAsType(source, R.id.spec_instruction_top, "method 'showComments'", View.class);
    if (view != null) {
      view7f0907b3 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showComments();
        }
      });
    }
    view = Utils.findOptionalViewAsType(source, R.id.spec_instruction_bottom, "method 'showComments'", View.class);
    if (view != null) {
      view7f0907b1 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showComments();
        }
      });
    }
    // listFilteringNull drops views that were not found. With only the top summary present the
    // list has one element, and with neither present it is empty rather than null.
    target.mSummaryViews = Utils.listFilteringNull(
        Utils.<OrderSummaryView>findOptionalViewAsType(source,R.id.cs_cart_summary_top, "field 'mSummaryViews'", OrderSummaryView.class),
        Utils.<OrderSummaryView>findOptionalViewAsType(source,R.id.cs_cart_summary_bottom, "field 'mSummaryViews'", OrderSummaryView.class));
    target.mPlacementViews = Utils.listFilteringNull(
        Utils.<OrderPlacementView>findOptionalViewAsType(source,R.id.op_placement_top, "field 'mPlacementViews'", OrderPlacementView.class),
        Utils.<OrderPlacementView>findOptionalViewAsType(source,R.id.op_placement_bottom, "field 'mPlacementViews'", OrderPlacementView.class));
  }

  @Override
  public void unbind() {
    ReviewCheckoutFragment target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that even a partly finished unbind cannot run again.
    this.target = null;

    target.mContent = null;
    target.mFieldForm = null;
    target.mItemsView = null;
    target.mNumberOfItemsInCart = null;
    target.mEditCartButton = null;
    target.mTaxReliefView = null;
    target.mItarCertificationView = null;
    target.mCouponMessageView = null;
    target.mItemChangesView = null;
    target.mFirearmOwnersIdWarningView = null;
    target.mFirearmOwnersIdSuccessView = null;
    target.mRestrictionsListView = null;
    target.mOrderSummaryView = null;
    target.mAdjustmentsView = null;
    target.mPaymentDeliveryViewTitle = null;
    target.mPhoneDeliveryPaymentView = null;
    target.mTabletDeliveryPaymentView = null;
    target.mSpecialInstructionsView = null;
    target.mPlaceOrderView = null;
    target.mSummaryViews = null;
    target.mPlacementViews = null;

    // The null checks are needed because a clicked view may have been absent from the layout and
    // never given a listener. Setting the listener to null drops the handler's reference to the
    // fragment.
    if (view7f0907b4 != null) {
      view7f0907b4.setOnClickListener(null);
      view7f0907b4 = null;
    }
    if (view7f0907b3 != null) {
      view7f0907b3.setOnClickListener(null);
      view7f0907b3 = null;
    }
    if (view7f0907b1 != null) {
      view7f0907b1.setOnClickListener(null);
      view7f0907b1 = null;
    }

    // The parent's bindings are cleared last, which is the reverse of the constructor's order.
    super.unbind();
  }
}
