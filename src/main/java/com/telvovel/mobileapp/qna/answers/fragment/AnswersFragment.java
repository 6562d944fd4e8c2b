/*
 * Shows the answers to one product question and lets the user write and submit an answer. In
 * onStart the list adapter is built first, then the activity-scoped AnswersViewModel is subscribed
 * to, then the views are wired, because the answers subscription feeds mAdapter and the view
 * listeners call mViewModel. View-model streams drive the title, the list, the author line and
 * paging, which attaches a scroll listener only while the view model reports more pages. A
 * submitted answer goes through an author or authorization dialog when details are needed, and the
 * view model's result is passed on through onAnswerSubmitted.
 */
package com.telvovel.mobileapp.qna.answers.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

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
import com.mellanix.mobile.shared.core.model.product.ReviewsStatistics;
import com.mellanix.mobile.shared.core.model.qna.QNAProductPresentation;
import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository;
import com.google.android.material.appbar.AppBarLayout;
import com.telvovel.mobileapp.cart.dialog.WantHelpPlacingOrderDialog;
import com.telvovel.mobileapp.cart.dialog.WantHelpPlacingOrderDialogBuilder;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment;
import com.telvovel.mobileapp.qna.answers.adapter.AnswersListAdapter;
import com.telvovel.mobileapp.qna.answers.adapter.FilterByAdapter;
import com.telvovel.mobileapp.qna.answers.adapter.SortByAdapter;
import com.telvovel.mobileapp.qna.answers.data.AnswersFilter;
import com.telvovel.mobileapp.qna.answers.data.AnswersSort;
import com.telvovel.mobileapp.qna.answers.viewmodel.AnswersViewModel;
import com.telvovel.mobileapp.qna.answers.viewmodel.AnswersViewModelFactory;
import com.telvovel.mobileapp.qna.auth.fragment.QnAAuthorDetailsDialogFragment;
import com.telvovel.mobileapp.qna.auth.fragment.QnAAuthorDetailsDialogFragmentBuilder;
import com.telvovel.mobileapp.qna.auth.fragment.QnAAuthorizationDialogFragment;
import com.telvovel.mobileapp.qna.auth.fragment.QnAAuthorizationDialogFragmentBuilder;
import com.telvovel.mobileapp.qna.auth.model.QnAGuestAuthor;
import com.telvovel.mobileapp.qna.questions.decoration.QuestionsListDecoration;
import com.telvovel.mobileapp.qna.questions.fragment.QnAReportDialog;
import com.telvovel.mobileapp.qna.questions.fragment.QnAReportDialogBuilder;
import com.telvovel.mobileapp.qna.questions.view.AppBarLinearLayoutManager;
import com.telvovel.mobileapp.qna.questions.view.MultilineEditText;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.commons.domain.model.catalog.Answer;
import com.telvovel.opcart.commons.legacy.models.review.Author;
import com.telvovel.opcart.commons.utility.SpanUtil;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;
import org.parceler.Parcels;

import rx.Observable;
import rx.subjects.PublishSubject;

public class AnswersFragment extends OpProgressFragment
{
    public static final String TAG = "AnswersFragment";

    /**
     * Upper bound shown in the character counter; text longer than this only turns the counter
     * red, and submitAnswer does not check it.
     */
    public static final int ANSWER_MAX_SIZE = 5000;

    /**
     * submitAnswer rejects text shorter than this with an inline error and a logged failure,
     * before any dialog is shown.
     */
    private static final int ANSWER_MIN_LENGTH = 10;

    /**
     * Passed to the about-me screen and matched in onActivityResult to pick up the edited author.
     */
    private static final int Q_N_A_EDIT_PROFILE_REQUEST_CODE = 43;

    /**
     * The vote value is passed unchanged to voteAnswer; only this value and
     * VOTE_ANSWER_NOT_HELPFUL also log an analytics event.
     */
    public static final int VOTE_ANSWER_HELPFUL = 1;

    public static final int VOTE_ANSWER_NOT_HELPFUL = -1;

    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.rv_answers_list)
    RecyclerView mAnswersRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.sr_rating)
    StarRating mStarRatingView;
    @BindView(R.id.sp_sort_by)
    Spinner mSortBySpinner;
    @BindView(R.id.sp_filter_by)
    Spinner mFilterBySpinner;
    @BindView(R.id.sb_submit_answer)
    SecondaryButton mSubmitAnswer;
    @BindView(R.id.met_answer)
    MultilineEditText mAnswerText;
    @BindView(R.id.tv_submit_answer_counter)
    TextView mAnswerCounter;
    @BindView(R.id.rl_submit_answer_container)
    RelativeLayout mSubmitAnswerContainer;
    @BindView(R.id.tv_showing_count)
    TextView mCountView;
    @BindView(R.id.tv_user_info)
    TextView mUserInfo;

    @Inject
    AuthorizationManager mAuthorizationManager;

    /**
     * Supplies the product URL, review statistics and counts; it is read without null checks from
     * onStart onward, so it must be set before then.
     */
    QNAProductPresentation mProductPresentation;

    /**
     * Hides the submit button in setupViews and is passed on when navigating to the questions
     * list.
     */
    boolean mHideWriteQuestionButton;
    /**
     * Identifies the question whose answers are loaded; also used in the banner path and the share
     * text.
     */
    String mQuestionUuid;
    /**
     * When set, the answer form starts open and focused and the submit button stays hidden.
     */
    boolean mOpenSubmitAnswer;

    /**
     * Passes on each submission result from the view model to outside subscribers; a subscriber
     * added later does not receive earlier results.
     */
    private final PublishSubject<Boolean> mOnAnswerSubmitted = PublishSubject.create();

    /**
     * Used to defer the toolbar update until after the current answers callback has finished.
     */
    private final Handler mHandler = new Handler();

    /**
     * Obtained with the activity as scope, so fragments of the same activity get the same instance
     * and its loaded state.
     */
    private AnswersViewModel mViewModel;

    @Inject
    AnswersViewModelFactory mViewModelFactory;

    /**
     * Resolved through Koin on the first getValue call, not when the fragment is created.
     */
    Lazy<FirebaseAnalyticsRepository> firebaseAnalyticsRepository = KoinJavaComponent.inject(FirebaseAnalyticsRepository.class);

    private AnswersListAdapter mAdapter;

    private SortByAdapter mSortByAdapter;
    private FilterByAdapter mFilterByAdapter;

    /**
     * Comes from the view model's author stream or from the edit-profile result; submitAnswer uses
     * it to decide whether a details dialog is needed.
     */
    private Author mAuthor;

    /**
     * Replaced whenever the adapter is attached to a new RecyclerView; the paging listener and the
     * toolbar check both read it.
     */
    private AppBarLinearLayoutManager mLayoutManager;

    /**
     * Null means no paging listener is attached; setInfiniteLoadingEnabled uses this as its flag.
     */
    private InfinityListener mInfinityListener;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bound views are first read in onStart, so the layout is in place by then.
        setContentView(R.layout.fragment_answers_list);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The adapter must exist before setupViewModel subscribes to answers, which calls
        // mAdapter.setItems.
        setupAnswersAdapter();
        setupViewModel();
        setupViews();
    }

    @Optional
    @OnClick(R.id.tv_qna_reviews)
    void reviewClicked(){
        getProgressActivity().getNavigation().reviews(mProductPresentation);
    }

    @Optional
    @OnClick(R.id.tv_view_product)
    void onViewProductClicked(){
        getProgressActivity().getNavigation().productDetails(mProductPresentation.getUrl(), null, true);
    }

    @Optional
    @OnClick(R.id.sb_submit_answer)
    void showAnswerForm() {
        // Swaps the button for the form and fades the form in from fully transparent over 200 ms.
        mSubmitAnswer.setVisibility(View.GONE);
        mSubmitAnswerContainer.setVisibility(View.VISIBLE);
        mSubmitAnswerContainer.setAlpha(0.0f);
        mSubmitAnswerContainer.setVisibility(View.VISIBLE);
        mSubmitAnswerContainer.animate()
                .alpha(1.0f)
                .setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        super.onAnimationEnd(animation);
                    }
                });
    }

    @OnClick(R.id.tv_submit_answer)
    void submitAnswer() {

        // Example: nine characters is below the minimum of ten, so the error shows and nothing is
        // sent.
        if (mAnswerText.getText().length() < ANSWER_MIN_LENGTH){
            mAnswerText.showCustomError(getString(R.string.answer_is_too_short));

            firebaseAnalyticsRepository.getValue().logAnswerSubmissionFailure();

            return;
        }

        // These callbacks run later from a dialog, so each rechecks mAnswerText before submitting.
        // The guest variant sends the entered contact details with the text.
        QnAAuthorDetailsDialogFragment.OnSubmitAuthorListener listener = new QnAAuthorDetailsDialogFragment.OnSubmitAuthorListener()
        {
            @Override
            public void onGuestAuthorDone(String username, String userEmail, int countryId, String state)
            {
                if (mAnswerText != null){
                    mViewModel.submitAnswer(mAnswerText.getText(), username, userEmail, countryId, state);
                }
            }

            @Override
            public void onUserAuthorDone()
            {
                if (mAnswerText != null){
                    mViewModel.submitAnswer(mAnswerText.getText());
                }
            }
        };

        // A logged-in customer gets the details dialog only when the chosen display mode has no
        // value: real name chosen but first name empty, or nickname chosen but nickname empty.
        if (isCustomerLoggedIn()) {
            QnAAuthorDetailsDialogFragment dialog = null;
            if (mAuthor != null && mAuthor.isUseRealName() 
                    && TextUtils.isEmpty(mAuthor.getFirstName())) {
                dialog = new QnAAuthorDetailsDialogFragmentBuilder()
                        .useName(true)
                        .submitAnswer(true)
                        .build();
            }else if (mAuthor != null && !mAuthor.isUseRealName() 
                    && TextUtils.isEmpty(mAuthor.getNickname())) {
                dialog = new QnAAuthorDetailsDialogFragmentBuilder()
                        .useName(false)
                        .submitAnswer(true)
                        .build();
            }
            // With no dialog needed, including when mAuthor is still null, the answer is submitted
            // at once with the account's own details.
            if (dialog != null) {
                dialog.setOnSubmitListener(listener);
                // Without a fragment manager the dialog is not shown and nothing is submitted.
                if (getFragmentManager() != null){
                    dialog.show(getFragmentManager(), QnAAuthorDetailsDialogFragment.TAG);
                }
            }else{
                if (mAnswerText != null){
                    mViewModel.submitAnswer(mAnswerText.getText());
                }
            }
        }else {
            QnAAuthorizationDialogFragmentBuilder builder = new QnAAuthorizationDialogFragmentBuilder()
                    .submitAnswer(true);
            
            // Guests get the authorization dialog, prefilled with the guest details the view model
            // kept from an earlier entry, if there are any.
            QnAGuestAuthor guestAuthor = mViewModel.getGuestAuthor();
            if (guestAuthor != null){
                builder.qnAGuestAuthor(guestAuthor);
            }
                    
            final QnAAuthorizationDialogFragment dialog = builder.build();
            dialog.setOnSubmitListener(listener);
            if (getFragmentManager() != null){
                dialog.show(getFragmentManager(), QnAAuthorizationDialogFragment.TAG);
            }
        }
    }

    @Optional
    @OnClick(R.id.tv_edit_your_profile)
    void onEditProfileClicked(){
        getProgressActivity().getNavigation().aboutMe(
                Q_N_A_EDIT_PROFILE_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        // Only successful returns from the edit-profile screen are handled; the new author is
        // unwrapped from the "edit_profile_external" extra and the info line is redrawn.
        if (requestCode == Q_N_A_EDIT_PROFILE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            mAuthor = Parcels.unwrap(data.getParcelableExtra("edit_profile_external"));
            updateAuthor();
        }
    }

    public Observable<Boolean> onAnswerSubmitted(){
        // Exposes the subject only as an Observable, so callers can subscribe but cannot push
        // values.
        return mOnAnswerSubmitted.asObservable();
    }

    private void setupViews(){

        // On phones, a banner is loaded for a path built from the product URL and question id,
        // e.g. URL "abc" and question "q1" give "/questions/questions-abc/q1.html".
        if (getProgressActivity().isPhone()){
            loadSiteWideBanner("/questions/questions-" + mProductPresentation.getUrl() + "/" + mQuestionUuid + ".html");
        }

        if (mStarRatingView != null){
            ReviewsStatistics statistics = mProductPresentation.getReviewsStatistics();
            // Missing statistics show as zero reviews and a zero rating.
            int reviewCount = statistics != null ? statistics.getTotalReviewCount() : 0;
            mStarRatingView.setCount(reviewCount);
            double averageRating = statistics != null ? statistics.getAverageRating() : 0;
            mStarRatingView.setRating(averageRating);
        }

        setupSorting();

        mSwipeRefreshLayout.setOnRefreshListener(() -> mViewModel.reload());
        mSwipeRefreshLayout.setColorSchemeResources(R.color.progress_indicator_grey);

        // The form is open when it was asked for or on a non-phone screen. The button shows only
        // when the form was not asked for and the hide flag is off, so on a non-phone screen both
        // can be visible.
        mSubmitAnswerContainer.setVisibility(mOpenSubmitAnswer || !getProgressActivity().isPhone() ? View.VISIBLE : View.GONE);

        if (mSubmitAnswer != null){
            mSubmitAnswer.setVisibility(mOpenSubmitAnswer || mHideWriteQuestionButton ? View.GONE : View.VISIBLE);
        }

        if (mOpenSubmitAnswer){
            mAnswerText.requestFocus();
        }

        if (mAnswerText != null){
            // The counter starts at "0/5000" and is refreshed on each change. Example: 5001
            // characters show "5001/5000" in red.
            mAnswerCounter.setText("0/" + ANSWER_MAX_SIZE);

            mAnswerText.addTextListener(text -> {

                if (mAnswerText != null){
                    // Any edit clears a pending error such as the too-short message.
                    mAnswerText.hideError();

                    int currentLength = text.length();
                    mAnswerCounter.setText(currentLength + "/" + ANSWER_MAX_SIZE);
                    mAnswerCounter.setTextColor(ContextCompat.getColor(getProgressActivity(),  
                            currentLength > ANSWER_MAX_SIZE ? R.color.red : R.color.default_grey));
                }
            });
        }
    }

    private void updateAuthor(){
        // The info line is hidden when there is no view for it or no usable author.
        if (mUserInfo == null || mAuthor == null || mAuthor.isEmpty()){
            if (mUserInfo != null){
                mUserInfo.setVisibility(View.GONE);
            }
            return;
        }

        // Builds the location as the state key, a comma and the country, or just the country when
        // there is no state.
        String location = mAuthor.getState() != null ? mAuthor.getState().getKey() + ", " : "";
        location += mAuthor.getCountry();
        final StringBuilder builder = new StringBuilder(getString(R.string.your_question_will_be_shown, mAuthor.getFullName(), location));
        final String editYourProfile = getString(R.string.edit_your_profile);
        builder.append(" ");
        builder.append(editYourProfile);
        final SpannableString message = new SpannableString(builder);
        // The edit-profile text is appended last, so the underline runs from where that text is
        // first found to the end of the message.
        message.setSpan(new UnderlineSpan(), builder.indexOf(editYourProfile), builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        SpanUtil.colorize(message, editYourProfile, ContextCompat.getColor(getContext(), R.color.hyper_link));

        mUserInfo.setText(message);
        mUserInfo.setVisibility(View.VISIBLE);
    }

    private void setupSorting(){
        mSortByAdapter = new SortByAdapter(getContext(), AnswersSort.sortOptions());
        mFilterByAdapter = new FilterByAdapter(getContext(), AnswersFilter.filterOptions());

        mSortBySpinner.setAdapter(mSortByAdapter);
        mFilterBySpinner.setAdapter(mFilterByAdapter);

        mSortBySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // A callback for the position the adapter already has as selected does not query
                // again, so only real changes reach sortBy.
                if (mSortByAdapter.getSelectedPosition() != position){
                    mSortByAdapter.setSelectedPosition(position);
                    AnswersSort sortBy = mSortByAdapter.getItem(position);
                    mViewModel.sortBy(sortBy.getKey());
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mFilterBySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same guard as the sort spinner: only a changed position reaches filterBy.
                if (mFilterByAdapter.getSelectedPosition() != position){
                    mFilterByAdapter.setSelectedPosition(position);
                    AnswersFilter filterBy = mFilterByAdapter.getItem(position);
                    mViewModel.filterBy(filterBy.getKey());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setupAnswersAdapter(){
        // The adapter is created once per fragment instance and attached once per view. The stream
        // subscriptions below run on every onStart.
        if (mAdapter == null)
        {
            mAdapter = new AnswersListAdapter(getContext(), new ArrayList<>(), getNavigation());

            // The header counts are taken once from the product presentation when the adapter is
            // first built.
            ReviewsStatistics statistics = mProductPresentation.getReviewsStatistics();
            int reviewCount = statistics != null ? statistics.getTotalReviewCount() : 0;
            
            mAdapter.setReviewsCount(reviewCount);
            mAdapter.setQuestionsCount(mProductPresentation.getQuestionsCount());
            mAdapter.setAnswersCount(mProductPresentation.getAnswersCount());

            mAdapter.setOnActionsListener(new AnswersListAdapter.OnActionsListener()
                {
                    @Override
                    public void onVote(Answer answer, int vote)
                    {

                        // Other vote values are not logged but are still passed to voteAnswer.
                        switch (vote){
                            case VOTE_ANSWER_HELPFUL:
                                firebaseAnalyticsRepository.getValue().logEngagementHelpful();
                                break;
                            case VOTE_ANSWER_NOT_HELPFUL:
                                firebaseAnalyticsRepository.getValue().logEngagementNotHelpful();
                                break;
                        }

                        mViewModel.voteAnswer(answer.getUuid(), vote);
                    }

                    @Override
                    public void onShare(Answer answer)
                    {

                        // The shared text is filled in from the session's base API URL, the
                        // product URL, the question id and the answer id.
                        ShareCompat.IntentBuilder.from(getProgressActivity())
                                .setType("text/plain")
                                .setChooserTitle(R.string.share_answer)
                                .setText(getString(R.string.answer_share_url, mAuthorizationManager.getSession().getBaseApiUrl(), mProductPresentation.getUrl(), mQuestionUuid, answer.getUuid()))
                                .startChooser();
                    }

                    @Override
                    public void onReport(Answer answer)
                    {
                        final QnAReportDialog dialog = new QnAReportDialogBuilder(R.string.answer_lower_case, R.string.report_answer).build();
                        // Each reason submitted from the dialog is sent as a report. The success
                        // callback closes the dialog, shows a toast and marks the answer as
                        // reported in the adapter.
                        dialog.onSubmit().subscribe(s -> mViewModel.reportAnswer(answer.getUuid(), s, () -> {
                            dialog.dismiss();
                            Toast.makeText(getProgressActivity(), R.string.report_submitted, Toast.LENGTH_LONG).show();
                            mAdapter.addAnswerToReportedList(answer.getUuid());
                        }));
                        dialog.show(getFragmentManager(), QnAReportDialog.TAG);
                        // The view model's loading state drives the dialog's own progress
                        // indicator while the report is sent.
                        subscribe(mViewModel.loading(), dialog.setLoadingVisible);
                    }
                });

        }

        // After the view is recreated, the new RecyclerView has no adapter. The adapter is
        // attached again with a new layout manager and decoration, and the old paging listener is
        // dropped because it was tied to the old layout manager. Adding the decoration only here
        // stops decorations from piling up on later onStart calls.
        if (mAnswersRecyclerView.getAdapter() != mAdapter)
        {
            mLayoutManager = new AppBarLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            mInfinityListener = null;

            mAnswersRecyclerView.setAdapter(mAdapter);
            mAnswersRecyclerView.setLayoutManager(mLayoutManager);
            mAnswersRecyclerView.addItemDecoration(new QuestionsListDecoration(getContext()));
        }

        subscribe(mAdapter.onReviews(), v -> reviewClicked());
        // The contact-us dialog is built on each onStart and shown whenever the adapter signals
        // contact us.
        WantHelpPlacingOrderDialog dialog = new WantHelpPlacingOrderDialogBuilder()
                .title(getString(R.string.contact_us))
                .build();
        subscribe(mAdapter.onContactUs(), v -> dialog.show(getProgressActivity().getSupportFragmentManager(), WantHelpPlacingOrderDialog.TAG));

        subscribe(mAdapter.onQna(),
                v -> getProgressActivity().getNavigation().questions(mProductPresentation, false, mHideWriteQuestionButton));
    }

    private void setupViewModel(){
        mViewModel = ViewModelProviders.of(getProgressActivity(), mViewModelFactory).get(AnswersViewModel.class);

        subscribe(mViewModel.loading(), getProgressActivity().setLoadingVisible);
        subscribe(mViewModel.error(), this::showError);

        subscribe(mViewModel.answersInfo(), answersInfo -> {
            if (mTitle != null){
                // Example: three answers give the dash-and-count text with 3 and the plural form
                // of "answers". That part is appended after the question text and drawn in the
                // disabled text color.
                String answersTitle = getString(R.string.dash_n_answers, answersInfo.getAnswersCount(), getResources().getQuantityString(R.plurals.answers, answersInfo.getAnswersCount()));
                String title = answersInfo.getQuestionText() + " " + answersTitle;
                mTitle.setText(title);
                SpanUtil.colorize(mTitle, answersTitle, ContextCompat.getColor(getContext(), R.color.text_disabled));
            }
        });

        subscribe(mViewModel.answers(), answers -> {
            mAdapter.setItems(answers);
            // New items end a pull-to-refresh started in setupViews.
            if (mSwipeRefreshLayout.isRefreshing()){
                mSwipeRefreshLayout.setRefreshing(false);
            }

            // The "showing" text compares loaded answers with the product's total answer count.
            // With no answers it keeps its previous text.
            if (answers.size() > 0){
                mCountView.setText(getString(R.string.showing_n_answers, answers.size(), mProductPresentation.getAnswersCount()));
            }

            // Paging stays on only while the view model reports more pages.
            setInfiniteLoadingEnabled(mViewModel.hasMore());

            if (mViewModel.isFirstPage()) {
                // Posted rather than run inline, so the toolbar check happens after this callback,
                // once the new items have been handed to the adapter.
                mHandler.post(() -> updateToolbarBehaviour(answers != null ? answers.size() : 0));
            }
        });
        
        subscribe(mViewModel.author(), qnaAuthor -> {
            mAuthor = qnaAuthor;
            updateAuthor();
        });

        subscribe(mViewModel.onAnswerSubmitted(), isSubmitted -> {
            // The form is cleared only on success, but every result, failed ones included, is
            // passed on to outside subscribers.
            if (isSubmitted){
                clearAnswer();
            }
            mOnAnswerSubmitted.onNext(isSubmitted);
        });

        // Loading starts before the session subscription, so answers load even for guests; the
        // author is requested only for customer sessions.
        mViewModel.loadAnswers(mQuestionUuid);

        subscribe(mAuthorizationManager.session(), session -> {
            if (session.isCustomerSession()){
                mViewModel.requestAuthor();
            }
        });
    }

    private void clearAnswer(){
        mAnswerText.setText("");
        
        // On layouts without the submit button, the form stays open after clearing.
        if (mSubmitAnswer != null){
            mSubmitAnswer.setVisibility(View.VISIBLE);
            mSubmitAnswerContainer.setVisibility(View.GONE);
        }
    }

    private void setInfiniteLoadingEnabled(boolean enabled) {
        // Enabling attaches a listener only if none is attached. Disabling removes it and clears
        // the field, so the next enable creates a new one.
        if (enabled) {
            if (mInfinityListener == null) {
                mAnswersRecyclerView.addOnScrollListener(getInfinityListener());
            }
        } else {
            mAnswersRecyclerView.removeOnScrollListener(mInfinityListener);
            mInfinityListener = null;
        }
    }

    private InfinityListener getInfinityListener() {
        if (mInfinityListener == null) {
            mInfinityListener = new InfinityListener(mLayoutManager, 2) {
                @Override
                public void onLoadMore() {
                    // Paging is turned off before the next page is requested, so further scrolling
                    // does not trigger another request. The next answers emission turns it back on
                    // if more pages remain.
                    setInfiniteLoadingEnabled(false);
                    mViewModel.loadNextPage();
                }
            };
        }

        return mInfinityListener;
    }

    private void updateToolbarBehaviour(int size) {
        if (mAppBarLayout != null) {
            CoordinatorLayout.LayoutParams layoutParams =
                    (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();

            CoordinatorLayout.Behavior behavior = null;

            // Example: with ten answers and position 4 as the last fully visible item, the app bar
            // gets a scrolling behavior. When that position equals the item count, the behavior is
            // removed and the app bar stays fixed.
            if (mLayoutManager.findLastCompletelyVisibleItemPosition() != size) {
                behavior = new AppBarLayout.Behavior();
            }
            layoutParams.setBehavior(behavior);
            // The layout params are set again so the changed behavior takes effect.
            mAppBarLayout.setLayoutParams(layoutParams);
        }
    }
}
