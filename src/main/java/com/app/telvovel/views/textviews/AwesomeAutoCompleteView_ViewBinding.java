/*
 * Fills the auto-complete view's own field after the parent binding has filled the shared ones,
 * and on unbind clears that field before the parent clears the rest.
 */
package com.app.telvovel.views.textviews;

import android.view.View;

import butterknife.internal.Utils;

import com.app.telvovel.R;

public class AwesomeAutoCompleteView_ViewBinding extends AwesomeEditView_ViewBinding {
  private AwesomeAutoCompleteView target;

  public AwesomeAutoCompleteView_ViewBinding(AwesomeAutoCompleteView target) {
    this(target, target);
  }

  public AwesomeAutoCompleteView_ViewBinding(AwesomeAutoCompleteView target, View source) {
    super(target, source);

    this.target = target;

    // Sets the subclass's own mAwesomeEdit, which hides the parent field of the same name; the
    // lookup is required here, so a layout without this id throws.
    target.mAwesomeEdit = Utils.findRequiredViewAsType(source, R.id.awesome_edit, "field 'mAwesomeEdit'", HtmlAutoCompleteTextView.class);
  }

  @Override
  public void unbind() {
    AwesomeAutoCompleteView target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAwesomeEdit = null;

    super.unbind();
  }
}
