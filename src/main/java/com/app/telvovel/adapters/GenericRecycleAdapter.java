/*
 * Base for list adapters whose subclasses give only a layout, a bind step and a click action. It
 * keeps two lists: mList, the rows being displayed, and originalData, the unfiltered source.
 * Filtering always starts from originalData and swaps its result into mList, so a narrower search
 * followed by a wider one still finds every match. Every holder is a TextImageHolder whose click
 * resolves its position against mList and then calls the subclass hooks.
 */
package com.app.telvovel.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.app.telvovel.adapters.holders.Holders;

import java.util.ArrayList;
import java.util.List;

public abstract class GenericRecycleAdapter<T, K extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter implements Filterable {
    protected List<T> mList = new ArrayList<>();
    private List<T> originalData = null;
    private ItemFilter mFilter = new ItemFilter();
    private final Context context;

    /**
     * A non-null list is used directly rather than copied, so later changes to the caller's list
     * show through. With null, mList stays an empty list.
     */
    public GenericRecycleAdapter(List<T> data, Context context) {
        this.context = context;
        if (data != null)
            this.mList = data;
        originalData = data;
    }

    public void refresh(List<T> data) {
        // Unlike the constructor, this copies the list. With null, the previous rows remain
        // displayed while originalData becomes null.
        if (data != null)
            this.mList = new ArrayList<>(data);
        originalData = data;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        return getCustomHolder(LayoutInflater.from(parent.getContext())
                .inflate(getLayout(), parent, false));
    }

    @SuppressWarnings("unchecked")
    public Holders.TextImageHolder getCustomHolder(View v) {
        // The holder is always a TextImageHolder, so K must be compatible with it. Otherwise the
        // casts in onBindViewHolder fail, unless a subclass builds its own holders.
        return new Holders.TextImageHolder(v) {
            @Override
            public void onClick(View view) {
                final int pos = getAdapterPosition();
                // The position can be -1 while the layout is changing, or stale after a filter.
                // The bounds check keeps the click from reading outside mList.
                if (indexExists(mList, pos)) {
                    onItem(mList.get(pos));
                    // Hooks run in a fixed order: the item action, then the position, then the
                    // no-argument hook.
                    onPosition(getAdapterPosition());
                    onItem();
                }
            }
        };
    }

    public boolean indexExists(final List list, final int index) {
        return index >= 0 && index < list.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder v, int position) {
        // onSet fills the row first, then onSetPosition can apply position-based changes on top of
        // it.
        onSet(mList.get(position), (K) v);
        onSetPosition((K) v, position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    protected abstract void onItem(T item);

    protected void onItem() {

    }

    protected void onPosition(int pos) {

    }

    public abstract void onSet(T item, K context);


    protected void onSetPosition(K context, int position) {

    }

    public abstract int getLayout();

    /**
     * Lets subclasses decide how an item's text matches the filter constraint.
     */
    protected boolean filterImplementation(String constrain, String data) {
        // Both strings arrive already lowercased, so the default match is a case-insensitive
        // substring test.
        return data.contains(constrain);
    }

    public Context getContext() {
        return context;
    }

    private class ItemFilter extends Filter {
        @SuppressWarnings("unchecked")
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            String filterString = constraint.toString().toLowerCase();

            FilterResults results = new FilterResults();

            // Reads from originalData, not mList, so each constraint is matched against the full
            // list.
            final List<T> source = originalData;

            final int count = source.size();
            final ArrayList<T> nlist = new ArrayList<>(count);
            String filterableString;

            for (int i = 0; i < count; i++) {
                filterableString = source.get(i).toString();
                if (filterImplementation(filterString, filterableString.toLowerCase()))
                    nlist.add(source.get(i));
            }

            results.values = nlist;
            results.count = nlist.size();

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Only the displayed list is replaced; originalData is kept for the next filter.
            mList = (ArrayList<T>) results.values;
            notifyDataSetChanged();
        }

    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    public List<T> getOriginalList() {
        return originalData;
    }
}
