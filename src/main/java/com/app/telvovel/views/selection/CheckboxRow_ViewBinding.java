/*
 * Assigns CheckboxRow's five bound fields from views found under a source view and clears them in
 * unbind. Every lookup is required, so checkbox_row and checkbox_row_with_subtext must each define
 * all five ids or binding throws. No click handlers are wired here, because CheckboxRow sets its
 * own listeners after binding.
 */
package com.app.telvovel.views.selection;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.OpCheckBox;

public class CheckboxRow_ViewBinding implements Unbinder {
  private CheckboxRow target;

  @UiThread
  public CheckboxRow_ViewBinding(CheckboxRow target) {
    this(target, target);
  }

  @UiThread
  public CheckboxRow_ViewBinding(CheckboxRow target, View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", OpCheckBox.class);
    target.mDisabledOverlay = Utils.findRequiredViewAsType(source, R.id.disabled_overlay, "field 'mDisabledOverlay'", FrameLayout.class);
    target.mSubText = Utils.findRequiredViewAsType(source, R.id.sub_text, "field 'mSubText'", TextView.class);
    target.mContainer = Utils.findRequiredView(source, R.id.container, "field 'mContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckboxRow target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mCheckbox = null;
    target.mDisabledOverlay = null;
    target.mSubText = null;
    target.mContainer = null;
  }
}
