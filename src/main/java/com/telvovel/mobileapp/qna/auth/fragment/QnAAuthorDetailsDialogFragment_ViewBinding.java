/*
 * Binds the fragment's view fields and click handlers to a root view, and undoes that in unbind.
 * The constructor looks up each id with Butter Knife's required-view helpers, which throw if an id
 * is missing or of the wrong type, and wires back, submit and close through debouncing listeners
 * that call the fragment's package-private methods. It keeps the three clicked views so unbind can
 * remove their listeners; unbind clears every bound field, and a second call throws.
 */
package com.telvovel.mobileapp.qna.auth.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.PrimaryButton;
import com.app.telvovel.views.dropdown.CountriesSpinnerView;
import com.app.telvovel.views.dropdown.StatesSpinnerView;
import com.app.telvovel.views.textviews.AwesomeEditView;

public class QnAAuthorDetailsDialogFragment_ViewBinding implements Unbinder {
  private QnAAuthorDetailsDialogFragment target;

  private View backContainerView;

  private View submitView;

  private View closeView;

  public QnAAuthorDetailsDialogFragment_ViewBinding(final QnAAuthorDetailsDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'mTitle'", TextView.class);
    target.mMyRealNameCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_use_my_real_name, "field 'mMyRealNameCheckBox'", CheckBox.class);
    target.mEmailEdit = Utils.findRequiredViewAsType(source, R.id.ae_email, "field 'mEmailEdit'", AwesomeEditView.class);
    target.mNicknameEdit = Utils.findRequiredViewAsType(source, R.id.ae_nickname, "field 'mNicknameEdit'", AwesomeEditView.class);
    target.mFirstNameEdit = Utils.findRequiredViewAsType(source, R.id.ae_firstname, "field 'mFirstNameEdit'", AwesomeEditView.class);
    target.mLastNameEdit = Utils.findRequiredViewAsType(source, R.id.ae_lastname, "field 'mLastNameEdit'", AwesomeEditView.class);
    target.mCountries = Utils.findRequiredViewAsType(source, R.id.dd_country, "field 'mCountries'", CountriesSpinnerView.class);
    target.mStates = Utils.findRequiredViewAsType(source, R.id.dd_us_state, "field 'mStates'", StatesSpinnerView.class);
    // back_container is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.back_container, "field 'mBackContainer' and method 'back'");
    target.mBackContainer = view;
    backContainerView = view;
    // Debouncing ignores a repeat click that arrives in quick succession, so one tap cannot
    // trigger back, submit or close twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mCanadaProvinces = Utils.findRequiredViewAsType(source, R.id.dd_canada_province, "field 'mCanadaProvinces'", StatesSpinnerView.class);
    target.mOtherProvince = Utils.findRequiredViewAsType(source, R.id.ae_other_province, "field 'mOtherProvince'", AwesomeEditView.class);
    view = Utils.findRequiredView(source, R.id.pb_submit, "field 'mSubmit' and method 'submit'");
    // castView checks the type of the view already found instead of searching again.
    target.mSubmit = Utils.castView(view, R.id.pb_submit, "field 'mSubmit'", PrimaryButton.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // close has no field, only a handler, so the view is kept just to clear its listener in
    // unbind.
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
    QnAAuthorDetailsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.mTitle = null;
    target.mMyRealNameCheckBox = null;
    target.mEmailEdit = null;
    target.mNicknameEdit = null;
    target.mFirstNameEdit = null;
    target.mLastNameEdit = null;
    target.mCountries = null;
    target.mStates = null;
    target.mBackContainer = null;
    target.mCanadaProvinces = null;
    target.mOtherProvince = null;
    target.mSubmit = null;

    // Removing listeners stops these views from holding the fragment through the anonymous
    // listener classes.
    backContainerView.setOnClickListener(null);
    backContainerView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
