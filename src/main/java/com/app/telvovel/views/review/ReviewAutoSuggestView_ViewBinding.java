/*
 * Assigns ReviewAutoSuggestView's three bound fields and its add-button click handler from views
 * found under a source view, and undoes both in unbind. The one-argument constructor searches the
 * target itself, while ButterKnife.bind(this, view) in the view passes its inflated child as the
 * source. Each lookup is required, so a layout missing any of these ids fails during binding.
 */
package com.app.telvovel.views.review;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.recycleview.VerticalRecycleView;
import com.telvovel.mobileapp.internal.view.form.text.AutoCompleteTextField;

public class ReviewAutoSuggestView_ViewBinding implements Unbinder {
  private ReviewAutoSuggestView target;

  /**
   * Keeps the add button so unbind can detach its click listener.
   */
  private View view7f090113;

  @UiThread
  public ReviewAutoSuggestView_ViewBinding(ReviewAutoSuggestView target) {
    this(target, target);
  }

  @UiThread
  public ReviewAutoSuggestView_ViewBinding(final ReviewAutoSuggestView target, View source) {
    this.target = target;

    View view;
    target.mEditSuggest = Utils.findRequiredViewAsType(source, R.id.tf_review_auto_suggest, "field 'mEditSuggest'", AutoCompleteTextField.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'mTitle'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", VerticalRecycleView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onAddClicked'");
    view7f090113 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a rapid double tap adds one entry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewAutoSuggestView target = this.target;
    // unbind works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditSuggest = null;
    target.mTitle = null;
    target.mRecycler = null;

    view7f090113.setOnClickListener(null);
    view7f090113 = null;
  }
}
