/*
 * Connects a ConfirmationDialog to its layout with ButterKnife. The constructor looks up each
 * required view in source, stores the text views in the dialog's fields and attaches click
 * listeners that forward to onConfirm, onCancel and onClose. unbind reverses this by clearing the
 * fields and listeners, and it can succeed only once per binding.
 */
package com.telvovel.mobileapp.internal.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class ConfirmationDialog_ViewBinding implements Unbinder {
  private ConfirmationDialog target;

  private View confirmView;

  private View cancelView;

  private View closeView;

  @UiThread
  public ConfirmationDialog_ViewBinding(final ConfirmationDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // text names the field in that error.
    target.mDialogTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'mDialogTitleTextView'", TextView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mMessageTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mConfirmTextView' and method 'onConfirm'");
    target.mConfirmTextView = Utils.castView(view, R.id.tv_confirm, "field 'mConfirmTextView'", TextView.class);
    // Kept so unbind can remove the listener later.
    confirmView = view;
    // A debouncing listener drops clicks that follow each other too closely, so a double tap does
    // not confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mCancelTextView' and method 'onCancel'");
    target.mCancelTextView = Utils.castView(view, R.id.tv_cancel, "field 'mCancelTextView'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    // The close view has a click handler but no field, so it is not stored on the dialog.
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onClose'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmationDialog target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDialogTitleTextView = null;
    target.mTitleTextView = null;
    target.mMessageTextView = null;
    target.mConfirmTextView = null;
    target.mCancelTextView = null;

    // Removing the listeners drops their references to the dialog, so detached views do not keep
    // it reachable.
    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
