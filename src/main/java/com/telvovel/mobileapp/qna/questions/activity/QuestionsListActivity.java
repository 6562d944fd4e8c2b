/*
 * Hosts the question-and-answer screen for one product, which is read from the launching intent in
 * onCreate and used by every later step. On each onStart it binds the view model, then builds the
 * question list or re-wires an existing one. On non-phone layouts it also shows the
 * product-picture pane and, optionally, the ask-question form. Fragments are looked up by tag
 * before any are created, so ones the fragment manager restored get their listeners and
 * subscriptions again instead of being duplicated. Posting a question or answer swaps in a success
 * fragment, and closing it returns to the list.
 */
package com.telvovel.mobileapp.qna.questions.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.app.telvovel.R;
import com.app.telvovel.views.StarRating;
import com.mellanix.mobile.shared.core.model.product.ReviewsStatistics;
import com.mellanix.mobile.shared.core.model.qna.QNAProductPresentation;
import com.telvovel.mobileapp.cart.dialog.WantHelpPlacingOrderDialog;
import com.telvovel.mobileapp.cart.dialog.WantHelpPlacingOrderDialogBuilder;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity;
import com.telvovel.mobileapp.qna.questions.fragment.AskQuestionFragment;
import com.telvovel.mobileapp.qna.questions.fragment.AskQuestionFragmentBuilder;
import com.telvovel.mobileapp.qna.questions.fragment.QnASuccessFragment;
import com.telvovel.mobileapp.qna.questions.fragment.QnASuccessFragmentBuilder;
import com.telvovel.mobileapp.qna.questions.fragment.QuestionsListFragment;
import com.telvovel.mobileapp.qna.questions.fragment.QuestionsListFragmentBuilder;
import com.telvovel.mobileapp.qna.questions.fragment.QuestionsListPictureFragment;
import com.telvovel.mobileapp.qna.questions.fragment.QuestionsListPictureFragmentBuilder;
import com.telvovel.mobileapp.qna.questions.viewmodel.QuestionsViewModel;
import com.telvovel.mobileapp.qna.questions.viewmodel.QuestionsViewModelFactory;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.commons.utility.SpanUtil;

import javax.inject.Inject;

import org.parceler.Parcels;

public class QuestionsListActivity extends OpProgressActivity {

    public static final String EXTRA_PRODUCT_PRESENTATION = "com.telvovel.mobileapp.qna.questions.activity.EXTRA_PRODUCT_PRESENTATION";
    public static final String EXTRA_IS_WRITE_QUESTION = "com.telvovel.mobileapp.qna.questions.activity.EXTRA_IS_WRITE_QUESTION";
    public static final String EXTRA_HIDE_WRITE_QUESTION_BUTTON = "com.telvovel.mobileapp.qna.questions.activity.EXTRA_HIDE_WRITE_QUESTION_BUTTON";

    /**
     * Request code passed to the about-me screen from both the list and the ask form;
     * onActivityResult matches on it to pick up the edited profile.
     */
    private static final int Q_N_A_EDIT_PROFILE_REQUEST_CODE = 42;

    @Inject AuthorizationManager mAuthorizationManager;
    @Inject QuestionsViewModelFactory mViewModelFactory;

    @BindView(R.id.tv_questions_title) TextView mQuestionsTitle;
    @BindView(R.id.sr_rating) StarRating mReviewRating;

    private QuestionsViewModel mViewModel;
    private QNAProductPresentation mProductPresentation;
    private boolean mHideWriteQuestionButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions_list);

        // Every later method dereferences this presentation without a null check, so the launching
        // intent must carry this extra.
        mProductPresentation = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_PRODUCT_PRESENTATION));
        mHideWriteQuestionButton = getIntent().getBooleanExtra(EXTRA_HIDE_WRITE_QUESTION_BUTTON, false);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every onStart, not once in onCreate, so subscriptions are made again each time
        // the activity becomes visible.
        setupViewModel();
        showList();
        // The ask form and picture pane are only used on larger layouts; on a phone only the list
        // is shown.
        if (!isPhone()) {
            if (getIntent().getBooleanExtra(EXTRA_IS_WRITE_QUESTION, false) && !mHideWriteQuestionButton) {
                showAskQuestionFragment();
            }
            showProductPicture();
        }

        // The title view is null-checked because the view it binds to may be absent from the
        // current layout.
        if (mQuestionsTitle != null) {
            mQuestionsTitle.setText(getString(R.string.q_n_a_for_something, mProductPresentation.getName()));

            // Counts are appended only when at least one question exists; otherwise the title is
            // left as the product name alone.
            if (mProductPresentation.getQuestionsCount() > 0) {
                if (mProductPresentation.getQuestionsCount() > 0) {
                    appendTitle();
                }
            }
        }

        // A form restored by the fragment manager has lost its listener and subscriptions, so they
        // are attached again here.
        AskQuestionFragment askQuestion = (AskQuestionFragment)getSupportFragmentManager().findFragmentByTag(AskQuestionFragment.TAG);
        if (askQuestion != null) {
            setupAskQuestionFragment(askQuestion);
        }

        QnASuccessFragment success = (QnASuccessFragment)getSupportFragmentManager().findFragmentByTag(QnASuccessFragment.TAG);
        if (success != null) {
            setupQuestionSuccessFragment(success);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from the about-me screen is handled; the new author is passed
        // to whichever of the list and ask form currently exist.
        if (requestCode == Q_N_A_EDIT_PROFILE_REQUEST_CODE && resultCode == RESULT_OK) {
            QuestionsListFragment fragment = (QuestionsListFragment)getSupportFragmentManager().findFragmentByTag(QuestionsListFragment.TAG);
            if (fragment != null) {
                fragment.updateAuthor(Parcels.unwrap(data.getParcelableExtra("edit_profile_external")));
            }

            AskQuestionFragment askQuestionFragment = (AskQuestionFragment)getSupportFragmentManager().findFragmentByTag(AskQuestionFragment.TAG);
            if (askQuestionFragment != null) {
                askQuestionFragment.updateAuthor(Parcels.unwrap(data.getParcelableExtra("edit_profile_external")));
            }
        }
    }

    /**
     * Optional lets this click binding be skipped without error when the layout has no rating
     * view; the method is also called directly from fragment events.
     */
    @Optional
    @OnClick(R.id.sr_rating)
    void onRatingClicked() {
        getNavigation().reviews(mProductPresentation);
    }

    private void setupViewModel() {
        // The provider returns the same view model for this activity across recreation, so
        // repeated onStart calls do not make new instances.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(QuestionsViewModel.class);
        subscribe(mViewModel.error(), this::showError);
        subscribe(mViewModel.loading(), setLoadingVisible);
        subscribe(mViewModel.questionsInfo(), questionsInfo -> appendTitle());
        // An author is requested only when a signed-in customer is emitted; a null customer
        // triggers nothing.
        subscribe(mAuthorizationManager.customer(), customer -> {
            if (customer != null)
                mViewModel.requestAuthor();
        });

        // The product URL is handed over after all subscriptions above are attached.
        mViewModel.setIdentifier(mProductPresentation.getUrl());
    }

    private void appendTitle() {
        // Counts come from the product presentation, not from the emitted questionsInfo, so a
        // questionsInfo emission only re-triggers the append check.
        String questionsAnswers = getString(R.string.num_questions_num_answers, mProductPresentation.getQuestionsCount(), mProductPresentation.getAnswersCount());
        SpannableString append = new SpannableString(" " + questionsAnswers);
        // Only the counts text is recolored; the leading space that separates it from the product
        // name is left uncolored.
        SpanUtil.colorize(append, questionsAnswers, getResources().getColor(R.color.text_disabled));
        // Avoid appending the counts twice when the title already holds them
        if (mQuestionsTitle != null && !mQuestionsTitle.getText().toString().contains(append)) {
            mQuestionsTitle.append(append);
        }
    }

    private void showProductPicture() {
        // A picture pane restored under this tag is reused, and only a missing one is built from
        // the hide flag and product.
        QuestionsListPictureFragment fragment = (QuestionsListPictureFragment)getSupportFragmentManager().findFragmentByTag(QuestionsListPictureFragment.TAG);
        boolean isNewFragment = fragment == null;

        if (isNewFragment) {
            QuestionsListPictureFragmentBuilder builder = new QuestionsListPictureFragmentBuilder(mHideWriteQuestionButton, mProductPresentation);
            fragment = builder.build();
        }

        // The listener is set on both new and restored fragments, because a restored fragment
        // carries no listener.
        fragment.setOnActionsListener(new QuestionsListPictureFragment.OnActionsListener() {
            @Override
            public void onViewProduct() {
                QnASuccessFragment success = (QnASuccessFragment)getSupportFragmentManager().findFragmentByTag(QnASuccessFragment.TAG);
                // A visible success fragment is closed first so the list is restored before
                // leaving for the product page.
                if (success != null && success.isVisible()) {
                    removeSuccessFragment(success);
                }
                getNavigation().productDetails(mProductPresentation.getUrl(), null, true);
            }

            @Override
            public void onAskAQuestion() {
                QnASuccessFragment success = (QnASuccessFragment)getSupportFragmentManager().findFragmentByTag(QnASuccessFragment.TAG);
                if (success != null && success.isVisible()) {
                    removeSuccessFragment(success);
                }
                showAskQuestionFragment();
            }
        });

        if (isNewFragment) {
            // Added with the final flag false, unlike the success and ask fragments, which pass
            // true.
            addFragment(R.id.fl_questions_picture_container, fragment, QuestionsListPictureFragment.TAG, false);
        }
    }

    private void showList() {
        QuestionsListFragment fragment = (QuestionsListFragment)getSupportFragmentManager().findFragmentByTag(QuestionsListFragment.TAG);
        boolean isNewFragment = fragment == null;

        String name = mProductPresentation.getName();
        String url = mProductPresentation.getUrl();
        ReviewsStatistics reviewsStatistics = mProductPresentation.getReviewsStatistics();
        // Missing review statistics count as zero reviews; the same fallback is used in
        // showSuccessFragment and showAskQuestionFragment.
        int totalReviewCount = reviewsStatistics != null ? reviewsStatistics.getTotalReviewCount() : 0;

        if (isNewFragment) {
            QuestionsListFragmentBuilder builder = new QuestionsListFragmentBuilder(mHideWriteQuestionButton, name, url, totalReviewCount);

            // The write-question flag is passed on only when the extra exists and the write button
            // is not hidden, so a hidden button always wins.
            if (getIntent().hasExtra(QuestionsListActivity.EXTRA_IS_WRITE_QUESTION) && !mHideWriteQuestionButton) {
                builder.isWriteQuestion(getIntent().getBooleanExtra(QuestionsListActivity.EXTRA_IS_WRITE_QUESTION, false));
            }

            fragment = builder.build();
        }

        // These subscriptions are made on new and restored fragments alike, since they are not
        // kept across recreation.
        subscribe(fragment.onContactUs(), aVoid -> showContactUsDialog());
        subscribe(fragment.onEditProfile(), o -> getNavigation().aboutMe(Q_N_A_EDIT_PROFILE_REQUEST_CODE));
        subscribe(fragment.onViewProduct(), aVoid -> getNavigation().productDetails(url, null, true));
        subscribe(fragment.onReviews(), aVoid -> onRatingClicked());
        // View-all and write-answer open the same answers screen, differing only in the flag
        // passed after the question's UUID.
        subscribe(fragment.onViewAllAnswers(), question -> getNavigation().answers(question.getUuid(), false, mProductPresentation, mHideWriteQuestionButton));
        subscribe(fragment.onWriteAnswer(), question -> getNavigation().answers(question.getUuid(), true, mProductPresentation, mHideWriteQuestionButton));
        // Only a true emission counts as a post; false is ignored.
        subscribe(fragment.onQuestionPosted(), aVoid -> {
            if (aVoid)
                showSuccessFragment(false);
        });

        subscribe(fragment.onAnswerSubmitted(), aVoid -> {
            if (aVoid)
                showSuccessFragment(true);
        });

        if (mReviewRating != null) {
            // The pair carries the average rating first and the review count second; it is only
            // subscribed when the rating view exists.
            subscribe(fragment.onReviewInfo(), floatIntegerPair -> {
                mReviewRating.setRating(floatIntegerPair.first);
                mReviewRating.setCount(floatIntegerPair.second);
            });
        }

        if (isNewFragment) {
            addFragment(R.id.fl_questions_fragment_container, fragment, QuestionsListFragment.TAG, false);
        }
    }

    private void showSuccessFragment(boolean isSubmittedAnswer) {
        ReviewsStatistics reviewsStatistics = mProductPresentation.getReviewsStatistics();

        // Returns early when a success fragment is already present, so a second post event
        // arriving from both the list and the ask form cannot stack two of them.
        if (getSupportFragmentManager().findFragmentByTag(QnASuccessFragment.TAG) != null) {
            return;
        }

        int totalReviewCount = reviewsStatistics != null ? reviewsStatistics.getTotalReviewCount() : 0;
        // Question and answer counts come from the view model, so they reflect its latest loaded
        // state rather than the launch intent.
        QnASuccessFragmentBuilder builder = new QnASuccessFragmentBuilder(mViewModel.getAnswersCount(), mProductPresentation.getUrl(), mViewModel.getQuestionsCount(), totalReviewCount);
        QnASuccessFragment fragment = builder.isSubmitAnswer(isSubmittedAnswer).showAllAnswersForQuestion(false).build();
        setupQuestionSuccessFragment(fragment);
        addFragment(R.id.fl_questions_fragment_container, fragment, QnASuccessFragment.TAG, true);
    }

    private void setupQuestionSuccessFragment(QnASuccessFragment successFragment) {
        // Each exit from the success screen closes it after navigating, except continue shopping,
        // which only goes home.
        subscribe(successFragment.onContinueShopping(), aVoid -> getNavigation().home());
        subscribe(successFragment.onQuestionsAnswers(), aVoid -> removeSuccessFragment(successFragment));
        subscribe(successFragment.onReviews(), aVoid -> {
            onRatingClicked();
            removeSuccessFragment(successFragment);
        });

        subscribe(successFragment.onProduct(), aVoid -> {
            getNavigation().productDetails(mProductPresentation.getUrl(), null, true);
            removeSuccessFragment(successFragment);
        });
    }

    private void removeSuccessFragment(QnASuccessFragment successFragment) {
        // After removal the list is either rebuilt, if the fragment manager no longer has one, or
        // reset so it no longer holds the posted question.
        removeFragment(successFragment);

        QuestionsListFragment listFragment = (QuestionsListFragment) getSupportFragmentManager().findFragmentByTag(QuestionsListFragment.TAG);

        if (listFragment == null) {
            showList();
        } else {
            listFragment.resetQuestion();
        }
    }

    private void showContactUsDialog() {
        WantHelpPlacingOrderDialogBuilder builder = new WantHelpPlacingOrderDialogBuilder();
        builder.title(getString(R.string.contact_us));
        builder.build().show(getSupportFragmentManager(), WantHelpPlacingOrderDialog.TAG);
    }

    private void showAskQuestionFragment() {
        ReviewsStatistics reviewsStatistics = mProductPresentation.getReviewsStatistics();
        // An existing form is reused so repeated ask actions from the picture pane do not add a
        // second copy.
        AskQuestionFragment fragment = (AskQuestionFragment) getSupportFragmentManager().findFragmentByTag(AskQuestionFragment.TAG);
        boolean isNewFragment = fragment == null;

        if (isNewFragment) {
            int totalReviewCount = reviewsStatistics != null ? reviewsStatistics.getTotalReviewCount() : 0;
            AskQuestionFragmentBuilder builder = new AskQuestionFragmentBuilder(totalReviewCount);
            fragment = builder.build();
        }

        // Setup runs before the fragment is added, so its lifecycle listener is in place when the
        // form starts.
        setupAskQuestionFragment(fragment);

        if (isNewFragment) {
            addFragment(R.id.fl_questions_fragment_container, fragment, AskQuestionFragment.TAG, true);
        }
    }

    private void setupAskQuestionFragment(AskQuestionFragment askQuestionFragment) {
        // Hide the picture pane's "ask a question" action while the ask form is shown
        askQuestionFragment.setLifecycleListener(new AskQuestionFragment.LifecycleListener() {
            @Override
            public void onStart() {
                QuestionsListPictureFragment fragment = (QuestionsListPictureFragment)getSupportFragmentManager().findFragmentByTag(QuestionsListPictureFragment.TAG);
                if (fragment != null) {
                    fragment.setAskQuestionVisibility(false);
                }
            }

            @Override
            public void onStop() {
                QuestionsListPictureFragment fragment = (QuestionsListPictureFragment)getSupportFragmentManager().findFragmentByTag(QuestionsListPictureFragment.TAG);
                if (fragment != null) {
                    fragment.setAskQuestionVisibility(true);
                }
            }
        });

        subscribe(askQuestionFragment.onEditProfile(), o -> getNavigation().aboutMe(Q_N_A_EDIT_PROFILE_REQUEST_CODE));
        // Goes to the questions screen with the write flag false, passing the current hide flag
        // along.
        subscribe(askQuestionFragment.onQuestionsAnswers(), aVoid -> getNavigation().questions(mProductPresentation, false, mHideWriteQuestionButton));
        subscribe(askQuestionFragment.onReviews(), aVoid -> onRatingClicked());
        subscribe(askQuestionFragment.onContactUs(), aVoid -> showContactUsDialog());
        subscribe(askQuestionFragment.onQuestionPosted(), aVoid -> {
            if (aVoid) {
                // The form is removed and its back-stack entry popped synchronously before the
                // success fragment is added, so the later pop cannot take the new success fragment
                // with it.
                removeFragment(askQuestionFragment);

                getSupportFragmentManager().popBackStackImmediate();
                showSuccessFragment(false);
            }
        });
    }

}
