/*
 * Lists the items of one order that can be cancelled, lets the customer check items and pick
 * quantities, and passes the choice to a reason dialog. mOrder must be non-null before
 * onViewCreated, because setup reads its cancellation items and parent order. The adapter reports
 * a per-position state as a (checked, quantity) pair. The fragment reads those states in two
 * places: in the checked-changed listener, to switch the Select all / Clear all label, and in
 * onNextClicked, to build the items to cancel. The label shown decides what the next tap on that
 * button does, so the label and the adapter's state must stay in step.
 */
package com.telvovel.mobileapp.account.orders.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.core.model.order.Order;
import com.mellanix.mobile.shared.core.model.order.OrderItem;
import com.telvovel.mobileapp.account.main.fragment.AccountMenuFragment;
import com.telvovel.mobileapp.account.main.model.AccountSection;
import com.telvovel.mobileapp.account.orders.adapter.OrderCancellationAdapter;
import com.telvovel.mobileapp.account.orders.decoration.OrderCancellationDecoration;
import com.telvovel.mobileapp.account.orders.dialog.OrderCancellationReasonDialogFragment;
import com.telvovel.mobileapp.account.orders.dialog.OrderCancellationReasonDialogFragmentBuilder;
import com.telvovel.mobileapp.internal.utils.ContextKt;
import com.telvovel.opcart.android.base.manager.PicturesManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderCancellationFragment extends AccountMenuFragment {

    public static final String TAG = "OrderCancellationFragment";

    /**
     * Package-private so the builder in this package can assign it from the fragment arguments.
     */
    Order mOrder;
    /**
     * Filled by the members injector's injectMPicturesManager and handed to the adapter when it is
     * built.
     */
    @Inject
    PicturesManager mPicturesManager;

    /**
     * Kept across view recreation so the existing adapter, with its selection state, can be
     * reattached.
     */
    private OrderCancellationAdapter mAdapter;

    @BindView(R.id.rv_items_to_cancel)
    RecyclerView mRecyclerView;

    @BindView(R.id.btn_select_clear_all)
    TextView mSelectClearAllBtn;

    @BindView(R.id.tv_order_number_to_cancel)
    TextView mOrderNumber;

    /**
     * Nullable because the binding looks this view up as optional, so layouts without it leave the
     * field null.
     */
    @Nullable
    @BindView(R.id.tv_order_date_to_cancel)
    TextView mOrderDate;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setContentView(R.layout.fragment_cancel_order);

        // The guards stop a second decoration or layout manager from being stacked on a
        // RecyclerView that already has one when onViewCreated runs again.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new OrderCancellationDecoration(requireContext()));
        }

        if (mRecyclerView.getLayoutManager() == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(),
                    LinearLayoutManager.VERTICAL, false));
        }

        // A new adapter is made only when none exists or the RecyclerView holds none; otherwise
        // the kept adapter is set again below.
        if (mAdapter == null || mRecyclerView.getAdapter() == null) {
            mAdapter = new OrderCancellationAdapter(requireContext(),
                    mOrder.cancellationItems(), mPicturesManager);
            // selectAll stays true only if every position that has a state entry is checked, and
            // positions with no entry are ignored. For example, states {0:(true,1), 1:(false,2)}
            // give false and the label reads Select all; when every entry is checked it reads
            // Clear all.
            mAdapter.setOnCheckedChangedListener(states -> {
                boolean selectAll = true;
                for (int i = 0; i < mAdapter.getItemCount(); i++) {
                    if (states.get(i) != null &&
                            !(Boolean) states.get(i).first) {
                        selectAll = false;
                    }
                }

                mSelectClearAllBtn.setText(selectAll ?
                        R.string.clear_all :
                        R.string.select_all);
            });
        }
        mRecyclerView.setAdapter(mAdapter);

        // On phones only the number is shown; on other devices it is prefixed, so number 12345
        // becomes "Order: #12345".
        mOrderNumber.setText(ContextKt.isPhone(requireContext()) ?
                mOrder.getParentOrder().getSeOrderNumber() :
                "Order: #" + mOrder.getParentOrder().getSeOrderNumber());
        if (mOrderDate != null) {
            mOrderDate.setText(mOrder.getParentOrder().getOrderDate());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The heading is hidden here and restored in onStop under the same phone check, so the two
        // checks must stay paired or the heading stays hidden after leaving.
        if (ContextKt.isPhone(requireContext())) {
            setHeadingVisibility(false);
        }
    }

    @Override
    public void onStop() {
        if (ContextKt.isPhone(requireContext())) {
            setHeadingVisibility(true);
        }
        super.onStop();
    }

    @Override
    public AccountSection getAccountSection() {
        return AccountSection.OrderHistory;
    }

    @OnClick(R.id.btn_next)
    void onNextClicked() {
        // States are matched to cancellationItems() by position, so the adapter's positions must
        // follow the same order as that list.
        SparseArray<Pair<Boolean, Integer>> states = mAdapter.getItemsState();
        List<OrderItem> items = new ArrayList<>();
        final List<OrderItem> cancellationItems = mOrder.cancellationItems();
        for (int i = 0; i < cancellationItems.size(); i++) {
            Pair<Boolean, Integer> state = states.get(i);
            // Unchecked items are left out, and if nothing is checked an empty list still goes to
            // the dialog. For example, an item with state (true, 1) is copied with state.second,
            // 1, as the quantity passed to copy.
            if (state.first) {
                OrderItem item = cancellationItems.get(i);
                // A copy with the quantity to cancel is handed to the reason dialog, so the order's
                // own item keeps its quantity when the customer turns back.
                items.add(item.copy(item.getUuid(), item.getTitle(), item.getUrl(), item.getImageUrl(),
                        state.second, item.isBundleParent(), item.isBundleItem(), item.isLastBundleItem(),
                        item.isFinalSale(), item.getStatus(), item.getPrice(), item.getSku(), item.isCancelable(),
                        item.getRmaRequestId(), item.getReturnableQuantity(), item.getReasonUnreturnable(),
                        item.getHash(), item.getBundleHash(), item.getVariantId(), item.getKitParts(),
                        item.isKitPart(), item.isLastKitPartItem()));
            }
        }
        // The dialog receives the whole order together with the selected copies and is shown under
        // the dialog's own TAG.
        new OrderCancellationReasonDialogFragmentBuilder(mOrder, items)
                .build()
                .show(getParentFragmentManager(), OrderCancellationReasonDialogFragment.TAG);
    }

    @Optional
    @OnClick({R.id.btn_back, R.id.tv_order_number_to_cancel})
    void onBackClicked() {
        requireActivity().onBackPressed();
    }

    @Optional
    @OnClick(R.id.tv_order_history)
    void onOrderHistoryBreadcrumbClicked() {
        // Calls onBackPressed twice, so one tap on this breadcrumb goes back two steps.
        requireActivity().onBackPressed();
        requireActivity().onBackPressed();
    }

    @Optional
    @OnClick({R.id.btn_select_clear_all, R.id.v_select_clear_all})
    void onSelectClearAllClicked() {
        // The action follows the visible label: a label equal to the select_all string selects
        // everything, and any other label clears everything. This method does not change the label
        // itself; only the checked-changed listener sets it.
        if (getString(R.string.select_all).equals(mSelectClearAllBtn.getText().toString())) {
            mAdapter.selectAll();
        } else {
            mAdapter.clearAll();
        }
    }
}
