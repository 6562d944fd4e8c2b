package com.telvovel.mobileapp.account.communication.preferences.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import com.app.telvovel.R;
import com.app.telvovel.views.dropdown.AbstractSpinnerView;
import com.telvovel.opcart.commons.legacy.models.rawmodels.Timezone;

import java.util.List;

/**
 * Dropdown of time zones whose first entry is a placeholder asking the user to pick one. validate
 * fails while that placeholder is selected, and setData puts new zones behind it.
 */
public class TimezoneSpinner extends AbstractSpinnerView<Timezone> {

    private Timezone mEmpty;
    private ArrayAdapter<Timezone> mAdapter;

    public TimezoneSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimezoneSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mAdapter = new ArrayAdapter<>(getContext(), R.layout.dropdown_row_native_layout);
        // The placeholder has id -1, no second value, and the prompt string as its label. The same
        // instance is reused on every setData and in every validate check.
        mEmpty = new Timezone(-1, null, getContext().getString(R.string.provide_time_zone));

        mAdapter.add(mEmpty);
        setAdapter(mAdapter);
    }

    @Override
    public boolean validate() {
        if (mEmpty.equals(getSelectedItem())) {
            return false;
        }

        return super.validate();
    }

    public void setData(List<Timezone> timeZones) {
        mAdapter.clear();
        // Adding the placeholder again after clear keeps it at position 0, ahead of the new zones.
        mAdapter.add(mEmpty);
        mAdapter.addAll(timeZones);
    }
}
