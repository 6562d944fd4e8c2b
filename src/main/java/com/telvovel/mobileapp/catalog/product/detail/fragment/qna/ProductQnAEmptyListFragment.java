/*
 * Shows the empty state of a product Q&A section and reports taps on its ask-your-question text
 * through an Rx stream. getInstance stores a hide flag in the arguments, and onViewCreated reads
 * it and, when true, hides both the ask prompt and the be-first-to-ask text. The view binding
 * routes taps to onAskYourQuestionClicked, which pushes true into a subject that the host observes
 * through onAskQuestion.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment.qna;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ProductQnAEmptyListFragment extends OpProgressFragment {

    public static final String TAG = "ProductQnAEmptyListFragment";
    public static final String HIDE_ASK_QUESTION_KEY = "HIDE_ASK_QUESTION_KEY";

    private final PublishSubject<Boolean> mOnAskQuestion = PublishSubject.create();

    /**
     * putBoolean unboxes the flag, so a null argument fails here instead of defaulting to false.
     */
    public static ProductQnAEmptyListFragment getInstance(Boolean hideAskQuestionButton) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(HIDE_ASK_QUESTION_KEY, hideAskQuestionButton);
        ProductQnAEmptyListFragment fragment = new ProductQnAEmptyListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.fragment_product_qna_empty);

        // Missing arguments or a missing key read as false, which leaves both texts visible.
        if (getArguments() != null && getArguments().getBoolean(HIDE_ASK_QUESTION_KEY, false)) {
            view.findViewById(R.id.tv_ask_your_question).setVisibility(View.GONE);
            view.findViewById(R.id.tv_be_first_to_ask).setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_ask_your_question)
    void onAskYourQuestionClicked() {
        mOnAskQuestion.onNext(true);
    }

    public Observable<Boolean> onAskQuestion() {
        return mOnAskQuestion.onBackpressureLatest().asObservable();
    }
}
