/*
 * Supplies plain strings to a drop-down list, turning each item into its displayed text.
 */
package com.app.telvovel.adapters;

import android.content.Context;

import java.util.List;

/**
 * Drop-down adapter that supplies autocomplete suggestions.
 */
public class AutoSuggestAdapter extends DropDownAdapter<String> {

    public AutoSuggestAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    protected String getString(int position) {
        // Items are already strings, so toString returns the item itself; a null entry would
        // throw.
        return getItem(position).toString();
    }
}
