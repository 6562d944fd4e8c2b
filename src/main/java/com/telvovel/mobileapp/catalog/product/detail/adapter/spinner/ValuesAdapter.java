/*
 * Backs a spinner of specification values that has an extra "all" entry at position 0, so each
 * spinner position is the list index plus one. Spinner selections are published through
 * onValueSelected, with null standing for the "all" entry. The subclass decides through two hooks
 * which dropdown rows look disabled or selected. The constructor takes over the given spinner's
 * selection listener.
 */
package com.telvovel.mobileapp.catalog.product.detail.adapter.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.opticsplanet.R;
import com.telvovel.opcart.commons.legacy.models.product.Value;

import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public abstract class ValuesAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<Value> mItems;
    private final Value allValue;
    private final PublishSubject<Value> onValueSelectedSubject = PublishSubject.create();

    private boolean sequentialSelection;

    public ValuesAdapter(Context context, List<Value> items, Spinner spinner) {

        mContext = context;
        mItems = items;
        // getContext() works here only because mContext is assigned on the line above.
        allValue = new Value(getContext().getString(R.string.all));

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first selection callback is skipped: the flag starts false and turns true
                // after any callback, so only later selections are published. Position 0 is sent
                // as null, not as the "all" Value.
                if (sequentialSelection)
                    onValueSelectedSubject.onNext(position == 0 ? null : getItem(position));
                sequentialSelection = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public int getCount() {
        // One more than the list size, for the leading "all" entry; an empty list still gives 1.
        return mItems.size() + 1;
    }

    /**
     * Maps a Value back to a spinner position. Null gives 0 (the "all" entry), a value at list
     * index 2 gives 3, and a value not in the list, as judged by equals, gives -1.
     */
    public int getItemPosition(Value value) {
        if (value == null) return 0;
        int index = mItems.indexOf(value);
        return index == -1
                ? index
                : index + 1;
    }

    @Override
    public Value getItem(int position) {
        return position == 0
                ? allValue
                : mItems.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the Value itself, including the "all" entry at position 0.
        return getItem(position).getSpecificationValueId();
    }

    @Override
    public View getView(int position, @Nullable View view, ViewGroup parent) {
        // A recycled view is reused as is; only its text is set.
        if (view == null)
            view = LayoutInflater.from(getContext()).inflate(R.layout.spec_value_row, parent, false);

        ((TextView) view.findViewById(R.id.text)).setText(getItem(position).getValue());

        return view;
    }

    @Override
    public View getDropDownView(int position, @Nullable View view, ViewGroup parent) {
        if (view == null)
            view = LayoutInflater.from(getContext()).inflate(R.layout.row_specification_value, parent, false);

        TextView textView = view.findViewById(R.id.text);
        View disabled_overlay = view.findViewById(R.id.disabled_overlay);

        // The hooks receive null for the "all" row, the same value onValueSelected emits for it,
        // while the row's text still comes from allValue.
        Value item = position == 0 ? null : getItem(position);

        textView.setText(getItem(position).getValue());
        disabled_overlay.setVisibility(isSelectable(item) ? View.GONE : View.VISIBLE);
        textView.setSelected(isSelected(item));

        return view;
    }

    abstract public boolean isSelectable(Value value);

    abstract public boolean isSelected(Value value);

    /**
     * PublishSubject does not replay, so a subscriber receives only selections made after it
     * subscribes.
     */
    public Observable<Value> onValueSelected() {
        return onValueSelectedSubject.asObservable();
    }

    public Context getContext() {
        return mContext;
    }
}
