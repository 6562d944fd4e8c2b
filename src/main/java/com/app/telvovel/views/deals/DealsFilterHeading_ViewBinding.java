/*
 * Butterknife binder for DealsFilterHeading: the constructor assigns title, back text, reset and
 * back views from the source, and unbind releases them. Like the other binders, unbind is a
 * one-time call.
 */
package com.app.telvovel.views.deals;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.app.telvovel.R;

public class DealsFilterHeading_ViewBinding implements Unbinder {
  private DealsFilterHeading target;

  public DealsFilterHeading_ViewBinding(DealsFilterHeading target) {
    this(target, target);
  }

  public DealsFilterHeading_ViewBinding(final DealsFilterHeading target, View source) {
    this.target = target;

    // Throws if the source lacks the id or the view is not a TextView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    target.mReset = Utils.findRequiredViewAsType(source, R.id.reset, "field 'mReset'", TextView.class);
    // Here mBack must be a LinearLayout, while FacetHeading accepts any ViewGroup for the same id.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DealsFilterHeading target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a second unbind sees null and throws.
    this.target = null;

    target.mTitle = null;
    target.mBackText = null;
    target.mReset = null;
    target.mBack = null;
  }
}
