/*
 * Wires HasAccountDialog to its layout. The constructor fills the dialog's email, password and
 * checkbox fields, and routes the checkbox and four tappable views to the dialog's handlers. It
 * keeps each wired view so unbind can detach its listener. Both close views lead to the same
 * cancel handler. Unbind may run only once; after it the fields are null and no view calls into
 * the dialog.
 */
package com.telvovel.mobileapp.authorization.login.dialog;

import android.view.View;
import android.widget.CompoundButton;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.telvovel.R;
import com.app.telvovel.views.buttons.OpCheckBox;
import com.telvovel.mobileapp.internal.view.form.email.EmailTextField;
import com.telvovel.mobileapp.internal.view.form.password.PasswordTextField;

public class HasAccountDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private HasAccountDialog target;

  private View showPasswordView;

  private View forgotPasswordView;

  private View submitView;

  private View closeView;

  private View multilineCloseView;

  public HasAccountDialog_ViewBinding(final HasAccountDialog target, View source) {
    this.target = target;

    View view;
    target.mEmailField = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmailField'", EmailTextField.class);
    target.mPasswordField = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPasswordField'", PasswordTextField.class);
    // Found untyped first because the same view also gets the checked listener, which needs it as
    // a CompoundButton.
    view = Utils.findRequiredView(source, R.id.show_password, "field 'mShowPasswordCheckbox' and method 'onShowPasswordChanged'");
    target.mShowPasswordCheckbox = Utils.castView(view, R.id.show_password, "field 'mShowPasswordCheckbox'", OpCheckBox.class);
    showPasswordView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onShowPasswordChanged(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_password, "method 'onForgotPassword'");
    forgotPasswordView = view;
    // The debouncing listener ignores further taps until the main thread has run again after the
    // first, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onSubmit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onCancel'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    // Routed to onCancel like the close view, so either one cancels the dialog.
    view = Utils.findRequiredView(source, R.id.multiline_close, "method 'onCancel'");
    multilineCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    HasAccountDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailField = null;
    target.mPasswordField = null;
    target.mShowPasswordCheckbox = null;

    ((CompoundButton) showPasswordView).setOnCheckedChangeListener(null);
    showPasswordView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    multilineCloseView.setOnClickListener(null);
    multilineCloseView = null;
  }
}
