/*
 * Binds FacetsFragment's dialog container after the base bindings and clears it again on unbind.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_ViewBinding;

public class FacetsFragment_ViewBinding extends OpProgressFragment_ViewBinding {
  private FacetsFragment target;

  public FacetsFragment_ViewBinding(FacetsFragment target, View source) {
    super(target, source);
    this.target = target;

    // Throws if the layout has no fl_dialog_content, so a wrong layout fails at bind time.
    target.fl_dialog_content = Utils.findRequiredViewAsType(source, R.id.fl_dialog_content, "field 'fl_dialog_content'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    FacetsFragment target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_dialog_content = null;

    super.unbind();
  }
}
