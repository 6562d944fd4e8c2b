/*
 * Shows a credit account's history. The header carries the current credit amount and a question
 * icon whose taps go to questionStream. The first page arrives through setItems together with the
 * current-credits string, and later pages are appended with addItems. Subclasses change the header
 * by overriding bindHeader and can expose questionStream. A tapped row with an order number goes
 * out on the base adapter's item-selected subject.
 */
package com.telvovel.mobileapp.account.storecredit.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.telvovel.R;
import com.telvovel.opcart.android.base.adapter.BaseAdapter;
import com.telvovel.opcart.commons.domain.model.customer.CreditHistoryItem;
import com.telvovel.opcart.commons.utility.DateUtilsKt;
import com.telvovel.opcart.commons.utility.PriceFormattersKt;

import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Rows are a header with the current credits at position 0, then one row per history entry.
 * History rows map to list index position - 1; a row with an order number selects that entry.
 */
public class StoreCreditHistoryAdapter extends BaseAdapter<CreditHistoryItem, BaseAdapter.ViewHolder> {

    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    protected final Context mContext;
    protected final PublishSubject<Boolean> questionStream = PublishSubject.create();
    /**
     * Raw credits string, formatted as a price each time the header is bound.
     */
    private String mCurrentCredits;

    public StoreCreditHistoryAdapter(List<CreditHistoryItem> items, Context context) {
        super(items);
        mContext = context;
    }

    public void setItems(List<CreditHistoryItem> items, String currentCredits) {
        // Stored before the list is replaced, so the header bind that follows shows the new
        // amount.
        mCurrentCredits = currentCredits;
        setItems(items);
    }

    public void addItems(List<CreditHistoryItem> items) {
        // The count includes the header, so with 3 entries (count 4) the new entries start at
        // adapter position 4, right after the last entry.
        int start = getItemCount();
        getItems().addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public Observable<Boolean> onStoreCreditQuestionClicked() {
        return questionStream.asObservable();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // There is always at least the header row, even with no history.
        return super.getItemCount() + 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == VIEW_TYPE_HEADER) {
            return new HeaderViewHolder(inflater.inflate(R.layout.row_credit_history_header, parent, false));
        }
        return new ItemViewHolder(inflater.inflate(R.layout.row_credit_history, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseAdapter.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            bindHeader((HeaderViewHolder) holder);
        } else {
            ((ItemViewHolder) holder).bind(get(position - 1));
        }
    }

    protected void bindHeader(HeaderViewHolder holder) {
        holder.mCurrentCredits.setText(PriceFormattersKt.toFormattedPrice(mCurrentCredits));
        // The exclusions view is hidden by default; PromoCreditsHistoryAdapter overrides
        // bindHeader to show it.
        holder.mExclusions.setVisibility(View.GONE);
    }

    protected class HeaderViewHolder extends ViewHolder {
        public final TextView mCurrentCredits;
        /**
         * Public so that subclasses overriding bindHeader can reach it.
         */
        public final View mExclusions;

        HeaderViewHolder(View view) {
            super(view);
            mCurrentCredits = (TextView) view.findViewById(R.id.tv_current_credits);
            mExclusions = view.findViewById(R.id.tv_exclusions);
            view.findViewById(R.id.iv_question).setOnClickListener(v -> questionStream.onNext(true));
        }

        @Override
        public void onClick(View view) {
        }
    }

    class ItemViewHolder extends ViewHolder {
        final TextView mDate;
        final TextView mDescription;
        final TextView mAmount;
        final TextView mOrderNumber;

        ItemViewHolder(View view) {
            super(view);
            mDate = (TextView) view.findViewById(R.id.tv_date);
            mDescription = (TextView) view.findViewById(R.id.tv_description);
            mAmount = (TextView) view.findViewById(R.id.tv_amount);
            mOrderNumber = (TextView) view.findViewById(R.id.tv_order_number);
        }

        void bind(CreditHistoryItem item) {
            // A missing creation date leaves the date text empty.
            mDate.setText(item.getCreatedAt() == null ? null : DateUtilsKt.formatDate(item.getCreatedAt()));
            // Notes are preferred; the transaction type is shown when the notes are null or empty.
            mDescription.setText(TextUtils.isEmpty(item.getNotes()) ? item.getTransactionType() : item.getNotes());
            mAmount.setText(PriceFormattersKt.toPrice(item.getAmount()));
            mOrderNumber.setText(item.getSeOrderNumber());
            // Hidden when the entry has no order number.
            mOrderNumber.setVisibility(TextUtils.isEmpty(item.getSeOrderNumber()) ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onClick(View view) {
            // Subtracts one for the header. A null item or an entry without an order number makes
            // the tap do nothing.
            CreditHistoryItem item = get(getLayoutPosition() - 1);
            if (item != null && !TextUtils.isEmpty(item.getSeOrderNumber())) {
                getOnItemSelectedSubject().onNext(item);
            }
        }
    }
}
