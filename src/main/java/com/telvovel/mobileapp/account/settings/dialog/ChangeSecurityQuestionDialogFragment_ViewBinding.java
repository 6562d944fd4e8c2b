/*
 * Connects the views of the change-security-question layout to a
 * ChangeSecurityQuestionDialogFragment. It sets five view fields, sends the show-password check
 * change to showPasswordChanged, and sends clicks on send, cancel and close to submit, cancel and
 * close. The constructor looks up each view by id in source and fails if the view is missing or
 * has the wrong type. unbind undoes this: it clears the fields, removes the listeners it added,
 * and works only once.
 */
package com.telvovel.mobileapp.account.settings.dialog;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.OpCheckBox;
import com.app.telvovel.views.dropdown.DropDownView;
import com.app.telvovel.views.textviews.AwesomeEditView;

public class ChangeSecurityQuestionDialogFragment_ViewBinding implements Unbinder {
  private ChangeSecurityQuestionDialogFragment target;

  /**
   * View of R.id.send, kept so unbind can remove its click listener. The other three view fields
   * below hold show_password, cancel and close for the same purpose.
   */
  private View view2131298119;

  private View view2131298164;

  private View view2131296619;

  private View view2131296730;

  public ChangeSecurityQuestionDialogFragment_ViewBinding(
      final ChangeSecurityQuestionDialogFragment target, View source) {
    this.target = target;

    View view;
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", AwesomeEditView.class);
    target.answer = Utils.findRequiredViewAsType(source, R.id.sec_answer, "field 'answer'", AwesomeEditView.class);
    target.question = Utils.findRequiredViewAsType(source, R.id.sec_question, "field 'question'", DropDownView.class);
    // One lookup serves both the showPasswordCb field and the check listener. The description
    // names both uses, so an error about a missing view points to each of them.
    view = Utils.findRequiredView(source, R.id.show_password, "field 'showPasswordCb' and method 'showPasswordChanged'");
    target.showPasswordCb = Utils.castView(view, R.id.show_password, "field 'showPasswordCb'", OpCheckBox.class);
    view2131298164 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Passes the new checked state, true when the box becomes checked, to showPasswordChanged.
        target.showPasswordChanged(p1);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send, "method 'submit'");
    view2131298119 = view;
    // The debouncing listener ignores clicks that arrive close behind a previous one, so a quick
    // double tap calls submit once instead of twice.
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
    ChangeSecurityQuestionDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind finds null and throws.
    this.target = null;

    target.password = null;
    target.answer = null;
    target.question = null;
    target.showPasswordCb = null;
    target.title = null;

    ((CompoundButton) view2131298164).setOnCheckedChangeListener(null);
    view2131298164 = null;
    // Each listener is removed while the view is still referenced; once the field is set to null
    // that view can no longer be reached from here.
    view2131298119.setOnClickListener(null);
    view2131298119 = null;
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
    view2131296730.setOnClickListener(null);
    view2131296730 = null;
  }
}
