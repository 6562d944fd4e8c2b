/*
 * Binds the one button label text view of a special instructions view by resource ID, and clears
 * it on unbind.
 */
package com.app.telvovel.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class SpecialInstructionsView_ViewBinding implements Unbinder {
  private SpecialInstructionsView target;

  public SpecialInstructionsView_ViewBinding(SpecialInstructionsView target) {
    this(target, target);
  }

  public SpecialInstructionsView_ViewBinding(SpecialInstructionsView target, View source) {
    this.target = target;

    // Throws if the ID is missing under source or the view found is not a TextView.
    target.mSpecialInstructionsButtonText = Utils.findRequiredViewAsType(source, R.id.spec_instruction_button_text, "field 'mSpecialInstructionsButtonText'", TextView.class);
  }

  @Override
  public void unbind() {
    SpecialInstructionsView target = this.target;
    // Each binding can be unbound only once. The null target left by the next line makes a second
    // call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpecialInstructionsButtonText = null;
  }
}
