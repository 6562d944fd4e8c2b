/*
 * Binds the reviews RecyclerView of an AuthorReviewsListFragment layout to the fragment's field
 * after the base class's binding, and unbind clears it before the base class clears its own.
 */
package com.telvovel.mobileapp.review.author.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.Utils;
import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_ViewBinding;

public class AuthorReviewsListFragment_ViewBinding extends OpProgressFragment_ViewBinding {
  private AuthorReviewsListFragment target;

  public AuthorReviewsListFragment_ViewBinding(final AuthorReviewsListFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_author_reviews, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AuthorReviewsListFragment target = this.target;
    // A second unbind throws, because the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
