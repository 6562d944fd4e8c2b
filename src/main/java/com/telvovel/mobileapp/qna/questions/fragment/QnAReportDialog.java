/*
 * Shows the report form. onViewCreated fills the title and description from the two injected
 * string resources and keeps a count of characters left. On the report button it emits the trimmed
 * reason on the subject exposed by onSubmit(). Cancel and close both only dismiss, and this code
 * never closes the dialog after a submit.
 */
package com.telvovel.mobileapp.qna.questions.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Asks why a question or an answer is reported. The typed reason is handed to onSubmit()
 * subscribers, who send it and close the dialog when that succeeds.
 */
public class QnAReportDialog extends OpDialogFragment {

    public static final String TAG = "QnAReportDialog";

    /**
     * Used only to compute the characters-left figure; this code sets no limit on the field
     * itself.
     */
    private static final int REASON_MAX_LENGTH = 200;

    /**
     * String resources filled by QnAReportDialogBuilder.injectArguments: what is reported and the
     * dialog's title.
     */
    int mItemName;
    int mTitle;

    /**
     * Carries each accepted reason. Because a PublishSubject replays nothing, a subscriber added
     * after the tap misses that reason.
     */
    private final PublishSubject<String> mOnSubmit = PublishSubject.create();

    @Override
    public boolean hasPreferredSize() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.report_abuse_dialog_layout);

        ((TextView) view.findViewById(R.id.tv_dialog_title)).setText(mTitle);
        ((TextView) view.findViewById(R.id.report_abuse_description))
                .setText(getString(R.string.report_reason_for, getString(mItemName)));

        EditText comment = view.findViewById(R.id.report_abuse_comment);
        TextView counter = view.findViewById(R.id.reverse_counter);
        counter.setText(getString(R.string.characters_left, REASON_MAX_LENGTH));
        comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, 35 typed characters shows 165 left.
                counter.setText(getString(R.string.characters_left, REASON_MAX_LENGTH - s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        view.findViewById(R.id.cancel_report_abuse).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.close_report_abuse).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.report_abuse_button).setOnClickListener(v -> {
            // Because of the trim, a reason made only of spaces counts as empty.
            String reason = comment.getText().toString().trim();
            // An empty reason is not sent.
            if (TextUtils.isEmpty(reason)) {
                getProgressActivity().showError(getString(R.string.please_enter_message));
            } else {
                mOnSubmit.onNext(reason);
            }
        });
    }

    public Observable<String> onSubmit() {
        return mOnSubmit.asObservable();
    }
}
