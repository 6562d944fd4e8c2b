/*
 * Keeps its own list of items for a RecyclerView and tells the view which rows changed after each
 * edit, while subclasses create and bind the row views. Rows built from the inner ViewHolder
 * report taps by looking up the tapped item by its layout position. They then emit that item on a
 * PublishSubject and pass it to the optional click listener. getItems returns the live backing
 * list, so edits made through it send no change notifications.
 */
package com.telvovel.opcart.android.base.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public interface OnItemClickListener<T> {
        void onItemClicked(T item);
    }

    @Deprecated
    protected final PublishSubject<T> onItemSelectedSubject = PublishSubject.create();
    private final ArrayList<T> items = new ArrayList<>();
    private OnItemClickListener<T> mItemClickListener;


    /**
     * The given list is copied into the adapter's own list, so later changes to the caller's list
     * don't show up here; a null list throws from addAll.
     */
    public BaseAdapter(List<T> items) {
        this.items.addAll(items);
    }

    /**
     * Replaces every item and redraws all rows; null or empty input leaves the adapter empty but
     * still notifies.
     */
    public void setItems(List<T> items) {
        this.items.clear();
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void append(List<T> items) {
        if (items == null || items.size() == 0) {
            return;
        }
        this.items.addAll(items);
        if (items.size() > 0) {
            // The new rows start where the old items end; appending 3 to 10 items notifies
            // positions 10 to 12 as inserted.
            notifyItemRangeInserted(this.items.size() - items.size(), items.size());
        }
    }

    /**
     * Only the first item equal to the argument is removed, found with equals. The range notice
     * lets the rows after it rebind to their shifted positions: removing index 2 from 6 items
     * reports row 2 removed, then a change starting at row 2 with count 5, the new size.
     */
    public void delete(T item) {
        int index = this.items.indexOf(item);

        if (index == -1) {
            return;
        }

        this.items.remove(index);
        notifyItemRemoved(index);
        notifyItemRangeChanged(index, this.items.size());


    }

    /**
     * Returns null instead of throwing for positions outside 0 to size-1, such as RecyclerView's
     * NO_POSITION value of -1.
     */
    public T get(int position) {
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    public int getItemPosition(T item) {
        if (items.contains(item)) {
            return items.indexOf(item);
        }

        return -1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);

        }

        /**
         * Both the subject and the listener get the item at the row's current layout position,
         * which is null when the row has no valid position.
         */
        @Override
        public void onClick(View view) {
            onItemSelectedSubject.onNext(get(getLayoutPosition()));
            if (mItemClickListener != null) {
                mItemClickListener.onItemClicked(get(getLayoutPosition()));
            }
        }
    }

    public Observable<T> onItemSelected() {
        return onItemSelectedSubject.asObservable();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<T> getItems() {
        return items;
    }

    protected PublishSubject<T> getOnItemSelectedSubject() {
        return onItemSelectedSubject;
    }

    @Override
    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public abstract void onBindViewHolder(VH holder, int position);

    public void setOnItemClickListener(OnItemClickListener<T> itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

}
