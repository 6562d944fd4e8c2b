/*
 * Connects the fragment's views. The constructor looks up three required views by id, casts them
 * into the fragment's fields and attaches a debouncing click listener that calls submitReview on
 * the submit view. unbind reverses each of these steps.
 */
package com.telvovel.mobileapp.review.write.fragment;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_ViewBinding;
import com.telvovel.mobileapp.review.write.view.ReviewFormView;

public class WriteReviewFragment_ViewBinding extends OpProgressFragment_ViewBinding {
  private WriteReviewFragment target;

  /**
   * Holds the submit view so unbind can remove its click listener.
   */
  private View view7f090a94;

  public WriteReviewFragment_ViewBinding(final WriteReviewFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.sv_fragment_container, "field 'mFragmentContainer'", ScrollView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_write_review_title, "field 'mTitle'", TextView.class);
    target.mReviewForm = Utils.findRequiredViewAsType(source, R.id.rf_review_form, "field 'mReviewForm'", ReviewFormView.class);
    // A missing required view makes these lookups throw, naming the field or method in the
    // message.
    view = Utils.findRequiredView(source, R.id.tv_submit_review, "method 'submitReview'");
    view7f090a94 = view;
    // The debouncing listener ignores repeated clicks that arrive before it resets, so a fast
    // double tap submits the review only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitReview();
      }
    });
  }

  @Override
  public void unbind() {
    WriteReviewFragment target = this.target;
    // A second unbind call throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragmentContainer = null;
    target.mTitle = null;
    target.mReviewForm = null;

    view7f090a94.setOnClickListener(null);
    view7f090a94 = null;

    // The superclass bindings are cleared last, after this class has released its own views.
    super.unbind();
  }
}
