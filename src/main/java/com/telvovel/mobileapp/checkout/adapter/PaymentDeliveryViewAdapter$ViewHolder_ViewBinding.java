/*
 * Looks up each view of a payment and delivery row by resource id in the source view and stores it
 * in the matching field of the holder, failing when a view is missing or has the wrong type.
 * unbind clears all those fields along with the stored holder reference. unbind works only after
 * construction and only once; a second call throws.
 */
package com.telvovel.mobileapp.checkout.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.OpCheckBox;
import com.telvovel.mobileapp.internal.view.form.label.TextLabel;

public class PaymentDeliveryViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder is kept so unbind can null its fields; setting it to null afterwards marks the
   * binding as cleared.
   */
  private PaymentDeliveryViewAdapter.ViewHolder target;

  public PaymentDeliveryViewAdapter$ViewHolder_ViewBinding(PaymentDeliveryViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is the text used in the error raised when the id is absent from the
    // source view or its view has another type.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'mDetails'", TextView.class);
    target.mAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'mAction'", TextView.class);
    target.mAccessory = Utils.findRequiredViewAsType(source, R.id.iv_accessory, "field 'mAccessory'", ImageView.class);
    target.mPhoneContainer = Utils.findRequiredViewAsType(source, R.id.ll_phone_container, "field 'mPhoneContainer'", LinearLayout.class);
    target.mRawMainContainer = Utils.findRequiredViewAsType(source, R.id.cl_raw_main_container, "field 'mRawMainContainer'", ConstraintLayout.class);
    target.mCbSmsOrderConsent = Utils.findRequiredViewAsType(source, R.id.cb_sms_order_consent, "field 'mCbSmsOrderConsent'", OpCheckBox.class);
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tl_phone_number, "field 'mPhoneNumber'", TextLabel.class);
    target.mSmsOrderConsentPolicy = Utils.findRequiredViewAsType(source, R.id.tv_sms_order_consent_policy, "field 'mSmsOrderConsentPolicy'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentDeliveryViewAdapter.ViewHolder target = this.target;
    // The reference is read and cleared before the fields are nulled, so a repeat call fails here
    // instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the holder outlive its views without keeping them in
    // memory.
    target.mIcon = null;
    target.mTitle = null;
    target.mDetails = null;
    target.mAction = null;
    target.mAccessory = null;
    target.mPhoneContainer = null;
    target.mRawMainContainer = null;
    target.mCbSmsOrderConsent = null;
    target.mPhoneNumber = null;
    target.mSmsOrderConsentPolicy = null;
  }
}
