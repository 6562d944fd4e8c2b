/*
 * getView and getDropDownView each inflate their own layout only when no recycled view is given.
 * They rewrite its texts every time, so a recycled row never shows an older item.
 * mSelectedPosition is never changed by the adapter itself; it moves only through
 * setSelectedPosition.
 */
package com.telvovel.mobileapp.qna.answers.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.app.telvovel.R;
import com.telvovel.mobileapp.qna.answers.data.AnswersSort;

import java.util.List;

/**
 * Spinner adapter for answer sort order; same layout and selection rules as the filter adapter,
 * with a "sort by" title.
 */
public class SortByAdapter extends ArrayAdapter<AnswersSort> {

    /**
     * Defaults to the first sort option.
     */
    private int mSelectedPosition = 0;
    private final LayoutInflater mInflater;

    public SortByAdapter(Context context, List<AnswersSort> items) {
        super(context, R.layout.layout_q_sort_filter_by, items);
        mInflater = LayoutInflater.from(getContext());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_q_sort_filter_by, parent, false);
        }
        ((TextView)convertView.findViewById(R.id.tv_spinner_title)).setText(R.string.sort_by);
        ((TextView)convertView.findViewById(R.id.tv_spinner_value)).setText(getItem(position).getName());
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.sort_by_spinner_row, parent, false);
        }
        // Uses the text id from butterknife's R, which sort_by_spinner_row must contain.
        TextView tv = convertView.findViewById(butterknife.R.id.text);
        tv.setText(getItem(position).getName());
        // Reset before the check because convertView may be a recycled row still marked selected.
        tv.setSelected(false);
        if (position == mSelectedPosition) {
            tv.setSelected(true);
        }
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id; no separate id exists per item.
        return position;
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Out-of-range values are accepted and simply match no row, so nothing is highlighted.
        mSelectedPosition = selectedPosition;
    }
}
