/*
 * Spinner of states with a placeholder first item, validation, and an id that can be set before
 * the list arrives. setValues rebuilds the items as the placeholder plus the given states.
 * setValue(String) selects by key, or stores the id and applies it when setValues runs. The
 * selection callback ignores its first call, then reports each pick to the listener and hides the
 * error. validate fails when nothing or the placeholder is selected.
 */
package com.app.telvovel.views.dropdown;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.telvovel.opcart.commons.legacy.models.rawmodels.State;

import java.util.ArrayList;
import java.util.List;

public class StatesSpinnerView extends AbstractSpinnerView<State> {
    private List<State> mStates;
    private OnStateListener mListener;
    private ArrayAdapter<State> mAdapter;
    private boolean mIsInitiated = false;
    private String mStateId;

    public StatesSpinnerView(final Context context, AttributeSet attrs) {
        super(context, attrs);

        mAdapter = new ArrayAdapter<State>(context, android.R.layout.simple_spinner_item);
        setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first callback only sets the flag, so the listener and the error reset start
                // with the second selection. setValues never resets this flag.
                if (mIsInitiated) {
                    if (mListener != null) {
                        // mStates mirrors the adapter order, so position 0 is the placeholder
                        // State and is reported like any other.
                        mListener.selected(mStates.get(position));
                    }

                    setErrorVisibility(false);
                } else {
                    mIsInitiated = true;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    //region Setters
    public void setValues(List<State> states) {
        List<State> stateList = new ArrayList<>();

        if (TextUtils.isEmpty(mDefaultValue)) {
            // mDefaultValue comes from the superclass. When it is empty it gets this literal
            // prompt, which also names the placeholder that validate detects.
            mDefaultValue = "Select...";
        }

        stateList.add(new State(mDefaultValue));
        stateList.addAll(states);

        mStates = stateList;

        mAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(mAdapter);
        // The adapter is cleared first, so calling setValues again replaces the items.
        mAdapter.clear();
        mAdapter.addAll(mStates);

        if (!TextUtils.isEmpty(mStateId)) {
            setValue(mStateId);
        }
    }

    public void setOnStateListener(OnStateListener listener) {
        mListener = listener;
    }
    //endregion

    //region Getters
    public State getValue() {
        return getSelectedItem();
    }

    public String getDefaultValue() {
        return mDefaultValue;
    }
    //endregion

    public void setValue(State state) {
        if (mAdapter != null && this.mSpinner != null) {
            this.mSpinner.setSelection(mAdapter.getPosition(state));
        }
    }

    public void setValue(String stateId) {
        if (mAdapter != null && this.mSpinner != null) {
            if (mStates != null && !mStates.isEmpty()) {
                for (State state : mStates) {
                    if (state.getKey().equalsIgnoreCase(stateId)) {
                        setValue(state);
                        return;
                    }
                }
            }
        }

        // This is reached when there is no adapter, no states yet, or no key match. The id is kept
        // and setValues retries it; a successful match returns early and leaves any earlier stored
        // id as it was.
        mStateId = stateId;
    }

    @Override
    public boolean validate() {
        State selectedState = getValue();
        if (selectedState == null || selectedState.getName().equalsIgnoreCase(mDefaultValue)) {
            setErrorVisibility(true);
            return false;
        }

        return super.validate();
    }

    //region Interface
    public interface OnStateListener {
        void selected(State state);
    }
    //endregion
}
