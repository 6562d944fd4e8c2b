/*
 * Backs the list where the user picks which order items to cancel and how many of each. One
 * SparseArray keyed by adapter position holds a chosen flag and a quantity for every row. The
 * constructor fills it, bind reads it, and each row's checkbox and quantity spinner write back
 * into it. Checking a bundle parent copies the flag to the rows that follow it in the bundle. Each
 * checkbox change, and selectAll or clearAll, hands the whole array to the registered listener.
 */
package com.telvovel.mobileapp.account.orders.adapter;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.core.model.order.OrderItem;
import com.telvovel.mobileapp.account.orders.view.ItemCountSpinner;
import com.telvovel.opcart.android.base.adapter.BaseAdapter;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;

import java.util.List;

/**
 * Order items to choose for cancellation, each with the quantity to cancel. Only cancelable items
 * can be checked; checking a bundle parent checks the rest of its bundle.
 */
public class OrderCancellationAdapter extends BaseAdapter<OrderItem, OrderCancellationAdapter.ItemViewHolder> {

    /**
     * Where an item stands in its bundle; NONE for an item outside any bundle.
     */
    public enum ItemBundlePosition {
        NONE, PARENT, MIDDLE, LAST
    }

    public interface OnCheckedChangedListener {
        /**
         * Receives the adapter's own state array, not a copy, so later changes show through the
         * same reference.
         */
        void onCheckedChanged(SparseArray<Pair<Boolean, Integer>> states);
    }

    private final Context mContext;
    private final PicturesManager mPicturesManager;
    /**
     * Keyed by position: whether the item is chosen, and how many of it to cancel.
     */
    private final SparseArray<Pair<Boolean, Integer>> mItemsState = new SparseArray<>();
    private OnCheckedChangedListener mOnCheckedChangedListener;

    public OrderCancellationAdapter(Context context, List<OrderItem> items, PicturesManager picturesManager) {
        super(items);
        mContext = context;
        mPicturesManager = picturesManager;
        for (int i = 0; i < items.size(); i++) {
            // Each row starts unchosen with its full ordered quantity, so a row checked without
            // touching its spinner stands for all of its units.
            mItemsState.put(i, new Pair<>(false, items.get(i).getQuantity()));
        }
    }

    /**
     * Returns the live array, which keeps changing as the user checks rows or picks quantities.
     */
    public SparseArray<Pair<Boolean, Integer>> getItemsState() {
        return mItemsState;
    }

    public void setOnCheckedChangedListener(OnCheckedChangedListener listener) {
        mOnCheckedChangedListener = listener;
    }

    public void selectAll() {
        setAllChecked(true);
    }

    public void clearAll() {
        setAllChecked(false);
    }

    /**
     * Only cancelable rows change their flag, and every row keeps its quantity. The rebind that
     * follows sets each checkbox while its listener is detached, so the listener hears of this
     * change once, from here, and not row by row.
     */
    private void setAllChecked(boolean checked) {
        for (int i = 0; i < getItemCount(); i++) {
            if (get(i).isCancelable()) {
                mItemsState.put(i, new Pair<>(checked, mItemsState.get(i).second));
            }
        }
        notifyDataSetChanged();
        notifyCheckedChanged();
    }

    private void notifyCheckedChanged() {
        if (mOnCheckedChangedListener != null) {
            mOnCheckedChangedListener.onCheckedChanged(mItemsState);
        }
    }

    /**
     * Pairs bundle membership with the place in the bundle. PARENT is tested before LAST, so an
     * item flagged as both counts as the parent.
     */
    public Pair<Boolean, ItemBundlePosition> isBundleItem(OrderItem item) {
        if (!item.isBundleItem()) {
            return new Pair<>(false, ItemBundlePosition.NONE);
        } else if (item.isBundleParent()) {
            return new Pair<>(true, ItemBundlePosition.PARENT);
        } else if (item.isLastBundleItem()) {
            return new Pair<>(true, ItemBundlePosition.LAST);
        }
        return new Pair<>(true, ItemBundlePosition.MIDDLE);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_rma_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.bind(get(position), position);
    }

    class ItemViewHolder extends ViewHolder {
        final TextView mName;
        final LoadingImageView mImage;
        final ItemCountSpinner mCount;
        final View mBundleFirst;
        final View mBundleMiddle;
        final View mBundleLast;
        final CheckBox mCheckBox;
        final TextView mError;

        ItemViewHolder(View view) {
            super(view);
            mName = (TextView) view.findViewById(R.id.tv_item_name);
            mImage = (LoadingImageView) view.findViewById(R.id.iv_image);
            mCount = (ItemCountSpinner) view.findViewById(R.id.spinner_item_count);
            mBundleFirst = view.findViewById(R.id.v_bundle_first);
            mBundleMiddle = view.findViewById(R.id.v_bundle_middle);
            mBundleLast = view.findViewById(R.id.v_bundle_last);
            mCheckBox = (CheckBox) view.findViewById(R.id.cb_order_item);
            mError = (TextView) view.findViewById(R.id.tv_error);
            // The overlay toggles the checkbox only while it is enabled, so taps on items that
            // cannot be cancelled do nothing. A toggle goes through the checkbox's change listener
            // like a direct tap.
            view.findViewById(R.id.v_checkbox_overlay).setOnClickListener(v -> {
                if (mCheckBox.isEnabled()) mCheckBox.setChecked(!mCheckBox.isChecked());
            });
        }

        void bind(OrderItem item, int position) {
            Pair<Boolean, Integer> state = mItemsState.get(position);
            Pair<Boolean, ItemBundlePosition> bundle = isBundleItem(item);

            mName.setText(item.getTitle());
            mPicturesManager.loadSmallImage(mImage, item.getImageUrl(), R.drawable.ic_no_photo_image, true, false);

            mBundleFirst.setVisibility(bundle.second == ItemBundlePosition.PARENT ? View.VISIBLE : View.GONE);
            mBundleMiddle.setVisibility(bundle.second == ItemBundlePosition.MIDDLE ? View.VISIBLE : View.GONE);
            mBundleLast.setVisibility(bundle.second == ItemBundlePosition.LAST ? View.VISIBLE : View.GONE);
            // Bundle children follow their parent, so they have no checkbox of their own.
            boolean childOfBundle = bundle.first && bundle.second != ItemBundlePosition.PARENT;
            // Both listeners are detached before the views are set from state. Otherwise, setting
            // this row's checkbox and spinner would fire the listeners left from the holder's
            // previous binding and write into that row's state.
            mCheckBox.setOnCheckedChangeListener(null);
            mCheckBox.setVisibility(childOfBundle ? View.GONE : View.VISIBLE);
            // An item that cannot be cancelled keeps a disabled checkbox and shows its status text
            // as the error instead.
            mCheckBox.setEnabled(item.isCancelable());
            mCheckBox.setChecked(state.first);
            mError.setVisibility(item.isCancelable() ? View.GONE : View.VISIBLE);
            mError.setText(item.getStatus());

            mCount.setOnItemSelectedListener(null);
            mCount.setAmount(item.getQuantity());
            // The spinner index is the quantity minus one: a stored quantity of 3 selects index 2.
            mCount.selectItem(state.second - 1);
            mCount.setEnabled(state.first);
            // The spinner shows only when there is a choice to make, a cancelable item with more
            // than one unit. It is usable only while the row is checked.
            mCount.setVisibility(item.isCancelable() && item.getQuantity() > 1 ? View.VISIBLE : View.GONE);

            mCheckBox.setOnCheckedChangeListener((button, isChecked) -> {
                // The position is read when the box changes, not taken from bind's argument, since
                // the row may have moved since it was bound.
                int pos = getAdapterPosition();
                mItemsState.put(pos, new Pair<>(isChecked, mItemsState.get(pos).second));
                if (bundle.second == ItemBundlePosition.PARENT) {
                    // The bundle's length is the number of parts of the bundle hash split on "-",
                    // counted from the parent. Example: a parent at 4 whose hash has three parts
                    // gives bundleEnd 7, so rows 5 and 6 take its flag and are rebound as a range
                    // of 7 - 4 - 1 = 2 rows. The k < getItemCount() bound keeps the loop inside
                    // the list.
                    int bundleEnd = pos + item.getBundleHash().split("-").length;
                    for (int k = pos + 1; k < bundleEnd && k < getItemCount(); k++) {
                        mItemsState.put(k, new Pair<>(isChecked, mItemsState.get(k).second));
                    }
                    // The children's rows are bound again, so their quantity spinners follow the new state.
                    notifyItemRangeChanged(pos + 1, Math.min(bundleEnd, getItemCount()) - pos - 1);
                }
                // Only this row's spinner is switched here; the children's spinners follow when
                // they are rebound.
                mCount.setEnabled(isChecked);
                // The parent's and children's changes reach the listener together, in one call.
                notifyCheckedChanged();
            });
            mCount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int index, long id) {
                    int pos = getAdapterPosition();
                    // -1 means the holder is not bound to a row just now, so nothing is written.
                    if (pos == -1) return;
                    // Keeps the chosen flag and replaces the quantity with the number parsed from
                    // the spinner's selected item.
                    mItemsState.put(pos, new Pair<>(mItemsState.get(pos).first, Integer.parseInt(mCount.getSelectedItem())));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

        @Override
        public void onClick(View view) {
        }
    }
}
