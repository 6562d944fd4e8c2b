/*
 * ButterKnife binding that fills ButtonWithLeftImage's three view fields by id and clears them
 * again. ButterKnife.bind(this, v) in the button constructs it with the inflated view as source.
 * Each lookup is required, so a layout lacking image, button_text or arrow fails at bind time.
 */
package com.app.telvovel.views.buttons;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.SvgImageView;

public class ButtonWithLeftImage_ViewBinding implements Unbinder {
  private ButtonWithLeftImage target;

  public ButtonWithLeftImage_ViewBinding(ButtonWithLeftImage target) {
    this(target, target);
  }

  public ButtonWithLeftImage_ViewBinding(ButtonWithLeftImage target, View source) {
    this.target = target;

    target.mImageLeft = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageLeft'", SvgImageView.class);
    target.mTextRight = Utils.findRequiredViewAsType(source, R.id.button_text, "field 'mTextRight'", TextView.class);
    target.mArrowView = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'mArrowView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ButtonWithLeftImage target = this.target;
    // unbind may run once only. A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageLeft = null;
    target.mTextRight = null;
    target.mArrowView = null;
  }
}
