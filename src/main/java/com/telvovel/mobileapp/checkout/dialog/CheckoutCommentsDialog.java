/*
 * Dialog that edits the order comment held by the checkout view model. Save trims the text, stores
 * it in the view model, emits on onSave whether anything is left, and closes. Cancel and close
 * discard the edits. onStart fills the field from the view model only when the field is empty, so
 * typed text survives a stop and start.
 */
package com.telvovel.mobileapp.checkout.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.app.telvovel.R;
import com.telvovel.mobileapp.checkout.internal.fragment.CheckoutDialogFragment;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Edits the special instructions sent with the order. Saving reports whether any instructions
 * are left.
 */
public class CheckoutCommentsDialog extends CheckoutDialogFragment {

    public static final String TAG = "CheckoutCommentsDialog";

    /**
     * A PublishSubject reaches only the subscribers present at save time; one that subscribes
     * afterwards misses the value.
     */
    private final PublishSubject<Boolean> mOnSave = PublishSubject.create();
    private EditText mComments;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.dialog_checkout_comments);

        mComments = (EditText) view.findViewById(R.id.et_comments);
        view.findViewById(R.id.close).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.save).setOnClickListener(v -> {
            String comment = mComments.getText().toString().trim();
            getViewModel().setComment(comment);
            // Whitespace-only text is stored as an empty comment and reported as false.
            mOnSave.onNext(!TextUtils.isEmpty(comment));
            dismiss();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (TextUtils.isEmpty(mComments.getText())) {
            mComments.setText(getViewModel().getComment());
        }
    }

    public Observable<Boolean> onSave() {
        return mOnSave.asObservable();
    }
}
