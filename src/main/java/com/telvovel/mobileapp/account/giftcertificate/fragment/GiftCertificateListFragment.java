/*
 * Builds a list screen over a RecyclerView whose adapter puts a fixed header row before the
 * certificates and an add-code row after them. onViewCreated creates the adapter. onStart then
 * gets the view model and subscribes to its error, loading, certificate and cleared-code streams,
 * so data always arrives at an adapter that already exists. Delete taps go through a confirmation
 * dialog, and add taps read the code field kept by the add row. Both end in view model calls.
 */
package com.telvovel.mobileapp.account.giftcertificate.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.telvovel.R;
import com.telvovel.mobileapp.account.giftcertificate.view.GiftCertificateItemDecorator;
import com.telvovel.mobileapp.account.giftcertificate.viewmodel.GiftCertificateViewModel;
import com.telvovel.mobileapp.account.giftcertificate.viewmodel.GiftCertificateViewModelFactory;
import com.telvovel.mobileapp.account.main.fragment.AccountMenuFragment;
import com.telvovel.mobileapp.account.main.model.AccountSection;
import com.telvovel.mobileapp.internal.dialog.ConfirmationDialog;
import com.telvovel.opcart.android.base.adapter.BaseAdapter;
import com.telvovel.opcart.commons.legacy.models.checkout.GiftCertificate;
import com.telvovel.opcart.commons.utility.PriceFormattersKt;

import java.util.Collections;

import javax.inject.Inject;

/**
 * The customer's saved gift certificates with their balances; certificates can be added by code
 * and removed.
 */
public class GiftCertificateListFragment extends AccountMenuFragment {

    public static final String TAG = "GiftCertificateListFragment";

    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_CERTIFICATE = 2;
    private static final int VIEW_TYPE_ADD = 3;

    @Inject
    GiftCertificateViewModelFactory mViewModelFactory;

    /**
     * Set in onStart. The delete and add handlers use it, so they rely on onStart having run
     * before any row is tapped.
     */
    private GiftCertificateViewModel mViewModel;
    private CertificatesAdapter mAdapter;
    /**
     * Set whenever an add-row holder is created, and left pointing at that row's field. The
     * cleared-code handler checks it for null because the add row may not exist yet.
     */
    private EditText mCodeField;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.fragment_gift_certificates);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_gift_certificates);
        mAdapter = new CertificatesAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new GiftCertificateItemDecorator(getContext()));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // ViewModelProvider hands back the same view model for this fragment on every start, so a
        // restart reuses the existing instance.
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(GiftCertificateViewModel.class);
        subscribe(mViewModel.error(), this::showError);
        subscribe(mViewModel.loading(), setLoadingVisibility);
        subscribe(mViewModel.certificates(), mAdapter::setItems);
        // The emitted code is ignored, and any emission empties the code field.
        subscribe(mViewModel.cleanAddedCert(), code -> {
            if (mCodeField != null) mCodeField.setText("");
        });
    }

    @Override
    public AccountSection getAccountSection() {
        return AccountSection.GiftCertificates;
    }

    /**
     * The certificate is captured now and passed to the view model only if the user confirms.
     */
    private void confirmDelete(GiftCertificate certificate) {
        new ConfirmationDialog.Builder(getContext())
                .title(getString(R.string.delete_gift_certificate))
                .confirmTitle(R.string.delete)
                .onConfirm(() -> mViewModel.deleteGiftCertificate(certificate))
                .build()
                .show(getParentFragmentManager(), ConfirmationDialog.TAG);
    }

    /**
     * Rows are a column header at position 0, one row per certificate, and the add-code row last.
     */
    private class CertificatesAdapter extends BaseAdapter<GiftCertificate, BaseAdapter.ViewHolder> {

        CertificatesAdapter() {
            super(Collections.emptyList());
        }

        /**
         * Example: with three certificates the count is 5, so position 0 is the header, positions
         * 1 to 3 are certificates and position 4 is the add row. With none, the count is 2 and
         * only the header and add row show.
         */
        @Override
        public int getItemViewType(int position) {
            if (position == 0) return VIEW_TYPE_HEADER;
            return position == getItemCount() - 1 ? VIEW_TYPE_ADD : VIEW_TYPE_CERTIFICATE;
        }

        @Override
        public int getItemCount() {
            // Two extra rows surround the base count: the header and the add row.
            return super.getItemCount() + 2;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == VIEW_TYPE_HEADER) {
                return new ViewHolder(inflater.inflate(R.layout.row_account_gift_certificates_header, parent, false));
            } else if (viewType == VIEW_TYPE_ADD) {
                return new AddViewHolder(inflater.inflate(R.layout.row_account_gift_certificate_add, parent, false));
            }
            return new CertificateViewHolder(inflater.inflate(R.layout.row_account_gift_certificate, parent, false));
        }

        @Override
        public void onBindViewHolder(BaseAdapter.ViewHolder holder, int position) {
            // Header and add rows carry no item data, so only certificate rows are bound, and
            // position - 1 skips the header to index the certificates.
            if (holder instanceof CertificateViewHolder) {
                ((CertificateViewHolder) holder).bind(get(position - 1));
            }
        }

        class CertificateViewHolder extends ViewHolder {
            final TextView mCode;
            final TextView mBalance;

            CertificateViewHolder(View view) {
                super(view);
                mCode = (TextView) view.findViewById(R.id.tv_gc_code);
                mBalance = (TextView) view.findViewById(R.id.tv_gc_balance);
                // The position is read when the icon is tapped, not when the row is bound, so the
                // delete targets whatever certificate the row shows now. Subtracting one skips the
                // header.
                view.findViewById(R.id.iv_delete).setOnClickListener(v -> confirmDelete(get(getLayoutPosition() - 1)));
            }

            void bind(GiftCertificate certificate) {
                mCode.setText(certificate.getCode());
                mBalance.setText(PriceFormattersKt.toFormattedPrice(certificate.getRemainingBalance()));
            }

            @Override
            public void onClick(View view) {
            }
        }

        class AddViewHolder extends ViewHolder {
            AddViewHolder(View view) {
                super(view);
                // Each add-row holder that is created replaces the shared field, so the fragment
                // always reads the newest row's input.
                mCodeField = (EditText) view.findViewById(R.id.et_gc_code);
                view.findViewById(R.id.btn_add_gc).setOnClickListener(v -> {
                    // Trimmed, so a code made only of spaces counts as empty and no request is
                    // made.
                    String code = mCodeField.getText().toString().trim();
                    if (!TextUtils.isEmpty(code)) {
                        getKeyboardManager().hideKeyboard();
                        mViewModel.addGiftCertificate(code);
                    }
                });
            }

            @Override
            public void onClick(View view) {
            }
        }
    }
}
