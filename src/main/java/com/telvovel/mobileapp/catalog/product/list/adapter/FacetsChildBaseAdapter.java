/*
 * Base RecyclerView adapter for facet lists. It holds the full item list, the list currently
 * shown, the shared FilterData and an RxJava 1 subject through which row clicks publish
 * FilterData. Subclasses supply the Filter, and its results replace the shown items and refresh
 * the list.
 */
package com.telvovel.mobileapp.catalog.product.list.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.telvovel.R;
import com.app.telvovel.views.selection.CheckboxRow;
import com.telvovel.mobileapp.catalog.product.list.FilterData;

import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public abstract class FacetsChildBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    static final String COUNT_MODEL = "(%d)";
    Context context;
    List<T> originalItems;
    List<T> items;
    FilterData filterData;
    FacetsChildBaseAdapter<T, VH>.BaseFilter filter;
    PublishSubject<FilterData> onItemClicked;

    /**
     * originalItems and items both start as the very list passed in, so an in-place change through
     * one is seen through the other until a filter result replaces items.
     */
    FacetsChildBaseAdapter(Context context, FilterData filterData, List<T> data) {
        this.onItemClicked = PublishSubject.create();
        this.context = context;
        this.originalItems = data;
        this.items = data;
        this.filterData = filterData;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public Observable<FilterData> onItemClicked() {
        return onItemClicked.asObservable();
    }

    public void updateData(FilterData filterData) {
        this.filterData = filterData;
        notifyDataSetChanged();
    }

    public void updateItems(List<T> newItems) {
        // Clears and refills whichever list items currently refers to; before any filtering that
        // list is also originalItems, which then holds the new items as well.
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public BaseFilter getFilter() {
        return filter;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.checkbox_row) CheckboxRow row;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The default click behaviour emits the current FilterData; FacetsChildAdapter
            // replaces this listener on every bind.
            row.onCheckBoxRowClicked(cb -> onItemClicked.onNext(filterData));
        }
    }

    public abstract class BaseFilter extends Filter {
        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Runs on the UI thread; items now refers to the filter's result list, and
            // getItemCount follows it.
            items = (List<T>) filterResults.values;
            notifyDataSetChanged();
        }
    }
}
