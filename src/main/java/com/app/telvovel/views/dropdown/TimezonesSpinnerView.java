/*
 * Spinner of timezones headed by a prompt item that fails validation. setTimezones builds a fresh
 * adapter of the prompt plus the list, and setSelectedTimezone or setTimezoneById record a choice.
 * setupSelectedTimezone moves the selection once both the adapter and a choice exist, so those
 * calls can come in either order.
 */
package com.app.telvovel.views.dropdown;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import com.app.telvovel.R;
import com.telvovel.opcart.commons.legacy.models.rawmodels.Timezone;

import java.util.List;

public class TimezonesSpinnerView extends AbstractSpinnerView<Timezone> {

    //region Members
    private ArrayAdapter<Timezone> mAdapter;
    private List<Timezone> mTimezones;
    private Timezone mSelectedTimezone;
    private final Timezone mEmptyTimezone;
    //endregion

    //region Constructors
    public TimezonesSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEmptyTimezone = new Timezone(null, null, context.getString(R.string.select_timezone));
    }
    //endregion

    //region Validator
    @Override
    public boolean validate() {
        if (mEmptyTimezone.equals(getSelectedItem())) {
            setErrorVisibility(true);
            return false;
        }

        return super.validate();
    }
    //endregion

    //region Public methods
    public void setTimezones(List<Timezone> timezones) {

        mTimezones = timezones;

        mAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item);
        mAdapter.add(mEmptyTimezone);
        mAdapter.addAll(mTimezones);

        setAdapter(mAdapter);

        setupSelectedTimezone();
    }

    public void setSelectedTimezone(Timezone timezone) {
        mSelectedTimezone = timezone;
        setupSelectedTimezone();
    }

    public void setTimezoneById(int timezoneId) {
        for (Timezone timezone : mTimezones) {
            // The loop reads mTimezones directly, so setTimezones must have run first; getId is
            // compared with ==.
            if (timezone.getId() == timezoneId) {
                setSelectedTimezone(timezone);
                break;
            }
        }
    }
    //endregion

    //region Private methods
    private void setupSelectedTimezone() {
        if (mAdapter != null && mSelectedTimezone != null) {
            // A timezone absent from the list gives indexOf -1 and selects position 0, the prompt,
            // while one at index 2 selects position 3.
            if (mTimezones != null && !mTimezones.isEmpty()) {
                // Position 0 holds the empty placeholder item
                setSelection(mTimezones.indexOf(mSelectedTimezone) + 1);
            }
        }
    }
    //endregion
}
