/*
 * Shows a short list of product questions under a "view all (N)" header and turns each user action
 * from the header and the list adapter into a public Rx stream for the host screen. The list,
 * total count and hide flag come from the arguments written by ProductQnAListFragmentBuilder.
 * setupViews runs on each onStart. It rebuilds the header text and the adapter, forwards the
 * adapter's streams into this fragment's subjects, and wires the vote, share and report callbacks.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment.qna;

import android.os.Bundle;
import android.text.SpannableString;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository;
import com.telvovel.mobileapp.catalog.product.detail.adapter.ProductQnAListAdapter;
import com.telvovel.mobileapp.catalog.product.detail.decoration.ProductQnAListDecoration;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment;
import com.telvovel.opcart.commons.domain.model.catalog.Answer;
import com.telvovel.opcart.commons.domain.model.catalog.Question;
import com.telvovel.opcart.commons.utility.SpanUtil;

import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ProductQnAListFragment extends OpProgressFragment {

    public static final String TAG = "ProductQnAListFragment";

    /**
     * These are vote values received from the adapter. Only these two trigger an analytics event,
     * but every value is emitted on onVoteAnswer.
     */
    public static final int VOTE_QA_HELPFUL = 1;
    public static final int VOTE_QA_NOT_HELPFUL = -1;

    // Filled in by ProductQnAListFragmentBuilder.injectArguments
    boolean mHideAskQuestionButton;
    int mQuestionsCount;
    List<Question> mQuestions;

    @BindView(R.id.tv_qna_view_all) TextView mViewAll;
    @BindView(R.id.rv_qna_list) RecyclerView mQnAList;

    /**
     * Each subject is exposed only as an Observable through its accessor, so outside code can
     * subscribe but not emit. onBackpressureLatest keeps just the newest item for a slow
     * subscriber.
     */
    private final PublishSubject<Boolean> mOnViewAllQuestions = PublishSubject.create();
    private final PublishSubject<Question> mOnViewAnswers = PublishSubject.create();
    private final PublishSubject<Question> mOnWriteAnswer = PublishSubject.create();
    private final PublishSubject<Pair<String, Integer>> mOnVoteAnswer = PublishSubject.create();
    private final PublishSubject<Question> mOnShareQuestion = PublishSubject.create();
    private final PublishSubject<Question> mOnReportQuestion = PublishSubject.create();

    private ProductQnAListAdapter mAdapter;
    /**
     * Koin resolves this on the first getValue call, which happens only when a vote of 1 or -1
     * arrives.
     */
    Lazy<FirebaseAnalyticsRepository> firebaseAnalyticsRepository = KoinJavaComponent.inject(FirebaseAnalyticsRepository.class);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.fragment_product_qna_list);
    }

    @Override
    public void onStart() {
        super.onStart();
        setupViews();
    }

    @OnClick(R.id.tv_qna_view_all)
    void onViewAllQuestionsClicked() {
        // The header emits false on the same stream that the adapter's ask-question events feed,
        // so subscribers see both kinds of event on onViewAllQuestions.
        mOnViewAllQuestions.onNext(false);
    }

    public Observable<Boolean> onViewAllQuestions() {
        return mOnViewAllQuestions.onBackpressureLatest().asObservable();
    }

    public Observable<Question> onViewAnswers() {
        return mOnViewAnswers.onBackpressureLatest().asObservable();
    }

    public Observable<Question> onWriteAnswer() {
        return mOnWriteAnswer.onBackpressureLatest().asObservable();
    }

    public Observable<Pair<String, Integer>> onVoteAnswer() {
        return mOnVoteAnswer.onBackpressureLatest().asObservable();
    }

    public Observable<Question> onShareQuestion() {
        return mOnShareQuestion.onBackpressureLatest().asObservable();
    }

    public Observable<Question> onReportQuestion() {
        return mOnReportQuestion.onBackpressureLatest().asObservable();
    }

    /**
     * mAdapter is created in setupViews, so this must be called after the first onStart. The
     * adapter receives the question's uuid, not the question itself.
     */
    public void addReportedQuestionToList(Question question) {
        mAdapter.addReportedQuestionToList(question.getUuid());
    }

    private void setupViews() {
        String viewAll = getString(R.string.view_all_);
        // With mQuestionsCount 12 the header reads the view_all_ string followed by "(12)", and
        // that suffix is passed to SpanUtil.colorize with old_gray.
        String count = "(" + mQuestionsCount + ")";
        String allQuestionText = viewAll + count;

        SpannableString spannableString = new SpannableString(allQuestionText);
        SpanUtil.colorize(spannableString, count, getResources().getColor(R.color.old_gray));

        mViewAll.setText(spannableString);

        // A new adapter replaces the previous one on every start, so the streams and the actions
        // listener are wired to the new instance each time.
        mAdapter = new ProductQnAListAdapter(getProgressActivity(), mQuestions, getNavigation(), mQuestionsCount, mHideAskQuestionButton);

        // Adapter item selection and view-answers taps both land on mOnViewAnswers, and the
        // adapter's view-all event reuses the header click path.
        subscribe(mAdapter.onAskQuestion(), mOnViewAllQuestions::onNext);
        subscribe(mAdapter.onViewAllQuestions(), it -> onViewAllQuestionsClicked());
        subscribe(mAdapter.onViewAnswers(), mOnViewAnswers::onNext);
        subscribe(mAdapter.onWriteAnswer(), mOnWriteAnswer::onNext);
        subscribe(mAdapter.onItemSelected(), mOnViewAnswers::onNext);

        mAdapter.setOnActionsListener(new ProductQnAListAdapter.OnActionsListener() {
            @Override
            public void onVote(Answer answer, int vote) {
                // For vote -1 this logs logEngagementNotHelpful and then emits Pair(answer uuid,
                // -1). Any value other than 1 or -1 skips logging but is still emitted.
                switch (vote) {
                    case VOTE_QA_NOT_HELPFUL:
                        firebaseAnalyticsRepository.getValue().logEngagementNotHelpful();
                        break;
                    case VOTE_QA_HELPFUL:
                        firebaseAnalyticsRepository.getValue().logEngagementHelpful();
                        break;
                }

                mOnVoteAnswer.onNext(Pair.create(answer.getUuid(), vote));
            }

            @Override
            public void onShare(Question question) {
                mOnShareQuestion.onNext(question);
            }

            @Override
            public void onReport(Question question) {
                mOnReportQuestion.onNext(question);
            }
        });

        mQnAList.setAdapter(mAdapter);
        mQnAList.setLayoutManager(new LinearLayoutManager(getProgressActivity(), LinearLayoutManager.VERTICAL, false));
        // Because setupViews runs on each start, the decoration is added only once to the same
        // RecyclerView.
        if (mQnAList.getItemDecorationCount() == 0) {
            mQnAList.addItemDecoration(new ProductQnAListDecoration(getProgressActivity()));
        }
    }
}
