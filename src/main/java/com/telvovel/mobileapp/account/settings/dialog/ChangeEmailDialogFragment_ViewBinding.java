/*
 * Binds ChangeEmailDialogFragment's view fields and listeners to an inflated view, and unbind
 * undoes this. The constructor looks up each required id, writes the email, password and checkbox
 * fields, and attaches listeners that forward to the dialog's handler methods. It keeps the four
 * views that carry listeners so unbind can detach them, then clears them along with the dialog's
 * fields.
 */
package com.telvovel.mobileapp.account.settings.dialog;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.OpCheckBox;
import com.app.telvovel.views.textviews.AwesomeEditView;

public class ChangeEmailDialogFragment_ViewBinding implements Unbinder {
  private ChangeEmailDialogFragment target;

  /**
   * The four view fields exist only so unbind can remove the listeners it attached.
   */
  private View showPasswordView;

  private View sendView;

  private View cancelView;

  private View closeView;

  public ChangeEmailDialogFragment_ViewBinding(final ChangeEmailDialogFragment target,
      View source) {
    this.target = target;

    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", AwesomeEditView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", AwesomeEditView.class);
    View view;
    // findRequiredView throws if the id is not in the layout; the description names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.show_password, "field 'showPasswordCb' and method 'showPasswordChanged'");
    target.showPasswordCb = Utils.castView(view, R.id.show_password, "field 'showPasswordCb'", OpCheckBox.class);
    showPasswordView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Forwards only the new checked state; the button itself is not passed to the dialog.
        target.showPasswordChanged(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'submit'");
    sendView = view;
    // A debouncing listener filters out rapid repeat clicks, so a double tap on send does not call
    // submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeEmailDialogFragment target = this.target;
    // Binding can be undone only once; a second unbind fails here because target was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeat call hits the check above.
    this.target = null;

    target.email = null;
    target.password = null;
    target.showPasswordCb = null;

    ((CompoundButton) showPasswordView).setOnCheckedChangeListener(null);
    showPasswordView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
