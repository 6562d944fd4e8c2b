/*
 * Adapter for a single-choice list of endpoint texts whose taps are pushed through a subject. The
 * caller subscribes to onItemSelected and decides what a choice does. The checked row is fixed at
 * construction, so setItems changes the rows but not which text is checked.
 */
package com.telvovel.opcart.android.developer.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Lists the endpoints, the current one checked; a tap emits the tapped endpoint.
 */
public class EndpointListAdapter extends RecyclerView.Adapter<EndpointListAdapter.ViewHolder> {

    /**
     * A copy, so later changes to the caller's list do not reach the adapter without setItems.
     */
    private final List<String> items = new ArrayList<>();
    private final String selected;
    /**
     * A publish subject passes a tap only to subscribers present at that moment; taps before
     * subscription are lost.
     */
    private final PublishSubject<String> itemSelected = PublishSubject.create();

    public EndpointListAdapter(List<String> items, String selected) {
        this.items.addAll(items);
        this.selected = selected;
    }

    public Observable<String> onItemSelected() {
        // Hides the subject, so callers cannot push selections themselves.
        return itemSelected.asObservable();
    }

    public String get(int position) {
        return items.get(position);
    }

    public void setItems(List<String> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder((CheckedTextView) LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String endpoint = items.get(position);
        holder.endpoint.setText(endpoint);
        // Compared by text; a null selected checks no row.
        holder.endpoint.setChecked(endpoint.equals(selected));
        // Rebound on every bind, so a recycled row emits its current endpoint.
        holder.endpoint.setOnClickListener(v -> itemSelected.onNext(endpoint));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final CheckedTextView endpoint;

        ViewHolder(CheckedTextView endpoint) {
            super(endpoint);
            this.endpoint = endpoint;
        }
    }
}
