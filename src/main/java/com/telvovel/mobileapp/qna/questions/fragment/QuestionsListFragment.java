/*
 * Shows a product's questions and answers: a sort spinner, a filter spinner, a paged RecyclerView
 * and an inline composer for new questions, all fed from a QuestionsViewModel scoped to the host
 * activity. onStart calls setupViews and then setupViewModel, so the adapter, layout manager and
 * listeners exist before any view-model emission reaches them. Clicks for reviews, product,
 * contact, edit-profile and answer actions are pushed into Rx subjects, which the host reads
 * through the public Observable getters. Posting a question or an answer first checks login state
 * and the author's display name, and may show an author-details or authorization dialog whose
 * listener then calls the view model. Paging uses a scroll listener that is added while the view
 * model reports more pages and removed while a page loads.
 */
package com.telvovel.mobileapp.qna.questions.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.app.telvovel.R;
import com.app.telvovel.views.StarRating;
import com.app.telvovel.views.buttons.SecondaryButton;
import com.app.telvovel.views.recycleview.listener.InfinityListener;
import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository;
import com.google.android.material.appbar.AppBarLayout;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment;
import com.telvovel.mobileapp.qna.auth.fragment.QnAAuthorDetailsDialogFragment;
import com.telvovel.mobileapp.qna.auth.fragment.QnAAuthorDetailsDialogFragmentBuilder;
import com.telvovel.mobileapp.qna.auth.fragment.QnAAuthorizationDialogFragment;
import com.telvovel.mobileapp.qna.auth.fragment.QnAAuthorizationDialogFragmentBuilder;
import com.telvovel.mobileapp.qna.auth.model.QnAGuestAuthor;
import com.telvovel.mobileapp.qna.questions.adapter.FilterByAdapter;
import com.telvovel.mobileapp.qna.questions.adapter.QuestionsListAdapter;
import com.telvovel.mobileapp.qna.questions.adapter.SortByAdapter;
import com.telvovel.mobileapp.qna.questions.data.QuestionsFilter;
import com.telvovel.mobileapp.qna.questions.data.QuestionsSort;
import com.telvovel.mobileapp.qna.questions.decoration.QuestionsListDecoration;
import com.telvovel.mobileapp.qna.questions.view.AppBarLinearLayoutManager;
import com.telvovel.mobileapp.qna.questions.view.MultilineEditText;
import com.telvovel.mobileapp.qna.questions.viewmodel.QuestionsViewModel;
import com.telvovel.mobileapp.qna.questions.viewmodel.QuestionsViewModelFactory;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.commons.domain.model.catalog.Answer;
import com.telvovel.opcart.commons.domain.model.catalog.Question;
import com.telvovel.opcart.commons.legacy.models.review.Author;
import com.telvovel.opcart.commons.legacy.utility.PixelUtil;
import com.telvovel.opcart.commons.utility.SpanUtil;

import java.util.Collections;

import javax.inject.Inject;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class QuestionsListFragment extends OpProgressFragment {

    public static final String TAG = "QuestionsListFragment";
    /**
     * Within this class only the live counter uses this limit: text longer than 150 characters
     * turns the counter red. The submit check tests only QUESTION_MIN_LENGTH.
     */
    public static final int QUESTION_LENGTH = 150;
    /**
     * onVote logs these two values to analytics, and every vote value, including any other, is
     * forwarded to voteAnswer.
     */
    public static final int VOTE_QUESTION_NOT_HELPFUL = -1;
    public static final int VOTE_QUESTION_HELPFUL = 1;

    /**
     * Checked on submit: a 9-character question shows the too-short error, logs a failure and
     * returns, while 10 characters passes.
     */
    private static final int QUESTION_MIN_LENGTH = 10;

    @BindView(R.id.rl_ask_question_container)
    RelativeLayout mAskQuestionContainer;

    /**
     * The Nullable bindings may be absent from a layout variant, and each use in this class checks
     * them for null first.
     */
    @BindView(R.id.seb_write_question)
    @Nullable
    SecondaryButton mWriteQuestion;

    @BindView(R.id.tv_questions_title)
    TextView mQuestionsTitleView;

    @BindView(R.id.sr_rating)
    @Nullable
    StarRating mStarRatingView;

    @BindView(R.id.tv_user_info)
    @Nullable
    TextView mUserInfo;

    @BindView(R.id.sp_sort_by)
    Spinner mSortBySpinner;

    @BindView(R.id.sp_filter_by)
    Spinner mFilterBySpinner;

    @BindView(R.id.rv_questions_list)
    RecyclerView mQuestionsListView;

    @BindView(R.id.ll_questions_sticky_header)
    LinearLayout mStickyHeader;

    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;

    @BindView(R.id.tv_showing_count)
    TextView mQuestionsCountView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.met_question)
    MultilineEditText mQuestionEditText;

    @BindView(R.id.tv_question_counter)
    TextView mQuestionCounter;

    @BindView(R.id.tv_need_answer_contact_us)
    @Nullable
    TextView mNeedAnswerNowContactUs;

    /**
     * Supplies the session base API URL that onShare puts into the shared link.
     */
    @Inject
    AuthorizationManager mAuthorizationManager;

    @Inject
    QuestionsViewModelFactory mViewModelFactory;

    /**
     * PublishSubject delivers only to subscribers present at the time of emission, so clicks made
     * before the host subscribes are not replayed.
     */
    @NonNull
    private final PublishSubject<Question> mOnViewAllAnswers = PublishSubject.create();

    @NonNull
    private final PublishSubject<Question> mOnWriteAnswer = PublishSubject.create();

    @NonNull
    private final PublishSubject<Boolean> mOnViewProduct = PublishSubject.create();

    @NonNull
    private final PublishSubject<Boolean> mOnReviews = PublishSubject.create();

    @NonNull
    private final PublishSubject<Boolean> mOnEditProfile = PublishSubject.create();

    @NonNull
    private final PublishSubject<Boolean> mOnContactUs = PublishSubject.create();

    /**
     * BehaviorSubject replays the latest rating and count to late subscribers. It is fed only when
     * the layout has no StarRating view.
     */
    @NonNull
    private final BehaviorSubject<Pair<Float, Integer>> mOnReviewInfo = BehaviorSubject.create();

    @NonNull
    private final PublishSubject<Boolean> mOnQuestionPosted = PublishSubject.create();

    @NonNull
    private final PublishSubject<Boolean> mOnAnswerSubmitted = PublishSubject.create();

    private SortByAdapter mSortByAdapter;
    private FilterByAdapter mFilterByAdapter;
    private QuestionsViewModel mViewModel;
    private QuestionsListAdapter mAdapter;
    private InfinityListener mInfinityListener;
    /**
     * Posts updateToolbarBehaviour as a later message on this Handler's Looper, so it runs after
     * the current questions() emission has returned.
     */
    private final Handler mHandler = new Handler();
    private AppBarLinearLayoutManager mLayoutManager;
    /**
     * Koin resolves the analytics repository lazily, on the first getValue() call.
     */
    Lazy<FirebaseAnalyticsRepository> firebaseAnalyticsRepository = KoinJavaComponent.inject(FirebaseAnalyticsRepository.class);

    /**
     * Used for the banner path, the title text and the share link.
     */
    String mProductName;

    String mProductUrl;

    int mReviewCount;

    /**
     * When true, setupViews opens the question composer and focuses the editor.
     */
    boolean mIsWriteQuestion;

    /**
     * Hides the write-question button and is passed on to the adapter.
     */
    boolean mHideWriteQuestionButton;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.fragment_questions_list);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The order matters because setupViewModel's subscriptions call into mAdapter and
        // mLayoutManager, which setupViews creates.
        setupViews();
        setupViewModel();
    }

    @OnClick(R.id.seb_write_question)
    @Optional
    void onWriteQuestionClicked() {
        // Replaces the write-question button with the composer and fades the composer in from
        // alpha 0 to 1 over 200 ms.
        if (mWriteQuestion != null) {
            mWriteQuestion.setVisibility(View.GONE);
        }

        if (mAskQuestionContainer != null) {
            mAskQuestionContainer.setVisibility(View.VISIBLE);
            mAskQuestionContainer.setAlpha(0);
            mAskQuestionContainer.setVisibility(View.VISIBLE);
            mAskQuestionContainer.animate()
                    .alpha(1f)
                    .setDuration(200L)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(final Animator animation) {
                            super.onAnimationEnd(animation);
                        }
                    });
        }
    }

    @OnClick(R.id.seb_ask_question)
    @Optional
    void onSubmitQuestionClicked() {
        // Validation happens before any dialog is shown, so a short question never reaches the
        // login or author checks.
        if (mQuestionEditText.getText().length() < QUESTION_MIN_LENGTH) {
            mQuestionEditText.showCustomError(getString(R.string.question_is_too_short));
            firebaseAnalyticsRepository.getValue().logQuestionSubmissionFailure();
            return;
        }

        // The listener reads the editor text when the dialog completes, not now. A guest also
        // sends display name, email, country id and state code, and a signed-in user sends only
        // the text.
        QnAAuthorDetailsDialogFragment.OnSubmitAuthorListener listener =
                new QnAAuthorDetailsDialogFragment.OnSubmitAuthorListener() {
                    @Override
                    public void onGuestAuthorDone(String displayName, String email,
                            int countryId, String stateCode) {
                        if (mQuestionEditText != null) {
                            mViewModel.askQuestion(mQuestionEditText.getText(), displayName, email,
                                    countryId, stateCode);
                        }
                    }

                    @Override
                    public void onUserAuthorDone() {
                        if (mQuestionEditText != null) {
                            mViewModel.askQuestion(mQuestionEditText.getText());
                        }
                    }
                };

        // For a signed-in user a dialog appears only when the chosen display name is blank. For
        // example, useRealName true with an empty first name opens the name dialog, while
        // useRealName false with a nickname set posts directly.
        if (isCustomerLoggedIn()) {
            Author author = mViewModel.getAuthor();
            QnAAuthorDetailsDialogFragment dialogFragment = null;
            if (author.isUseRealName() && TextUtils.isEmpty(author.getFirstName())) {
                dialogFragment = new QnAAuthorDetailsDialogFragmentBuilder()
                        .useName(true)
                        .build();
            } else if (!author.isUseRealName() && TextUtils.isEmpty(author.getNickname())) {
                dialogFragment = new QnAAuthorDetailsDialogFragmentBuilder()
                        .useName(false)
                        .build();
            }
            if (dialogFragment != null) {
                dialogFragment.setOnSubmitListener(listener);
                // Without a FragmentManager the dialog is not shown, and the question is not
                // submitted.
                if (getFragmentManager() != null) {
                    dialogFragment.show(getFragmentManager(), QnAAuthorDetailsDialogFragment.TAG);
                }
            } else if (mQuestionEditText != null) {
                mViewModel.askQuestion(mQuestionEditText.getText());
            }
        } else {
            // Guests get the authorization dialog, prefilled with the stored guest author when the
            // view model has one.
            QnAAuthorizationDialogFragmentBuilder builder = new QnAAuthorizationDialogFragmentBuilder();
            QnAGuestAuthor guestAuthor = mViewModel.getGuestAuthor();
            if (guestAuthor != null) {
                builder.qnAGuestAuthor(guestAuthor);
            }

            QnAAuthorizationDialogFragment qnAAuthorizationDialogFragment = builder.build();
            qnAAuthorizationDialogFragment.setOnSubmitListener(listener);
            if (getFragmentManager() != null) {
                qnAAuthorizationDialogFragment.show(getFragmentManager(), QnAAuthorizationDialogFragment.TAG);
            }
        }
    }

    @OnClick(R.id.tv_edit_profile)
    @Optional
    void onEditProfileClicked() {
        // This click handler and the three below only emit true into their subjects, and the host
        // decides what happens next.
        mOnEditProfile.onNext(true);
    }

    @OnClick(R.id.sr_rating)
    @Optional
    void onRatingClicked() {
        mOnReviews.onNext(true);
    }

    @OnClick(R.id.tv_view_product)
    @Optional
    void onViewProductClicked() {
        mOnViewProduct.onNext(true);
    }

    @OnClick(R.id.tv_need_answer_contact_us)
    @Optional
    void onNeedAnswerNowClicked() {
        mOnContactUs.onNext(true);
    }

    @NonNull
    public Observable<Question> onViewAllAnswers() {
        // asObservable hides the subject, so callers can subscribe but cannot push events.
        // onBackpressureLatest keeps only the newest item for a slow consumer.
        return mOnViewAllAnswers.onBackpressureLatest().asObservable();
    }

    @NonNull
    public Observable<Question> onWriteAnswer() {
        return mOnWriteAnswer.onBackpressureLatest().asObservable();
    }

    @NonNull
    public Observable<Boolean> onReviews() {
        return mOnReviews.onBackpressureLatest().asObservable();
    }

    @NonNull
    public Observable<Boolean> onViewProduct() {
        return mOnViewProduct.onBackpressureLatest().asObservable();
    }

    @NonNull
    public Observable<Boolean> onContactUs() {
        return mOnContactUs.onBackpressureLatest().asObservable();
    }

    @NonNull
    public Observable<Boolean> onEditProfile() {
        return mOnEditProfile.onBackpressureLatest().asObservable();
    }

    @NonNull
    public Observable<Pair<Float, Integer>> onReviewInfo() {
        return mOnReviewInfo.onBackpressureLatest().asObservable();
    }

    @NonNull
    public Observable<Boolean> onQuestionPosted() {
        return mOnQuestionPosted.onBackpressureLatest().asObservable();
    }

    @NonNull
    public Observable<Boolean> onAnswerSubmitted() {
        return mOnAnswerSubmitted.onBackpressureLatest().asObservable();
    }

    /**
     * Requires setupViewModel to have run, because mViewModel is first assigned there.
     */
    public void updateAuthor(Author author) {
        mViewModel.setAuthor(author);
    }

    /**
     * Reverses onWriteQuestionClicked by showing the button, hiding the composer and clearing the
     * typed question.
     */
    public void resetQuestion() {
        if (mWriteQuestion != null) {
            mWriteQuestion.setVisibility(View.VISIBLE);
        }
        if (mAskQuestionContainer != null) {
            mAskQuestionContainer.setVisibility(View.GONE);
        }
        if (mQuestionEditText != null) {
            mQuestionEditText.setText("");
        }
    }

    /**
     * Runs on every onStart. The adapter and layout manager are built only once, the item
     * decoration is added only when none exists, and the contact-us suffix is appended only once,
     * so repeated starts do not stack them.
     */
    private void setupViews() {
        if (mHideWriteQuestionButton && mWriteQuestion != null) {
            mWriteQuestion.setVisibility(View.GONE);
        }

        if (getProgressActivity().isPhone()) {
            // On phones only. For example, a product URL "abc" loads the banner for
            // "/questions/questions-abc.html".
            loadSiteWideBanner("/questions/questions-" + mProductUrl + ".html");
        }

        if (mQuestionsTitleView != null) mQuestionsTitleView.setText(getString(R.string.q_n_a_for_something, mProductName));

        // Set up the spinner with Sort & Filter options
        mSortByAdapter = new SortByAdapter(getProgressActivity(), QuestionsSort.sortOptions());
        mFilterByAdapter = new FilterByAdapter(getProgressActivity(), QuestionsFilter.filterOptions());

        mSortBySpinner.setAdapter(mSortByAdapter);
        mFilterBySpinner.setAdapter(mFilterByAdapter);

        mSortBySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The guard ignores a callback for the position the adapter already records as
                // selected, so re-selecting the current option does not send another sortBy
                // request.
                if (mSortByAdapter.getSelectedPosition() != position) {
                    mSortByAdapter.setSelectedPosition(position);

                    final QuestionsSort element = mSortByAdapter.getItem(position);
                    if (element != null) {
                        mViewModel.sortBy(element.getKey());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mFilterBySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same guard as the sort spinner, applied to filterBy.
                if (mFilterByAdapter.getSelectedPosition() != position) {
                    mFilterByAdapter.setSelectedPosition(position);

                    final QuestionsFilter element = mFilterByAdapter.getItem(position);
                    if (element != null) {
                        mViewModel.filterBy(element.getKey());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The adapter, its action listener and the layout manager are created together once and
        // kept across stop and start, so loaded items stay in the list.
        if (mAdapter == null) {
            mAdapter = new QuestionsListAdapter(getProgressActivity(), Collections.emptyList(),
                    getNavigation(), getProgressActivity().isPhone(), mHideWriteQuestionButton);
            mAdapter.setReviewsCount(mReviewCount);
            mAdapter.setOnActionsListener(new QuestionsListAdapter.OnActionsListener() {
                @Override
                public void onVote(Answer answer, int vote) {
                    switch (vote) {
                        case VOTE_QUESTION_HELPFUL:
                            firebaseAnalyticsRepository
                                    .getValue()
                                    .logEngagementHelpful();
                            break;

                        case VOTE_QUESTION_NOT_HELPFUL:
                            firebaseAnalyticsRepository
                                    .getValue()
                                    .logEngagementNotHelpful();
                            break;
                    }
                    // The vote goes to the view model keyed by the answer's UUID, after the
                    // analytics event for helpful or not-helpful.
                    mViewModel.voteAnswer(answer.getUuid(), vote);
                }

                @Override
                public void onShare(Question question) {
                    // Shares plain text built from the session's base API URL, the product URL and
                    // the question's UUID, through the system chooser.
                    ShareCompat.IntentBuilder.from(getProgressActivity())
                            .setType("text/plain")
                            .setChooserTitle(R.string.share_question)
                            .setText(getString(R.string.question_share_url, mAuthorizationManager.getSession().getBaseApiUrl(), mProductUrl, question.getUuid()))
                            .startChooser();
                }

                @Override
                public void onReport(Question question) {
                    final QnAReportDialog dialog = new QnAReportDialogBuilder(R.string.question_lower_case, R.string.report_question).build();
                    // When the dialog emits a reason, reportQuestion runs. Its completion callback
                    // dismisses the dialog, shows a toast and marks the question as reported in
                    // the adapter.
                    dialog.onSubmit()
                            .subscribe(reason -> mViewModel.reportQuestion(question.getUuid(), reason, () -> {
                                dialog.dismiss();
                                Toast.makeText(getProgressActivity(), R.string.report_submitted, Toast.LENGTH_LONG).show();
                                mAdapter.addReportedQuestionToList(question.getUuid());
                            }));
                    dialog.show(getFragmentManager(), QnAReportDialog.TAG);

                    // Shows the view model's loading state as the dialog's progress indicator
                    // while the report is sent.
                    subscribe(mViewModel.loading(), dialog::setLoadingVisible);
                }
            });

            mLayoutManager = new AppBarLinearLayoutManager(getProgressActivity(),
                    LinearLayoutManager.VERTICAL,  false);
        }
        // Adapter events are relayed into this fragment's subjects. onItemSelected also feeds
        // mOnViewAllAnswers, so tapping a question looks the same to the host as "view all
        // answers".
        subscribe(mAdapter.onSeeReviews(), mOnReviews::onNext);
        subscribe(mAdapter.onEditProfile(), mOnEditProfile::onNext);
        subscribe(mAdapter.onViewAllAnswers(), mOnViewAllAnswers::onNext);
        subscribe(mAdapter.onWriteAnswer(), mOnWriteAnswer::onNext);
        subscribe(mAdapter.onContactUs(), mOnContactUs::onNext);
        subscribe(mAdapter.onItemSelected(), mOnViewAllAnswers::onNext);
        // The adapter emits a (question, text) pair, which goes through the same login and author
        // checks as a new question.
        subscribe(mAdapter.onSubmitAnswer(), pair -> submitAnswer(pair.first, pair.second));

        mQuestionsListView.setAdapter(mAdapter);
        mQuestionsListView.setLayoutManager(mLayoutManager);

        // Without this check, every restart would add one more decoration, and the spacing would
        // grow each time.
        if (mQuestionsListView.getItemDecorationCount() == 0) {
            mQuestionsListView.addItemDecoration(new QuestionsListDecoration(getProgressActivity()));
        }

        // A pull to refresh asks for a reload, and the questions() subscription stops the spinner
        // when the new list arrives.
        mSwipeRefreshLayout.setOnRefreshListener(() -> mViewModel.reload());
        mSwipeRefreshLayout.setColorSchemeResources(R.color.progress_indicator_grey);

        if (mQuestionCounter != null && mQuestionEditText != null) {
            // For example, 160 typed characters shows "160/150" in red, and 150 or fewer shows the
            // grey disabled color.
            mQuestionCounter.setText("0/" + QUESTION_LENGTH);
            mQuestionEditText.addTextListener(text -> {
                // Any edit clears the too-short error that onSubmitQuestionClicked may have shown.
                mQuestionEditText.hideError();
                int length = text.length();
                mQuestionCounter.setText(length + "/" + QUESTION_LENGTH);
                mQuestionCounter.setTextColor(ContextCompat.getColor(getProgressActivity(),
                        length > QUESTION_LENGTH ? R.color.red : R.color.text_disabled));

            });
        }

        // append the highlighted "contact us now" text only once
        if (mNeedAnswerNowContactUs != null && !mNeedAnswerNowContactUs.getText()
                .toString()
                .contains(getString(R.string.contact_us_now))) {
            // The leading space keeps the appended link text apart from the existing sentence, and
            // the whole appended span gets the hyperlink color.
            SpannableString contactUsNow = new SpannableString(" " + getString(R.string.contact_us_now));
            SpanUtil.colorize(contactUsNow, contactUsNow.toString(),
                    ContextCompat.getColor(getProgressActivity(), R.color.hyper_link));
            mNeedAnswerNowContactUs.append(contactUsNow);
        }

        // Opens the composer through the same path as a button click, then focuses the editor.
        if (mAskQuestionContainer != null && mIsWriteQuestion) {
            onWriteQuestionClicked();
            mQuestionEditText.requestFocus();
        }
    }

    private void submitAnswer(@NonNull final Question question, @NonNull final String text) {
        // Unlike the question flow, the question and answer text are captured here as final
        // values, so the dialog submits exactly what the adapter emitted.
        QnAAuthorDetailsDialogFragment.OnSubmitAuthorListener listener =
                new QnAAuthorDetailsDialogFragment.OnSubmitAuthorListener() {
                    @Override
                    public void onGuestAuthorDone(String displayName, String email,
                                                  int countryId, String stateCode) {
                        mViewModel.submitAnswer(question, text, displayName, email,
                                countryId, stateCode);
                    }

                    @Override
                    public void onUserAuthorDone() {
                        mViewModel.submitAnswer(question, text);
                    }
                };

        // Same display-name check as for questions, but both builders are marked
        // submitAnswer(true).
        if (isCustomerLoggedIn()) {
            Author author = mViewModel.getAuthor();
            QnAAuthorDetailsDialogFragment dialogFragment = null;
            if (author.isUseRealName() && TextUtils.isEmpty(author.getFirstName())) {
                dialogFragment = new QnAAuthorDetailsDialogFragmentBuilder()
                        .useName(true)
                        .submitAnswer(true)
                        .build();
            } else if (!author.isUseRealName() && TextUtils.isEmpty(author.getNickname())) {
                dialogFragment = new QnAAuthorDetailsDialogFragmentBuilder()
                        .useName(false)
                        .submitAnswer(true)
                        .build();
            }
            if (dialogFragment != null) {
                dialogFragment.setOnSubmitListener(listener);
                if (getFragmentManager() != null) {
                    dialogFragment.show(getFragmentManager(), QnAAuthorDetailsDialogFragment.TAG);
                }
            } else {
                // No dialog is needed, so the answer is submitted immediately with the stored
                // author.
                mViewModel.submitAnswer(question, text);
            }
        } else {
            QnAAuthorizationDialogFragmentBuilder builder = new QnAAuthorizationDialogFragmentBuilder()
                    .submitAnswer(true);
            QnAGuestAuthor guestAuthor = mViewModel.getGuestAuthor();
            if (guestAuthor != null) {
                builder.qnAGuestAuthor(guestAuthor);
            }

            QnAAuthorizationDialogFragment qnAAuthorizationDialogFragment = builder.build();
            qnAAuthorizationDialogFragment.setOnSubmitListener(listener);
            if (getFragmentManager() != null) {
                qnAAuthorizationDialogFragment.show(getFragmentManager(), QnAAuthorizationDialogFragment.TAG);
            }
        }
    }

    private void setUserInfo(@Nullable final Author author){
        // Layouts without this view skip the summary entirely, and a null or empty author hides
        // it.
        if (mUserInfo == null) return;
        if(author == null || author.isEmpty()) {
            mUserInfo.setVisibility(View.GONE);
            return;
        }
        // With a state, its key is followed by ", " and then the country, for example "CA, " plus
        // the country. Without a state only the country is used.
        final String region = (author.getState() == null ? "" : author.getState().getKey() + ", ") + author.getCountry();

        String name;
        if(author.isUseRealName()){
            name = author.getFullName();
        } else{
            name = author.getNickname();
        }

        // The sentence names the author as they will appear, using the full name or the nickname
        // according to isUseRealName.
        StringBuilder userInfo = new StringBuilder(getString(R.string.your_question_will_be_shown, name, region));

        String edit = getString(R.string.edit_your_profile);
        userInfo.append(" ");
        userInfo.append(edit);
        SpannableString stringEdit = new SpannableString(userInfo);
        // The underline runs from the first occurrence of the edit label to the end of the string,
        // and the same label is then colored as a link.
        stringEdit.setSpan(new UnderlineSpan(),
                userInfo.indexOf(edit),
                userInfo.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        SpanUtil.colorize(stringEdit, edit,
                ContextCompat.getColor(getProgressActivity(), R.color.hyper_link));
        mUserInfo.setText(stringEdit);
        mUserInfo.setVisibility(View.VISIBLE);
    }

    private void setupViewModel() {
        // Scoping to the activity lets the loaded questions outlive this fragment's stop and
        // start. Other users of QuestionsViewModel in the same activity get the same instance.
        mViewModel = ViewModelProviders.of(getProgressActivity(), mViewModelFactory).get(QuestionsViewModel.class);

        // Each emission rebuilds the title with counts, updates the rating and the adapter's
        // review count, and adjusts the layout when there are no questions.
        subscribe(mViewModel.questionsInfo(), info -> {
            final String questionsAnswersString = getString(R.string.num_questions_num_answers, info.getQuestionsCount(), info.getAnswersCount());
            final SpannableString questionsAnswers = new SpannableString(" " + questionsAnswersString);
            SpanUtil.colorize(questionsAnswers, questionsAnswersString, ContextCompat.getColor(getProgressActivity(), R.color.text_disabled));

            // questionsInfo can emit again, for example after a reload or on a later onStart. The
            // title is reset before the counts are appended, so only the latest counts are shown.
            if(mQuestionsTitleView != null) {
                mQuestionsTitleView.setText(getString(R.string.q_n_a_for_something, mProductName));
                mQuestionsTitleView.append(questionsAnswers);
            }

            if (mStarRatingView != null) {
                mStarRatingView.setRating(info.getAverageRating());
                mStarRatingView.setCount(info.getReviewCount());
                mStarRatingView.setVisibility(View.VISIBLE);
            } else {
                // Layouts without a StarRating view pass the average rating and review count to
                // the host instead.
                mOnReviewInfo.onNext(Pair.create(info.getAverageRating(), info.getReviewCount()));
            }

            mAdapter.setReviewsCount(info.getReviewCount());

            if(info.getQuestionsCount() == 0) {
                // With zero questions the sort and filter header is hidden, and the composer
                // controls get a 16 dp bottom margin.
                mStickyHeader.setVisibility(View.GONE);

                if(mWriteQuestion != null) {
                    final LinearLayout.LayoutParams mWriteQuestionParams = (LinearLayout.LayoutParams) mWriteQuestion.getLayoutParams();
                    mWriteQuestionParams.bottomMargin = PixelUtil.dpToPx(getProgressActivity(), 16);
                }

                if(mAskQuestionContainer != null) {
                    final LinearLayout.LayoutParams mAskQuestionContainerParams = (LinearLayout.LayoutParams) mAskQuestionContainer.getLayoutParams();
                    mAskQuestionContainerParams.bottomMargin = PixelUtil.dpToPx(getProgressActivity(), 16);
                }
            }
        });

        subscribe(mViewModel.questions(), list -> {
            // hasMore decides both the loading footer and whether the paging scroll listener is
            // attached.
            mAdapter.setLoadingVisible(mViewModel.hasMore());
            setInfiniteLoadingEnabled(mViewModel.hasMore());
            mAdapter.setItems(list);
            // A new first page, for example after a sort, filter or reload, scrolls back to the
            // top.
            if (mViewModel.isFirstPage()) {
                mQuestionsListView.scrollToPosition(0);
            }

            // The count text has three forms: none, one, or a size-and-total form. For example, 20
            // loaded questions out of 57 passes 20 and 57 into showing_n_questions.
            if (list.isEmpty()) {
                mQuestionsCountView.setText(R.string.showing_zero_questions);
            } else if (list.size() == 1) {
                mQuestionsCountView.setText(R.string.showing_one_question);
            } else {
                mQuestionsCountView.setText(getString(R.string.showing_n_questions, list.size(), mViewModel.getItemsCount()));
            }

            if (mViewModel.isFirstPage()) {
                // The toolbar behavior is recomputed only for first pages, after this emission has
                // been handled.
                mHandler.post(() -> updateToolbarBehaviour(list.size()));
            }

            if (mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        subscribe(mViewModel.author(), author -> {
            // The adapter and the user-info line are both refreshed from each author emission.
            mAdapter.setAuthor(author);
            setUserInfo(author);
        });

        subscribe(mViewModel.onQuestionPosted(), aBoolean -> {
            // The keyboard is hidden before the host is told, and the host decides what resetting
            // or navigation follows.
            getProgressActivity().getKeyboardManager().hideKeyboard();
            mOnQuestionPosted.onNext(aBoolean);
        });

        subscribe(mViewModel.onAnswerSubmitted(), aBoolean -> {
            // Only a successful submit hides the keyboard and redraws the list, but every result,
            // true or false, is forwarded to the host.
            if (aBoolean) {
                getProgressActivity().getKeyboardManager().hideKeyboard();
                mAdapter.notifyDataSetChanged();
            }
            mOnAnswerSubmitted.onNext(aBoolean);
        });

        // Questions are fetched only when the shared view model holds none, so a restart reuses
        // the data already loaded.
        if(!mViewModel.hasData()) {
            mViewModel.loadQuestions(false);
        }
    }

    /**
     * Enabling adds the listener only when none is attached. Disabling removes it and drops the
     * reference, so the next enable builds a fresh listener.
     */
    private void setInfiniteLoadingEnabled(final boolean loadingEnabled) {
        if (loadingEnabled) {
            if (mInfinityListener == null) {
                mQuestionsListView.addOnScrollListener(getInfinityListener());
            }
        } else {
            mQuestionsListView.removeOnScrollListener(mInfinityListener);
            mInfinityListener = null;
        }
    }

    private InfinityListener getInfinityListener() {
        if (mInfinityListener == null) {
            // onLoadMore detaches the listener before requesting the next page, so further
            // scrolling cannot request the same page again. The next questions() emission
            // re-attaches it if hasMore is still true.
            mInfinityListener = new InfinityListener(mLayoutManager, 2) {
                @Override
                public void onLoadMore() {
                    setInfiniteLoadingEnabled(false);
                    mViewModel.loadNextPage();
                }
            };
        }

        return mInfinityListener;
    }

    /* Set scrolling behavior only for the first page */
    private void updateToolbarBehaviour(int itemsCount) {
        if (mAppBarLayout != null) {
            CoordinatorLayout.LayoutParams appBarLayoutParams = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
            // When the last completely visible position equals the item count, the behavior is set
            // to null, which takes the app bar out of scroll coordination. Otherwise a new
            // AppBarLayout.Behavior lets it scroll with the list.
            appBarLayoutParams.setBehavior(mLayoutManager.findLastCompletelyVisibleItemPosition() == itemsCount ? null : new AppBarLayout.Behavior());
            mAppBarLayout.setLayoutParams(appBarLayoutParams);
        }
    }
}
