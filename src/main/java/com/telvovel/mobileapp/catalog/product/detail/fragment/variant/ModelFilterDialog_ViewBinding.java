/*
 * Looks up the count, reset, done and back text views and the list of a ModelFilterDialog's
 * layout, and stores them in the dialog's fields. unbind clears them. Every lookup is required, so
 * a layout that lacks one of these ids fails at construction instead of leaving a null field.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment.variant;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.app.telvovel.R;

public class ModelFilterDialog_ViewBinding implements Unbinder {
  private ModelFilterDialog target;

  public ModelFilterDialog_ViewBinding(final ModelFilterDialog target, View source) {
    this.target = target;

    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mReset = Utils.findRequiredViewAsType(source, R.id.reset, "field 'mReset'", TextView.class);
    target.mDone = Utils.findRequiredViewAsType(source, R.id.done, "field 'mDone'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ModelFilterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind throws at the check above
    // instead of running again.
    this.target = null;

    target.mCount = null;
    target.mReset = null;
    target.mDone = null;
    target.mBack = null;
    target.recyclerView = null;
  }
}
