/*
 * Connects the five TextView fields of ProductAddedToCartFragment to views found under a root
 * view, and wires taps on the two link views to viewYourCart and checkOutNow. The constructor
 * looks up each id and fails, naming the field, if a view is missing or has the wrong type. It
 * keeps the two clickable views so unbind can detach their listeners. unbind clears the fragment's
 * fields and those listeners and then runs the parent's cleanup; a second call throws.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_ViewBinding;

public class ProductAddedToCartFragment_ViewBinding extends OpProgressFragment_ViewBinding {
  private ProductAddedToCartFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view; view7f0901a9 serves the same
   * purpose for the check-out link.
   */
  private View view7f090b38;

  private View view7f0901a9;

  @UiThread
  public ProductAddedToCartFragment_ViewBinding(final ProductAddedToCartFragment target,
      View source) {
    // The parent binding runs first, so the OpProgressFragment bindings are in place before this
    // class sets its own fields.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_your_cart, "field 'mViewYourCart' and method 'viewYourCart'");
    target.mViewYourCart = Utils.castView(view, R.id.view_your_cart, "field 'mViewYourCart'", TextView.class);
    view7f090b38 = view;
    // DebouncingOnClickListener drops a tap that arrives too soon after the previous one, so a
    // quick double tap reaches viewYourCart once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewYourCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_out_now, "field 'mCheckOutNow' and method 'checkOutNow'");
    target.mCheckOutNow = Utils.castView(view, R.id.check_out_now, "field 'mCheckOutNow'", TextView.class);
    view7f0901a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkOutNow();
      }
    });
    // These three views only display text, so they are found and cast in one step with no listener
    // attached.
    target.mYourOrderIsUnderView = Utils.findRequiredViewAsType(source, R.id.your_order_is_under, "field 'mYourOrderIsUnderView'", TextView.class);
    target.mWePayShippingView = Utils.findRequiredViewAsType(source, R.id.we_pay_shipping, "field 'mWePayShippingView'", TextView.class);
    target.mFreeRefundsView = Utils.findRequiredViewAsType(source, R.id.free_refunds, "field 'mFreeRefundsView'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductAddedToCartFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewYourCart = null;
    target.mCheckOutNow = null;
    target.mYourOrderIsUnderView = null;
    target.mWePayShippingView = null;
    target.mFreeRefundsView = null;

    view7f090b38.setOnClickListener(null);
    view7f090b38 = null;
    view7f0901a9.setOnClickListener(null);
    view7f0901a9 = null;

    // The parent's cleanup runs last, after this class has released its own fields and listeners.
    super.unbind();
  }
}
