/*
 * Drop-down for choosing a State from a list supplied by setProvinces. Tapping the view opens a
 * PickerDialog seeded with the current value that lists the provinces by name, and the chosen item
 * goes to setValue. The label shows a prompt while no value is set.
 */
package com.app.telvovel.views.dropdown;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.app.telvovel.R;
import com.app.telvovel.views.dialog.PickerDialog;
import com.telvovel.opcart.commons.legacy.models.rawmodels.State;

import java.util.List;

public class ProvinceDropDown extends AbstractDropDownView<State> {
    private List<State> provinces;

    public ProvinceDropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(view -> new PickerDialog.PickerDialogBuilder<State>(context)
                .setTitleResourceId(R.string.state)
                .setValue(getValue())
                .setItems(provinces)
                .setFormatter(province -> province.getName())
                .setOnSelectedListener(this::setValue)
                .create()
                .show());
    }

    @Override
    public void updateText(TextView textView, State value) {
        if (value == null) {
            textView.setText(R.string.provide_province);
        } else {
            textView.setText(value.getName());
        }
    }

    /**
     * Only the reference is stored, and the dialog reads it on each tap, so it must be set before
     * the first tap.
     */
    public void setProvinces(List<State> provinces) {
        this.provinces = provinces;
    }
}
