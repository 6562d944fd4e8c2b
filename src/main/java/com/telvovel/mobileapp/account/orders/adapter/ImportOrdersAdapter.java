/*
 * Keeps a list of order numbers to import, each paired with a postal code the user types into its
 * row, and shows them as RecyclerView rows. Rows are added one at a time with add, and each row's
 * remove button removes it. Typed codes go back into the shared ImportOrder objects through a text
 * watcher, and getOrders reads them out. What bind shows as an error depends on two things: a set
 * of highlighted order numbers, and mCheckFields, which hasEmptyPostalCode switches on. After a
 * partial import, call highlightUnimported before removeImportedOrders, because the removal keeps
 * only rows that are highlighted.
 */
package com.telvovel.mobileapp.account.orders.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.view.form.text.TextField;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Rows of order numbers to import, each with the postal code the user types for it. Rows the
 * server did not import, or every row after a failure, are highlighted.
 */
public class ImportOrdersAdapter extends RecyclerView.Adapter<ImportOrdersAdapter.OrderViewHolder> {

    private final Context mContext;
    private final List<ImportOrder> mOrders = new ArrayList<>();
    /**
     * Order numbers whose rows show the check-fields error; removeImportedOrders also uses this
     * set to decide which rows to keep. Rows are matched by order number, so two rows with the
     * same number share one highlight state.
     */
    private final Set<String> mHighlighted = new HashSet<>();
    /**
     * Stays false until the first hasEmptyPostalCode call and is never reset, so from then on
     * every bind validates rows whose postal code is empty.
     */
    private boolean mCheckFields;

    public ImportOrdersAdapter(Context context) {
        mContext = context;
    }

    public void add(String orderNumber) {
        mOrders.add(new ImportOrder(orderNumber));
        notifyItemInserted(mOrders.size() - 1);
    }

    /**
     * Also marks the empty postal codes, so the user sees which rows still need one.
     */
    public boolean hasEmptyPostalCode() {
        // Checks every row instead of stopping at the first empty one. Both null (a row never
        // typed into) and "" count as empty. An empty list returns false.
        boolean hasEmpty = false;
        for (ImportOrder order : mOrders) {
            if (TextUtils.isEmpty(order.postalCode)) hasEmpty = true;
        }
        // Rebinds all rows so that each empty row runs validate and shows its error.
        mCheckFields = true;
        notifyDataSetChanged();
        return hasEmpty;
    }

    /**
     * Order number to postal code, in the order the rows were added.
     */
    public Map<String, String> getOrders() {
        Map<String, String> orders = new LinkedHashMap<>();
        for (ImportOrder order : mOrders) {
            // A duplicate order number collapses into one entry: the key keeps the position of its
            // first row and takes the postal code of its last row. The value is null for a row
            // that was never typed into.
            orders.put(order.orderNumber, order.postalCode);
        }
        return orders;
    }

    public void highlightUnimported(List<String> nonImportedOrders) {
        // Replaces the earlier highlights rather than merging with them.
        mHighlighted.clear();
        mHighlighted.addAll(nonImportedOrders);
        notifyDataSetChanged();
    }

    public void removeImportedOrders() {
        // Walks backwards so that removing index i does not shift the rows still to be checked.
        // Example: with rows A, B, C and only B highlighted, i=2 removes C, i=1 keeps B and i=0
        // removes A, leaving [B]. If the set is empty, every row is removed.
        for (int i = mOrders.size() - 1; i >= 0; i--) {
            if (!mHighlighted.contains(mOrders.get(i).orderNumber)) mOrders.remove(i);
        }
        notifyDataSetChanged();
    }

    public void highlightAllCheckedFields() {
        // Marks every current row with the check-fields error, for example when the whole import
        // has failed.
        mHighlighted.clear();
        for (ImportOrder order : mOrders) {
            mHighlighted.add(order.orderNumber);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mOrders.size();
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_import_order, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        holder.bind(mOrders.get(position));
    }

    /**
     * Row model shared between the list and the view holders. Its postalCode is written by the
     * text watcher of whichever holder is bound to it.
     */
    private static class ImportOrder {
        final String orderNumber;
        String postalCode;

        ImportOrder(String orderNumber) {
            this.orderNumber = orderNumber;
        }
    }

    class OrderViewHolder extends RecyclerView.ViewHolder {
        final TextView mOrderNumber;
        final TextField mPostalCode;
        /**
         * The row that this holder writes typed text into. It is null while bind is setting the
         * text.
         */
        private ImportOrder mOrder;

        OrderViewHolder(View view) {
            super(view);
            mOrderNumber = (TextView) view.findViewById(R.id.tv_order_number);
            mPostalCode = (TextField) view.findViewById(R.id.tf_post_code);
            mPostalCode.setPartOfRecyclerView(true);
            mPostalCode.setValidateOnFocusChange(false);
            mPostalCode.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Stores the trimmed text, so " 123 " is stored as "123", and a field holding
                    // only spaces becomes "" and counts as empty.
                    if (mOrder != null) mOrder.postalCode = s.toString().trim();
                }
            });
            view.findViewById(R.id.iv_remove).setOnClickListener(v -> {
                // The position can be NO_POSITION while a layout change is pending; the click is
                // then ignored.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                // Removes the row only from mOrders; its order number stays in mHighlighted if it
                // was there.
                mOrders.remove(position);
                notifyItemRemoved(position);
            });
        }

        void bind(ImportOrder order) {
            // Detaching the order first stops the setText below from firing the watcher and
            // writing this row's text into the order the recycled holder showed before.
            mOrder = null;
            mOrderNumber.setText(order.orderNumber);
            mPostalCode.setText(order.postalCode);
            mOrder = order;
            // The highlight error takes priority over the empty-field check. In every other case
            // the error is cleared, so a recycled row does not keep a stale error.
            if (mHighlighted.contains(order.orderNumber)) {
                mPostalCode.setErrorMessage(mContext.getString(R.string.import_order_check_fields));
            } else if (mCheckFields && TextUtils.isEmpty(order.postalCode)) {
                mPostalCode.validate();
            } else {
                mPostalCode.clearError();
            }
        }
    }
}
