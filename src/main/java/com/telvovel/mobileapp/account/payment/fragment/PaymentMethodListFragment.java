/*
 * Shows the user's saved payment methods in a grid and turns the adapter's delete, mark-preferred,
 * edit and add clicks into view model calls or the payment dialog. Each start first builds or
 * reuses the RecyclerView's decoration, layout manager and adapter, then registers the view model
 * collectors once per view and the Rx click subscriptions. Lists arriving in onPaymentsUpdated are
 * converted to the legacy Payment type and pushed into the adapter, which reveals the list that
 * configureRecyclerView hid. Selected items are forwarded to onItemSelectedSubject, and after a
 * confirmed deletion onDetach also sends an empty Payment there.
 */
package com.telvovel.mobileapp.account.payment.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.internal.dialog.payment.PaymentDialog;
import com.mellanix.mobile.shared.internal.ext.FragmentResultKt;
import com.telvovel.mobileapp.account.payment.adapter.PaymentMethodListAdapter;
import com.telvovel.mobileapp.catalog.product.list.view.FooterItemDecoration;
import com.telvovel.mobileapp.internal.dialog.ConfirmationDialog;
import com.telvovel.mobileapp.internal.utils.HydraConvertorsExtKt;
import com.telvovel.opcart.commons.legacy.models.account.Payment;

import java.util.Collections;
import java.util.List;

import rx.subjects.PublishSubject;

public class PaymentMethodListFragment extends PaymentMethodListFragmentKt {
    public static final String TAG = "PaymentMethodListFragment";
    @BindView(R.id.rv_payment_methods)
    RecyclerView mRecyclerView;
    /**
     * Kept in a field so onConfigurationChanged can change the span count without rebuilding the
     * layout manager.
     */
    private GridLayoutManager mLayoutManager;
    private PaymentMethodListAdapter mAdapter;
    /**
     * Set only when a deletion is confirmed in the dialog; onDetach reads it.
     */
    private boolean mDidRemoveMethod;
    /**
     * Receives every item the adapter reports as selected, plus one empty Payment from onDetach
     * when a method was removed.
     */
    private final PublishSubject<Payment> onItemSelectedSubject = PublishSubject.create();
    /**
     * Time in milliseconds of the last delete tap, used to throttle the confirmation dialog;
     * starting at 0 lets the first tap through.
     */
    private Long lastRemovingTime = 0L;
    /**
     * Set once the view model's flow collectors are registered for the current view; they live as
     * long as the view, unlike the Rx subscriptions, which end in onStop.
     */
    private boolean mViewModelSetUp;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new view needs new collectors, so the flag is cleared here and onStart registers them
        // again.
        mViewModelSetUp = false;
        setContentView(R.layout.fragment_payment_methods_layout);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Must run before setupViewModel, which subscribes to mAdapter's click streams and so
        // needs the adapter to exist.
        configureRecyclerView();
        if (!mViewModelSetUp) {
            setupViewModelKt();
            mViewModelSetUp = true;
        }
        // The Rx subscriptions below are cleared in onStop, so they are made again on every start.
        setupViewModel();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-reads the orientation so rotating switches between one and two columns while keeping
        // the same layout manager.
        mLayoutManager.setSpanCount(getSpanCount());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The empty Payment reaches subscribers of onItemSelectedSubject only when a delete was
        // confirmed before detaching.
        if (mDidRemoveMethod) {
            onItemSelectedSubject.onNext(new Payment());
        }
    }

    @Override
    public void onPaymentsUpdated(List<com.mellanix.mobile.shared.core.model.account.payment.Payment> list) {
        // Invalidating the decorations lets the footer decoration be laid out again for the new
        // item count.
        mAdapter.setItems(HydraConvertorsExtKt.toPayments(list));
        mRecyclerView.invalidateItemDecorations();
        mRecyclerView.setVisibility(View.VISIBLE);
    }


    private void setupViewModel() {
        // Every start asks for a fresh list.
        getViewModel().loadAllPayments();

        subscribe(mAdapter.onDelete(), payment -> {
            // The dialog opens only if more than 1000 ms passed since the last tap, and the time
            // is updated on every tap, shown or not: last tap at 5000, taps at 5800 and 6500 open
            // nothing, since 6000 < 5800 and 6800 < 6500 are both false.
            if (lastRemovingTime + 1000 < System.currentTimeMillis())
                new ConfirmationDialog.Builder(getContext())
                        .title(getString(R.string.delete_payment))
                        .confirmTitle(R.string.delete)
                        .onConfirm(() -> {
                            // Deletion happens only on confirm, and the flag makes onDetach emit
                            // the empty Payment later.
                            getViewModel().deletePaymentMethod(payment.getId());
                            mDidRemoveMethod = true;
                        })
                        .build()
                        .show(getFragmentManager(), "ConfirmationDialog");
            lastRemovingTime = System.currentTimeMillis();
        });

        subscribe(mAdapter.onPreferred(), payment -> getViewModel().markPaymentAsPreferred(payment.getId()));
        subscribe(mAdapter.onEdit(), this::editPayment);
        subscribe(mAdapter.onNew(), click -> newPayment());
    }

    private void configureRecyclerView() {
        // Hidden until onPaymentsUpdated delivers items, so the empty grid is not shown while
        // loading.
        mRecyclerView.setVisibility(View.INVISIBLE);
        // Repeated starts reuse the same RecyclerView, so the footer decoration is added only
        // once.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new FooterItemDecoration());
        }

        // Built again when the field is unset or the current RecyclerView (for example a new view)
        // has no layout manager.
        if (mLayoutManager == null || mRecyclerView.getLayoutManager() == null) {
            mLayoutManager = new GridLayoutManager(getProgressActivity(), getSpanCount(), GridLayoutManager.VERTICAL, false);
            mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With two columns in landscape, item 0 spans both columns and every later
                    // item takes one.
                    if (position == 0)
                        return getSpanCount(); // first item takes the whole row
                    return 1;
                }
            });
            mRecyclerView.setLayoutManager(mLayoutManager);
        }

        // A new adapter is made when none exists or the RecyclerView has lost it; its selection
        // stream is forwarded to onItemSelectedSubject.
        if (mAdapter == null || mRecyclerView.getAdapter() == null) {
            mAdapter = new PaymentMethodListAdapter(getProgressActivity(), Collections.emptyList());
            subscribe(mAdapter.onItemSelected(), item -> onItemSelectedSubject.onNext(item));
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    private void editPayment(Payment payment) {
        if (getFragmentManager() == null) {
            return;
        }
        // Passes the converted payment to edit and whether the adapter currently holds any items.
        PaymentDialog.Companion.show(getParentFragmentManager(), HydraConvertorsExtKt.toHydraPayment(payment),mAdapter.getItemCount()>0, null);

        // On an ON_SAVED result the whole list is reloaded; a listener is registered on every
        // edit.
        FragmentResultKt.onResult(this, "ON_SAVED", (t) -> {
            getViewModel().loadAllPayments();
            return null;
        });
    }


    private void newPayment() {
        if (getFragmentManager() == null) {
            return;
        }
        // A null payment opens the dialog for adding a new method.
        PaymentDialog.Companion.show(getParentFragmentManager(), null,mAdapter.getItemCount()>0, null);
        FragmentResultKt.onResult(this, "ON_SAVED", (t) -> {
            getViewModel().loadAllPayments();
            return null;
        });
    }

    // orientation value doubles as column count: 1 in portrait, 2 in landscape
    private int getSpanCount() {
        return getResources().getConfiguration().orientation;
    }
}
