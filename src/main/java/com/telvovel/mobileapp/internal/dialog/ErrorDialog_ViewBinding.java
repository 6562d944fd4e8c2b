/*
 * Binds an ErrorDialog to its inflated layout with ButterKnife: the header, text and image views
 * go into the dialog's fields, and a click on the button forwards to close. unbind clears those
 * fields and the listener, and it throws if called a second time.
 */
package com.telvovel.mobileapp.internal.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class ErrorDialog_ViewBinding implements Unbinder {
  private ErrorDialog target;

  private View dialogButtonView;

  @UiThread
  public ErrorDialog_ViewBinding(final ErrorDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source, so a layout without these views fails
    // at bind time.
    target.mHeader = Utils.findRequiredView(source, R.id.top_divider, "field 'mHeader'");
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.dialog_text, "field 'mMessage'", TextView.class);
    target.mDialogImage = Utils.findRequiredViewAsType(source, R.id.dialog_image, "field 'mDialogImage'", ImageView.class);
    view = Utils.findRequiredView(source, com.facebook.R.id.dialog_button, "method 'close'");
    dialogButtonView = view;
    // A debouncing listener drops rapid repeated taps, so the close action does not run twice for
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    ErrorDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeader = null;
    target.mMessage = null;
    target.mDialogImage = null;

    // Removing the listener drops its reference to the dialog.
    dialogButtonView.setOnClickListener(null);
    dialogButtonView = null;
  }
}
