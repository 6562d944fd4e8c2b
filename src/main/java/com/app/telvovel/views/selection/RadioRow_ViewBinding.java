/*
 * Butterknife binder for RadioRow that looks up its overlay, container, sub text, radio button and
 * text in the source and clears them on unbind. The binding is good for one unbind only.
 */
package com.app.telvovel.views.selection;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.app.telvovel.R;
import com.app.telvovel.views.buttons.OpRadioButton;

public class RadioRow_ViewBinding implements Unbinder {
  private RadioRow target;

  /**
   * The row serves as its own source, so ids are searched in its children.
   */
  public RadioRow_ViewBinding(RadioRow target) {
    this(target, target);
  }

  public RadioRow_ViewBinding(final RadioRow target, View source) {
    this.target = target;

    target.mDisabledOverlay = Utils.findRequiredViewAsType(source, R.id.disabled_overlay, "field 'mDisabledOverlay'", FrameLayout.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
    target.mSubText = Utils.findRequiredViewAsType(source, R.id.sub_text, "field 'mSubText'", TextView.class);
    // radio_button must be an OpRadioButton; a missing id or other type throws.
    target.mRadio = Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'mRadio'", OpRadioButton.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
  }

  @Override
  public void unbind() {
    RadioRow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, another unbind call fails the check above.
    this.target = null;

    target.mDisabledOverlay = null;
    target.mContainer = null;
    target.mSubText = null;
    target.mRadio = null;
    target.mText = null;
  }
}
