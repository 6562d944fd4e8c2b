/*
 * Binds a DropDownView's view fields to children of a layout through Butter Knife and clears them
 * again. The constructor looks up each child by resource id in the source view and assigns it to
 * the matching field on the target. unbind nulls the same fields and drops the target, so each
 * binding can be released only once.
 */
package com.app.telvovel.views.dropdown;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.textviews.HtmlAutoCompleteTextView;

public class DropDownView_ViewBinding implements Unbinder {
  private DropDownView target;

  /**
   * Uses the target itself as the view to search, so its inflated layout must already contain
   * every listed id.
   */
  public DropDownView_ViewBinding(DropDownView target) {
    this(target, target);
  }

  /**
   * Each required lookup fails with an exception if the id is absent. The typed lookups also fail
   * if the view has a different type, and the description string names the field in that error.
   */
  public DropDownView_ViewBinding(DropDownView target, View source) {
    this.target = target;

    target.mAutoText = Utils.findRequiredViewAsType(source, R.id.auto_text, "field 'mAutoText'", HtmlAutoCompleteTextView.class);
    target.mAwesomeTitle = Utils.findRequiredViewAsType(source, R.id.awesome_title, "field 'mAwesomeTitle'", TextView.class);
    target.mLink = Utils.findRequiredViewAsType(source, R.id.link, "field 'mLink'", TextView.class);
    target.editTextLayout = Utils.findRequiredViewAsType(source, R.id.editTextLayout, "field 'editTextLayout'", RelativeLayout.class);
    target.editableText = Utils.findRequiredViewAsType(source, R.id.editable_text, "field 'editableText'", EditText.class);
    target.mDisabledOverlay = Utils.findRequiredView(source, R.id.disabled_overlay, "field 'mDisabledOverlay'");
    target.errorMessageView = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorMessageView'", TextView.class);
    target.errorTriangleView = Utils.findRequiredView(source, R.id.iv_error_triangle, "field 'errorTriangleView'");
  }

  @Override
  public void unbind() {
    DropDownView target = this.target;
    // A second unbind finds the target already null and throws, which signals a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAutoText = null;
    target.mAwesomeTitle = null;
    target.mLink = null;
    target.editTextLayout = null;
    target.editableText = null;
    target.mDisabledOverlay = null;
    target.errorMessageView = null;
    target.errorTriangleView = null;
  }
}
