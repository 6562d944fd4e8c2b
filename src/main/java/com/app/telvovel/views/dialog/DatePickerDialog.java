/*
 * A modal date picker with a title, an OK button and two ways to cancel. The constructor builds a
 * rounded white content view on a transparent, titleless window and caps the picker at one month
 * from today. Callers may then preset a date, narrow the range by years relative to now and
 * register a listener before calling show. Pressing OK reports the picker's day, zero-based month
 * and year to the listener and dismisses. Cancel and close dismiss without reporting.
 */
package com.app.telvovel.views.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.DialogCloseButton;
import com.app.telvovel.views.buttons.PrimaryButton;
import com.telvovel.mobileapp.internal.application.TelvoVel;

import java.util.Calendar;

public class DatePickerDialog extends OpDialog {

    @BindView(R.id.pb_ok)
    PrimaryButton pb_ok;

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    @BindView(R.id.dp_picker)
    DatePicker dp_picker;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.dialog_close_button)
    DialogCloseButton mDialogCloseButton;


    /**
     * The month is zero-based, as returned by the platform DatePicker, so 0 is January.
     */
    public interface OnSelectedListener {
        void dateSelected(int day, int month, int year);
    }

    private OnSelectedListener onSelectedListener;

    public DatePickerDialog(Context context, String title) {

        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_date_picker, null);

        ButterKnife.bind(this, view);

        // white background with rounded corners
        GradientDrawable background = new GradientDrawable();
        background.setColor(view.getContext().getResources().getColor(R.color.white));
        // setCornerRadius takes pixels, not dp.
        background.setCornerRadius(8.0F);
        view.setBackground(background);

        // Window features must be requested before setContentView. Android throws if content has
        // already been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // A transparent window background lets only the rounded drawable show, so the corners are
        // visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        setContentView(view);

        Calendar calendar = Calendar.getInstance(TelvoVel.getDefaultLocale());
        // The default upper limit is one month after today. setMaxYearFromNow replaces it.
        calendar.add(Calendar.MONTH, 1);
        long date = calendar.getTimeInMillis();

        dp_picker.setMaxDate(date);

        tv_title.setText(title != null ? title : "");

        setListeners();

    }


    public void setDate(Integer day, Integer month, Integer year) {

        // If any part is null, the picker keeps its current date, which is today unless changed.
        if (year != null && month != null && day != null) {

            // updateDate takes the year first and a zero-based month, matching the order stored by
            // the caller.
            dp_picker.updateDate(year, month, day);

        }

    }

    public void setMinYearFromNow(int yearFromNow) {
        Calendar calendar = Calendar.getInstance(TelvoVel.getDefaultLocale());
        // A negative value moves back in time; for example, -100 sets the minimum to this day 100
        // years ago.
        calendar.add(Calendar.YEAR, yearFromNow);
        dp_picker.setMinDate(calendar.getTimeInMillis());
    }

    public void setMaxYearFromNow(int yearFromNow) {
        Calendar calendar = Calendar.getInstance(TelvoVel.getDefaultLocale());
        calendar.add(Calendar.YEAR, yearFromNow);
        dp_picker.setMaxDate(calendar.getTimeInMillis());
    }


    private void setListeners() {

        pb_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without a listener, OK still closes the dialog but reports nothing.
                if (onSelectedListener != null) {

                    int day = dp_picker.getDayOfMonth();
                    int month = dp_picker.getMonth();
                    int year = dp_picker.getYear();

                    onSelectedListener.dateSelected(day, month, year);
                }

                dismiss();
            }

        });

        // Cancel and the close button both dismiss without calling the listener.
        tv_cancel.setOnClickListener(view -> dismiss());

        mDialogCloseButton.setOnClickListener((view) -> dismiss());

    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

}
