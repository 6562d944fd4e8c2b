/*
 * A spinner that lists the review sort orders held in the shared reviewsSortOptions array. init
 * installs an inline adapter whose positions index straight into that array. The closed view and
 * each drop-down row are both built by viewWithLayout, differing only in the layout resource used.
 */
package com.telvovel.mobileapp.review.list.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.AppCompatSpinner;

import com.app.telvovel.R;
import com.telvovel.opcart.commons.legacy.eventbus.ShowProductsWithId;

public class ReviewSortView extends AppCompatSpinner {

    /**
     * Holds the same array object as ReviewsSort.reviewsSortOptions, so the option count and
     * labels follow whatever that array contains.
     */
    private final ShowProductsWithId.ReviewsSort[] mSortOptions = ShowProductsWithId.ReviewsSort.
                                                                          reviewsSortOptions;

    public ReviewSortView(final Context context) {
        super(context);
        init();
    }

    public ReviewSortView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return mSortOptions.length; // return the number of options
            }

            @Override
            public Object getItem(int position) {
                return mSortOptions[position]; // return the option at this position
            }

            @Override
            public long getItemId(int position) {
                // Every option reports id 0, so only positions tell options apart.
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The closed spinner shows the selected option using a layout separate from the
                // drop-down rows.
                return viewWithLayout(position, convertView, parent, R.layout.view_review_sort_view);
            }

            @Override
            public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
                return viewWithLayout(position, convertView, parent, R.layout.view_review_sort_view_item);
            }
        });

        // Initialize with the first value
        setSelection(0, false);
    }

    /**
     * Reuses convertView when one is given and inflates the layout only otherwise, so each layout
     * passed here must contain a TextView with id text. The label is set from the option's string
     * resource id, so position 2 shows the text of the third array element.
     */
    private View viewWithLayout(final int position,
                                final View convertView,
                                final ViewGroup parent,
                                @LayoutRes final int layout) {
        View rowView = convertView;
        if (rowView == null) {
            final LayoutInflater inflater = LayoutInflater.from(getContext());
            rowView = inflater.inflate(layout, parent, false);
        }
        final TextView text = (TextView) rowView.findViewById(R.id.text);
        text.setText(mSortOptions[position].getResourceId());
        return rowView;
    }

}
