/*
 * Dialog form of the checkout screen, typed to CheckoutViewModel: each onStart first runs the
 * parent's start work, then passes the progress activity to the inherited setupViewModel, and
 * getViewModelClass names the view model class.
 */
package com.telvovel.mobileapp.checkout.internal.fragment;

import com.telvovel.mobileapp.checkout.viewmodel.CheckoutViewModel;
import com.telvovel.mobileapp.checkout.viewmodel.CheckoutViewModelFactory;
import com.telvovel.mobileapp.internal.dialog.OpViewModelDialogFragment;

public class CheckoutDialogFragment extends OpViewModelDialogFragment<CheckoutViewModelFactory, CheckoutViewModel> {
    @Override
    public void onStart() {
        super.onStart();
        setupViewModel(getProgressActivity());
    }

    @Override
    protected Class<CheckoutViewModel> getViewModelClass() {
        return CheckoutViewModel.class;
    }
}
