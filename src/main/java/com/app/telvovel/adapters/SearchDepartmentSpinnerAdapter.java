/*
 * Spinner adapter that shows department short names. The closed spinner view reads getItem, which
 * returns the category item for every position once setCategoryItem has been called. The drop-down
 * rows always read the list and mark the row at mSelectedPosition as selected. Both setSelected
 * overloads and setCategoryItem call notifyDataSetChanged so the spinner redraws.
 */
package com.app.telvovel.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.telvovel.R;
import com.telvovel.opcart.commons.legacy.models.departments.Department;

import java.util.ArrayList;
import java.util.Objects;

public class SearchDepartmentSpinnerAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<Department> mItems;

    /**
     * Index of the drop-down row drawn as selected; starts at the first row.
     */
    private int mSelectedPosition = 0;

    /**
     * When set, getItem returns it for every position; null goes back to the list items.
     */
    private Department mCategoryItem;

    public SearchDepartmentSpinnerAdapter(ArrayList<Department> items, Context context) {
        mItems = items;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Department getItem(int position) {
        if (mCategoryItem != null) {
            return mCategoryItem;
        }
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.sort_by_spinner_row, parent, false);
        }
        // A transparent background and unselected text keep the closed view from looking like a
        // highlighted drop-down row.
        convertView.setBackground(ContextCompat.getDrawable(mContext, R.color.transparent));

        TextView txtView = (TextView) convertView.findViewById(R.id.text);
        txtView.setText(getItem(position).getShortName());
        txtView.setSelected(false);

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.sort_by_spinner_row, parent, false);

        final TextView textView = (TextView) convertView.findViewById(R.id.text);
        textView.setText(mItems.get(position).getShortName());
        textView.setSelected(mSelectedPosition == position);
        return convertView;
    }

    /**
     * Objects.equals compares the ids even when one of them is null. With no match the previous
     * selection is kept, but the list is still refreshed.
     */
    public void setSelected(String ref) {
        for (int i = 0; i < getCount(); i++) {
            if (Objects.equals(mItems.get(i).getDepartmentId(), ref)) {
                mSelectedPosition = i;
                break;
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Stores the index exactly as given, then redraws.
     */
    public void setSelected(int position) {
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

    public void setCategoryItem(Department item) {
        mCategoryItem = item;
        notifyDataSetChanged();
    }
}
