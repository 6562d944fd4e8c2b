/*
 * Shows the customer's saved addresses in a grid list and passes user actions on to
 * AddressBookViewModel. Each onStart first builds or reuses the RecyclerView's decoration, layout
 * manager and adapter, then setupViewModel subscribes to the view model's error, loading and
 * address streams and to the adapter's delete, preferred, edit, new and verify events before
 * asking for a reload. That order matters because the subscriptions read mAdapter. Deleting goes
 * through a confirmation dialog, while adding or editing opens a shared address form dialog and
 * reloads the list once it reports success.
 */
package com.telvovel.mobileapp.account.addressbook.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.internal.dialog.AddressAddEditDialog;
import com.mellanix.mobile.shared.internal.ext.FragmentResultKt;
import com.telvovel.mobileapp.account.addressbook.adapter.AddressBookAdapter;
import com.telvovel.mobileapp.account.addressbook.viewmodel.AddressBookViewModel;
import com.telvovel.mobileapp.account.addressbook.viewmodel.AddressBookViewModelFactory;
import com.telvovel.mobileapp.account.main.fragment.AccountNotVerifiedMenuFragment;
import com.telvovel.mobileapp.account.main.model.AccountSection;
import com.telvovel.mobileapp.catalog.product.list.view.FooterItemDecoration;
import com.telvovel.mobileapp.internal.dialog.ConfirmationDialog;
import com.telvovel.mobileapp.internal.utils.HydraConvertorsExtKt;
import com.telvovel.opcart.commons.legacy.models.account.Address;

import java.util.Collections;

import javax.inject.Inject;

public class AddressBookFragment extends AccountNotVerifiedMenuFragment {
    public static final String TAG = "AddressBookFragment";

    /**
     * Supplies the AddressBookViewModel in setupViewModel.
     */
    @Inject
    AddressBookViewModelFactory mViewModelFactory;

    @BindView(R.id.rv_address_book)
    RecyclerView mRecyclerView;

    /**
     * Set in configureRecyclerView and kept so onConfigurationChanged can change its column count.
     */
    private GridLayoutManager mLayoutManager;
    private AddressBookAdapter mAdapter;
    private AddressBookViewModel mViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        useBindings = false;
    }

    @Override
    public void onViewCreated(View sourceView, Bundle savedInstanceState) {
        super.onViewCreated(sourceView, savedInstanceState);
        setContentView(R.layout.fragment_address_book_layout);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The adapter must exist before setupViewModel subscribes to its event streams.
        configureRecyclerView();
        setupViewModel();
    }

    @Override
    public AccountSection getAccountSection() {
        return AccountSection.AddressBook;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotating changes the column count, for example from one column to two.
        mLayoutManager.setSpanCount(getSpanCount());
    }

    @Override
    protected void setupViewModel() {
        super.setupViewModel();
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(AddressBookViewModel.class);

        subscribe(mViewModel.error(), this::showError);
        subscribe(mViewModel.loading(), setLoadingVisibility);
        // Each emitted list replaces the adapter's items. Decorations are recomputed because the
        // item count may have changed, and the list becomes visible after being hidden in
        // configureRecyclerView.
        subscribe(mViewModel.addressBook(), addresses -> {
            mAdapter.setItems(addresses);
            mRecyclerView.invalidateItemDecorations();
            mRecyclerView.setVisibility(View.VISIBLE);
        });

        // Only confirming the dialog calls deleteAddress, and the shortened list then arrives
        // through addressBook.
        subscribe(mAdapter.onDelete(), address -> new ConfirmationDialog.Builder(getContext())
                .title(getString(R.string.delete_address))
                .confirmTitle(R.string.delete)
                .onConfirm(() -> mViewModel.deleteAddress(address))
                .build()
                .show(getProgressActivity().getSupportFragmentManager(), "ConfirmationDialog"));

        subscribe(mAdapter.onPreferred(), mViewModel::markAsPreferred);
        subscribe(mAdapter.onEdit(), this::showAddressFormDialog);
        // A new address opens the same form, with null passed as the address to edit.
        subscribe(mAdapter.onNew(),finish -> showAddressFormDialog(null));
        // The adapter is flagged as unverified only on phones and only when the customer's email
        // is not validated.
        subscribe(onCustomerLoaded, customer -> mAdapter.setCustomerUnverified(
                getProgressActivity().isPhone() && !customer.isEmailValidated()));
        subscribe(mAdapter.onVerifyClicked(), finish -> verifyEmailClicked());

        // The fetched list arrives through the addressBook subscription above, not through a
        // return value.
        mViewModel.reload();
    }

    private void configureRecyclerView() {
        // Stays hidden until the first list is delivered, so an empty or previous grid is not
        // shown.
        mRecyclerView.setVisibility(View.INVISIBLE);

        // onStart can run many times on the same view, so the footer decoration is added only
        // while none is attached.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new FooterItemDecoration());
        }

        // A new layout manager is built when this fragment has none yet or the current
        // RecyclerView has none, as after a new view is created.
        if (mLayoutManager == null || mRecyclerView.getLayoutManager() == null) {
            mLayoutManager = new GridLayoutManager(getProgressActivity(), getSpanCount(),
                    GridLayoutManager.VERTICAL, false);
            mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With two columns, position 0 spans 2 and every later address spans 1, so
                    // they sit two per row under it.
                    if (position == 0) {   // first item takes the full row
                        return getSpanCount();
                    }
                    return 1;
                }
            });
            mRecyclerView.setLayoutManager(mLayoutManager);
        }

        // A new adapter starts empty and is filled by the next addressBook emission.
        if (mAdapter == null || mRecyclerView.getAdapter() == null) {
            mAdapter = new AddressBookAdapter(getProgressActivity(), Collections.emptyList());
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    // Portrait (1) gives one column, landscape (2) gives two
    private int getSpanCount() {
        return getResources().getConfiguration().orientation;
    }

    private void showAddressFormDialog(Address addressToEdit) {
        // The address is converted to the dialog's model type before the dialog is shown through
        // the parent fragment manager.
        AddressAddEditDialog.Companion.show(getParentFragmentManager(), HydraConvertorsExtKt.toHydraAddress(addressToEdit), false, false);
        // Listens for the "ON_ADDRESS_SUCCESS" result and reloads the list. Returning null
        // satisfies the callback's return type.
        FragmentResultKt.onResult(this, "ON_ADDRESS_SUCCESS", success -> {
            mViewModel.reload();
            return null;
        });
    }
}
