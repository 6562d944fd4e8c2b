/*
 * Butterknife binder for DatePickerDialog that attaches its OK button, cancel text, date picker,
 * title and close button from a given view and drops them in unbind. unbind works once; a repeated
 * call throws.
 */
package com.app.telvovel.views.dialog;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.app.telvovel.R;
import com.app.telvovel.views.buttons.DialogCloseButton;
import com.app.telvovel.views.buttons.PrimaryButton;

public class DatePickerDialog_ViewBinding implements Unbinder {
  private DatePickerDialog target;

  /**
   * No one-argument form exists, so the caller must pass the view that holds these ids.
   */
  public DatePickerDialog_ViewBinding(final DatePickerDialog target, View source) {
    this.target = target;

    // The pb_ok view must be a PrimaryButton; a missing or differently typed view throws here.
    target.pb_ok = Utils.findRequiredViewAsType(source, R.id.pb_ok, "field 'pb_ok'", PrimaryButton.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.dp_picker = Utils.findRequiredViewAsType(source, R.id.dp_picker, "field 'dp_picker'", DatePicker.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mDialogCloseButton = Utils.findRequiredViewAsType(source, R.id.dialog_close_button, "field 'mDialogCloseButton'", DialogCloseButton.class);
  }

  @Override
  public void unbind() {
    DatePickerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null is what makes a second unbind throw.
    this.target = null;

    target.pb_ok = null;
    target.tv_cancel = null;
    target.dp_picker = null;
    target.tv_title = null;
    target.mDialogCloseButton = null;
  }
}
