/*
 * Lists price-range filter options as radio rows and writes the chosen range into a shared
 * FilterData. Each row's label depends on its place: the first reads "under" its upper bound, the
 * last reads its lower bound plus "above", and the others show both bounds. A click stores the
 * range's bounds in the filters, redraws every row so the check mark moves, then passes the
 * filters to the registered callback.
 */
package com.telvovel.mobileapp.catalog.product.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.telvovel.R;
import com.app.telvovel.views.selection.RadioRow;
import com.telvovel.mobileapp.catalog.product.list.FilterData;
import com.telvovel.opcart.commons.domain.model.catalog.PriceRangeFacet;
import com.telvovel.opcart.commons.utility.PriceFormattersKt;

import java.util.List;
import java.util.Locale;

import rx.functions.Action1;

public class PriceFacetsAdapter extends RecyclerView.Adapter<PriceFacetsAdapter.ViewHolder> {

    private Context mContext;
    private List<PriceRangeFacet> mItems;
    private FilterData mFilters;
    private Action1<FilterData> onItemSelected = null;

    /**
     * Formats a facet's item count into the row's subtext. For example, 12 becomes "(12)".
     */
    private final static String COUNT_MODEL = "(%d)";

    public PriceFacetsAdapter(Context context, List<PriceRangeFacet> items, FilterData filters) {
        mContext = context;
        mItems = items;
        mFilters = filters;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.radio_adapter_row,parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Reads by adapter position instead of the position argument, so the item matches the
        // holder's current place.
        PriceRangeFacet item = mItems.get(holder.getAdapterPosition());
        // Example ranges 0–100, 100–500 and 500–1000 get the titles "under" + 100, "100 - 500",
        // and 500 + "above". A lone range takes this first branch and shows as "under" its upper
        // bound.
        if (holder.getAdapterPosition() == 0) {
            holder.row.setTitle(mContext.getString(R.string.under)+PriceFormattersKt.toPriceWithoutDecimal(item.getTo()));
        } else if (holder.getAdapterPosition() == this.getItemCount()-1) {
            holder.row.setTitle(PriceFormattersKt.toPriceWithoutDecimal(item.getFrom())+ mContext.getString(R.string.above));
        } else {
            holder.row.setTitle(PriceFormattersKt.toPriceWithoutDecimal(item.getFrom())+" - "+ PriceFormattersKt.toPriceWithoutDecimal(item.getTo()));
        }
        holder.row.setSubText(String.format(Locale.getDefault(), COUNT_MODEL, item.getCount()));

        // A row is checked only when both the filter's minimum and maximum equal that range's
        // bounds.
        holder.row.setChecked(mFilters.getMinPrice() == item.getFrom() && mFilters.getMaxPrice() == item.getTo() );
        holder.row.setColor(R.color.black);
        // A range with no matching products is shown disabled.
        holder.row.setEnabled(item.getCount() != 0);
    }
    @Override
    public int getItemCount() {
        return mItems.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RadioRow row;

        public ViewHolder(View itemView) {
            super(itemView);
            row = itemView.findViewById(R.id.radio_row);
            // The click reads the current adapter position. Clicks during a layout change, when
            // the position is NO_POSITION, are ignored.
            row.onRadioRowClicked(v -> {
                int position = this.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                PriceRangeFacet item = mItems.get(position);
                mFilters.setMinPrice(item.getFrom());
                mFilters.setMaxPrice(item.getTo());
                // Redraws all rows so the previous selection is cleared and the new one checked.
                // The callback runs afterwards.
                PriceFacetsAdapter.this.notifyDataSetChanged();
                if (PriceFacetsAdapter.this.onItemSelected != null)
                    PriceFacetsAdapter.this.onItemSelected.call(mFilters);
            });
        }
    }

    /**
     * Changes the list passed to the constructor in place, so that list must be mutable and stays
     * shared with the caller.
     */
    public void updateItems(List<PriceRangeFacet> items) {
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    public void onItemSelected(Action1<FilterData> onItemSelected) {
        this.onItemSelected = onItemSelected;
    }
}
