/*
 * Shows each value of one specification facet as a checkbox row with its HTML-decoded name, its
 * product count, and a checked state read from FilterData under mSlug. A tap first tells the
 * checkbox listener, then adds or removes the value in FilterData, then emits the whole FilterData
 * on onItemClicked. Search text narrows the rows through ValuesFilter, which always filters from
 * the full originalItems.
 */
package com.telvovel.mobileapp.catalog.product.list.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.telvovel.R;
import com.telvovel.mobileapp.catalog.product.list.FilterData;
import com.telvovel.opcart.commons.domain.model.catalog.SpecificationFacet;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Checkbox list of the values of one specification facet; ticks write the value's url under the
 * specification's slug in the shared FilterData and republish it.
 */
public class SpecificationFacetsChildAdapter extends FacetsChildBaseAdapter<SpecificationFacet.Value, SpecificationFacetsChildAdapter.ViewHolder> {

    class ViewHolder extends FacetsChildBaseAdapter.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnCheckboxClickedListener {
        void onCheckboxClicked(boolean isChecked);
    }

    private final String mSlug;
    private final OnCheckboxClickedListener mCheckboxClickedListener;

    public SpecificationFacetsChildAdapter(Context context, FilterData filterData, List<SpecificationFacet.Value> data, String slug, OnCheckboxClickedListener checkboxClickedListener) {
        super(context, filterData, data);
        mSlug = slug;
        mCheckboxClickedListener = checkboxClickedListener;
        filter = new ValuesFilter();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.facet_child_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final SpecificationFacet.Value value = items.get(holder.getAdapterPosition());

        // A value with zero products is shown disabled, but it still receives its checked state
        // and listener below.
        holder.row.setDisabled(value.getProductCount() == 0);
        holder.row.setTitle(Html.fromHtml(value.getName()));
        // COUNT_MODEL is inherited, and the count is formatted in the device's default locale.
        holder.row.setSubText(String.format(Locale.getDefault(), COUNT_MODEL, value.getProductCount()));

        // The old listener is cleared first so setting the checked state of a recycled row does
        // not change FilterData for another value.
        holder.row.onCheckBoxRowClicked(null);
        // The checked state is looked up by the value's url under this facet's slug. A slug with
        // no entry means nothing is checked.
        List<String> selected = filterData.getSpecifications().get(mSlug);
        holder.row.setChecked(selected != null && selected.contains(value.getUrl()));
        holder.row.onCheckBoxRowClicked(cb -> {
            boolean isChecked = cb.isChecked();
            // The listener is told before FilterData changes, so during that call FilterData still
            // holds the old selection.
            mCheckboxClickedListener.onCheckboxClicked(isChecked);
            if (isChecked) filterData.addSpecification(mSlug, value);
            else filterData.removeSpecification(mSlug, value);
            // The same FilterData object is emitted after every change, so subscribers see the
            // live selection, not a snapshot.
            onItemClicked.onNext(filterData);
        });
    }

    /**
     * Case-insensitive substring match on the value name, always over the full list.
     */
    public class ValuesFilter extends BaseFilter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // The query is lower-cased once and each name inside the loop, so a query "lu" matches
            // "Blue".
            String filterString = constraint.toString().toLowerCase();

            if (TextUtils.isEmpty(filterString)) {
                // An empty query returns the full originalItems list itself, not a copy.
                results.values = originalItems;
                results.count = originalItems.size();
                return results;
            }

            List<SpecificationFacet.Value> filteredData = new ArrayList<>();
            for (SpecificationFacet.Value item : originalItems) {
                // Values without a name never match a non-empty query.
                if (item.getName() != null && item.getName().toLowerCase().contains(filterString)) {
                    filteredData.add(item);
                }
            }
            results.values = filteredData;
            results.count = filteredData.size();
            return results;
        }
    }
}
