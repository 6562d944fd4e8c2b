/*
 * Binds the my-reviews fragment's RecyclerView field to the view with id rv_my_reviews, on top of
 * the not-verified account-menu bindings of the parent class, and clears it again in unbind.
 */
package com.telvovel.mobileapp.account.reviews.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.Utils;
import com.app.telvovel.R;
import com.telvovel.mobileapp.account.main.fragment.AccountNotVerifiedMenuFragment_ViewBinding;

public class MyReviewsFragment_ViewBinding extends AccountNotVerifiedMenuFragment_ViewBinding {
  private MyReviewsFragment target;

  public MyReviewsFragment_ViewBinding(MyReviewsFragment target, View source) {
    super(target, source);

    this.target = target;

    // Fails at bind time if the view is missing or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_my_reviews, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyReviewsFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
