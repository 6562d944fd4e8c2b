/*
 * Wires a row holder's overlay and checkbox fields to the views with matching ids under the given
 * root view. unbind() later clears both fields so the holder no longer refers to those views.
 */
package com.telvovel.mobileapp.catalog.product.detail.adapter.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.opticsplanet.R;
import com.app.telvovel.views.buttons.OpCheckBox;

public class ValuesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ValuesAdapter.ViewHolder target;

  @UiThread
  public ValuesAdapter$ViewHolder_ViewBinding(ValuesAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is of another type, and the
    // quoted field name appears in that error.
    target.disabled_overlay = Utils.findRequiredViewAsType(source, R.id.disabled_overlay, "field 'disabled_overlay'", ViewGroup.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_text, "field 'checkBox'", OpCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValuesAdapter.ViewHolder target = this.target;
    // Unbind works once: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.disabled_overlay = null;
    target.checkBox = null;
  }
}
