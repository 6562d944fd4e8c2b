/*
 * Lists the facets of one filter type (brands, deals or categories) as checkbox rows and keeps
 * their checked state in step with a shared FilterData. The constructor moves already-selected
 * facets to the top, installs a name filter and starts a debounced stream that logs search
 * analytics. Each checkbox change adds or removes the facet in FilterData for this adapter's type,
 * logs the change and pushes the updated FilterData to onItemClicked subscribers. The search
 * subscription lasts until the adapter is detached from its RecyclerView.
 */
package com.telvovel.mobileapp.catalog.product.list.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.telvovel.R;
import com.telvovel.mobileapp.catalog.product.list.FilterData;
import com.telvovel.opcart.commons.domain.model.catalog.Facet;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class FacetsChildAdapter extends FacetsChildBaseAdapter<Facet, FacetsChildAdapter.ViewHolder> {

    class ViewHolder extends FacetsChildBaseAdapter.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives every search string from performFiltering; the debounce in setupSearchDebounce
     * turns a burst of typing into a single analytics call.
     */
    private final PublishSubject<String> searchAnalyticsSubject = PublishSubject.create();

    private final SendAnalyticsListener mAnalyticsListener;

    /**
     * Analytics callbacks; logCheckFilterFacetCheckbox receives this adapter's type string as
     * filterName, not the facet's name.
     */
    public interface SendAnalyticsListener {
        void logFilterFacetSearch();

        void logCheckFilterFacetCheckbox(Boolean isChecked, String filterName);
    }

    private Disposable searchDisposable;
    /**
     * Chooses which FilterData list is read and written; the switch in onBindViewHolder compares
     * it case-sensitively, while sortSelectedItems ignores case.
     */
    private String mType;

    public FacetsChildAdapter(Context context, FilterData filterData, List<Facet> data, String type, SendAnalyticsListener analyticsListener) {
        super(context, filterData, data);
        mType = type;
        filter = new FacetsFilter();
        mAnalyticsListener = analyticsListener;
        // sortSelectedItems reads both mType and filterData, so it has to run after both are
        // assigned.
        sortSelectedItems();

        setupSearchDebounce();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.facet_child_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Facet facet = items.get(holder.getAdapterPosition());

        // A facet with a count of zero is shown disabled; the subtext renders the count through
        // COUNT_MODEL, so 12 becomes "(12)".
        holder.row.setDisabled(facet.getCount() == 0);
        holder.row.setTitle(Html.fromHtml(facet.getName()));
        holder.row.setSubText(String.format(Locale.getDefault(), COUNT_MODEL, facet.getCount()));

        // This drops the listener that the base ViewHolder constructor set, so checkCheckBox
        // restores the checked state with no listener attached; the type-specific listener added
        // afterwards replaces the base one.
        holder.row.onCheckBoxRowClicked(null);
        checkCheckBox(holder);
        holder.row.onCheckBoxRowClicked(cb -> {
            boolean isChecked = cb.isChecked();
            mAnalyticsListener.logCheckFilterFacetCheckbox(isChecked, mType);

            // Only the three exact names below change FilterData; any other type still logs the
            // click and emits the unchanged FilterData.
            switch (mType) {
                case "Brands":
                    if (isChecked) filterData.addBrand(facet);
                    else filterData.removeBrand(facet);
                    break;
                case "Deals":
                    if (isChecked) filterData.addDeal(facet);
                    else filterData.removeDeal(facet);
                    break;
                case "Categories":
                    if (isChecked) filterData.addCategory(facet);
                    else filterData.removeCategory(facet);
                    break;
                default:
            }
            // Subscribers receive the same FilterData object this adapter holds, after every
            // toggle.
            onItemClicked.onNext(filterData);
        });
    }

    private void setupSearchDebounce() {
        // Once 800 ms pass with no new search text, one logFilterFacetSearch call is made on the
        // io scheduler; typing "a", "ab", "abc" inside that window yields a single call. The text
        // itself is not passed on.
        searchDisposable = searchAnalyticsSubject
                .debounce(800, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .subscribe(it -> mAnalyticsListener.logFilterFacetSearch());
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Disposing stops further search logging; the subscription is made only in the
        // constructor, so reattaching this adapter does not restart it.
        if (searchDisposable != null && !searchDisposable.isDisposed())
            searchDisposable.dispose();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    private void checkCheckBox(ViewHolder holder) {
        final String slug = items.get(holder.getAdapterPosition()).getSlug();
        boolean isContain;
        // A slug counts as checked if it appears in any of the three lists, whatever mType is.
        isContain = (filterData.getBrands().contains(slug) || filterData.getCategories().contains(slug) || filterData.getDeals().contains(slug));
        holder.row.setChecked(isContain);
    }

    /**
     * Moves facets whose slug is in the selected list for mType ahead of the rest.
     * Collections.sort is stable, so each group keeps its order: A, B, C with C selected becomes
     * C, A, B. Since items and originalItems are the same list at construction, the unfiltered
     * list is reordered too.
     */
    private void sortSelectedItems() {
        List<String> selectedItems = null;
        if (mType.equalsIgnoreCase("Brands")) {
            selectedItems = filterData.getBrands();
        } else if (mType.equalsIgnoreCase("Categories")) {
            selectedItems = filterData.getCategories();
        } else if (mType.equalsIgnoreCase("Deals")) {
            selectedItems = filterData.getDeals();
        }
        if (selectedItems != null && !selectedItems.isEmpty()) {
            List<String> finalSelectedItems = selectedItems;
            Collections.sort(this.items, (facet, facet1) -> {
                if (finalSelectedItems.contains(facet.getSlug()) && !finalSelectedItems.contains(facet1.getSlug()))
                    return -1;
                if (!finalSelectedItems.contains(facet.getSlug()) && finalSelectedItems.contains(facet1.getSlug()))
                    return 1;
                return 0;
            });
        }
    }

    public class FacetsFilter extends BaseFilter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // Matching is case-insensitive; both the query and the names are lower-cased with the
            // default locale.
            String filterString = constraint.toString().toLowerCase();
            // Every query, including an empty one, feeds the analytics debounce; this method runs
            // on the Filter's worker thread.
            searchAnalyticsSubject.onNext(filterString);

            // An empty query returns the originalItems list itself, so publishResults makes items
            // point back to it.
            if (TextUtils.isEmpty(filterString)) {
                results.values = originalItems;
                results.count = originalItems.size();
                return results;
            }

            ArrayList<Facet> filteredData = new ArrayList<>();

            for (int i = 0; i < originalItems.size(); i++) {
                Facet item = originalItems.get(i);
                // Compares against the raw facet name rather than the Html.fromHtml rendering used
                // for the row title, so markup characters in the name can match the query.
                if (item.getName().toLowerCase().contains(filterString)) {
                    filteredData.add(item);
                }
            }

            results.values = filteredData;
            results.count = filteredData.size();

            return results;
        }
    }
}
