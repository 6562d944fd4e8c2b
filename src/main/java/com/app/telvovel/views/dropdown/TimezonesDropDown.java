/*
 * Drop-down for choosing a Timezone from a list given through setTimeZones. Tapping opens a
 * PickerDialog, and the label shows the chosen name or a prompt. setTimezoneById selects the first
 * timezone whose id equals the given one.
 */
package com.app.telvovel.views.dropdown;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.app.telvovel.R;
import com.app.telvovel.views.dialog.PickerDialog;
import com.telvovel.opcart.commons.legacy.models.rawmodels.Timezone;

import java.util.List;
import java.util.Objects;

public class TimezonesDropDown extends AbstractDropDownView<Timezone> {

    private List<Timezone> mTimeZones;

    public TimezonesDropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(view -> new PickerDialog.PickerDialogBuilder<Timezone>(context)
                .setTitleResourceId(R.string.time_zone)
                .setValue(getValue())
                .setItems(mTimeZones)
                .setFormatter(time -> time.getName())
                .setOnSelectedListener(this::setValue)
                .create()
                .show());
    }

    @Override
    public void updateText(TextView textView, Timezone value) {
        if (value == null) {
            textView.setText(R.string.provide_time_zone);
        } else {
            textView.setText(value.getName());
        }
    }

    public void setTimezoneById(Integer timezoneId) {
        if (mTimeZones != null) {
            for (Timezone timezone : mTimeZones) {
                // Objects.equals compares the boxed ids by value and treats two nulls as equal, so
                // a null id selects the first timezone whose id is null. No match keeps the
                // current value.
                if (Objects.equals(timezone.getId(), timezoneId)) {
                    setValue(timezone);
                    break;
                }
            }
        }
    }

    public void setTimeZones(List<Timezone> timeZones) {
        this.mTimeZones = timeZones;
    }
}
