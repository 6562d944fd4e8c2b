/*
 * Dialog that shows the cart's purchase restriction message, names each restricted item and lets
 * the user remove them. The cart must be given through setShoppingCart before the view is created.
 * The remove callback receives the cart's restricted items at click time. Close and remove both
 * dismiss the dialog.
 */
package com.telvovel.mobileapp.checkout.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment;
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart;
import com.telvovel.opcart.commons.legacy.models.product.Variant;

import java.util.List;

import rx.functions.Action1;

/**
 * Tells the user which cart items cannot be shipped to them, with the restriction message, and
 * offers to remove those items.
 */
public class PurchaseRestrictionDialog extends OpDialogFragment {

    public static final String TAG = "PurchaseRestrictionDialog";

    private ShoppingCart mShoppingCart;
    private Action1<List<Variant>> mOnRemove;

    /**
     * Returns this, so the cart can be set in the same expression that creates the dialog.
     */
    public PurchaseRestrictionDialog setShoppingCart(ShoppingCart shoppingCart) {
        mShoppingCart = shoppingCart;
        return this;
    }

    public void setOnRemove(Action1<List<Variant>> onRemove) {
        mOnRemove = onRemove;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.dialog_purchase_restriction);
        view.findViewById(R.id.close).setOnClickListener(v -> dismiss());

        // Held only in memory, so a recreated dialog has no cart and closes.
        if (mShoppingCart == null) {
            dismiss();
            return;
        }
        ((TextView) view.findViewById(R.id.tv_message)).setText(mShoppingCart.getPurchaseRestrictionMessage());
        LinearLayout items = (LinearLayout) view.findViewById(R.id.ll_restricted_items);
        // Adds one plain TextView per item, in the cart's order; an empty list leaves the section
        // empty.
        for (Variant item : mShoppingCart.getRestrictedItems()) {
            TextView name = new TextView(getContext());
            name.setText(item.getName());
            items.addView(name);
        }
        view.findViewById(R.id.btn_remove_items).setOnClickListener(v -> {
            // Without a callback the items stay in the cart and the dialog just closes.
            if (mOnRemove != null) mOnRemove.call(mShoppingCart.getRestrictedItems());
            dismiss();
        });
    }
}
