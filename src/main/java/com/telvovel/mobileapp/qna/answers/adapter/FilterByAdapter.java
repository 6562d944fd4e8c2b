/*
 * Feeds a Spinner with AnswersFilter items. getView fills the closed spinner with a fixed title
 * and the item's name, and getDropDownView fills each open row. The highlight follows
 * mSelectedPosition, not the Spinner's own selection, so whoever handles selection must call
 * setSelectedPosition for it to move.
 */
package com.telvovel.mobileapp.qna.answers.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.app.telvovel.R;
import com.telvovel.mobileapp.qna.answers.data.AnswersFilter;

import java.util.List;

/**
 * Spinner adapter for answer filters: the closed view shows a "filter by" title plus the chosen
 * name, and the open list marks the row at mSelectedPosition.
 */
public class FilterByAdapter extends ArrayAdapter<AnswersFilter> {

    /**
     * Starts at 0, so the first filter is highlighted until it is set otherwise.
     */
    private int mSelectedPosition = 0;
    private final LayoutInflater mInflater;

    public FilterByAdapter(Context context, List<AnswersFilter> items) {
        // Both view methods are overridden and inflate their own layouts, so the layout passed
        // here is not used for rows.
        super(context, R.layout.layout_q_sort_filter_by, items);
        mInflater = LayoutInflater.from(getContext());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is; the title and value are set again on every call.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_q_sort_filter_by, parent, false);
        }
        ((TextView)convertView.findViewById(R.id.tv_spinner_title)).setText(R.string.filter_by);
        ((TextView)convertView.findViewById(R.id.tv_spinner_value)).setText(getItem(position).getName());
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.sort_by_spinner_row, parent, false);
        }
        // The row layout must hold a TextView with this id, or findViewById returns null and
        // setText throws.
        TextView tv = convertView.findViewById(butterknife.R.id.text);
        tv.setText(getItem(position).getName());
        // Rows are recycled, so the selected state is cleared first; otherwise a reused row would
        // keep a stale highlight.
        tv.setSelected(false);
        // For example, with selected position 1, only the second row is highlighted.
        if (position == mSelectedPosition) {
            tv.setSelected(true);
        }
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they do not stay with an item if the list changes.
        return position;
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * Nothing is checked or redrawn here; an open drop-down shows the new value only when its rows
     * are next bound.
     */
    public void setSelectedPosition(int selectedPosition) {
        mSelectedPosition = selectedPosition;
    }
}
