/*
 * Recycler adapter over a list of strings: each row shows its text and an icon that removes that
 * row.
 */
package com.app.telvovel.adapters;

import android.content.Context;

import com.app.telvovel.R;
import com.app.telvovel.adapters.holders.Holders;

import java.util.List;

public class SuggestedRecAdapter extends GenericRecycleAdapter<String, Holders.TextImageHolder> {
    /**
     * Keeps the list handed to the constructor, so removals change that list directly.
     */
    List<String> mDataSet;

    public SuggestedRecAdapter(List<String> dataSet, Context context) {
        super(dataSet, context);
        mDataSet = dataSet;
    }

    @Override
    protected void onItem(String item) {}

    @Override
    public void onSet(final String item, final Holders.TextImageHolder holder) {
        holder.text.setText(item);
        // The position is read when the icon is tapped, not when the row is bound, so it is still
        // correct after earlier rows have been removed.
        holder.svgImage.setOnClickListener(view -> removeAt(holder.getAdapterPosition()));
    }

    private void removeAt(int position) {
        // getAdapterPosition returns -1 when the holder has no position, and this range check
        // rejects it.
        if (position >= 0 && position < getItemCount()) {
            mDataSet.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mDataSet.size());
        }
    }

    @Override
    public int getLayout() {
        return R.layout.suggested_recycler_row;
    }
}
