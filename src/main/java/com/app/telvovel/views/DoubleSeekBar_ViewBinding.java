/*
 * Links DoubleSeekBar's four labels and its range bar to their views by id, and nulls them all on
 * unbind.
 */
package com.app.telvovel.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class DoubleSeekBar_ViewBinding implements Unbinder {

  private DoubleSeekBar target;

  @UiThread public DoubleSeekBar_ViewBinding(DoubleSeekBar target) {
    // The search starts from the seek bar view itself.
    this(target, target);
  }

  @UiThread public DoubleSeekBar_ViewBinding(DoubleSeekBar target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted field description if its id is absent or the view
    // has another type, so the layout must contain all five ids.
    target.tv_left_dyn_text =
        Utils.findRequiredViewAsType(source, R.id.left_dyn, "field 'tv_left_dyn_text'",
            TextView.class);
    target.tv_right_dyn_text =
        Utils.findRequiredViewAsType(source, R.id.right_dyn, "field 'tv_right_dyn_text'",
            TextView.class);
    target.tv_left_text =
        Utils.findRequiredViewAsType(source, R.id.left_text, "field 'tv_left_text'",
            TextView.class);
    target.tv_right_text =
        Utils.findRequiredViewAsType(source, R.id.right_text, "field 'tv_right_text'",
            TextView.class);
    // The range view is cast to RangeSeekBar, so the rb_range id must point to one.
    target.rb_range =
        Utils.findRequiredViewAsType(source, R.id.rb_range, "field 'rb_range'",
            RangeSeekBar.class);
  }

  @Override @CallSuper public void unbind() {
    DoubleSeekBar target = this.target;
    // Only the first unbind succeeds; target is nulled right after this check, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left_dyn_text = null;
    target.tv_right_dyn_text = null;
    target.tv_left_text = null;
    target.tv_right_text = null;
    target.rb_range = null;
  }
}
