/*
 * Assigns each AwesomeEditView field from a child view found by id under a source view, and nulls
 * them all on unbind. The one-argument constructor uses the target itself as the source. Required
 * lookups throw when the id is missing or has the wrong type, while mAwesomeEdit and
 * mDisabledOverlay can stay null.
 */
package com.app.telvovel.views.textviews;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.SvgImageView;

public class AwesomeEditView_ViewBinding implements Unbinder {
  private AwesomeEditView target;

  public AwesomeEditView_ViewBinding(AwesomeEditView target) {
    this(target, target);
  }

  public AwesomeEditView_ViewBinding(AwesomeEditView target, View source) {
    this.target = target;

    // Optional lookup: if the layout has no awesome_edit this stays null, which setInputType(int)
    // checks for.
    target.mAwesomeEdit = Utils.findOptionalViewAsType(source, R.id.awesome_edit, "field 'mAwesomeEdit'", EditText.class);
    target.mAwesomeX = Utils.findRequiredViewAsType(source, R.id.awesome_x, "field 'mAwesomeX'", SvgImageView.class);
    target.mAwesomeTitle = Utils.findRequiredViewAsType(source, R.id.awesome_title, "field 'mAwesomeTitle'", TextView.class);
    target.mTriangleView = Utils.findRequiredViewAsType(source, R.id.triangleView, "field 'mTriangleView'", SvgImageView.class);
    target.mErrorMsg = Utils.findRequiredViewAsType(source, R.id.errorMsg, "field 'mErrorMsg'", TextView.class);
    target.mLink = Utils.findRequiredViewAsType(source, R.id.link, "field 'mLink'", TextView.class);
    target.mEditTextLayout = Utils.findRequiredView(source, R.id.editTextLayout, "field 'mEditTextLayout'");
    // A plain findViewById with no type cast; it returns null when the id is absent.
    target.mDisabledOverlay = source.findViewById(R.id.disabled_overlay);
  }

  @Override
  public void unbind() {
    AwesomeEditView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAwesomeEdit = null;
    target.mAwesomeX = null;
    target.mAwesomeTitle = null;
    target.mTriangleView = null;
    target.mErrorMsg = null;
    target.mLink = null;
    target.mEditTextLayout = null;
    target.mDisabledOverlay = null;
  }
}
