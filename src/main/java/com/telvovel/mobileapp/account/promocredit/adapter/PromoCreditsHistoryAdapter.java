/*
 * Reuses the store credit history list for promo credits and changes only the header: the
 * exclusions link is made visible, and each tap on it emits true on its own stream, kept apart
 * from the question-icon stream.
 */
package com.telvovel.mobileapp.account.promocredit.adapter;

import android.content.Context;
import android.view.View;

import com.telvovel.mobileapp.account.storecredit.adapter.StoreCreditHistoryAdapter;
import com.telvovel.opcart.commons.domain.model.customer.CreditHistoryItem;

import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * The store credit history list for promo credits, whose header also links to the exclusions.
 */
public class PromoCreditsHistoryAdapter extends StoreCreditHistoryAdapter {

    private final PublishSubject<Boolean> exclusionStream = PublishSubject.create();

    public PromoCreditsHistoryAdapter(Context context, List<CreditHistoryItem> items) {
        super(items, context);
    }

    /**
     * Exposes the inherited question-icon stream under this name.
     */
    public Observable<Boolean> onQuestionClicked() {
        return onStoreCreditQuestionClicked();
    }

    public Observable<Boolean> onExclusionClicked() {
        // A PublishSubject delivers a tap only to subscribers present at that moment; taps made
        // earlier are not replayed.
        return exclusionStream.asObservable();
    }

    @Override
    protected void bindHeader(HeaderViewHolder holder) {
        super.bindHeader(holder);
        holder.mExclusions.setVisibility(View.VISIBLE);
        // Set on every header bind, replacing the previous listener.
        holder.mExclusions.setOnClickListener(v -> exclusionStream.onNext(true));
    }
}
