/*
 * Butter Knife binding for CheckoutFragment: on top of the parent binding it fills mStepsView with
 * an optional lookup, leaving it null when the layout has no v_steps, and unbind clears it before
 * the parent's unbind.
 */
package com.telvovel.mobileapp.checkout.internal.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.telvovel.mobileapp.checkout.view.StepsView;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_ViewBinding;

public class CheckoutFragment_ViewBinding extends OpProgressFragment_ViewBinding {
  private CheckoutFragment target;

  public CheckoutFragment_ViewBinding(CheckoutFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mStepsView = Utils.findOptionalViewAsType(source, R.id.v_steps, "field 'mStepsView'", StepsView.class);
  }

  @Override
  public void unbind() {
    CheckoutFragment target = this.target;
    // Because the first unbind nulls target, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStepsView = null;

    super.unbind();
  }
}
