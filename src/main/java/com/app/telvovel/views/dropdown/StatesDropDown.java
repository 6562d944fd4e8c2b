/*
 * Deprecated drop-down for choosing a State from a list set through setStates, opened on tap as a
 * PickerDialog. The empty-value label comes from the hint_text styleable attribute when given,
 * otherwise from the provide_state string. setValueById selects the state whose key matches
 * case-insensitively.
 */
package com.app.telvovel.views.dropdown;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.app.telvovel.R;
import com.app.telvovel.views.dialog.PickerDialog;
import com.telvovel.opcart.commons.legacy.models.rawmodels.State;

import java.util.List;

@Deprecated
public class StatesDropDown extends AbstractDropDownView<State> {
    private List<State> states;
    private String hint;

    public StatesDropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
        hint = context.getString(R.string.provide_state);
        // The TypedArray must be recycled, and the finally block does that even if reading the
        // attribute throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StatesDropDown, 0 , 0);
        try {
            String s = a.getString(R.styleable.StatesDropDown_hint_text);
            if (!TextUtils.isEmpty(s)) {
                hint = s;
            }
        } finally {
            a.recycle();
        }
        setOnClickListener(view -> new PickerDialog.PickerDialogBuilder<State>(context)
                .setTitleResourceId(R.string.state)
                .setValue(getValue())
                .setItems(states)
                .setFormatter(state -> state.getName())
                .setOnSelectedListener(this::setValue)
                .create()
                .show());
    }

    @Override
    public void updateText(TextView textView, State value) {
        if (value == null) {
            textView.setText(hint);
        } else {
            textView.setText(value.getName());
        }
    }

    public void setValueById(String id) {
        if (states != null) {
            for (State state : states) {
                // Keys compare ignoring case, so "ca" matches "CA". The first match wins, and an
                // unknown id or an unset list leaves the value unchanged.
                if (state.getKey().equalsIgnoreCase(id)) {
                    setValue(state);
                    break;
                }
            }
        }
    }

    public void setStates(List<State> states) {
        this.states = states;
    }
}
