/*
 * Shows a tappable birth-date field that opens a DatePickerDialog and displays the chosen date as
 * text such as "March 05, 1990". The constructor inflates the layout and binds its views. A tap
 * calls onClick, which builds the dialog, preloads any stored date and limits the range. The
 * dialog's selection comes back through setDate, which stores day, zero-based month and year and
 * updates the text. The getters return those stored values.
 */
package com.app.telvovel.views.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.app.telvovel.views.dialog.DatePickerDialog;

import java.text.DateFormatSymbols;
import java.util.Locale;

public class DatePicker extends FrameLayout {

    @BindView(R.id.birth_date)
    TextView birthDate;

    @BindView(R.id.iv_error_triangle)
    View errorTriangle;

    @BindView(R.id.tv_error)
    TextView errorText;

    /**
     * -1 in any of these fields means no date has been chosen yet. The getters return -1 until
     * setDate runs, and onClick preloads the dialog only when all three are set.
     */
    private int mSelectedDay = -1;
    private int mSelectedMonth = -1;
    private int mSelectedYear = -1;

    private final static int MIN_YEAR_FROM_NOW = -100;
    private final static int MAX_YEAR_FROM_NOW = -18;
    private final static String DATE_FORMAT = "%s %02d, %d";
    /**
     * Month names come from the default locale, indexed by zero-based month. For example, month 2,
     * day 5 and year 1990 format with DATE_FORMAT as "March 05, 1990" in an English locale.
     */
    private String[] mMonths;

    public DatePicker(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);


        // The layout is inflated without a parent and then added, so addView gives its root
        // default FrameLayout params.
        View view = LayoutInflater.from(context).inflate(R.layout.date_picker_layout, null);

        addView(view);

        ButterKnife.bind(this, view);

        mMonths = new DateFormatSymbols().getMonths();

    }


    public void setDate(Integer day, Integer month, Integer year) {

        mSelectedDay = day;
        mSelectedMonth = month;
        mSelectedYear = year;

        birthDate.setText(String.format(Locale.US, DATE_FORMAT, mMonths[mSelectedMonth], mSelectedDay, mSelectedYear));
        // The text is switched to black once a real date is shown.
        birthDate.setTextColor(getContext().getResources().getColor(R.color.black));

    }

    public Integer getDay() {
        return mSelectedDay;
    }

    public Integer getMonth() {
        return mSelectedMonth;
    }

    public Integer getYear() {
        return mSelectedYear;
    }


    @OnClick(R.id.birth_date)
    public void onClick() {

        Context context = getContext();

        DatePickerDialog dialog = new DatePickerDialog(context, context.getString(R.string.birthday));

        if (mSelectedDay != -1 && mSelectedMonth != -1 && mSelectedYear != -1) {
            dialog.setDate(mSelectedDay, mSelectedMonth, mSelectedYear);
        }
        // Confirming the dialog goes back through setDate, which updates both the stored values
        // and the label.
        dialog.setOnSelectedListener((day, month, year) -> setDate(day, month, year));
        // Together with the next line, this limits the picker to dates between 100 and 18 years
        // before today.
        dialog.setMinYearFromNow(MIN_YEAR_FROM_NOW);
        dialog.setMaxYearFromNow(MAX_YEAR_FROM_NOW);
        dialog.show();
    }

}
