/*
 * Binds FacetsDialog's content container from an inflated view and clears it again. The
 * constructor looks up fl_dialog_content in the source view and fails if it is missing or is not a
 * ViewGroup; unbind sets the field back to null.
 */
package com.telvovel.mobileapp.catalog.product.list.dialog;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class FacetsDialog_ViewBinding implements Unbinder {
  private FacetsDialog target;

  public FacetsDialog_ViewBinding(FacetsDialog target, View source) {
    this.target = target;

    target.fl_dialog_content = Utils.findRequiredViewAsType(source, R.id.fl_dialog_content, "field 'fl_dialog_content'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    FacetsDialog target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_dialog_content = null;
  }
}
