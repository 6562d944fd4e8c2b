/*
 * A CheckboxRow that uses the checkbox_row_with_subtext layout; the inherited constructor inflates
 * it through getLayout.
 */
package com.app.telvovel.views.selection;

import android.content.Context;
import android.util.AttributeSet;

import com.app.telvovel.R;

public class CheckboxRowWithSubtext extends CheckboxRow {

    public CheckboxRowWithSubtext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayout() {
        return R.layout.checkbox_row_with_subtext;
    }
}
