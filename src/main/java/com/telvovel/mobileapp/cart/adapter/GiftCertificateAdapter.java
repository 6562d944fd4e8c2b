/*
 * Lists gift certificates and turns a tap on a row's action into an event on one of two streams:
 * remove for a certificate already applied, apply for any other. Applied state comes from matching
 * codes against the list given to setAppliedGiftCertificates. Labels and routing therefore follow
 * the cart only when that list is set again. The adapter never changes its own lists in response
 * to a tap.
 */
package com.telvovel.mobileapp.cart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.telvovel.R;
import com.telvovel.opcart.android.base.adapter.BaseAdapter;
import com.telvovel.opcart.commons.legacy.models.checkout.GiftCertificate;
import com.telvovel.opcart.commons.utility.PriceFormattersKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

/**
 * Lists gift certificates with their remaining balance; an applied certificate offers removal,
 * any other one offers to apply it to the cart.
 */
public class GiftCertificateAdapter extends BaseAdapter<GiftCertificate, GiftCertificateAdapter.CertificateViewHolder> {

    private final Context mContext;
    /**
     * PublishSubject delivers only to current subscribers, so taps made before anyone subscribes
     * are lost.
     */
    private final PublishSubject<GiftCertificate> applyStream = PublishSubject.create();
    private final PublishSubject<GiftCertificate> removeStream = PublishSubject.create();
    private List<GiftCertificate> mAppliedGiftCertificates = new ArrayList<>();

    public GiftCertificateAdapter(Context context, boolean isPhone) {
        // Starts empty; certificates arrive through the base adapter's item setter.
        super(Collections.emptyList());
        mContext = context;
    }

    public List<GiftCertificate> getAppliedGiftCertificates() {
        return mAppliedGiftCertificates;
    }

    public void setAppliedGiftCertificates(List<GiftCertificate> appliedGiftCertificates) {
        // A null list is replaced with an empty one so isApplied can loop without a null check; a
        // non-null list is kept as given, not copied.
        mAppliedGiftCertificates = appliedGiftCertificates != null ? appliedGiftCertificates : new ArrayList<>();
        notifyDataSetChanged();
    }

    public Observable<GiftCertificate> onApplyGC() {
        return applyStream.asObservable();
    }

    public Observable<GiftCertificate> onRemoveGC() {
        return removeStream.asObservable();
    }

    /**
     * Subscribes to the same stream that onApplyGC exposes, so listeners set here and observers of
     * that stream both receive each tap.
     */
    public void setApplyListener(Action1<GiftCertificate> listener) {
        applyStream.subscribe(listener);
    }

    public void setRemoveListener(Action1<GiftCertificate> listener) {
        removeStream.subscribe(listener);
    }

    /**
     * Compares by code only, and TextUtils.equals treats two null codes as equal.
     */
    private boolean isApplied(GiftCertificate certificate) {
        for (GiftCertificate applied : mAppliedGiftCertificates) {
            if (TextUtils.equals(applied.getCode(), certificate.getCode())) return true;
        }
        return false;
    }

    @Override
    public CertificateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CertificateViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_gift_certificate, parent, false));
    }

    @Override
    public void onBindViewHolder(CertificateViewHolder holder, int position) {
        holder.bind(get(position));
    }

    class CertificateViewHolder extends ViewHolder {
        final TextView mCode;
        final TextView mBalance;
        final TextView mAction;

        CertificateViewHolder(View view) {
            super(view);
            mCode = (TextView) view.findViewById(R.id.tv_gc_code);
            mBalance = (TextView) view.findViewById(R.id.tv_gc_balance);
            mAction = (TextView) view.findViewById(R.id.tv_gc_action);
            mAction.setOnClickListener(v -> {
                GiftCertificate certificate = get(getAdapterPosition());
                if (certificate == null) return;
                (isApplied(certificate) ? removeStream : applyStream).onNext(certificate);
            });
        }

        void bind(GiftCertificate certificate) {
            mCode.setText(certificate.getCode());
            mBalance.setText(PriceFormattersKt.toFormattedPrice(certificate.getRemainingBalance()));
            mAction.setText(isApplied(certificate) ? R.string.remove : R.string.apply);
        }

        @Override
        public void onClick(View view) {
        }
    }
}
