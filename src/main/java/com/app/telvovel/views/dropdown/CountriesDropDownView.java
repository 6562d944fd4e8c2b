/*
 * Deprecated country picker field: it holds a list given through setCountries, and a click opens a
 * PickerDialog over it whose choice goes to setValue.
 */
package com.app.telvovel.views.dropdown;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.app.telvovel.R;
import com.app.telvovel.views.dialog.PickerDialog;
import com.telvovel.mobileapp.internal.application.TelvoVel;
import com.telvovel.opcart.commons.legacy.models.rawmodels.Country;

import java.util.List;

@Deprecated
public class CountriesDropDownView extends AbstractDropDownView<Country> {

    private List<Country> countries;

    public CountriesDropDownView(final Context context, AttributeSet attrs) {
        super(context, attrs);

        // The base constructor never sets a value, so this branch always runs and the field starts
        // at TelvoVel.defaultCountry().
        if (getValue() == null) {
            setValue(TelvoVel.defaultCountry());
        }

        setOnClickListener(v -> {
            new PickerDialog.PickerDialogBuilder<Country>(context)
                    .setTitleResourceId(R.string.country)
                    .setValue(getValue())
                    .setItems(countries)
                    .setFormatter(Country::getName)
                    .setOnSelectedListener(this::setValue)
                    .create()
                    .show();
        });
    }

    @Override
    public void updateText(TextView button, Country value) {
        // A null value leaves the button text as it was.
        if (value != null) {
            button.setText(value.getName());
        }
    }

    public void setCountries(List<Country> countries) {
        this.countries = countries;
    }
}
