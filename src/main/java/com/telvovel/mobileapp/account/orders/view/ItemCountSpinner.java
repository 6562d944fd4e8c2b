/*
 * Fills a string spinner with the choices 1 through a given count, each as its decimal text, and
 * preselects the last one, so the initial pick is the full amount.
 */
package com.telvovel.mobileapp.account.orders.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import com.app.telvovel.R;
import com.app.telvovel.views.dropdown.AbstractSpinnerView;

import java.util.ArrayList;
import java.util.List;

public class ItemCountSpinner extends AbstractSpinnerView<String> {

    public ItemCountSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAmount(int amount) {
        List<String> amountList = new ArrayList<>();
        for (int i = 1; i <= amount; i++) {
            amountList.add(String.valueOf(i));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.dropdown_row_native_layout);
        adapter.addAll(amountList);
        setAdapter(adapter);
        // The last index holds the value amount itself; for example, amount 3 gives the entries
        // "1", "2", "3" and selects "3".
        setSelection(amountList.size() - 1);
    }
}
