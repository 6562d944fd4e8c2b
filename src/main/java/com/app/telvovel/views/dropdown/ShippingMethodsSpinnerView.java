/*
 * Spinner of a shopping cart's shipping methods that notifies a listener when the user switches
 * method. setShoppingCart loads the cart's methods into the adapter and preselects the cart's
 * current method. The selection callback remembers the last selected method and fires the listener
 * only when a different one is picked after an earlier selection.
 */
package com.app.telvovel.views.dropdown;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import com.telvovel.mobileapp.cart.adapter.ShippingMethodsArrayAdapter;
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart;
import com.telvovel.opcart.commons.legacy.models.checkout.ShippingMethod;

import java.util.ArrayList;
import java.util.List;

public class ShippingMethodsSpinnerView extends AbstractSpinnerView<ShippingMethod> {
    //region Members
    private List<ShippingMethod> mShippingMethods = new ArrayList<>();
    private OnShippingMethodChangeListener mChangeListener;
    private ShippingMethod mSelectedShippingMethod;
    private ShippingMethodsArrayAdapter mAdapter;
    //endregion

    //region Constructors
    public ShippingMethodsSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mAdapter = new ShippingMethodsArrayAdapter(context, mShippingMethods);
        setAdapter(mAdapter);
        setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (mChangeListener != null) {
                    // The first selection, made while no method is remembered, is never reported,
                    // and reselecting the same instance is ignored. The comparison is by
                    // reference, not by equals.
                    if (mSelectedShippingMethod != null &&
                            mSelectedShippingMethod != mShippingMethods.get(position)) {

                        mChangeListener.selected(mShippingMethods.get(position));
                    }
                }

                // This is stored even when no listener is set, so the next change compares against
                // it.
                mSelectedShippingMethod = mShippingMethods.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    //endregion

    //region Setters
    public void setShoppingCart(ShoppingCart shoppingCart) {
        // The field is replaced with the cart's own list and handed to the adapter, so positions
        // from the selection callback index this list.
        mShippingMethods = shoppingCart.getShippingMethods();
        mAdapter.setShippingMethods(mShippingMethods);
        if (shoppingCart.getShippingMethod() != null) {
            mSelectedShippingMethod = shoppingCart.getShippingMethod();

            this.mSpinner.setSelection(mAdapter.getPosition(mSelectedShippingMethod));
        }
    }

    public void setOnChangeListener(OnShippingMethodChangeListener listener) {
        mChangeListener = listener;
    }
    //endregion

    //region Interface
    public interface OnShippingMethodChangeListener {
        void selected(ShippingMethod method);
    }
    //endregion
}
