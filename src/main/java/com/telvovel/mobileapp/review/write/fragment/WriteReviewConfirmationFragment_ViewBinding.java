/*
 * Binds WriteReviewConfirmationFragment's views and clicks on top of
 * OpProgressFragment_ViewBinding. The constructor lets the superclass bind first, then stores the
 * title, coupon list and thank-you views on the fragment. It then attaches debounced click
 * handlers, with rl_view_product looked up as optional and the other two buttons required.
 * unbind() clears this class's fields and listeners, then calls the superclass, and throws if run
 * twice.
 */
package com.telvovel.mobileapp.review.write.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_ViewBinding;

public class WriteReviewConfirmationFragment_ViewBinding extends OpProgressFragment_ViewBinding {
  private WriteReviewConfirmationFragment target;

  /**
   * Each clicked view is kept so unbind can detach its listener; the first stays null when
   * rl_view_product is absent.
   */
  private View child2131297978;
  private View child2131297976;
  private View child2131296785;

  public WriteReviewConfirmationFragment_ViewBinding(final WriteReviewConfirmationFragment target,
      View source) {
    // The superclass binds first, so base-class fields are in place before this class's fields are
    // set.
    super(target, source);

    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mCouponList = Utils.findRequiredViewAsType(source, R.id.el_coupon_list, "field 'mCouponList'", ExpandableListView.class);
    target.mThankYouInfo = Utils.findRequiredViewAsType(source, R.id.tv_thank_you_info, "field 'mThankYouInfo'", TextView.class);
    View child;
    // Plain findViewById instead of findRequiredView, so a layout without rl_view_product is
    // accepted and no listener is attached, matching @Optional on onViewProductClicked.
    child = source.findViewById(R.id.rl_view_product);
    if (child != null) {
      child2131297978 = child;
      child.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewProductClicked();
        }
      });
    }
    // Required view: a layout without it throws here.
    child = Utils.findRequiredView(source, R.id.rl_view_all_reviews, "method 'onViewAllReviewsClicked'");
    child2131297976 = child;
    child.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewAllReviewsClicked();
      }
    });
    child = Utils.findRequiredView(source, R.id.continue_shopping, "method 'onContinueShoppingClicked'");
    child2131296785 = child;
    child.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueShoppingClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WriteReviewConfirmationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind hits the guard above.
    this.target = null;

    target.mTitle = null;
    target.mCouponList = null;
    target.mThankYouInfo = null;

    // This null check mirrors the optional lookup in the constructor.
    if (child2131297978 != null) {
      child2131297978.setOnClickListener(null);
      child2131297978 = null;
    }
    child2131297976.setOnClickListener(null);
    child2131297976 = null;
    child2131296785.setOnClickListener(null);
    child2131296785 = null;

    // The superclass unbinds last, reversing the constructor's order.
    super.unbind();
  }
}
