/*
 * Links FlagView's label and corner icon to their views by id, and clears both on unbind.
 */
package com.app.telvovel.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class FlagView_ViewBinding implements Unbinder {

  private FlagView target;

  @UiThread public FlagView_ViewBinding(FlagView target) {
    this(target, target);
  }

  /**
   * Each lookup fails with the quoted field description when the id is missing or the view has the
   * wrong type.
   */
  @UiThread public FlagView_ViewBinding(FlagView target, View source) {
    this.target = target;

    target.mText =
        Utils.findRequiredViewAsType(source, R.id.flag_text, "field 'mText'", TextView.class);
    target.mIcon =
        Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", SvgImageView.class);
  }

  @Override @CallSuper public void unbind() {
    FlagView target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mIcon = null;
  }
}
