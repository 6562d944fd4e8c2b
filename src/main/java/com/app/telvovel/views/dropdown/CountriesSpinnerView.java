/*
 * Country spinner: setCountries fills an ArrayAdapter with the list and selects a country. Each
 * selection is reported to the OnCountryListener as the matching entry of mCountries. A country id
 * given to setValue before a matching list is present is kept in mCountryId and applied on the
 * next setCountries.
 */
package com.app.telvovel.views.dropdown;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvovel.mobileapp.internal.application.TelvoVel;
import com.telvovel.opcart.commons.legacy.models.rawmodels.Country;

import java.util.List;

public class CountriesSpinnerView extends AbstractSpinnerView<Country> {
    private OnCountryListener mListener;
    private ArrayAdapter<Country> mAdapter;

    private List<Country> mCountries;
    /**
     * This is the pending id; once set it is never cleared, so each later setCountries selects it
     * instead of the default.
     */
    private Integer mCountryId;

    public CountriesSpinnerView(@NonNull final Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        mAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);

        setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mCountries directly, which works because the adapter is
                // refilled from that same list.
                if (mListener != null) {
                    mListener.selected(mCountries.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // ignore
            }
        });
    }

    public void setCountries(List<Country> countries) {
        mCountries = countries;
        mAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(mAdapter);
        // Each call replaces the adapter contents, so they match mCountries.
        mAdapter.clear();
        mAdapter.addAll(mCountries);

        // A pending id wins; otherwise the default country is chosen only when nothing is selected
        // yet.
        if (mCountryId != null) {
            setValue(mCountryId);
        } else if (getValue() == null) {
            setValue(TelvoVel.defaultCountry());
        }
    }

    public Country getValue() {
        return getSelectedItem();
    }

    public void setValue(Country value) {
        // mAdapter is assigned after the base constructor, so calls made during that constructor
        // return here.
        if (mAdapter == null || mSpinner == null) {
            return;
        }

        // ArrayAdapter.getPosition returns -1 when the country is not in the adapter.
        int index = mAdapter.getPosition(value);
        mSpinner.setSelection(index);
    }

    public void setValue(int countryId) {
        if (mAdapter == null || mSpinner == null || mCountries == null || mCountries.isEmpty()) {
            mCountryId = countryId;
            return;
        }

        for (Country c : mCountries) {
            if (c.getCountryId() == countryId) {
                setValue(c);
                return;
            }
        }
        // No country in the list has this id, so it is kept for the next setCountries.
        mCountryId = countryId;
    }

    public void setOnCountryListener(OnCountryListener onCountryListener) {
        mListener = onCountryListener;
    }

    public interface OnCountryListener {
        void selected(Country country);
    }
}
