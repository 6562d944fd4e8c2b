/*
 * Abstract list adapter whose rows are SelectionRow views. Subclasses supply each item's selection
 * text and whether the item is enabled. Row titles default to String.valueOf of the item and can
 * be changed by overriding getString.
 */
package com.app.telvovel.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.telvovel.R;
import com.app.telvovel.views.selection.SelectionRow;
import com.telvovel.opcart.android.base.adapter.BaseAdapter;

import java.util.List;

public abstract class SelectionAdapter<T> extends BaseAdapter<T, SelectionAdapter.SelectionViewHolder> {

    public SelectionAdapter(List<T> data) {
        super(data);
    }

    /**
     * String.valueOf gives "null" for a null item instead of throwing.
     */
    protected String getString(int position) {
        return String.valueOf(get(position));
    }

    @Override
    public SelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.selection_adapter_row, parent, false);
        return new SelectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectionAdapter.SelectionViewHolder holder, int position) {
        holder.selection.setTitle(getString(position));
        holder.selection.setSelection(getSelection(get(position)));
        holder.selection.setEnabled(isSelectable(get(position)));
    }

    class SelectionViewHolder extends ViewHolder {

        @BindView(R.id.selection) SelectionRow selection;

        SelectionViewHolder(View itemView) {
            super(itemView);
            // Fills selection through the generated
            // SelectionAdapter$SelectionViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Text passed to the row's setSelection for this item.
     */
    public abstract String getSelection(T item);

    public abstract boolean isSelectable(T item);

}
