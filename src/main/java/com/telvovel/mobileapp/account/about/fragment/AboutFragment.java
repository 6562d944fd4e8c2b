/*
 * Shows and edits the signed-in customer's profile: names, nickname, birthday, country, state or
 * province, timezone and about-me text. onViewCreated inflates the layout, wires the views, then
 * subscribes to the view model, whose form data fills the spinner choices and whose
 * customer/author data fills the fields through setCustomer and setAuthor. On submit the form is
 * validated, fresh Author and Customer objects are built from the fields, and they are sent to the
 * view model with the birthday's day, month and year. The selected birthday lives in the view
 * model, while savedCountry remembers the last submitted country for the reload that follows.
 */
package com.telvovel.mobileapp.account.about.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.OpCheckBox;
import com.app.telvovel.views.dropdown.CountriesSpinnerView;
import com.app.telvovel.views.dropdown.StatesSpinnerView;
import com.app.telvovel.views.dropdown.TimezonesSpinnerView;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.telvovel.mobileapp.account.about.model.AccountAboutFormData;
import com.telvovel.mobileapp.account.about.viewmodel.AboutViewModel;
import com.telvovel.mobileapp.account.about.viewmodel.AboutViewModelFactory;
import com.telvovel.mobileapp.account.main.fragment.AccountNotVerifiedMenuFragment;
import com.telvovel.mobileapp.account.main.model.AccountSection;
import com.telvovel.mobileapp.internal.dialog.InfoDialog;
import com.telvovel.mobileapp.internal.view.form.label.TextLabel;
import com.telvovel.mobileapp.internal.view.form.layout.TextFieldForm;
import com.telvovel.mobileapp.internal.view.form.text.TextField;
import com.telvovel.opcart.commons.configuration.Configuration;
import com.telvovel.opcart.commons.legacy.models.customer.Customer;
import com.telvovel.opcart.commons.legacy.models.rawmodels.Country;
import com.telvovel.opcart.commons.legacy.models.rawmodels.State;
import com.telvovel.opcart.commons.legacy.models.rawmodels.Timezone;
import com.telvovel.opcart.commons.legacy.models.review.Author;
import com.telvovel.opcart.commons.legacy.models.review.CustomerAuthor;
import com.telvovel.opcart.commons.utility.DateUtilsKt;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * Fragment with about me information
 */
public class AboutFragment extends AccountNotVerifiedMenuFragment {

    public static final String TAG = AboutFragment.class.getSimpleName();

    /**
     * Intent extra key. When the hosting activity was started with it, a successful save wraps the
     * updated author with Parceler under this same key, returns it as RESULT_OK and finishes the
     * activity.
     */
    public static final String EDIT_PROFILE_EXTERNAL = "edit_profile_external";

    /**
     * Negative so that adding it to the current year moves the date back 18 years; the result is
     * the latest birthday the picker allows.
     */
    private static final int MIN_AGE = -18;

    @BindView(R.id.tl_nickname)
    TextLabel mNicknameLabel;
    @BindView(R.id.tf_nickname)
    TextField mNicknameField;
    @BindView(R.id.cb_nickname)
    OpCheckBox mNicknameCheckbox;
    @BindView(R.id.tl_first_name)
    TextLabel mFirstNameLabel;
    @BindView(R.id.tf_first_name)
    TextField mFirstNameField;
    @BindView(R.id.tl_last_name)
    TextLabel mLastNameLabel;
    @BindView(R.id.tf_last_name)
    TextField mLastNameField;
    @BindView(R.id.tv_birthday)
    TextView mBirthdayTextView;
    @BindView(R.id.sp_countries)
    CountriesSpinnerView mCountriesSpinnerView;
    @BindView(R.id.sp_timezones)
    TimezonesSpinnerView mTimezonesSpinnerView;
    @BindView(R.id.sp_provinces)
    StatesSpinnerView mProvincesSpinnerView;
    @BindView(R.id.tl_province)
    TextLabel mProvinceLabel;
    @BindView(R.id.tf_province)
    TextField mProvinceField;
    @BindView(R.id.sp_states)
    StatesSpinnerView mStatesSpinnerView;
    @BindView(R.id.tl_state)
    TextLabel mStateLabel;
    @BindView(R.id.tff_about_me)
    TextFieldForm mAboutMeForm;
    @BindView(R.id.tf_about_me)
    TextField mAboutMeField;
    @BindView(R.id.tv_about_me_additional_info)
    TextView mAboutMeAdditionalInfoTextView;

    /**
     * Must be injected before setupViewModel runs, because the provider uses this factory to
     * create the view model.
     */
    @Inject AboutViewModelFactory mViewModelFactory;
    private AboutViewModel mViewModel;
    /**
     * Set on submit from the author being saved. setAuthor falls back to it when a reloaded author
     * carries no country, so the spinner keeps the user's choice.
     */
    private Country savedCountry;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.fragment_about_layout);
        setupViews();
        setupViewModel();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public AccountSection getAccountSection() {
        return AccountSection.About;
    }

    @OnClick(R.id.btn_submit)
    void onSubmit() {
        getKeyboardManager().hideKeyboard();
        mAboutMeForm.clearFocus();
        // validate marks every invalid field with its error; nothing is saved unless all checks
        // pass.
        if (!validate()) return;

        Author author = getUpdatedAuthor();
        // Calendar.MONTH is zero-based and is passed on unchanged, so a January birthday is sent
        // as month 0.
        Calendar calendar = mViewModel.getSelectedBirthday();
        savedCountry = author.getCountry();

        mViewModel.saveCustomerAuthor(author, getUpdatedCustomer(),
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR),
                result -> {
                    getProgressActivity().makeSnack(R.string.info_updated);

                    // The external-edit case hands the result back to the caller instead of
                    // staying on this screen.
                    if (getProgressActivity().getIntent().hasExtra(EDIT_PROFILE_EXTERNAL)) {
                        Intent data = new Intent();
                        data.putExtra(EDIT_PROFILE_EXTERNAL, Parcels.wrap(author));
                        getProgressActivity().setResult(Activity.RESULT_OK, data);
                        getProgressActivity().finish();
                    } else if (getProgressActivity().isPhone()) {
                        // Only phones leave the screen after saving; on other devices the fragment
                        // stays open.
                        removeFragment(this);
                    }
                });
    }

    @OnClick(R.id.tv_why_real_name)
    void onRealNameQuestionClicked() {
        new InfoDialog().show(getProgressActivity().getSupportFragmentManager(), InfoDialog.TAG,
                getString(R.string.why_real_name));
    }

    @OnClick(R.id.iv_last_name_clear)
    void onClearLastNameClicked() {
        mLastNameField.setText("");
    }

    @OnClick(R.id.tv_birthday)
    void onBirthdayClicked() {
        // Latest allowed birthday: the current date minus 18 years, set to 08:00:00.000 local
        // time, the same time of day setCustomer uses.
        Calendar min = Calendar.getInstance();
        min.add(Calendar.YEAR, MIN_AGE);
        min.set(Calendar.HOUR_OF_DAY, 8);
        min.set(Calendar.MINUTE, 0);
        min.set(Calendar.SECOND, 0);
        min.set(Calendar.MILLISECOND, 0);

        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
        builder.setTitleText(R.string.date_picker_title);

        Calendar calendar = mViewModel.getSelectedBirthday();
        // The picker opens on the stored birthday unless none is set or it falls after the limit;
        // in either case it opens on the limit instead.
        if (calendar == null || calendar.getTimeInMillis() > min.getTimeInMillis()) {
            calendar = min;
        }

        // The end bound and the backward validator both use min, which keeps later dates out of
        // view and out of reach.
        builder.setCalendarConstraints(new CalendarConstraints.Builder()
                .setEnd(min.getTimeInMillis())
                .setOpenAt(calendar.getTimeInMillis())
                .setValidator(DateValidatorPointBackward.before(min.getTimeInMillis())).build())
                .setSelection(calendar.getTimeInMillis());

        MaterialDatePicker<Long> materialDatePicker = builder.build();
        materialDatePicker.addOnPositiveButtonClickListener((MaterialPickerOnPositiveButtonClickListener<Long>) selection -> {
            if (selection != null) {
                // The picker reports the chosen day as a UTC millisecond value. Reading its fields
                // in UTC gives the day the user tapped whatever the device zone is. Copying that
                // year, month and day into min keeps min's 08:00 local time. The same min object
                // becomes the stored birthday.
                Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                utc.setTimeInMillis(selection);
                min.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH));
                mViewModel.setSelectedBirthday(min);
                mBirthdayTextView.setText(DateUtilsKt.getQnaDateFormat(min.getTime()));
                mBirthdayTextView.setTextColor(ContextCompat.getColor(getProgressActivity(), R.color.black));
            }
        });

        materialDatePicker.show(getProgressActivity().getSupportFragmentManager(), MaterialDatePicker.class.getSimpleName());
    }

    @OnCheckedChanged(R.id.cb_nickname)
    void onUseNicknameCheckChanged(boolean isChecked) {
        // Checked means the nickname is shown instead of the real name (setAuthor sets it to the
        // inverse of useRealName). Only then is the nickname required and validated on focus
        // change; unchecking clears any earlier error.
        mNicknameLabel.setRequired(isChecked);
        mNicknameField.setValidateOnFocusChange(isChecked);
        if (!isChecked) {
            mNicknameField.clearError();
        }
    }

    @Override
    protected void setupViewModel() {
        super.setupViewModel();
        // The view model is scoped to this fragment. The streams below fill spinner choices from
        // form data and fill field values from the customer/author pair.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(AboutViewModel.class);
        subscribe(mViewModel.error(), this::showError);
        subscribe(mViewModel.loading(), setLoadingVisibility);
        subscribe(mViewModel.aboutFormData(), (AccountAboutFormData accountAboutFormData) -> {
            mCountriesSpinnerView.setCountries(accountAboutFormData.getCountries());
            mStatesSpinnerView.setValues(accountAboutFormData.getUsStates());
            mProvincesSpinnerView.setValues(accountAboutFormData.getCanadaProvinces());
            mTimezonesSpinnerView.setTimezones(accountAboutFormData.getTimezones());
        });
        subscribe(mViewModel.customerAuthor(), (CustomerAuthor customerAuthor) -> {
            setCustomer(customerAuthor.getCustomer());
            setAuthor(customerAuthor.getAuthor());
        });
    }

    private void setupViews() {
        // Each country change shows one state input and hides the rest. USA shows the states
        // spinner; Canada shows the provinces spinner with a required label; any other country
        // shows the free-text province field with an optional label. validate checks only the
        // visible spinner, so it depends on this visibility.
        mCountriesSpinnerView.setOnCountryListener((Country c) -> {
            //Clears possible state errors on country change
            mAboutMeForm.setErrorText(mStatesSpinnerView, null);
            mAboutMeForm.setErrorText(mProvincesSpinnerView, null);

            if (Country.USA.equals(c)) {
                mStateLabel.setVisibility(View.VISIBLE);
                mStatesSpinnerView.setVisibility(View.VISIBLE);

                mProvinceLabel.setVisibility(View.GONE);
                mProvincesSpinnerView.setVisibility(View.GONE);
                mProvinceField.setVisibility(View.GONE);
            } else if (Country.CANADA.equals(c)) {
                mStateLabel.setVisibility(View.GONE);
                mStatesSpinnerView.setVisibility(View.GONE);

                mProvinceLabel.setVisibility(View.VISIBLE);
                mProvinceLabel.setRequired(true);
                mProvincesSpinnerView.setVisibility(View.VISIBLE);
                mProvinceField.setVisibility(View.GONE);
            } else {
                mStateLabel.setVisibility(View.GONE);
                mStatesSpinnerView.setVisibility(View.GONE);

                mProvinceLabel.setVisibility(View.VISIBLE);
                mProvinceLabel.setRequired(false);
                mProvincesSpinnerView.setVisibility(View.GONE);
                mProvinceField.setVisibility(View.VISIBLE);
            }
        });

        // Phones get the footer view. Other layouts show the additional-info text, with the first
        // occurrence of the bold-part string inside it set in bold.
        if (getProgressActivity().isPhone()) {
            initFooterView();
        } else {
            String content = getString(R.string.about_additional_info);
            String boldPart = getString(R.string.about_additional_info_bold_part);

            int boldPartStartIndex = content.indexOf(boldPart);

            SpannableString spannable = new SpannableString(content);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), boldPartStartIndex, (boldPartStartIndex + boldPart.length()),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Guarded because this view can be absent from the inflated layout.
            if (mAboutMeAdditionalInfoTextView != null) {
                mAboutMeAdditionalInfoTextView.setText(spannable);
            }

        }
        loadSiteWideBanner("/my-account/about-me");
    }

    private void setCustomer(Customer customer) {
        mFirstNameField.setText(customer.getFirstName());
        mLastNameField.setText(customer.getLastName());

        Timezone timezone = customer.getTimezone();
        // A full timezone object wins over a bare id. If neither is present the spinner keeps its
        // current selection.
        Integer timeZoneId = customer.getTimezoneId();

        if (timezone != null) {
            mTimezonesSpinnerView.setSelectedTimezone(timezone);
        } else if (timeZoneId != null) {
            mTimezonesSpinnerView.setTimezoneById(timeZoneId);
        }

        // Only birthday strings exactly 10 characters long are parsed. Any other value leaves the
        // stored birthday and its text view untouched.
        if (!TextUtils.isEmpty(customer.getBirthday()) && customer.getBirthday().length() == 10) {
            Date date = DateUtilsKt.date(customer.getBirthday());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Normalized to 08:00 local time to match the picker's min, so the comparison in
            // onBirthdayClicked uses one time of day.
            calendar.set(Calendar.HOUR_OF_DAY, 8);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            mViewModel.setSelectedBirthday(calendar);
            mBirthdayTextView.setText(DateUtilsKt.getQnaDateFormat(date));
            mBirthdayTextView.setTextColor(ContextCompat.getColor(getProgressActivity(), R.color.black));
        }
    }

    private void setAuthor(Author author) {
        mNicknameField.setText(author.getNickname());
        mNicknameCheckbox.setChecked(!author.isUseRealName());
        Country country = (author.getCountry() != null)
                ? author.getCountry()
                : savedCountry;

        // When the country is null the spinner shows the configured default country, but the local
        // country stays null. The branch below therefore treats the null case as USA for state
        // selection.
        mCountriesSpinnerView.setValue(country);
        if (country == null) {
            mCountriesSpinnerView.setValue(Configuration.defaultCountry());
        }

        String stateId = author.getStateId();
        State state = author.getState();

        // A US (or unknown) country prefers the State object and falls back to the state id
        // string; if both are empty the spinner is left as it is.
        if (country == null || Country.USA.equals(country)) {
            if (state != null) {
                mStatesSpinnerView.setValue(state);
            } else if (!TextUtils.isEmpty(stateId)) {
                mStatesSpinnerView.setValue(stateId);
            }
        } else if (Country.CANADA.equals(country)) {
            // Canada uses only the State object; stateId is not consulted here.
            mProvincesSpinnerView.setValue(state);
        } else {
            // Other countries keep the region as free text, so the raw state id goes into the text
            // field.
            mProvinceField.setText(stateId);
        }

        mAboutMeField.setText(author.getAbout());
    }

    private boolean validate() {
        // The nickname counts only when its checkbox is checked. The remaining checks run even
        // after a failure, so every bad field gets its error in one pass.
        boolean valid = !mNicknameCheckbox.isChecked() || mNicknameField.validate();

        if (!mFirstNameField.validate() || !mLastNameField.validate()) {
            valid = false;
        }

        // A missing birthday is detected by the text view still showing the hint string, not by
        // the view model's calendar.
        if (mBirthdayTextView.getText().equals(getString(R.string.date_hint))) {
            mAboutMeForm.setErrorText(mBirthdayTextView, getString(R.string.birth_date_error));
            valid = false;
        } else {
            mAboutMeForm.setErrorText(mBirthdayTextView, null);
        }

        if (!mCountriesSpinnerView.validate()) {
            mAboutMeForm.setErrorText(mCountriesSpinnerView, getString(R.string.please_select_your_country));
            valid = false;
        } else {
            mAboutMeForm.setErrorText(mCountriesSpinnerView, null);
        }

        // Only the visible spinner is validated, and the hidden one's error is cleared. When
        // neither is visible (free-text province), no state check runs.
        if (mStatesSpinnerView.getVisibility() == View.VISIBLE) {
            mAboutMeForm.setErrorText(mProvincesSpinnerView, null);

            if (mStatesSpinnerView.validate()) {
                mAboutMeForm.setErrorText(mStatesSpinnerView, null);
            } else {
                mAboutMeForm.setErrorText(mStatesSpinnerView, getString(R.string.please_select_your_state));
                valid = false;
            }
        } else if (mProvincesSpinnerView.getVisibility() == View.VISIBLE) {
            mAboutMeForm.setErrorText(mStatesSpinnerView, null);

            if (mProvincesSpinnerView.validate()) {
                mAboutMeForm.setErrorText(mProvincesSpinnerView, null);
            } else {
                mAboutMeForm.setErrorText(mProvincesSpinnerView, getString(R.string.please_select_your_province));
                valid = false;
            }
        }

        if (!mTimezonesSpinnerView.validate()) {
            mAboutMeForm.setErrorText(mTimezonesSpinnerView, getString(R.string.provide_time_zone));
            valid = false;
        } else {
            mAboutMeForm.setErrorText(mTimezonesSpinnerView, null);
        }

        return valid;
    }

    /**
     * Builds a new Author from trimmed field values. The state source follows the selected
     * country, mirroring the visibility rules in setupViews.
     */
    private Author getUpdatedAuthor() {
        Author author = new Author();
        author.setFirstName(mFirstNameField.getString().trim());
        author.setLastName(mLastNameField.getString().trim());
        author.setAbout(mAboutMeField.getString().trim());
        author.setNickname(mNicknameField.getString().trim());
        author.setUseRealName(!mNicknameCheckbox.isChecked());

        Country country = mCountriesSpinnerView.getValue();
        author.setCountry(country);

        if (Country.USA.equals(country)) {
            author.setState(mStatesSpinnerView.getValue());
        } else if (Country.CANADA.equals(country)) {
            author.setState(mProvincesSpinnerView.getValue());
        } else {
            // For countries without a spinner, the free-text value is wrapped in a State object.
            author.setState(new State(mProvinceField.getString().trim()));
        }

        // The timezone id is copied only when a spinner item is selected; otherwise the author
        // carries none.
        if (mTimezonesSpinnerView.getSelectedItem() != null) {
            author.setTimeZoneId(mTimezonesSpinnerView.getSelectedItem().getId());
        }
        return author;
    }

    /**
     * The customer sent on save holds only trimmed names and the selected timezone. The birthday
     * travels separately as day, month and year in onSubmit.
     */
    private Customer getUpdatedCustomer() {
        Customer c = new Customer();
        c.setFirstName(mFirstNameField.getString().trim());
        c.setLastName(mLastNameField.getString().trim());
        c.setTimezone(mTimezonesSpinnerView.getSelectedItem());
        return c;
    }
}
