/*
 * Connects a header row's form fields, spinner, banners and warning view to fields on the holder.
 * It also routes taps on the read-more text and the submit button to the holder's methods. The
 * constructor fills every holder field in one pass. unbind nulls those fields and detaches both
 * click listeners. To do that it keeps the two clickable views in its own fields, because the
 * holder has no field for the submit button.
 */
package com.telvovel.mobileapp.account.communication.preferences.parent.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.internal.view.SiteWideBannerView;
import com.mellanix.mobile.shared.ui.views.WarningView;
import com.telvovel.mobileapp.account.communication.preferences.parent.view.PersonalCouponView;
import com.telvovel.mobileapp.account.communication.preferences.view.TimezoneSpinner;
import com.telvovel.mobileapp.internal.view.form.layout.TextFieldForm;
import com.telvovel.mobileapp.internal.view.form.text.TextField;

public class CommunicationPreferencesParentAdapter$HeaderViewHolder_ViewBinding
    implements Unbinder {

  /**
   * Holder being bound. Setting it to null in unbind is how a repeated unbind is detected.
   */
  private CommunicationPreferencesParentAdapter.HeaderViewHolder target;

  /**
   * Kept so that unbind can remove the read-more click listener.
   */
  private View viewTvReadMore;

  /**
   * The only reference to the submit button, because it is bound to a method and not to a holder
   * field.
   */
  private View viewBtnSubmit;

  /**
   * Looks up each bound view in the inflated row and wires the two click methods; a missing id or
   * wrong type fails at construction.
   */
  public CommunicationPreferencesParentAdapter$HeaderViewHolder_ViewBinding(
      final CommunicationPreferencesParentAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // Reused for the two views that need both a lookup and a click listener.
    View view;
    target.mLastName = Utils.findRequiredViewAsType(source, R.id.tf_last_name,
        "field 'mLastName'", TextField.class);
    target.mFirstName = Utils.findRequiredViewAsType(source, R.id.tf_first_name,
        "field 'mFirstName'", TextField.class);
    target.mTimezoneSpinner = Utils.findRequiredViewAsType(source, R.id.sp_timezone,
        "field 'mTimezoneSpinner'", TimezoneSpinner.class);
    target.mForm = Utils.findRequiredViewAsType(source, R.id.tff_empty_customer,
        "field 'mForm'", TextFieldForm.class);
    target.mEmptyCustomerSuccess = Utils.findRequiredViewAsType(source,
        R.id.ll_empty_user_update_success, "field 'mEmptyCustomerSuccess'", LinearLayout.class);
    target.mEmptyCustomerForm = Utils.findRequiredViewAsType(source, R.id.ll_empty_customer_form,
        "field 'mEmptyCustomerForm'", LinearLayout.class);
    target.mSuccessMessage = Utils.findRequiredViewAsType(source, R.id.success_message,
        "field 'mSuccessMessage'", TextView.class);
    target.mWarningView = Utils.findRequiredViewAsType(source, R.id.wv_communication_warning,
        "field 'mWarningView'", WarningView.class);
    // The view is looked up untyped first because the same view also receives a listener. castView
    // then checks that it is a TextView, and the description string names both bindings for the
    // exception.
    view = Utils.findRequiredView(source, R.id.tv_read_more,
        "field 'mReadMore' and method 'onReadMoreClicked'");
    target.mReadMore = Utils.castView(view, R.id.tv_read_more, "field 'mReadMore'", TextView.class);
    viewTvReadMore = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a double tap calls onReadMoreClicked once. The anonymous class captures the final
    // target parameter, so it keeps pointing at the holder even after this.target is cleared.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReadMoreClicked();
      }
    });
    target.mPersonalCouponView = Utils.findRequiredViewAsType(source, R.id.personal_coupon_view,
        "field 'mPersonalCouponView'", PersonalCouponView.class);
    target.mSiteWideBanner = Utils.findRequiredViewAsType(source, R.id.siteWideBannerView,
        "field 'mSiteWideBanner'", SiteWideBannerView.class);
    // The description names only the method because no field is bound. It appears in the exception
    // if btn_submit is missing.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onSubmitEmptyCustomerFormClicked'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitEmptyCustomerFormClicked();
      }
    });
  }

  /**
   * Clears the view fields and the click listeners; a second call throws because the target is
   * already null.
   */
  @Override
  public void unbind() {
    CommunicationPreferencesParentAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLastName = null;
    target.mFirstName = null;
    target.mTimezoneSpinner = null;
    target.mForm = null;
    target.mEmptyCustomerSuccess = null;
    target.mEmptyCustomerForm = null;
    target.mSuccessMessage = null;
    target.mWarningView = null;
    target.mReadMore = null;
    target.mPersonalCouponView = null;
    target.mSiteWideBanner = null;

    // Removing the listeners drops the anonymous classes' hold on the holder, which nulling
    // this.target alone would not do.
    viewTvReadMore.setOnClickListener(null);
    viewTvReadMore = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
