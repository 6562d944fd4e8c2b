/*
 * Binds an InfoDialog to its layout with ButterKnife: the title and message views fill the
 * dialog's fields, and clicks on both the ok and close views forward to onCloseClicked. unbind
 * clears the fields and both listeners, and it can succeed only once.
 */
package com.telvovel.mobileapp.internal.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InfoDialog_ViewBinding implements Unbinder {
  private InfoDialog target;

  private View okView;

  private View closeView;

  @UiThread
  public InfoDialog_ViewBinding(final InfoDialog target, View source) {
    this.target = target;

    View view;
    // The ids come from different resource classes; each lookup throws if the view is absent or
    // has another type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", AppCompatTextView.class);
    target.mMessage = Utils.findRequiredViewAsType(source, com.facebook.R.id.message, "field 'mMessage'", TextView.class);
    view = Utils.findRequiredView(source, com.app.telvovel.R.id.ok, "method 'onCloseClicked'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
    // The close view reuses the same handler, so a click on either view dismisses the dialog.
    view = Utils.findRequiredView(source, com.app.telvovel.R.id.close, "method 'onCloseClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InfoDialog target = this.target;
    // A second call fails here because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mMessage = null;

    // The listeners are removed so the views stop referencing the dialog.
    okView.setOnClickListener(null);
    okView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
