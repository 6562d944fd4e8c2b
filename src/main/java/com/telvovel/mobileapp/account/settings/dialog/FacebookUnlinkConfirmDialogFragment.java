/*
 * Confirmation dialog that reports a yes through an Rx stream. Callers subscribe to onConfirm. A
 * click on connect_with_fb emits true and dismisses the dialog; cancel and close only dismiss it.
 * A PublishSubject delivers only to observers that are already subscribed, so subscribe before the
 * dialog can be clicked.
 */
package com.telvovel.mobileapp.account.settings.dialog;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment;

import rx.Observable;
import rx.subjects.PublishSubject;

public class FacebookUnlinkConfirmDialogFragment extends OpDialogFragment {

    public static final String TAG = "FacebookUnlinkConfirmDialogFragment";
    private final PublishSubject<Boolean> onConfirmStream = PublishSubject.create();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.unlink_fb_with_op_layout);
    }
    public Observable<Boolean> onConfirm() {
        // asObservable hides the subject, so callers can listen but cannot push values. The stream
        // never emits false and never completes.
        return onConfirmStream.asObservable();
    }


    @OnClick(R.id.connect_with_fb)
    void submit() {
        onConfirmStream.onNext(true);
        dismiss();
    }

    @OnClick(R.id.cancel)
    void cancel() {
        dismiss();
    }

    @OnClick(R.id.close)
    void close() {
        dismiss();
    }

}
