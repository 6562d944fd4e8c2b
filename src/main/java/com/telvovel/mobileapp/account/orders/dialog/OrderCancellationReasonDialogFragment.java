/*
 * Dialog that asks for a cancellation reason for each selected order item, or for one reason for
 * the whole order, and then submits the request. The builder supplies the arguments: the order,
 * the selected items and the full-order flag. The members injector supplies the view-model
 * factory, and the view binding supplies the views. onViewCreated sets the layout, builds the
 * reason list and its texts, then wires the view model. The view model loads reasons into the
 * adapter, and each cancellation response either prompts sign-in or shows a confirmation, pops the
 * parent back stack when it has entries, and dismisses this dialog.
 */
package com.telvovel.mobileapp.account.orders.dialog;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.PrimaryButton;
import com.mellanix.mobile.shared.core.model.order.Order;
import com.mellanix.mobile.shared.core.model.order.OrderItem;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.telvovel.mobileapp.account.orders.adapter.OrderCancellationReasonsAdapter;
import com.telvovel.mobileapp.account.orders.viewmodel.OrderCancellationViewModel;
import com.telvovel.mobileapp.account.orders.viewmodel.OrderCancellationViewModelFactory;
import com.telvovel.mobileapp.internal.dialog.InfoDialogKt;
import com.telvovel.mobileapp.internal.dialog.InfoDialogKtBuilder;
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment;
import com.telvovel.opcart.android.base.delegate.SnackBarDelegate;
import com.telvovel.opcart.commons.legacy.utility.PixelUtil;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@FragmentWithArgs
public class OrderCancellationReasonDialogFragment extends OpDialogFragment {
    public static final String TAG = "OrderCancellationReasonDialogFragment";

    @BindView(R.id.order_cancellation_reason_items) RecyclerView mItems;
    @BindView(R.id.order_cancellation_reason_description) TextView mDescription;
    @BindView(R.id.button_cancel_order) PrimaryButton mCancelOrder;

    /**
     * The order and the selected items travel through the arguments bundle using Parceler.
     * Full-order mode is optional and stays false unless the builder sets it.
     */
    @Arg(bundler = ParcelerArgsBundler.class) Order mOrder;
    @Arg(bundler = ParcelerArgsBundler.class) List<OrderItem> mSelectedItems;
    @Arg(required = false) boolean mFullOrderCancellation = false;

    @Inject OrderCancellationViewModelFactory mViewModelFactory;

    /**
     * Placeholder row appended in full-order mode, so the adapter shows a reason picker that is
     * not tied to a real item.
     */
    private static final OrderItem EMPTY_ITEM = new OrderItem("empty", "",
            "", "", 0,
            false, false,
            false, false, null,
            0, "", false, 0,
            0, null, null, null,
            null, Collections.emptyList(), false, false);

    private OrderCancellationViewModel mViewModel;
    private OrderCancellationReasonsAdapter mAdapter;

    @Override
    public boolean hasPreferredSize() {
        return true;
    }

    @Nullable
    @Override
    public Rect dialogPreferredSize() {
        // The width starts at 300dp. Once a dialog window exists, the width becomes the screen
        // width minus 100 px, capped at 400dp. For example, on a 1080 px screen where dpToPx(400)
        // gives 1200 px, the result is 980 px. The height is always WRAP_CONTENT.
        Rect result = new Rect(0, 0, PixelUtil.dpToPx(getContext(), 300), ViewGroup.LayoutParams.WRAP_CONTENT);
        if (requireDialog().getWindow() != null) {
            // adjust by screen width
            int maxWidth = PixelUtil.dpToPx(getContext(), 400);
            int actualWidth = getResources().getDisplayMetrics().widthPixels - 100;
            int width = Math.min(actualWidth, maxWidth);
            result = new Rect(0, 0, width,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return result;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setContentView(R.layout.dialog_order_cancellation_reason);

        // setupViews must run before setupViewModel, because the mAdapter::setReasons reference
        // reads mAdapter when setupViewModel runs.
        setupViews();

        setupViewModel();
    }

    @OnClick(R.id.button_close)
    void close() {
        dismiss();
    }

    @OnClick(R.id.button_cancel_order)
    void cancelItems() {
        // Submission goes ahead only when the adapter reports that every row has a reason.
        // Otherwise a snackbar asks for one, shown only if the host activity implements
        // SnackBarDelegate.
        if (mAdapter.allReasonsSelected()) {
            // A zip is sent only for guests, taken from the parent order's shipping address when
            // one exists. Signed-in users send null.
            String zip = null;
            if (!isCustomerLoggedIn() && mOrder.getParentOrder().getShippingAddress() != null) {
                zip = mOrder.getParentOrder().getShippingAddress().getZip();
            }
            String orderNumber = mOrder.getParentOrder().getOrderNumberFormatted();
            // Full-order mode sends the adapter's single reason for the whole order. Item mode
            // sends the items paired with their reasons.
            if (mFullOrderCancellation) {
                mViewModel.cancelOrder(mOrder.getParentOrder().getOrderUuid(),
                        zip, orderNumber, mAdapter.getSingleItemReason());
            } else {
                mViewModel.cancelItems(mOrder.getParentOrder().getOrderUuid(),
                        zip, orderNumber, mAdapter.itemsWithReasons());
            }
        } else {
            FragmentActivity activity = requireActivity();
            if (activity instanceof SnackBarDelegate) {
                ((SnackBarDelegate) activity).makeSnack(R.string.please_select_reason, getView());
            }
        }
    }

    private void setupViews() {
        // Full-order mode appends the placeholder to the argument list, so the adapter renders a
        // row for it.
        if (mFullOrderCancellation) {
            mSelectedItems.add(EMPTY_ITEM);
        }
        mAdapter = new OrderCancellationReasonsAdapter(mSelectedItems);
        mItems.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // With nested scrolling off, the list moves with its scrolling parent instead of handling
        // nested scroll itself.
        mItems.setNestedScrollingEnabled(false);
        mItems.setAdapter(mAdapter);

        String smallInstruction;
        if (mFullOrderCancellation) {
            smallInstruction = getString(R.string.select_cancellation_reason_and_confirm_for_whole_order);
        } else {
            // A single item gets the singular text. Any other count, such as 3, is formatted into
            // the many-items text.
            smallInstruction = mSelectedItems.size() == 1 ? getString(R.string.select_cancellation_reason_and_confirm_for_one_item) :
                    getString(R.string.select_cancellation_reason_and_confirm_for_many_items, mSelectedItems.size());
        }
        mDescription.setText(smallInstruction);
        int title = mFullOrderCancellation ? R.string.cancel_order : R.string.cancel_order_items;

        mCancelOrder.setText(getString(title));
    }

    private void setupViewModel() {
        // mViewModelFactory must already be injected when this runs, and the view model is scoped
        // to this fragment.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(OrderCancellationViewModel.class);

        subscribe(mViewModel.error(), this::showError);
        subscribe(mViewModel.loading(), setLoadingVisible);

        mViewModel.getCancellationReasons();
        mViewModel.cancellationReasons().observe(this, mAdapter::setReasons);

        mViewModel.cancellationResponse()
                .observe(this, type -> {
                    if (type == OrderCancellationViewModel.CancellationResponseType.SIGN_IN_NEEDED) {
                        signInNeededDialog();
                    } else {
                        showCancellationConfirmDialog(type);
                    }
                    if (getParentFragment() != null && getParentFragmentManager().getBackStackEntryCount() > 0) {
                        getParentFragmentManager().popBackStack();
                    }
                    dismiss();
                });
    }

    private void showCancellationConfirmDialog(OrderCancellationViewModel.CancellationResponseType type) {
        String messageDescription;
        String title;
        String count;

        // In full-order mode the list holds only the placeholder row, so the order's cancellable
        // items are counted instead.
        int itemCount = mFullOrderCancellation ? mOrder.cancellationItems().size() : mSelectedItems.size();
        // Both branches pass the count as the quantity and as the format argument. A count of 1
        // picks the singular form, and 4 picks the plural form showing 4.
        if (itemCount == 1) {
            count = getResources().getQuantityString(R.plurals.count_items, 1, 1);
        } else {
            count = getResources().getQuantityString(R.plurals.count_items, itemCount, itemCount);
        }
        String orderNumber = mOrder.getParentOrder().getOrderNumberFormatted();
        // SUBMITTED and CONFIRMED_IMMEDIATE have their own texts, and every other type falls to
        // the could-not-process message. Each message formats the item count and then the order
        // number.
        switch (type) {
            case SUBMITTED:
                messageDescription = getString(R.string.your_cancellation_request_has_been_submitted_message, count, orderNumber);
                title = getString(R.string.your_cancellation_request_has_been_submitted);
                break;
            case CONFIRMED_IMMEDIATE:
                messageDescription = getString(R.string.your_cancellation_request_is_confirmed_immediate_cancel_message, count, orderNumber);
                title = getString(R.string.your_cancellation_request_is_confirmed_immediate_cancel);
                break;
            default:
                messageDescription = getString(R.string.we_were_not_able_to_process_cancellation_request_message, count, orderNumber);
                title = getString(R.string.we_were_not_able_to_process_cancellation_request);
                break;
        }
        // The confirmation is shown through the parent fragment manager rather than this dialog's
        // own, because this dialog dismisses right after.
        new CancellationConfirmationDialogFragmentBuilder(messageDescription, title).build()
                .show(getParentFragmentManager(), CancellationConfirmationDialogFragment.TAG);
    }

    private void signInNeededDialog() {
        // The sign-in prompt is shown on the activity's fragment manager with the SIGN_IN action,
        // so it does not depend on this dialog, which is about to close.
        new InfoDialogKtBuilder().title(getString(R.string.please_sign_in))
                .message(getString(R.string.please_log_in_to_your_account_to_cancel_the_order))
                .action(InfoDialogKt.Action.SIGN_IN)
                .okButtonText(getString(R.string.sign_in)).build()
                .show(requireActivity().getSupportFragmentManager(),
                        "InfoDialogKt");
    }

}
