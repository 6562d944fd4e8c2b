/*
 * Shows the answers to one product question. onCreate reads the product presentation, question
 * UUID and flags from the intent and, on non-phone screens, adds a product picture fragment.
 * onStart then fills the rating widget, binds the view model's loading, error and answer-info
 * streams to the UI, and attaches a new or reused AnswersFragment. When that fragment reports a
 * submitted answer, a success fragment is added to the same container. It offers routes to home,
 * questions, reviews, product details, or back to the answers. Fields set in onCreate are read by
 * every later step.
 */
package com.telvovel.mobileapp.qna.answers.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.app.telvovel.R;
import com.app.telvovel.views.StarRating;
import com.mellanix.mobile.shared.core.model.product.ReviewsStatistics;
import com.mellanix.mobile.shared.core.model.qna.QNAProductPresentation;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity;
import com.telvovel.mobileapp.qna.answers.fragment.AnswersFragment;
import com.telvovel.mobileapp.qna.answers.fragment.AnswersFragmentBuilder;
import com.telvovel.mobileapp.qna.answers.viewmodel.AnswersViewModel;
import com.telvovel.mobileapp.qna.answers.viewmodel.AnswersViewModelFactory;
import com.telvovel.mobileapp.qna.questions.fragment.QnASuccessFragment;
import com.telvovel.mobileapp.qna.questions.fragment.QnASuccessFragmentBuilder;
import com.telvovel.mobileapp.qna.questions.fragment.QuestionsListPictureFragment;
import com.telvovel.mobileapp.qna.questions.fragment.QuestionsListPictureFragmentBuilder;
import com.telvovel.opcart.commons.utility.SpanUtil;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * The answers list activity
 */
public class AnswersListActivity extends OpProgressActivity {
    /**
     * Intent extra keys. The product presentation travels as a Parceler-wrapped Parcelable and is
     * unwrapped in onCreate.
     */
    public static final String EXTRA_PRODUCT_PRESENTATION = "com.telvovel.mobileapp.qna.answers.activity.EXTRA_PRODUCT_PRESENTATION";
    public static final String EXTRA_QUESTION_UUID = "com.telvovel.mobileapp.qna.answers.activity.EXTRA_QUESTION_UUID";
    public static final String EXTRA_HIDE_WRITE_QUESTION_BUTTON = "com.telvovel.mobileapp.qna.answers.activity.EXTRA_HIDE_WRITE_QUESTION_BUTTON";
    public static final String EXTRA_SUBMIT_ANSWER = "com.telvovel.mobileapp.qna.answers.activity.EXTRA_SUBMIT_ANSWER";

    /**
     * Set from the intent in onCreate and dereferenced later without a null check, so
     * EXTRA_PRODUCT_PRESENTATION has to be supplied.
     */
    private QNAProductPresentation mProductPresentation;
    @Inject
    AnswersViewModelFactory mViewModelFactory;
    private AnswersViewModel mViewModel;
    @BindView(R.id.tv_questions_title)
    TextView mQuestionsTitle;
    @BindView(R.id.sr_rating)
    StarRating mReviewRating;
    private String mQuestionUuid;
    private boolean mHideWriteQuestionButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_question);

        // extract data from intent
        mProductPresentation = Parcels.unwrap(getIntent()
                .getParcelableExtra(AnswersListActivity.EXTRA_PRODUCT_PRESENTATION));
        mQuestionUuid = getIntent().getStringExtra(AnswersListActivity.EXTRA_QUESTION_UUID);
        // Defaults to false when the extra is missing; the value is passed unchanged to the
        // answers and picture fragment builders and to navigation.
        mHideWriteQuestionButton = getIntent()
                .getBooleanExtra(AnswersListActivity.EXTRA_HIDE_WRITE_QUESTION_BUTTON, false);

        // we show the product picture in a separate container for tablets
        if (!isPhone()) showProductPicture();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // setup needed components
        setupViews();
        setupViewModel();

        // show answers and hookup to needed callbacks
        showAnswers();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result is delivered to the activity, so it is forwarded to the answers fragment
        // found by tag; if no such fragment is attached, the result is dropped.
        @Nullable AnswersFragment fragment = (AnswersFragment) getSupportFragmentManager()
                .findFragmentByTag(AnswersFragment.TAG);

        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Optional
    @OnClick(R.id.sr_rating)
    void onRatingClicked() {
        getNavigation().reviews(mProductPresentation);
    }

    /**
     * Setup views
     */
    private void setupViews() {
        // set review info if any
        if (mReviewRating != null) {
            ReviewsStatistics reviewsStatistics = mProductPresentation.getReviewsStatistics();
            // Missing statistics show as a zero rating and zero count instead of failing.
            mReviewRating.setRating(reviewsStatistics != null ? reviewsStatistics.getAverageRating() : 0);
            mReviewRating.setCount(reviewsStatistics != null ? reviewsStatistics.getTotalReviewCount() : 0);
        }
    }

    /**
     * Subscribe to needed feed data
     */
    private void setupViewModel() {
        // ViewModelProviders returns the same AnswersViewModel for this activity across
        // configuration changes; the injected factory only builds it the first time.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(AnswersViewModel.class);

        subscribe(mViewModel.loading(), setLoadingVisible);
        subscribe(mViewModel.error(), this::showError);
        subscribe(mViewModel.answersInfo(), info -> {
            if (mQuestionsTitle != null) {
                // With 3 answers, the count text is formatted from dash_n_answers, 3, and the
                // plural of "answers" for quantity 3. It is then appended to the question text
                // after a space, and only that count part is passed to SpanUtil.colorize.
                String answersCountText = getString(R.string.dash_n_answers,
                        info.getAnswersCount(),
                        getResources().getQuantityString(R.plurals.answers, info.getAnswersCount()));

                // update the view
                String questionTitle = info.getQuestionText() + " " + answersCountText;
                mQuestionsTitle.setText(questionTitle);
                SpanUtil.colorize(mQuestionsTitle, answersCountText, getResources().getColor(R.color.text_disabled));
            }
        });
    }

    /**
     * Show answers fragment
     */
    private void showAnswers() {
        @Nullable AnswersFragment fragment = (AnswersFragment) getSupportFragmentManager()
                .findFragmentByTag(AnswersFragment.TAG);

        // create it if needed
        boolean shouldCreate = fragment == null;

        boolean submitAnswer = getIntent().getBooleanExtra(EXTRA_SUBMIT_ANSWER, false);

        if (shouldCreate) {
            fragment = new AnswersFragmentBuilder(mHideWriteQuestionButton,
                    submitAnswer,
                    mProductPresentation,
                    mQuestionUuid)
                    .build();

            addFragment(R.id.fl_questions_fragment_container, fragment, AnswersFragment.TAG, false);
        }

        // handle callbacks
        subscribe(fragment.onAnswerSubmitted(), sent -> {
            if (sent)
                showSuccessSubmittedFragment();
        });
    }

    /**
     * Show product picture
     */
    private void showProductPicture() {
        @Nullable QuestionsListPictureFragment fragment = (QuestionsListPictureFragment)
                getSupportFragmentManager().findFragmentByTag(QuestionsListPictureFragment.TAG);

        boolean shouldCreate = fragment == null;

        if (shouldCreate) {
            fragment = new QuestionsListPictureFragmentBuilder(mHideWriteQuestionButton, mProductPresentation)
                    .isAskQuestionVisible(false)
                    .build();
        }

        // react on programmatic action
        fragment.setOnActionsListener(new QuestionsListPictureFragment.OnActionsListener() {
            @Override
            public void onViewProduct() {
                getNavigation().productDetails(mProductPresentation.getUrl(), null, true);
            }

            @Override
            public void onAskAQuestion() {
                getNavigation().questions(mProductPresentation, true, mHideWriteQuestionButton);
            }
        });

        // Added only after its listener is set, so the fragment is never shown without one.
        if (shouldCreate) {
            addFragment(R.id.fl_questions_picture_container, fragment, QuestionsListPictureFragment.TAG, false);
        }
    }

    /**
     * Show success fragment once an answer is submitted
     */
    private void showSuccessSubmittedFragment() {
        // hide keyboard if any
        getKeyboardManager().hideKeyboard();

        ReviewsStatistics reviewsStatistics = mProductPresentation.getReviewsStatistics();
        // Falls back to 0 reviews when statistics are missing, the same as setupViews.
        int totalReviews = reviewsStatistics != null ? reviewsStatistics.getTotalReviewCount() : 0;

        // show success submitted fragment
        QnASuccessFragment fragment = new QnASuccessFragmentBuilder(mProductPresentation.getAnswersCount(),
                mProductPresentation.getUrl(),
                mProductPresentation.getQuestionsCount(),
                totalReviews)
                .isSubmitAnswer(true)
                .build();

        // handle callbacks
        // and navigate user away
        subscribe(fragment.onContinueShopping(), o -> getNavigation().home());
        // This handler and the next three remove the success fragment before acting;
        // continue-shopping goes home without removing it.
        subscribe(fragment.onQuestionsAnswers(), o -> {
            removeFragment(fragment);
            getNavigation().questions(mProductPresentation, false, mHideWriteQuestionButton);
        });
        subscribe(fragment.onReviews(), o -> {
            removeFragment(fragment);
            // Reuses the rating click handler, so both paths open the same reviews screen.
            onRatingClicked();
        });
        subscribe(fragment.onProduct(), o -> {
            removeFragment(fragment);
            getNavigation().productDetails(mProductPresentation.getUrl(), null, true);
        });
        // just remove success fragment
        subscribe(fragment.onViewMoreAnswers(), o -> removeFragment(fragment));

        // Goes into the same container as the answers fragment; the last argument is true here but
        // false for the other two fragments in this activity.
        addFragment(R.id.fl_questions_fragment_container, fragment, QnASuccessFragment.TAG, true);
    }
}
