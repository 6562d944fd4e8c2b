/*
 * Spinner that lists reason descriptions and reports the matching reason value to a listener.
 * setReasons fills the adapter with a prompt item followed by the map's keys. A selection looks up
 * the chosen description in the map and passes the result to the listener set through
 * setReasonSelected.
 */
package com.app.telvovel.views.dropdown;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.app.telvovel.R;

import java.util.Map;

import rx.functions.Action1;

/*
 * Available items extracted from Map<String, String>
 * An item variant where key is description and value is reason
 */
public class ReasonsSpinnerView extends AbstractSpinnerView<String> {
    private Action1<String> mListener;
    private ArrayAdapter<String> mAdapter;
    private Map<String, String> mReasons;

    public ReasonsSpinnerView(final Context context, AttributeSet attrs) {
        super(context, attrs);

        setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (mListener != null) {
                    // The prompt item is not a map key, so selecting it passes null to the
                    // listener.
                    mListener.call(mReasons.get(mAdapter.getItem(position)));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        mAdapter = new ArrayAdapter<>(context, R.layout.reasons_spinner_item);
    }

    public void setReasons(Map<String, String> reasons) {
        mReasons = reasons;
        mAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(mAdapter);
        mAdapter.clear();
        // add default item by manual
        mAdapter.add(getContext().getString(R.string.please_select_reason));
        // Items follow the key-set iteration order of whatever Map is passed in, after the prompt
        // at position 0.
        mAdapter.addAll(mReasons.keySet());
    }

    public void showError(boolean visibility) {
        setErrorVisibility(visibility);
    }

    @Override
    public void setErrorText(String error) {
        super.setErrorText(error);
    }

    public void setReasonSelected(Action1<String> listener) {
        mListener = listener;

    }
}
