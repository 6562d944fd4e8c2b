/*
 * Shows the cart's adjustment rows in a vertical list backed by a CartAdjustmentsAdapter that it
 * creates and owns. Both constructors build the adapter, the layout manager and the grid
 * decoration at once, so the four toggle-listener setters and setShoppingCart can forward to the
 * adapter straight away.
 */
package com.telvovel.mobileapp.cart.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovel.mobileapp.cart.adapter.CartAdjustmentsAdapter;
import com.telvovel.mobileapp.internal.view.decoration.OpGridItemDecoration;
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart;

public class CartAdjustmentsView extends RecyclerView {

    private CartAdjustmentsAdapter mAdapter;

    public CartAdjustmentsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public CartAdjustmentsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        setAdapter(mAdapter = new CartAdjustmentsAdapter(getContext()));
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        addItemDecoration(OpGridItemDecoration.defaultInstance(getContext()));

        // With nested scrolling off, the list does not pass scroll deltas on to a nested-scrolling
        // parent.
        setNestedScrollingEnabled(false);
    }

    public void setCouponToggleListener(CartAdjustmentsAdapter.ToggleListener couponToggleListener) {
        mAdapter.setCouponToggleListener(couponToggleListener);
    }

    public void setStoreCreditToggleListener(CartAdjustmentsAdapter.ToggleListener toggleListener) {
        mAdapter.setStoreCreditToggleListener(toggleListener);
    }

    public void setPromoCreditToggleListener(CartAdjustmentsAdapter.ToggleListener toggleListener) {
        mAdapter.setPromoCreditToggleListener(toggleListener);
    }

    public void setGCToggleListener(CartAdjustmentsAdapter.ToggleListener toggleListener) {
        mAdapter.setGCToggleListener(toggleListener);
    }

    public void setShoppingCart(ShoppingCart shoppingCart, boolean isCustomer) {
        mAdapter.setShoppingCart(shoppingCart, isCustomer);
    }
}
