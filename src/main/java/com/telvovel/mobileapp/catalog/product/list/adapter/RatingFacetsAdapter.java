/*
 * Lists rating filters as four fixed rows, from four stars down to one, each with a star display,
 * an "and up" label and a product count. Row positions map to rating keys through
 * castPositionToKey, and counts are read from a key-to-count map. Clicking an enabled row stores
 * its key as the filter rating, redraws every row, and emits the updated filters on an Rx stream.
 * The filters object and the map can be replaced through updateData and updateItems.
 */
package com.telvovel.mobileapp.catalog.product.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.telvovel.R;
import com.app.telvovel.views.StarRating;
import com.app.telvovel.views.buttons.OpRadioButton;
import com.telvovel.mobileapp.catalog.product.list.FilterData;
import com.telvovel.opcart.commons.legacy.utility.IntegerFormatter;

import java.util.Locale;
import java.util.Map;

import rx.Observable;
import rx.subjects.PublishSubject;

public class RatingFacetsAdapter extends RecyclerView.Adapter<RatingFacetsAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Only keys "1" to "4" are read. The row count is fixed at four, so castPositionToKey's
     * fallback key is never reached.
     */
    private Map<String, Integer> mItems;
    private FilterData mFilters;
    /**
     * Emits only to subscribers present at the time of a click. Earlier clicks are not replayed.
     */
    private final PublishSubject<FilterData> mOnItemClicked = PublishSubject.create();

    public RatingFacetsAdapter(Context context, Map<String, Integer> items, FilterData filters) {
        mContext = context;
        mItems = items;
        mFilters = filters;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.rating_row_layout,parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position 0 maps to key "4" and position 3 to key "1", so the highest rating is listed
        // first.
        String key = castPositionToKey(holder.getAdapterPosition());
        Integer value = mItems.get(key);
        // A key missing from the map counts as zero, so that row is shown disabled.
        int count = 0;
        if(value != null) {
            count = value;
        }
        String selected = mFilters.getRating();

        // The key is inserted into the localized "and up" string, for example "3" on the second
        // row.
        holder.text.setText(String.format(mContext.getString(R.string.and_up), key));
        // Parses the key as a number. This works for all four rows because each maps to a digit.
        holder.stars.setRating(Integer.valueOf(key));
        holder.info.setText(String.format(Locale.getDefault(),"(%s)", IntegerFormatter.format(count)));
        // An empty or null selected rating checks no row. Otherwise only the row whose key equals
        // it is checked.
        holder.radioButton.setChecked(!TextUtils.isEmpty(selected) && selected.equals(key));
        // The overlay is shown when the count is zero, and it also blocks clicks in the listener
        // below.
        holder.disabledOverlay.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
    }
    @Override
    public int getItemCount() {
        return 4;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        StarRating stars;
        TextView text;
        TextView info;
        OpRadioButton radioButton;
        View disabledOverlay;

        public ViewHolder(View itemView) {
            super(itemView);
            stars = itemView.findViewById(R.id.star);
            text = itemView.findViewById(R.id.text);
            info = itemView.findViewById(R.id.info);
            radioButton = itemView.findViewById(R.id.radio);
            disabledOverlay = itemView.findViewById(R.id.disabled_overlay);
            // Clicks are ignored while the disabled overlay is visible, meaning the row's count is
            // zero.
            itemView.setOnClickListener(view -> {
                if(disabledOverlay.getVisibility() != View.VISIBLE) {
                    int position = this.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    mFilters.setRating(castPositionToKey(position));
                    // Redraws all rows so the radio check moves before subscribers see the new
                    // filters.
                    RatingFacetsAdapter.this.notifyDataSetChanged();
                    mOnItemClicked.onNext(mFilters);
                }
            });
        }
    }

    /**
     * Swaps in another filters object. Later clicks write to this new object instead of the old
     * one.
     */
    public void updateData(FilterData filters) {
        mFilters = filters;
        notifyDataSetChanged();
    }

    /**
     * Changes the constructor's map in place, so that map must be mutable and stays shared with
     * the caller.
     */
    public void updateItems(Map<String, Integer> items) {
        mItems.clear();
        mItems.putAll(items);
        notifyDataSetChanged();
    }

    /**
     * Subscribers get the live FilterData object that this adapter changes, not a copy.
     */
    public Observable<FilterData> onItemClicked() {
        return mOnItemClicked.asObservable();
    }

    /**
     * Every position the adapter produces, 0 to 3, has a case.
     */
    private String castPositionToKey(int position) {
        switch (position) {
            case 0:
                return  "4";
            case 1:
                return  "3";
            case 2:
                return  "2";
            case 3:
                return  "1";
        }
        return "No!";
    }
}
