/*
 * Binds the child views of a tablet delivery-and-payment checkout view to fields on a
 * TabletDeliveryPaymentView, and sends clicks on four containers to its handler methods. The
 * constructor looks up every view by resource id under a source view and casts each one to its
 * field's type. It also puts a debouncing click listener on the email, address, shipping-method
 * and payment containers. Those four clickable views are kept in this binding's own fields so that
 * unbind can detach their listeners later. unbind must run at most once after construction; it
 * nulls the target's fields and this binding's references so the view hierarchy no longer points
 * back to the target.
 */
package com.telvovel.mobileapp.checkout.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.OpCheckBox;
import com.telvovel.mobileapp.internal.view.form.label.TextLabel;

public class TabletDeliveryPaymentView_ViewBinding implements Unbinder {
  /**
   * The view whose fields get filled in; unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private TabletDeliveryPaymentView target;

  /**
   * Email container, kept only so unbind can remove its click listener; the target has no field
   * for it.
   */
  private View view7f0901c1;

  /**
   * Shipping-address container, held so unbind can remove its listener.
   */
  private View view7f0901cd;

  /**
   * Shipping-method container, held so unbind can remove its listener.
   */
  private View view7f0901ce;

  /**
   * Payment container, held so unbind can remove its listener.
   */
  private View view7f0901c7;

  /**
   * Uses the target itself as the root to search, for the case where the target is the view that
   * holds these children.
   */
  public TabletDeliveryPaymentView_ViewBinding(TabletDeliveryPaymentView target) {
    this(target, target);
  }

  /**
   * source is the root searched for each id. Every lookup is required, so a layout that lacks any
   * of these ids, or has a view of another type at one, makes construction throw and leaves the
   * target only partly bound.
   */
  public TabletDeliveryPaymentView_ViewBinding(final TabletDeliveryPaymentView target, View source) {
    this.target = target;

    // Reused for the four clickable containers, so each one can be cast into a field and also
    // given a listener.
    View view;
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.tv_contact_email, "field 'mEmail'", TextView.class);
    target.mShippingAddressHeader = Utils.findRequiredViewAsType(source, R.id.tv_shipping_address_header, "field 'mShippingAddressHeader'", TextView.class);
    target.mShippingAddress = Utils.findRequiredViewAsType(source, R.id.tv_shipping_address, "field 'mShippingAddress'", TextView.class);
    target.mShippingMethodHeader = Utils.findRequiredViewAsType(source, R.id.tv_shipping_method_header, "field 'mShippingMethodHeader'", TextView.class);
    target.mShippingMethod = Utils.findRequiredViewAsType(source, R.id.tv_shipping_method, "field 'mShippingMethod'", TextView.class);
    target.mPaymentHeader = Utils.findRequiredViewAsType(source, R.id.tv_payment_header, "field 'mPaymentHeader'", TextView.class);
    target.mPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'mPayment'", TextView.class);
    target.mAddressIcon = Utils.findRequiredViewAsType(source, R.id.iv_address_icon, "field 'mAddressIcon'", ImageView.class);
    target.mShippingMethodIcon = Utils.findRequiredViewAsType(source, R.id.iv_shipping_method_icon, "field 'mShippingMethodIcon'", ImageView.class);
    target.mPaymentIcon = Utils.findRequiredViewAsType(source, R.id.iv_payment_icon, "field 'mPaymentIcon'", ImageView.class);
    // The description names both the field and the click method, so a failed lookup reports both
    // uses of this id.
    view = Utils.findRequiredView(source, R.id.cl_shipping_address, "field 'mShippingAddressContainer' and method 'onAddressClicked'");
    target.mShippingAddressContainer = Utils.castView(view, R.id.cl_shipping_address, "field 'mShippingAddressContainer'", ConstraintLayout.class);
    view7f0901cd = view;
    // The debouncing listener drops clicks that arrive before it re-enables, so a quick double tap
    // calls onAddressClicked once. The anonymous class captures target, which is why unbind must
    // clear this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_shipping_method, "field 'mShippingMethodContainer' and method 'onShippingMethodClicked'");
    target.mShippingMethodContainer = Utils.castView(view, R.id.cl_shipping_method, "field 'mShippingMethodContainer'", ConstraintLayout.class);
    view7f0901ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShippingMethodClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_payment, "field 'mPaymentContainer' and method 'onPaymentClicked'");
    target.mPaymentContainer = Utils.castView(view, R.id.cl_payment, "field 'mPaymentContainer'", ConstraintLayout.class);
    view7f0901c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentClicked();
      }
    });
    target.mEditEmailBtn = Utils.findRequiredViewAsType(source, R.id.rl_edit_email, "field 'mEditEmailBtn'", RelativeLayout.class);
    target.mEditShippingMethodBtn = Utils.findRequiredViewAsType(source, R.id.rl_edit_shipping_method, "field 'mEditShippingMethodBtn'", RelativeLayout.class);
    target.mAddressEditAction = Utils.findRequiredViewAsType(source, R.id.tv_address_edit, "field 'mAddressEditAction'", TextView.class);
    target.mAddressEditIcon = Utils.findRequiredViewAsType(source, R.id.iv_address_edit, "field 'mAddressEditIcon'", ImageView.class);
    target.mShippingMethodEditAction = Utils.findRequiredViewAsType(source, R.id.tv_shipping_method_edit, "field 'mShippingMethodEditAction'", TextView.class);
    target.mShippingMethodEditIcon = Utils.findRequiredViewAsType(source, R.id.iv_shipping_method_edit, "field 'mShippingMethodEditIcon'", ImageView.class);
    target.mPaymentEditAction = Utils.findRequiredViewAsType(source, R.id.tv_payment_edit, "field 'mPaymentEditAction'", TextView.class);
    target.mPaymentEditIcon = Utils.findRequiredViewAsType(source, R.id.iv_payment_edit, "field 'mPaymentEditIcon'", ImageView.class);
    // Dividers are bound as plain View with no cast, so any view type at these ids is accepted.
    target.mEmailAddressDivider = Utils.findRequiredView(source, R.id.v_email_address_divider, "field 'mEmailAddressDivider'");
    target.mAddressMethodDivider = Utils.findRequiredView(source, R.id.v_address_method_divider, "field 'mAddressMethodDivider'");
    target.mMethodPaymentDivider = Utils.findRequiredView(source, R.id.v_method_payment_divider, "field 'mMethodPaymentDivider'");
    target.mPaymentBottomDivider = Utils.findRequiredView(source, R.id.v_payment_bottom_divider, "field 'mPaymentBottomDivider'");
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tl_phone_number, "field 'mPhoneNumber'", TextLabel.class);
    target.mCbSmsOrderConsent = Utils.findRequiredViewAsType(source, R.id.cb_sms_order_consent, "field 'mCbSmsOrderConsent'", OpCheckBox.class);
    target.mSmsOrderConsentPolicy = Utils.findRequiredViewAsType(source, R.id.tv_sms_order_consent_policy, "field 'mSmsOrderConsentPolicy'", TextView.class);
    // This container is looked up only for its click; nothing on the target stores it, so this
    // binding's field is the only reference used to detach the listener.
    view = Utils.findRequiredView(source, R.id.cl_email, "method 'onEmailClicked'");
    view7f0901c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TabletDeliveryPaymentView target = this.target;
    // A second call finds target already null and throws here, instead of dereferencing the
    // container references that were cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means this binding counts as cleared even if a later step
    // fails.
    this.target = null;

    target.mEmail = null;
    target.mShippingAddressHeader = null;
    target.mShippingAddress = null;
    target.mShippingMethodHeader = null;
    target.mShippingMethod = null;
    target.mPaymentHeader = null;
    target.mPayment = null;
    target.mAddressIcon = null;
    target.mShippingMethodIcon = null;
    target.mPaymentIcon = null;
    target.mShippingAddressContainer = null;
    target.mShippingMethodContainer = null;
    target.mPaymentContainer = null;
    target.mEditEmailBtn = null;
    target.mEditShippingMethodBtn = null;
    target.mAddressEditAction = null;
    target.mAddressEditIcon = null;
    target.mShippingMethodEditAction = null;
    target.mShippingMethodEditIcon = null;
    target.mPaymentEditAction = null;
    target.mPaymentEditIcon = null;
    target.mEmailAddressDivider = null;
    target.mAddressMethodDivider = null;
    target.mMethodPaymentDivider = null;
    target.mPaymentBottomDivider = null;
    target.mPhoneNumber = null;
    target.mCbSmsOrderConsent = null;
    target.mSmsOrderConsentPolicy = null;

    // Removing the listeners drops the anonymous classes that capture target, so the child views
    // stop keeping the target reachable; only then are the references here released.
    view7f0901cd.setOnClickListener(null);
    view7f0901cd = null;
    view7f0901ce.setOnClickListener(null);
    view7f0901ce = null;
    view7f0901c7.setOnClickListener(null);
    view7f0901c7 = null;
    view7f0901c1.setOnClickListener(null);
    view7f0901c1 = null;
  }
}
