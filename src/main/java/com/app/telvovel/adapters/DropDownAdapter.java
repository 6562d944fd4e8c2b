/*
 * Adapter that renders each item's string as HTML in a one-TextView row and draws one chosen row
 * in bold. setSelection stores the chosen position and asks the list to redraw, and getView
 * applies that stored position to every row it builds or recycles.
 */
package com.app.telvovel.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.telvovel.R;

import java.util.List;

/**
 * Rows of an auto-complete drop-down. Each row shows getString of its item as HTML; the row at
 * the selected position is shown in bold.
 */
public class DropDownAdapter<T> extends ArrayAdapter<T> {

    /**
     * -1 matches no position, so no row is bold until setSelection is called with a real position.
     */
    private int mSelection = -1;

    public DropDownAdapter(Context context, List<T> list) {
        super(context, R.layout.dropdown_row_native_layout, list);
    }

    public void setSelection(int position) {
        mSelection = position;
        notifyDataSetChanged();
    }

    /**
     * Override point for subclasses; the default goes through String.valueOf, so a null item shows
     * as the text null.
     */
    protected String getString(int position) {
        return String.valueOf(getItem(position));
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // The cast needs the row layout to be a lone TextView, which the base adapter also fills
        // with toString before this call replaces the text.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(Html.fromHtml(getString(position)));
        // Both branches set a style, so a recycled row that was bold goes back to normal.
        view.setTypeface(null, position == mSelection ? Typeface.BOLD : Typeface.NORMAL);
        return view;
    }
}
