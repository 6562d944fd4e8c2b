/*
 * Butter Knife binding that finds the email field and three buttons in the dialog's view. It wires
 * cancel and buttonClose to close() and send to submit(). The button views are kept so unbind()
 * can remove their listeners and clear every reference.
 */
package com.telvovel.mobileapp.authorization.forgot.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.view.form.email.EmailTextField;

public class ForgotPasswordDialog_ViewBinding implements Unbinder {
  private ForgotPasswordDialog target;

  private View cancelView;

  private View buttonCloseView;

  private View sendView;

  public ForgotPasswordDialog_ViewBinding(final ForgotPasswordDialog target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.email is missing or is not an EmailTextField. The quoted text names the
    // member in that error.
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", EmailTextField.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'close'");
    cancelView = view;
    // DebouncingOnClickListener ignores clicks that arrive before an accepted click has been
    // released, so a quick double tap runs close() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonClose, "method 'close'");
    buttonCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'submit'");
    sendView = view;
    // The same debouncing guards submit(), so one tap cannot send the email twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordDialog target = this.target;
    // Calling unbind() twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind() fail the check above.
    this.target = null;

    target.mEmail = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    buttonCloseView.setOnClickListener(null);
    buttonCloseView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
