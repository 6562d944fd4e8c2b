/*
 * Lists the customer's addresses in a RecyclerView during checkout and routes each row action to
 * the account repository. Every repository call goes through execute, and the list it yields
 * replaces the adapter's items. The adapter is created in onViewCreated and filled in onStart,
 * which runs after it, and filled again whenever the add/edit form reports success.
 */
package com.telvovel.mobileapp.checkout.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.internal.dialog.AddressAddEditDialog;
import com.mellanix.mobile.shared.internal.ext.FragmentResultKt;
import com.telvovel.mobileapp.checkout.adapter.CheckoutAddressBookAdapter;
import com.telvovel.mobileapp.checkout.internal.fragment.CheckoutDialogFragment;
import com.telvovel.mobileapp.internal.dialog.ConfirmationDialog;
import com.telvovel.mobileapp.internal.utils.HydraConvertorsExtKt;
import com.telvovel.opcart.commons.domain.repository.OpAccountRepository;
import com.telvovel.opcart.commons.legacy.models.account.Address;

import java.util.List;

import javax.inject.Inject;

/**
 * The customer's address book during checkout: picks the shipping address, and lets addresses be
 * added, edited, made primary or deleted.
 */
public class CheckoutAddressBookDialog extends CheckoutDialogFragment {

    public static final String TAG = "CheckoutAddressBookDialog";

    /**
     * Both callbacks are optional: every call site checks for a null listener first.
     */
    public interface Listener {
        void onAddressSelected(Address address);

        void onAddressDeleted(List<Address> list);
    }

    @Inject
    OpAccountRepository mAccountRepository;

    private CheckoutAddressBookAdapter mAdapter;
    private Listener mListener;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.dialog_checkout_address_book);

        mAdapter = new CheckoutAddressBookAdapter(getContext());
        // Choosing an address notifies the listener, if any, and then closes the dialog; the
        // dialog closes even with no listener set.
        mAdapter.setSelectionListener(address -> {
            if (mListener != null) mListener.onAddressSelected(address);
            dismiss();
        });
        mAdapter.setEditListener(this::showAddressForm);
        // The list returned by makeAddressPreferred replaces the adapter's items, so the new
        // primary address shows without a reload. The listener is not told.
        mAdapter.setPreferredListener(address -> execute(mAccountRepository.makeAddressPreferred(address), mAdapter::setItems));
        // Nothing is deleted until the confirm action runs. The adapter then shows the list the
        // repository returns, and the listener receives that same list.
        mAdapter.setDeletionListener(address -> new ConfirmationDialog.Builder(getContext())
                .title(getString(R.string.delete_address))
                .confirmTitle(R.string.delete)
                .onConfirm(() -> execute(mAccountRepository.deleteAddress(address), list -> {
                    mAdapter.setItems(list);
                    if (mListener != null) mListener.onAddressDeleted(list);
                }))
                .build()
                .show(getParentFragmentManager(), ConfirmationDialog.TAG));

        RecyclerView addresses = (RecyclerView) view.findViewById(R.id.rv_addresses);
        addresses.setLayoutManager(new LinearLayoutManager(getContext()));
        addresses.setAdapter(mAdapter);
        view.findViewById(R.id.close).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.btn_add_address).setOnClickListener(v -> showAddressForm(null));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloading on every start, not only once, refreshes the list each time the dialog comes
        // back to the foreground.
        reload();
    }

    /**
     * The listener is a plain field, so a recreated dialog instance has none until it is set
     * again.
     */
    public void setListener(Listener listener) {
        mListener = listener;
    }

    private void reload() {
        execute(mAccountRepository.addresses(), mAdapter::setItems);
    }

    /**
     * Null opens the form for a new address, any other address opens it for editing.
     */
    private void showAddressForm(Address address) {
        AddressAddEditDialog.Companion.show(getParentFragmentManager(), HydraConvertorsExtKt.toHydraAddress(address), false, false);
        // The success callback reloads the whole list rather than applying the edit locally.
        FragmentResultKt.onResult(this, "ON_ADDRESS_SUCCESS", success -> {
            reload();
            return null;
        });
    }
}
