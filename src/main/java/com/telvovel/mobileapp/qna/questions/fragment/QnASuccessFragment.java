/*
 * Shows the result screen after a post. onViewCreated uses the counts, product URL and flags
 * injected by QnASuccessFragmentBuilder to choose the title and which links appear. Each link tap
 * is emitted as true on its own subject, and hosts subscribe through the five onX() getters and do
 * the navigation themselves. On phones a site-wide banner for the product is loaded as well.
 */
package com.telvovel.mobileapp.qna.questions.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.core.model.banners.BannerUrls;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Thanks for a posted question or answer and offers where to go next: the product's questions
 * and answers, its reviews, the product, more answers, or shopping on.
 */
public class QnASuccessFragment extends OpProgressFragment {

    public static final String TAG = "QnASuccessFragment";

    /**
     * These are set from the arguments before onViewCreated reads them. mIsSubmitAnswer and
     * mShowAllAnswersForQuestion stay false when they were not passed.
     */
    int mAnswersCount;
    String mProductUrl;
    int mQuestionsCount;
    int mReviewCount;
    boolean mIsSubmitAnswer;
    boolean mShowAllAnswersForQuestion;

    private final PublishSubject<Boolean> mOnContinueShopping = PublishSubject.create();
    private final PublishSubject<Boolean> mOnQuestionsAnswers = PublishSubject.create();
    private final PublishSubject<Boolean> mOnReviews = PublishSubject.create();
    private final PublishSubject<Boolean> mOnProduct = PublishSubject.create();
    private final PublishSubject<Boolean> mOnViewMoreAnswers = PublishSubject.create();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.fragment_qna_success);

        // The banner URL joins the banner prefix, the product URL and ".html". The builder's
        // constructor refuses a null product URL.
        if (getProgressActivity().isPhone()) {
            loadSiteWideBanner(BannerUrls.QNA_SUCCESS + mProductUrl + ".html");
        }

        ((TextView) view.findViewById(R.id.tv_success_title))
                .setText(mIsSubmitAnswer ? R.string.your_answer_submitted : R.string.your_question_submitted);

        // For example, 4 questions and 7 answers fill num_questions_num_answers with 4 and 7.
        TextView questionsAnswers = view.findViewById(R.id.tv_questions_answers);
        questionsAnswers.setText(getString(R.string.num_questions_num_answers, mQuestionsCount, mAnswersCount));
        questionsAnswers.setOnClickListener(v -> mOnQuestionsAnswers.onNext(true));

        // Reviews are offered only when the product has some.
        TextView reviews = view.findViewById(R.id.tv_reviews);
        reviews.setVisibility(mReviewCount > 0 ? View.VISIBLE : View.GONE);
        reviews.setText(getString(R.string.n_reviews, mReviewCount));
        reviews.setOnClickListener(v -> mOnReviews.onNext(true));

        View moreAnswers = view.findViewById(R.id.tv_view_more_answers);
        // Shown only when showAllAnswersForQuestion was passed as true.
        moreAnswers.setVisibility(mShowAllAnswersForQuestion ? View.VISIBLE : View.GONE);
        moreAnswers.setOnClickListener(v -> mOnViewMoreAnswers.onNext(true));

        view.findViewById(R.id.tv_view_product).setOnClickListener(v -> mOnProduct.onNext(true));
        view.findViewById(R.id.pb_continue_shopping).setOnClickListener(v -> mOnContinueShopping.onNext(true));
    }

    /**
     * These are plain subjects with no backpressure strategy, and a subscriber added after a tap
     * does not see that tap.
     */
    public Observable<Boolean> onContinueShopping() {
        return mOnContinueShopping.asObservable();
    }

    public Observable<Boolean> onQuestionsAnswers() {
        return mOnQuestionsAnswers.asObservable();
    }

    public Observable<Boolean> onReviews() {
        return mOnReviews.asObservable();
    }

    public Observable<Boolean> onProduct() {
        return mOnProduct.asObservable();
    }

    public Observable<Boolean> onViewMoreAnswers() {
        return mOnViewMoreAnswers.asObservable();
    }
}
