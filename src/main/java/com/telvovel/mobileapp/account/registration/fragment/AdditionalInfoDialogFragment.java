/*
 * Runs a dialog that collects a customer's name, birth date, time zone, security question and
 * answer, and sends them to the customer repository together with a password passed in as an
 * argument. Names come from optional arguments or, failing that, from the authorization manager's
 * customer. Time zones load each time the dialog starts. The birthday picker limits choices to
 * dates at least 18 years ago. The send button validates the form first and dismisses the dialog
 * from the update's result callback.
 */
package com.telvovel.mobileapp.account.registration.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.app.telvovel.views.dropdown.SecurityQuestionsSpinnerView;
import com.app.telvovel.views.dropdown.TimezonesSpinnerView;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment;
import com.telvovel.mobileapp.internal.view.form.layout.TextFieldForm;
import com.telvovel.mobileapp.internal.view.form.text.TextField;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.commons.domain.repository.OpCustomerRepository;
import com.telvovel.opcart.commons.domain.repository.OpStaticRepository;
import com.telvovel.opcart.commons.legacy.utility.PixelUtil;
import com.telvovel.opcart.commons.utility.DateUtilsKt;

import java.util.Calendar;
import java.util.TimeZone;

import javax.inject.Inject;

public class AdditionalInfoDialogFragment extends OpDialogFragment {

    public static final String TAG = AdditionalInfoDialogFragment.class.getSimpleName();

    // Years added to today to get the latest selectable birth date.
    private static final int MIN_AGE = -18;
    /**
     * Stays null until the user confirms a day in the picker. onDone then sends null for the year,
     * month and day.
     */
    private Calendar mSelectedDate;
    @BindView(R.id.tff_additional_info)
    TextFieldForm mAdditionalInfoForm;
    @BindView(R.id.tf_first_name)
    TextField mFirstNameField;
    @BindView(R.id.tf_last_name)
    TextField mLastNameField;
    @BindView(R.id.tv_birthday)
    TextView mBirthdayTextView;
    @BindView(R.id.sp_timezones)
    TimezonesSpinnerView mTimezonesSpinnerView;
    @BindView(R.id.sp_security_questions)
    SecurityQuestionsSpinnerView mSecurityQuestionsSpinnerView;
    @BindView(R.id.tf_security_answer)
    TextField mSecurityAnswerField;

    /**
     * Filled from the required "password" argument by the builder's injectArguments and passed
     * unchanged to updateCustomerInfo.
     */
    String password;

    /**
     * Optional argument. prefill uses the given names only when both are non-null, and otherwise
     * fetches both from the customer.
     */
    String mLastName;
    String mFirstName;


    @Inject
    OpCustomerRepository customerRepository;

    @Inject
    OpStaticRepository staticRepository;

    @Inject
    AuthorizationManager mAuthorizationManager;

    /**
     * prefill writes into the name fields, so it runs after the content view is set.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.dialog_fragment_additional_info_new);
        prefill();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the spinner's list is reloaded whenever the dialog becomes
        // visible again.
        execute(staticRepository.timeZones(), timezones -> mTimezonesSpinnerView.setTimezones(timezones));
    }

    @Override
    public boolean hasPreferredSize() {
        return true;
    }

    /**
     * Width and height are carried in right and bottom. Without a window it falls back to
     * MATCH_PARENT for both.
     */
    @Override
    public Rect dialogPreferredSize() {
        Rect rect = new Rect(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (getDialog().getWindow() == null) {
            return rect;
        }
        // If dpToPx turns the 400 dp phone width into 800 px on a 720 px-wide screen, width
        // becomes min(720 - 100, 800) = 620, leaving a 100 px margin.
        int dpWidth = getProgressActivity().isPhone() ? 400 : 640;
        int width = PixelUtil.dpToPx(getContext(), dpWidth);
        width = Math.min(getResources().getDisplayMetrics().widthPixels - 100, width);
        final int measureSpecWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        // A height spec of 0 is UNSPECIFIED mode, so the view is measured at its natural height
        // for the exact width.
        getView().measure(measureSpecWidth, 0);
        rect = new Rect(0, 0, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        return rect;
    }

    @Override
    public void showError(Throwable throwable) {
        getProgressActivity().showError(throwable);
    }

    @SuppressWarnings("unused")
    @OnClick({R.id.btn_close, R.id.cancel})
    public void onClose() {
        dismiss();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.send)
    void onDone() {
        // Only the names and the time zone are checked. The security question, answer and birthday
        // go through as they are.
        if (!validate()) return;
        // Text fields are trimmed. The month is Calendar's zero-based value, so January is sent as
        // 0.
        execute(customerRepository.updateCustomerInfo(
                mFirstNameField.getString().trim(),
                mLastNameField.getString().trim(),
                mSecurityQuestionsSpinnerView.getSelectedItem(),
                mSecurityAnswerField.getString().trim(),
                password,
                mTimezonesSpinnerView.getSelectedItem(),
                mSelectedDate != null ? mSelectedDate.get(Calendar.YEAR) : null,
                mSelectedDate != null ? mSelectedDate.get(Calendar.MONTH) : null,
                mSelectedDate != null ? mSelectedDate.get(Calendar.DAY_OF_MONTH) : null
        ), customer -> dismiss());
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.tv_birthday)
    void onBirthdayClicked() {
        // The latest selectable day is today's day and month 18 years earlier, fixed at
        // 08:00:00.000 local time.
        final Calendar deltaCalendar = Calendar.getInstance();
        deltaCalendar.add(Calendar.YEAR, MIN_AGE);
        deltaCalendar.set(Calendar.HOUR_OF_DAY, 8);
        deltaCalendar.set(Calendar.MINUTE, 0);
        deltaCalendar.set(Calendar.SECOND, 0);
        deltaCalendar.set(Calendar.MILLISECOND, 0);

        final MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
        builder.setTitleText(R.string.date_picker_title);
        // The picker ends and opens at the limit, and the validator rejects days after it.
        builder.setCalendarConstraints(
                new CalendarConstraints.Builder()
                        .setEnd(deltaCalendar.getTimeInMillis())
                        .setOpenAt(deltaCalendar.getTimeInMillis())
                        .setValidator(DateValidatorPointBackward.before(deltaCalendar.getTimeInMillis())
        ).build());
        // Preselects the limit day, so confirming without changing anything picks the youngest
        // allowed age.
        builder.setSelection(deltaCalendar.getTimeInMillis());
        final MaterialDatePicker<Long> picker = builder.build();
        picker.addOnPositiveButtonClickListener(selection -> {
            if (selection != null) {
                // The picker returns midnight UTC of the chosen day. Read in local time, a zone
                // such as UTC-5 would see 19:00 on the previous day, so the year, month and day
                // are taken in UTC.
                final Calendar utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                utcCalendar.setTimeInMillis(selection);
                // Copies only the date onto deltaCalendar, keeping its 08:00 local time. The same
                // object becomes mSelectedDate, so confirming again in this picker overwrites it.
                deltaCalendar.set(utcCalendar.get(Calendar.YEAR), utcCalendar.get(Calendar.MONTH),
                        utcCalendar.get(Calendar.DAY_OF_MONTH));
                mSelectedDate = deltaCalendar;
                final String date = DateUtilsKt.getQnaDateFormat(deltaCalendar.getTime());
                mBirthdayTextView.setText(date);
                // Switches the text to black once a real date replaces the placeholder.
                mBirthdayTextView.setTextColor(ContextCompat.getColor(getProgressActivity(), R.color.black));
            }
        });
        picker.show(getProgressActivity().getSupportFragmentManager(), MaterialDatePicker.class.getSimpleName());
    }

    private void prefill() {
        // If only one name was passed, both are fetched again from the customer.
        if (mFirstName != null && mLastName != null) {
            mFirstNameField.setText(mFirstName);
            mLastNameField.setText(mLastName);
        } else {
            // Null or empty customers are ignored and leave the fields as they are. The
            // subscription is set up before refreshCustomer is requested.
            subscribe(mAuthorizationManager.customer(), customer -> {
                if (customer != null && !customer.isEmpty()) {
                    mFirstName = customer.getFirstName();
                    mLastName = customer.getLastName();
                    mFirstNameField.setText(mFirstName);
                    mLastNameField.setText(mLastName);
                }
            });
            mAuthorizationManager.refreshCustomer();
        }
    }

    private boolean validate() {
        // The second field's validate() is evaluated before the && short-circuit, so every field
        // runs its check and shows its error even when an earlier one failed.
        boolean valid = mFirstNameField.validate();
        valid = mLastNameField.validate() && valid;
        // The form either gets the time zone error or has it cleared, so a fixed selection removes
        // an earlier message.
        if (!mTimezonesSpinnerView.validate()) {
            mAdditionalInfoForm.setErrorText(mTimezonesSpinnerView, getString(R.string.provide_time_zone));
            valid = false;
        } else {
            mAdditionalInfoForm.setErrorText(mTimezonesSpinnerView, null);
        }
        return valid;
    }
}
