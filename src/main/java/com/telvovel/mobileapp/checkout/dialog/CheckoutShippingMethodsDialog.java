/*
 * Dialog listing the cart's shipping methods from the checkout view model in a single-choice list.
 * The list and its adapter are rebuilt in every onStart, and the method passed as an argument, if
 * any, is checked there. Tapping a row hands that method to the listener set through setListener
 * and closes the dialog.
 */
package com.telvovel.mobileapp.checkout.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.app.telvovel.R;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.telvovel.mobileapp.cart.adapter.ShippingMethodsArrayAdapter;
import com.telvovel.mobileapp.checkout.internal.fragment.CheckoutDialogFragment;
import com.telvovel.opcart.commons.legacy.models.checkout.ShippingMethod;

import java.util.List;

/**
 * The shipping methods the cart offers, with the current one checked; choosing one hands it to
 * the listener.
 */
public class CheckoutShippingMethodsDialog extends CheckoutDialogFragment {

    public static final String TAG = "CheckoutShippingMethodsDialog";

    public interface Listener {
        void onSelected(ShippingMethod shippingMethod);
    }

    /**
     * Filled from the fragment arguments by CheckoutShippingMethodsDialogBuilder.injectArguments.
     * It stays null when none was given, and then no row is checked.
     */
    @Arg(required = false, bundler = ParcelerArgsBundler.class)
    ShippingMethod shippingMethod;

    private ListView mShippingMethods;
    /**
     * Set only through setListener and not kept in saved state; when it is null, a tap just closes
     * the dialog.
     */
    private Listener mListener;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.dialog_checkout_shipping_methods);
        mShippingMethods = (ListView) view.findViewById(R.id.lv_shipping_methods);
        mShippingMethods.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        view.findViewById(R.id.close).setOnClickListener(v -> dismiss());
    }

    @Override
    public void onStart() {
        super.onStart();
        List<ShippingMethod> methods = getViewModel().getShoppingCart().getShippingMethods();
        ShippingMethodsArrayAdapter adapter = new ShippingMethodsArrayAdapter(getContext(), methods);
        mShippingMethods.setAdapter(adapter);
        if (shippingMethod != null) {
            mShippingMethods.setItemChecked(adapter.getPosition(shippingMethod), true);
        }
        mShippingMethods.setOnItemClickListener((parent, view, position, id) -> {
            // Indexes the same list that was handed to the adapter, so position maps to the method
            // on the tapped row.
            if (mListener != null) mListener.onSelected(methods.get(position));
            dismiss();
        });
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }
}
