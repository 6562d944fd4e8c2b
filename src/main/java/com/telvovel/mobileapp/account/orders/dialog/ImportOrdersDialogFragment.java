/*
 * Dialog where the user enters order numbers, collects them in a list, and sends them to
 * OpCustomerRepository.importOrders. Each add validates the text field, passes the number to
 * ImportOrdersAdapter and clears the field. The verify button stays disabled until the first order
 * is added, and verify only runs when the adapter reports no empty postal code. On any result from
 * the import, onRefreshOrders emits true. Orders that failed stay highlighted in the list and
 * imported ones are removed; if every order was imported, the dialog closes.
 */
package com.telvovel.mobileapp.account.orders.dialog;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.PrimaryButton;
import com.telvovel.mobileapp.account.orders.adapter.ImportOrdersAdapter;
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment;
import com.telvovel.mobileapp.internal.view.form.text.TextField;
import com.telvovel.opcart.commons.domain.repository.OpCustomerRepository;
import com.telvovel.opcart.commons.legacy.utility.PixelUtil;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ImportOrdersDialogFragment extends OpDialogFragment {

    public static final String TAG = ImportOrdersDialogFragment.class.getSimpleName();

    @Inject
    OpCustomerRepository customerRepository;

    @BindView(R.id.tf_order_number)
    TextField mOrderNumber;

    @BindView(R.id.rv_orders)
    RecyclerView mRecyclerView;

    @BindView(R.id.order_number_label)
    TextView mOrderNumberLabel;

    @BindView(R.id.post_code_label)
    TextView mPostCodeLabel;

    @BindView(R.id.pb_verify)
    PrimaryButton mVerifyButton;

    /**
     * A PublishSubject delivers only to subscribers present when it emits, so callers must
     * subscribe through onRefreshOrders before an import finishes.
     */
    private PublishSubject<Boolean> mOnRefreshOrders = PublishSubject.create();

    private ImportOrdersAdapter mAdapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.import_orders_dialog);
        setupRecyclerView();
        setupListeners();
        // Nothing can be verified before an order is added, and add is the only place that enables
        // the button.
        mVerifyButton.setEnabled(false);
    }

    @Override
    public boolean hasPreferredSize() {
        return true;
    }

    @Override
    public Rect dialogPreferredSize() {
        // Same sizing as the cancellation dialog: the value PixelUtil.dpToPx returns for 400,
        // capped at the screen width minus 100 px, with WRAP_CONTENT height; the value for 300 is
        // used when the window is missing.
        Rect size = new Rect(0, 0, PixelUtil.dpToPx(getContext(), 300), ViewGroup.LayoutParams.WRAP_CONTENT);
        if (getDialog().getWindow() != null) {
            int width = PixelUtil.dpToPx(getContext(), 400);
            width = Math.min(getResources().getDisplayMetrics().widthPixels - 100, width);
            size = new Rect(0, 0, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return size;
    }

    @OnClick({R.id.button_close, R.id.tv_cancel})
    void close() {
        dismiss();
    }

    @OnClick(R.id.tv_add)
    void add() {
        // Nothing is added and the field is not cleared when validation fails, so the user can
        // correct the entry. On success the column labels are shown because the list now holds at
        // least one order.
        if (mOrderNumber.validate()) {
            mAdapter.add(mOrderNumber.getString());
            mOrderNumber.setText("");
            mOrderNumberLabel.setVisibility(View.VISIBLE);
            mPostCodeLabel.setVisibility(View.VISIBLE);
            mVerifyButton.setEnabled(true);
        }
    }

    @OnClick(R.id.pb_verify)
    void verify() {
        // Importing is skipped while any listed order lacks a postal code; no message is shown
        // here for that case.
        if (!mAdapter.hasEmptyPostalCode()) {
            execute(customerRepository.importOrders(mAdapter.getOrders()),
                    nonImportedOrders -> {
                        // Emitted before the result is checked, so listeners refresh even when
                        // some orders were not imported.
                        mOnRefreshOrders.onNext(true);

                        // If any order failed, the failed ones are highlighted and the imported
                        // ones removed. Otherwise every order was imported, and the dialog closes.
                        if (nonImportedOrders.size() > 0) {
                            mAdapter.highlightUnimported(nonImportedOrders);
                            mAdapter.removeImportedOrders();
                        }
                        else {
                            close();
                        }
                    },
                    failure -> {
                        mAdapter.highlightAllCheckedFields();
                        getProgressActivity().showError(failure);
                    });
        }
    }

    /**
     * Exposed as an Observable so callers can subscribe but cannot push values into the subject.
     */
    public Observable<Boolean> onRefreshOrders() {
        return mOnRefreshOrders.asObservable();
    }

    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));
        mRecyclerView.setNestedScrollingEnabled(false);

        mAdapter = new ImportOrdersAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
    }

    private void setupListeners() {
        mOrderNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Validates only when the field is non-empty, so clearing it after add does not
                // mark it as an error.
                if (mOrderNumber != null && !mOrderNumber.getString().isEmpty()) {
                    mOrderNumber.validate();
                }
            }
        });
        // Focus-change validation is turned off, leaving the text watcher and add as the only
        // triggers.
        mOrderNumber.setValidateOnFocusChange(false);
    }
}
