/*
 * Binds NoReviewsFragment's annotated view fields and its click handler to a source view tree, and
 * undoes that in unbind. The constructor looks up three required views by id and assigns them to
 * the fragment, then gives the write-review button a debouncing listener that calls
 * onWriteReviewClicked. unbind nulls the fragment's fields, detaches the listener, and then lets
 * the superclass binding clear its part.
 */
package com.telvovel.mobileapp.review.list.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.internal.view.footer.FooterView;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_ViewBinding;
import com.telvovel.mobileapp.review.list.view.ReviewsStatisticsView;

public class NoReviewsFragment_ViewBinding extends OpProgressFragment_ViewBinding {
  /**
   * Held until unbind, which uses null here to detect a second call.
   */
  private NoReviewsFragment target;

  /**
   * Kept so unbind can detach its click listener.
   */
  private View mWriteReviewButton;

  @UiThread
  public NoReviewsFragment_ViewBinding(final NoReviewsFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is absent from the layout or the view has the wrong type, so layout changes
    // fail fast at bind time.
    target.mReviewsStatisticsView = Utils.findRequiredViewAsType(source, R.id.rs_reviews_statistics, "field 'mReviewsStatisticsView'", ReviewsStatisticsView.class);
    target.mBottomView = Utils.findRequiredViewAsType(source, R.id.footerView, "field 'mBottomView'", FooterView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_reviews_title, "field 'mTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_no_reviews_write_review, "method 'onWriteReviewClicked'");
    mWriteReviewButton = view;
    // The debouncing listener suppresses rapid repeated clicks, so one fast double tap yields one
    // write-review event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWriteReviewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NoReviewsFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReviewsStatisticsView = null;
    target.mBottomView = null;
    target.mTitle = null;

    // Removing the listener stops it from calling into the fragment after the bindings are
    // cleared.
    mWriteReviewButton.setOnClickListener(null);
    mWriteReviewButton = null;

    super.unbind();
  }
}
