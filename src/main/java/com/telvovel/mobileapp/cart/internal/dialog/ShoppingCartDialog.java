/*
 * Cart dialog fragment bound to ShoppingCartViewModel; on each start it hands the hosting activity
 * to the base class's view model setup, and it names the view model class that setup uses.
 */
package com.telvovel.mobileapp.cart.internal.dialog;

import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModel;
import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelFactory;
import com.telvovel.mobileapp.internal.dialog.OpViewModelDialogFragment;

public class ShoppingCartDialog extends OpViewModelDialogFragment<ShoppingCartViewModelFactory, ShoppingCartViewModel> {

    @Override
    public void onStart() {
        super.onStart();

        setupViewModel(getActivity());
    }

    @Override
    protected Class<ShoppingCartViewModel> getViewModelClass() {
        return ShoppingCartViewModel.class;
    }
}
