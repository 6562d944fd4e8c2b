/*
 * Connects AdditionalInfoDialogFragment to its inflated layout by looking up each view by id,
 * storing the required ones in the fragment's fields and attaching debounced click listeners that
 * call onBirthdayClicked, onClose or onDone. unbind reverses this once by clearing those fields
 * and detaching the listeners.
 */
package com.telvovel.mobileapp.account.registration.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.dropdown.SecurityQuestionsSpinnerView;
import com.app.telvovel.views.dropdown.TimezonesSpinnerView;
import com.telvovel.mobileapp.internal.view.form.layout.TextFieldForm;
import com.telvovel.mobileapp.internal.view.form.text.TextField;

/**
 * Holds the target and the clickable views so that unbind can detach their listeners later.
 */
public class AdditionalInfoDialogFragment_ViewBinding implements Unbinder {
  private AdditionalInfoDialogFragment target;

  private View birthdayView;

  private View closeButton;

  /**
   * Both the close button and the cancel button lead to onClose, so each needs its own reference.
   */
  private View cancelButton;

  private View sendButton;

  public AdditionalInfoDialogFragment_ViewBinding(final AdditionalInfoDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type makes the lookup throw, using the quoted
    // description in its message.
    target.mAdditionalInfoForm = Utils.findRequiredViewAsType(source, R.id.tff_additional_info, "field 'mAdditionalInfoForm'", TextFieldForm.class);
    target.mFirstNameField = Utils.findRequiredViewAsType(source, R.id.tf_first_name, "field 'mFirstNameField'", TextField.class);
    target.mLastNameField = Utils.findRequiredViewAsType(source, R.id.tf_last_name, "field 'mLastNameField'", TextField.class);
    // The birthday view serves as both a field and a click target, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'mBirthdayTextView' and method 'onBirthdayClicked'");
    target.mBirthdayTextView = Utils.castView(view, R.id.tv_birthday, "field 'mBirthdayTextView'", TextView.class);
    birthdayView = view;
    // Debouncing drops rapid repeat taps, so a double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBirthdayClicked();
      }
    });
    target.mTimezonesSpinnerView = Utils.findRequiredViewAsType(source, R.id.sp_timezones, "field 'mTimezonesSpinnerView'", TimezonesSpinnerView.class);
    target.mSecurityQuestionsSpinnerView = Utils.findRequiredViewAsType(source, R.id.sp_security_questions, "field 'mSecurityQuestionsSpinnerView'", SecurityQuestionsSpinnerView.class);
    target.mSecurityAnswerField = Utils.findRequiredViewAsType(source, R.id.tf_security_answer, "field 'mSecurityAnswerField'", TextField.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClose'");
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClose'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
    // onDone validates the form before sending, and the debounce keeps a quick double tap from
    // running it twice.
    view = Utils.findRequiredView(source, R.id.send, "method 'onDone'");
    sendButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDone();
      }
    });
  }

  @Override
  public void unbind() {
    AdditionalInfoDialogFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released while the fragment object lives on.
    target.mAdditionalInfoForm = null;
    target.mFirstNameField = null;
    target.mLastNameField = null;
    target.mBirthdayTextView = null;
    target.mTimezonesSpinnerView = null;
    target.mSecurityQuestionsSpinnerView = null;
    target.mSecurityAnswerField = null;

    // Removing the listeners drops their references to the fragment that came through target.
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    closeButton.setOnClickListener(null);
    closeButton = null;
    cancelButton.setOnClickListener(null);
    cancelButton = null;
    sendButton.setOnClickListener(null);
    sendButton = null;
  }
}
