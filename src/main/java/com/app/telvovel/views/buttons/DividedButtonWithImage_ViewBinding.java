/*
 * ButterKnife binding that looks up DividedButtonWithImage's image, text and divider views in the
 * inflated source and clears them on unbind. All lookups are required, so a missing id fails at
 * bind time. The divider is fetched as a plain View without a type cast.
 */
package com.app.telvovel.views.buttons;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class DividedButtonWithImage_ViewBinding implements Unbinder {
  private DividedButtonWithImage target;

  public DividedButtonWithImage_ViewBinding(DividedButtonWithImage target) {
    this(target, target);
  }

  public DividedButtonWithImage_ViewBinding(DividedButtonWithImage target, View source) {
    this.target = target;

    target.mImageLeft = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageLeft'", ImageView.class);
    target.mTextRight = Utils.findRequiredViewAsType(source, R.id.button_text, "field 'mTextRight'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DividedButtonWithImage target = this.target;
    // Guards against a second unbind, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageLeft = null;
    target.mTextRight = null;
    target.mDivider = null;
  }
}
