/*
 * Connects the three buttons of the Facebook unlink dialog (connect_with_fb, cancel and close) to
 * its submit, cancel and close methods. No fields are set. The constructor fails if any of the
 * three ids is missing from source. unbind removes the three click listeners and throws if it is
 * called a second time.
 */
package com.telvovel.mobileapp.account.settings.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class FacebookUnlinkConfirmDialogFragment_ViewBinding implements Unbinder {
  private FacebookUnlinkConfirmDialogFragment target;

  /**
   * View of R.id.connect_with_fb, kept so unbind can remove its listener. The next two fields hold
   * cancel and close.
   */
  private View view2131296762;

  private View view2131296619;

  private View view2131296730;

  public FacebookUnlinkConfirmDialogFragment_ViewBinding(
      final FacebookUnlinkConfirmDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.connect_with_fb, "method 'submit'");
    view2131296762 = view;
    // Debouncing drops rapid repeat taps, so submit, and with it the true emission, happens once
    // per burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    view2131296619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    view2131296730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    FacebookUnlinkConfirmDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null first, so a repeated unbind hits the check above instead of removing listeners
    // twice.
    this.target = null;

    view2131296762.setOnClickListener(null);
    view2131296762 = null;
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
    view2131296730.setOnClickListener(null);
    view2131296730 = null;
  }
}
