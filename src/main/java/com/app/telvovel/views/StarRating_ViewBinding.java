/*
 * Butterknife binder that fills StarRating's mFullStar and mCount from ids in the source view and
 * nulls both in unbind, which may run only once.
 */
package com.app.telvovel.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.app.telvovel.R;

public class StarRating_ViewBinding implements Unbinder {
  private StarRating target;

  public StarRating_ViewBinding(StarRating target) {
    this(target, target);
  }

  public StarRating_ViewBinding(final StarRating target, View source) {
    this.target = target;

    // Fails if full_star is missing or is not a LinearLayout.
    target.mFullStar = Utils.findRequiredViewAsType(source, R.id.full_star, "field 'mFullStar'", LinearLayout.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
  }

  @Override
  public void unbind() {
    StarRating target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFullStar = null;
    target.mCount = null;
  }
}
