/*
 * Binds ReviewsListActivity's optional title TextView on top of the bindings from
 * OpProgressActivity_ViewBinding, and clears it again on unbind.
 */
package com.telvovel.mobileapp.review.list.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity_ViewBinding;

public class ReviewsListActivity_ViewBinding extends OpProgressActivity_ViewBinding {
  private ReviewsListActivity target;

  public ReviewsListActivity_ViewBinding(ReviewsListActivity target) {
    // Searches from the window's decor view, so the title is found only if the content view is
    // already set.
    this(target, target.getWindow().getDecorView());
  }

  public ReviewsListActivity_ViewBinding(ReviewsListActivity target, View source) {
    super(target, source);
    this.target = target;

    // Optional lookup: if the layout has no tv_reviews_title, mTitle is left null instead of an
    // error being thrown.
    target.mTitle = Utils.findOptionalViewAsType(source, R.id.tv_reviews_title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviewsListActivity target = this.target;
    // A second unbind throws here, before the parent's bindings are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;

    super.unbind();
  }
}
