/*
 * Wires AboutFragment's fields and click handlers to the views of its layout, on top of the
 * bindings set up by AccountNotVerifiedMenuFragment_ViewBinding. The constructor finds each view
 * by id and assigns it into the fragment's fields. It then attaches debouncing click listeners and
 * one checked-change listener that call the fragment's handler methods. unbind reverses all of
 * this before the parent releases its own bindings, and it can run only once.
 */
package com.telvovel.mobileapp.account.about.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.telvovel.R;
import com.app.telvovel.views.buttons.OpCheckBox;
import com.app.telvovel.views.dropdown.CountriesSpinnerView;
import com.app.telvovel.views.dropdown.StatesSpinnerView;
import com.app.telvovel.views.dropdown.TimezonesSpinnerView;
import com.telvovel.mobileapp.account.main.fragment.AccountNotVerifiedMenuFragment_ViewBinding;
import com.telvovel.mobileapp.internal.view.form.label.TextLabel;
import com.telvovel.mobileapp.internal.view.form.layout.TextFieldForm;
import com.telvovel.mobileapp.internal.view.form.text.TextField;

public class AboutFragment_ViewBinding extends AccountNotVerifiedMenuFragment_ViewBinding {
  /**
   * This is held for unbind, where it is set to null; a null value marks the binding as cleared.
   */
  private AboutFragment target;

  /**
   * Views that carry listeners are kept here so unbind can detach those listeners after the
   * fragment's fields are nulled.
   */
  private View btnSubmitView;

  private View tvWhyRealNameView;

  private View ivLastNameClearView;

  private View tvBirthdayView;

  private View cbNicknameView;

  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    // The parent binds its own views first, from the same source view.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // description string names the field in that error.
    target.mNicknameLabel = Utils.findRequiredViewAsType(source, R.id.tl_nickname, "field 'mNicknameLabel'", TextLabel.class);
    target.mNicknameField = Utils.findRequiredViewAsType(source, R.id.tf_nickname, "field 'mNicknameField'", TextField.class);
    target.mFirstNameLabel = Utils.findRequiredViewAsType(source, R.id.tl_first_name, "field 'mFirstNameLabel'", TextLabel.class);
    target.mFirstNameField = Utils.findRequiredViewAsType(source, R.id.tf_first_name, "field 'mFirstNameField'", TextField.class);
    target.mLastNameLabel = Utils.findRequiredViewAsType(source, R.id.tl_last_name, "field 'mLastNameLabel'", TextLabel.class);
    target.mLastNameField = Utils.findRequiredViewAsType(source, R.id.tf_last_name, "field 'mLastNameField'", TextField.class);
    target.mCountriesSpinnerView = Utils.findRequiredViewAsType(source, R.id.sp_countries, "field 'mCountriesSpinnerView'", CountriesSpinnerView.class);
    target.mTimezonesSpinnerView = Utils.findRequiredViewAsType(source, R.id.sp_timezones, "field 'mTimezonesSpinnerView'", TimezonesSpinnerView.class);
    target.mProvincesSpinnerView = Utils.findRequiredViewAsType(source, R.id.sp_provinces, "field 'mProvincesSpinnerView'", StatesSpinnerView.class);
    target.mProvinceLabel = Utils.findRequiredViewAsType(source, R.id.tl_province, "field 'mProvinceLabel'", TextLabel.class);
    target.mProvinceField = Utils.findRequiredViewAsType(source, R.id.tf_province, "field 'mProvinceField'", TextField.class);
    target.mStatesSpinnerView = Utils.findRequiredViewAsType(source, R.id.sp_states, "field 'mStatesSpinnerView'", StatesSpinnerView.class);
    target.mStateLabel = Utils.findRequiredViewAsType(source, R.id.tl_state, "field 'mStateLabel'", TextLabel.class);
    target.mAboutMeForm = Utils.findRequiredViewAsType(source, R.id.tff_about_me, "field 'mAboutMeForm'", TextFieldForm.class);
    target.mAboutMeField = Utils.findRequiredViewAsType(source, R.id.tf_about_me, "field 'mAboutMeField'", TextField.class);
    target.mAboutMeAdditionalInfoTextView = Utils.findRequiredViewAsType(source, R.id.tv_about_me_additional_info, "field 'mAboutMeAdditionalInfoTextView'", TextView.class);
    // A view bound only for a click is found but not stored in the fragment, and the description
    // names the handler method instead.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onSubmit'");
    btnSubmitView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before it re-enables itself,
    // so a quick double tap is not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_why_real_name, "method 'onRealNameQuestionClicked'");
    tvWhyRealNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRealNameQuestionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_last_name_clear, "method 'onClearLastNameClicked'");
    ivLastNameClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearLastNameClicked();
      }
    });
    // The birthday view is both a field and a click target: it is found once and then cast to
    // TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'mBirthdayTextView' and method 'onBirthdayClicked'");
    target.mBirthdayTextView = Utils.castView(view, R.id.tv_birthday, "field 'mBirthdayTextView'", TextView.class);
    tvBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBirthdayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_nickname, "field 'mNicknameCheckbox' and method 'onUseNicknameCheckChanged'");
    // castView requires an OpCheckBox, and the listener below casts the same view to
    // CompoundButton, which OpCheckBox must therefore extend.
    target.mNicknameCheckbox = Utils.castView(view, R.id.cb_nickname, "field 'mNicknameCheckbox'", OpCheckBox.class);
    cbNicknameView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // p1 is the new checked state, passed on unchanged. Like any CompoundButton listener, this
        // also runs when the state is set from code.
        target.onUseNicknameCheckChanged(p1);
      }
    });
  }

  @Override
  public void unbind() {
    AboutFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing anything
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNicknameLabel = null;
    target.mNicknameField = null;
    target.mNicknameCheckbox = null;
    target.mFirstNameLabel = null;
    target.mFirstNameField = null;
    target.mLastNameLabel = null;
    target.mLastNameField = null;
    target.mBirthdayTextView = null;
    target.mCountriesSpinnerView = null;
    target.mTimezonesSpinnerView = null;
    target.mProvincesSpinnerView = null;
    target.mProvinceLabel = null;
    target.mProvinceField = null;
    target.mStatesSpinnerView = null;
    target.mStateLabel = null;
    target.mAboutMeForm = null;
    target.mAboutMeField = null;
    target.mAboutMeAdditionalInfoTextView = null;

    // Each anonymous listener captures the fragment, so detaching them stops the views from
    // keeping it reachable.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvWhyRealNameView.setOnClickListener(null);
    tvWhyRealNameView = null;
    ivLastNameClearView.setOnClickListener(null);
    ivLastNameClearView = null;
    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
    ((CompoundButton) cbNicknameView).setOnCheckedChangeListener(null);
    cbNicknameView = null;

    // The parent unbinds last, after this class has cleared its own bindings.
    super.unbind();
  }
}
