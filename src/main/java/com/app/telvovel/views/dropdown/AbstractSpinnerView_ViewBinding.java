/*
 * Binds and releases the child views of AbstractSpinnerView. The constructor looks each id up
 * under the source view and writes it into the target's package-visible fields, and unbind sets
 * them back to null.
 */
package com.app.telvovel.views.dropdown;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class AbstractSpinnerView_ViewBinding implements Unbinder {
  private AbstractSpinnerView target;

  @UiThread
  public AbstractSpinnerView_ViewBinding(AbstractSpinnerView target) {
    // Uses the target view itself as the root under which the ids are searched.
    this(target, target);
  }

  @UiThread
  public AbstractSpinnerView_ViewBinding(AbstractSpinnerView target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw when an id is absent from the layout, so a
    // layout missing any of these five ids breaks construction.
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'mSpinner'", AppCompatSpinner.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mErrorTriangle = Utils.findRequiredView(source, R.id.iv_error_triangle, "field 'mErrorTriangle'");
    target.mError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mError'", TextView.class);
    target.mDisabledOverlay = Utils.findRequiredView(source, R.id.v_disabled_overlay, "field 'mDisabledOverlay'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AbstractSpinnerView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpinner = null;
    target.mTitle = null;
    target.mErrorTriangle = null;
    target.mError = null;
    target.mDisabledOverlay = null;
  }
}
