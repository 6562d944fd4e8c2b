/*
 * Connects a FacetsChildBaseAdapter.ViewHolder to its layout by storing the checkbox_row view in
 * the holder's row field, and clears that reference again on unbind.
 */
package com.telvovel.mobileapp.catalog.product.list.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.selection.CheckboxRow;

public class FacetsChildBaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FacetsChildBaseAdapter.ViewHolder target;

  @UiThread
  public FacetsChildBaseAdapter$ViewHolder_ViewBinding(FacetsChildBaseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no checkbox_row view or that view is not a CheckboxRow.
    target.row = Utils.findRequiredViewAsType(source, R.id.checkbox_row, "field 'row'", CheckboxRow.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FacetsChildBaseAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.row = null;
  }
}
