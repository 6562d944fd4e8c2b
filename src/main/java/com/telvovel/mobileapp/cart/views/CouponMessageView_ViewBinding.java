/*
 * Connects a CouponMessageView to its container, message text and close button inside a source
 * view. Clicks on the close button go through a debounced listener to close. unbind clears the
 * fields and the listener, and may run only once.
 */
package com.telvovel.mobileapp.cart.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class CouponMessageView_ViewBinding implements Unbinder {
  private CouponMessageView target;

  private View closeView;

  @UiThread
  public CouponMessageView_ViewBinding(CouponMessageView target) {
    this(target, target);
  }

  @UiThread
  public CouponMessageView_ViewBinding(final CouponMessageView target, View source) {
    this.target = target;

    View view;
    // Both lookups are required, so a layout missing either id throws here.
    target.mCouponMessageContainer = Utils.findRequiredView(source, R.id.coupon_message_container, "field 'mCouponMessageContainer'");
    target.mCouponMessage = Utils.findRequiredViewAsType(source, R.id.coupon_message, "field 'mCouponMessage'", TextView.class);
    // The close button is not stored on the target; it is looked up only to attach the handler,
    // and kept in closeView so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.close_coupon_message, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponMessageView target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCouponMessageContainer = null;
    target.mCouponMessage = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
