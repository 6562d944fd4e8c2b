/*
 * Shows specification values as checkbox rows and leaves selection state and click handling to a
 * subclass through three abstract hooks. Each bind refreshes the row's text, checked state and
 * disabled overlay from the hooks, and a checkbox click passes the value and the checkbox's
 * current checked state to isChecked.
 */
package com.telvovel.mobileapp.catalog.product.detail.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.app.opticsplanet.R;
import com.app.telvovel.views.buttons.OpCheckBox;
import com.telvovel.opcart.android.base.adapter.BaseAdapter;
import com.telvovel.opcart.commons.legacy.models.product.Value;

import java.util.List;

public abstract class ValuesAdapter extends BaseAdapter<Value, ValuesAdapter.ViewHolder> {

    private final Context context;

    public ValuesAdapter(Context context, List<Value> items) {
        super(items);
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_specification_value_cb, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Value value = get(position);
        holder.checkBox.setText(value.getValue());
        // The overlay is set on every bind, either way, so a recycled row never keeps the previous
        // value's state; it is visible only when the subclass reports the value as not selectable.
        holder.disabled_overlay.setVisibility(isSelectable(value) ? View.GONE : View.VISIBLE);
        holder.checkBox.setChecked(isSelected(value));

        // A new listener replaces the old one on every bind, so a recycled holder reports the
        // value it now shows.
        holder.checkBox.setOnClickListener(view -> isChecked(value, holder.checkBox.isChecked()));

        // Removes any click listener from the row root, leaving the checkbox as the only click
        // target set here.
        holder.itemView.setOnClickListener(null);
    }

    public Context getContext() {
        return context;
    }

    abstract public void isChecked(Value value, boolean isChecked);
    abstract public boolean isSelectable(Value value);
    abstract public boolean isSelected(Value value);

    class ViewHolder extends BaseAdapter.ViewHolder {

        @BindView(R.id.disabled_overlay)
        ViewGroup disabled_overlay;
        @BindView(R.id.cb_text)
        OpCheckBox checkBox;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
