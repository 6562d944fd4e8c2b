/*
 * Shows wishlist variants as normal rows, or as removed rows once they are in the removed set. The
 * view type is decided per position from that set, so changing the set and notifying the position
 * swaps the row's layout. Delete and undo taps only report to the listener; a row changes only
 * when confirmItemRemoved or restoreItem is called. Only the clear action edits the lists here.
 */
package com.telvovel.mobileapp.cart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.telvovel.R;
import com.telvovel.opcart.android.base.adapter.BaseAdapter;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;
import com.telvovel.opcart.commons.legacy.models.product.Variant;
import com.telvovel.opcart.commons.utility.PriceFormattersKt;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer's wishlist on the cart screen. A removed item stays in place as a "removed" row with
 * undo until it is cleared.
 */
public class CartWishlistAdapter extends BaseAdapter<Variant, BaseAdapter.ViewHolder> {

    /**
     * The two types must differ so a removed item gets its own holder class and layout.
     */
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_REMOVED = 2;

    public interface OnItemActionsListener {
        void onAddToCart(Variant item);

        void onRemoveFromList(Variant item);

        void onRestoreRemovedItem(Variant item);

        void onClearRemovedItem();
    }

    private final Context mContext;
    /**
     * Items shown as removed; they stay in the item list until cleared. Membership uses Variant
     * equality.
     */
    private final List<Variant> mRemovedItems = new ArrayList<>();
    private PicturesManager mPicturesManager;
    private OnItemActionsListener mOnItemActionsListener;

    public CartWishlistAdapter(Context context, List<Variant> items) {
        super(items);
        mContext = context;
    }

    public PicturesManager getPicturesManager() {
        return mPicturesManager;
    }

    public void setPicturesManager(PicturesManager picturesManager) {
        mPicturesManager = picturesManager;
        // Redraws all rows so rows already bound load their images once a manager is set.
        notifyDataSetChanged();
    }

    public void setOnItemActionsListener(OnItemActionsListener onItemActionsListener) {
        mOnItemActionsListener = onItemActionsListener;
    }

    /**
     * An item already present is not added twice, so one restore fully undoes it. The row is then
     * rebound and, with its new view type, rebuilt as a removed row.
     */
    public void confirmItemRemoved(Variant item) {
        if (!mRemovedItems.contains(item)) mRemovedItems.add(item);
        notifyItemChanged(getItemPosition(item));
    }

    /**
     * Removing an item that is not in the set changes nothing, but its row is still rebound.
     */
    public void restoreItem(Variant item) {
        mRemovedItems.remove(item);
        notifyItemChanged(getItemPosition(item));
    }

    @Override
    public int getItemViewType(int position) {
        // Read on every bind, so a change to mRemovedItems takes effect for a position only once
        // that position is notified.
        return mRemovedItems.contains(get(position)) ? VIEW_TYPE_REMOVED : VIEW_TYPE_ITEM;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == VIEW_TYPE_REMOVED) {
            return new RemovedItemViewHolder(inflater.inflate(R.layout.row_shopping_cart_removed, parent, false));
        }
        return new ItemViewHolder(inflater.inflate(R.layout.row_saved_for_later, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseAdapter.ViewHolder holder, int position) {
        Variant item = get(position);
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(item);
        } else {
            ((RemovedItemViewHolder) holder).mText.setText(item.getName());
        }
    }

    class ItemViewHolder extends ViewHolder {
        final TextView mText;
        final LoadingImageView mImage;
        final TextView mPrice;
        final TextView mAddToCart;

        ItemViewHolder(View view) {
            super(view);
            mText = (TextView) view.findViewById(R.id.text);
            mImage = (LoadingImageView) view.findViewById(R.id.image);
            mPrice = (TextView) view.findViewById(R.id.price);
            mAddToCart = (TextView) view.findViewById(R.id.tv_move_to_cart);
            mAddToCart.setText(R.string.add_to_cart);
            view.findViewById(R.id.info).setVisibility(View.GONE);
            // The item is looked up by the holder's position at tap time, not captured at bind,
            // since the holder is reused for other rows.
            view.findViewById(R.id.move_to_cart_overlay).setOnClickListener(v -> {
                Variant item = get(getAdapterPosition());
                if (item != null && mOnItemActionsListener != null) mOnItemActionsListener.onAddToCart(item);
            });
            view.findViewById(R.id.delete).setOnClickListener(v -> {
                Variant item = get(getAdapterPosition());
                if (item != null && mOnItemActionsListener != null) mOnItemActionsListener.onRemoveFromList(item);
            });
        }

        void bind(Variant item) {
            mText.setText(item.getName());
            mPrice.setText(PriceFormattersKt.getCurrentPriceForCheckout(item, mContext));
            // Without an image or a pictures manager the placeholder is set directly, so a
            // recycled view does not keep the previous item's picture in that case.
            if (item.getImage() != null && mPicturesManager != null) {
                mPicturesManager.loadSquareImage(mImage, item.getImage(), R.drawable.placeholder, true, false);
            } else {
                mImage.setImageResource(R.drawable.placeholder);
            }
        }
    }

    class RemovedItemViewHolder extends ViewHolder {
        final TextView mText;

        RemovedItemViewHolder(View view) {
            super(view);
            mText = (TextView) view.findViewById(R.id.text);
            view.findViewById(R.id.divider).setVisibility(View.GONE);
            view.findViewById(R.id.save_for_later).setVisibility(View.GONE);
            view.findViewById(R.id.undo).setOnClickListener(v -> {
                Variant item = get(getAdapterPosition());
                if (item != null && mOnItemActionsListener != null) mOnItemActionsListener.onRestoreRemovedItem(item);
            });
            // Clearing removes the item from both lists before notifying, so the row disappears
            // instead of turning back into a normal row. The listener is told only afterwards and
            // gets no item.
            view.findViewById(R.id.clear).setOnClickListener(v -> {
                Variant item = get(getAdapterPosition());
                if (item == null) return;
                mRemovedItems.remove(item);
                getItems().remove(item);
                notifyDataSetChanged();
                if (mOnItemActionsListener != null) mOnItemActionsListener.onClearRemovedItem();
            });
        }

        /**
         * Left empty; this row acts only through its undo and clear views.
         */
        @Override
        public void onClick(View view) {
        }
    }
}
