/*
 * Hosts the cart item list, setting up a vertical layout manager and the bundle decoration at
 * construction but creating its CartItemsAdapter only when setPicturesManager is called. Most
 * other methods forward to that adapter: setters push in items and display modes, and the on*
 * methods hand out the adapter's Rx observables for deletes, clicks, quantity changes and moves.
 * setPicturesManager must be called first, because those forwarders use the adapter without a null
 * check; only hasUndo, hasMoved and setListener handle its absence.
 */
package com.telvovel.mobileapp.cart.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.telvovel.R;
import com.telvovel.mobileapp.cart.adapter.CartItemsAdapter;
import com.telvovel.mobileapp.cart.adapter.QuantityChangedModel;
import com.telvovel.mobileapp.internal.activity.OpBaseActivityKt;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity;
import com.telvovel.mobileapp.internal.utils.ContextKt;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart;
import com.telvovel.opcart.commons.legacy.models.product.Variant;

import java.util.List;
import java.util.Objects;

import rx.Observable;

public class CartItemsView extends RecyclerView {

    private CartItemsAdapter mCartItemAdapter;
    /**
     * Kept from the constructor so that isPhone can ask the hosting activity; it is set before
     * init runs.
     */
    private Context mContext;

    public CartItemsView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public CartItemsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        addItemDecoration(new BundleItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.default_divider)));
        setNestedScrollingEnabled(false);
    }

    public void setPicturesManager(PicturesManager picturesManager) {
        // Each call builds a fresh adapter, so items and listeners given to an earlier adapter are
        // not carried over.
        setAdapter(mCartItemAdapter = new CartItemsAdapter(getContext(), picturesManager, isPhone()));
    }

    public void setItems(List<Variant> items) {
        mCartItemAdapter.setItems(items);
    }

    public void setShoppingCart(ShoppingCart shoppingCart) {
        mCartItemAdapter.setItems(shoppingCart.getItems(), shoppingCart.getItemsWithCouponMessage());
    }

    public Observable<Variant> onItemDelete() {
        return mCartItemAdapter.onItemDelete();
    }

    public Observable<String> onItemClicked() {
        return mCartItemAdapter.onItemClicked();
    }

    public Observable<String> onRestoreItem() {
        return mCartItemAdapter.onRestoreItem();
    }

    public Observable<Boolean> onClearClicked() {
        return mCartItemAdapter.onClearClicked();
    }

    public Observable<Boolean> onQuantityClicked() {
        return mCartItemAdapter.onQuantityClicked();
    }

    public Observable<QuantityChangedModel> onQuantityChanged() {
        return mCartItemAdapter.onQuantityChanged();
    }

    public Observable<Pair<String, Boolean>> onMoveToSavedForLater() {
        return mCartItemAdapter.onMoveToSavedForLater();
    }

    public Observable<String> onRestoreFromSavedForLater() {
        return mCartItemAdapter.onRestoreFromSavedForLater();
    }

    public Observable<Variant> onCashbackClicked() {
        return mCartItemAdapter.onCashbackClicked();
    }

    public boolean hasUndo() {
        return mCartItemAdapter != null && mCartItemAdapter.hasUndo();
    }

    public boolean hasMoved() {
        return mCartItemAdapter != null && mCartItemAdapter.hasMoved();
    }

    public void clearUndoViews() {
        mCartItemAdapter.clearUndos();
    }

    public void setListener(CartItemsAdapter.Listener listener) {
        // A listener passed before setPicturesManager is dropped, not queued.
        if (mCartItemAdapter != null) {
            mCartItemAdapter.setListener(listener);
        }
    }

    /**
     * Maps row positions to the summed savings of each bundle, keyed one row past the bundle's
     * last child. For items [parent, child, child, plain] whose two children share a bundle hash,
     * the loop reaches the second child at i 2, sums savings back to the parent, bumps position to
     * 3 and stores the sum under 3; each stored bundle then pushes later rows down by one.
     */
    private SparseArray<Float> getBundleSavings(List<Variant> items) {
        SparseArray<Float> bundleSavings = new SparseArray<>();

        int position = 0;
        for (int i = 0; i < items.size(); i++) {
            Variant item = items.get(i);
            final Variant topItem = i + 1 < items.size() ? items.get(i + 1) : null;
            // A child ends its bundle when the next item has a different bundle hash or when there
            // is no next item.
            if (item.isBundleChild() && ((topItem != null && !Objects.equals(item.getBundleHash(), topItem.getBundleHash()))
                    || topItem == null)) {
                float sum = 0;
                int index = i;
                while (true) {
                    Variant variant = items.get(index);
                    sum += variant.getBundleSavings();

                    // Walks backward adding savings until it has included the bundle parent, or
                    // until it runs out of items below index 0.
                    if (variant.isBundleParent() || --index < 0) {
                        break;
                    }
                }
                ++position;
                // When a removed or moved row is pending at a lower position, the key moves one
                // row further down to leave room for it.
                boolean didRemove = mCartItemAdapter.getRemovedItemPosition() > -1 && position > mCartItemAdapter
                        .getRemovedItemPosition();
                boolean didMove = mCartItemAdapter.getMovedItemPosition() > -1 && position > mCartItemAdapter.getMovedItemPosition();
                int savingsPosition = position;
                if (mCartItemAdapter != null && (didRemove || didMove)) {
                    savingsPosition += 1;
                }
                bundleSavings.put(savingsPosition, sum);
            }
            ++position;
        }

        return bundleSavings;
    }

    public void setReadOnly(boolean readOnly) {
        mCartItemAdapter.setReadOnly(readOnly);
    }

    public void setConfirmationScreen(boolean confirmation) {
        mCartItemAdapter.setConfirmationScreen(confirmation);
    }

    public void setSharing(boolean showSharing, String url) {
        mCartItemAdapter.setSharing(showSharing, url);
    }

    public void hideCouponMessages() {
        mCartItemAdapter.clearItemWithCouponMessages();
    }

    private boolean isPhone() {
        // Phone detection defers to the hosting activity when it is one of the two known activity
        // types, and defaults to true for any other context.
        if (mContext instanceof OpProgressActivity) {
            return ((OpProgressActivity) mContext).isPhone();
        } else if (mContext instanceof OpBaseActivityKt) {
            return ContextKt.isPhone(this);
        } else {
            return true;
        }
    }
}
