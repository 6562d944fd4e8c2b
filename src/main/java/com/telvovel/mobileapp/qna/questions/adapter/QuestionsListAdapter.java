/*
 * Binds a list of questions into rows, adding one row after the questions that is either a loading
 * spinner or an end-of-list message, plus an optional footer row. getItemViewType picks the row
 * kind by position, onCreateViewHolder builds the matching holder, and onBindViewHolder fills only
 * question rows. Taps inside rows are pushed through subjects exposed as observables, while share,
 * report and vote go to an OnActionsListener. The holders read shared adapter state, either when
 * they are created or when they are bound: the reported-question ids, the signed-in author, the
 * loading flag and the reviews count.
 */
package com.telvovel.mobileapp.qna.questions.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.StateListDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.PrimaryButton;
import com.app.telvovel.views.buttons.ThirdButton;
import com.mellanix.mobile.shared.internal.navigation.NavigationController;
import com.mellanix.mobile.shared.internal.view.footer.FooterView;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity;
import com.telvovel.mobileapp.qna.QnaHelper;
import com.telvovel.mobileapp.qna.questions.view.MultilineEditText;
import com.telvovel.mobileapp.url.handling.text.util.UrlMovementMethod;
import com.telvovel.opcart.android.DeprecationManager;
import com.telvovel.opcart.android.base.adapter.BaseAdapter;
import com.telvovel.opcart.commons.domain.model.catalog.Answer;
import com.telvovel.opcart.commons.domain.model.catalog.Question;
import com.telvovel.opcart.commons.legacy.models.review.Author;
import com.telvovel.opcart.commons.utility.DateUtilsKt;
import com.telvovel.opcart.commons.utility.SpanUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.subjects.PublishSubject;

public class QuestionsListAdapter extends BaseAdapter<Question, BaseAdapter.ViewHolder> {

    /**
     * Upper bound shown in the answer counter; exceeding it only turns the counter red, while
     * ANSWER_MIN_LENGTH is the limit enforced on submit.
     */
    private static final int ANSWER_LENGTH = 5000;
    private static final int ANSWER_MIN_LENGTH = 10;

    /**
     * FOOTER and LOADING are public so callers can test row kinds; LAST_ITEM and ITEM are only
     * used inside this adapter.
     */
    public static final int VIEW_TYPE_FOOTER = 4;
    public static final int VIEW_TYPE_LOADING = 2;
    private static final int VIEW_TYPE_LAST_ITEM = 3;
    private static final int VIEW_TYPE_ITEM = 1;

    private final Context mContext;
    /**
     * Each subject is exposed read-only through the matching on...() method, so outside code can
     * subscribe but cannot emit.
     */
    private final PublishSubject<Question> mOnViewAnswers = PublishSubject.create();
    private final PublishSubject<Question> mOnWriteAnswer = PublishSubject.create();
    private final PublishSubject<Boolean> mOnSeeReviews = PublishSubject.create();
    private final PublishSubject<Boolean> mOnContactUs = PublishSubject.create();
    private final PublishSubject<Boolean> mOnEditProfile = PublishSubject.create();
    private final PublishSubject<Pair<Question, String>> mOnSubmitAnswer = PublishSubject.create();
    private final NavigationController mNavigationController;
    /**
     * Ids of questions reported in this session; rows whose question id is listed refuse answer
     * actions and row clicks, and show a red report flag.
     */
    private final List<String> mReportedQuestionsList;
    private final boolean mIsFooterVisible;
    private final boolean mHideAskQuestionButton;
    private Author mAuthor;
    /**
     * Starts true, so the row after the questions is a spinner until setLoadingVisible(false)
     * turns it into the end-of-list row.
     */
    private boolean mIsLoadingVisible = true;
    private int mReviewsCount = 0;

    private OnActionsListener mOnActionsListener;
    /**
     * Cleared by setAuthor so that the next rebind keeps an already opened answer input open;
     * setQuestion sets it back to true once one row has restored its input.
     */
    private boolean mCloseOpenedItems = true;

    public QuestionsListAdapter(Context context, List<Question> questions, NavigationController navigationController, boolean isFooterVisible, boolean hideAskQuestionButton) {
        super(questions);
        this.mContext = context;
        mNavigationController = navigationController;
        mIsFooterVisible = isFooterVisible;
        mReportedQuestionsList = new ArrayList<>();
        mHideAskQuestionButton = hideAskQuestionButton;
    }

    @Override
    public int getItemCount() {
        // Questions plus one loading or last-item row plus the optional footer; for example, 3
        // questions with a footer give 5 rows: positions 0–2 questions, 3 the extra row, 4 the
        // footer.
        return super.getItemCount() + 1 + (mIsFooterVisible ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The footer, when shown, is always the final position, so it is checked first.
        if (mIsFooterVisible && position == getItemCount() - 1) {
            return VIEW_TYPE_FOOTER;
        }
        // The extra row sits just before the footer, or last when there is no footer;
        // mIsLoadingVisible decides whether it is a spinner or the end-of-list row.
        if (mIsLoadingVisible && position == (getItemCount() - (mIsFooterVisible ? 2 : 1))) {
            return VIEW_TYPE_LOADING;
        }
        if (!mIsLoadingVisible && position == (getItemCount() - (mIsFooterVisible ? 2 : 1))) {
            return VIEW_TYPE_LAST_ITEM;
        }
        return VIEW_TYPE_ITEM;
    }

    @Override
    public BaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Every value returned by getItemViewType has a case here; any other value throws.
        switch (viewType) {
            case VIEW_TYPE_LOADING:
                View v = inflater.inflate(R.layout.row_loading_indicator, parent, false);
                return new LoadingViewHolder(v);
            case VIEW_TYPE_LAST_ITEM:
                v = inflater.inflate(R.layout.row_question_last_item, parent, false);
                return new LastItemViewHolder(v);
            case VIEW_TYPE_ITEM:
                v = inflater.inflate(R.layout.row_question_item, parent, false);
                return new ItemViewHolder(v);
            case VIEW_TYPE_FOOTER:
                FooterView footerView = new FooterView(mContext);
                return new FooterViewHolder(footerView);
            default:
                throw new IllegalArgumentException("Unknown View Type");
        }
    }

    @Override
    public void onBindViewHolder(BaseAdapter.ViewHolder holder, int position) {
        // Only question rows need binding; the loading, last-item and footer holders set
        // themselves up in their constructors.
        if (holder instanceof ItemViewHolder) {
            Question question = get(position);
            // A null question leaves the recycled row showing whatever it showed before.
            if (question == null) {
                return;
            }
            ((ItemViewHolder) holder).setQuestion(question);
        }
    }

    /**
     * Stores the signed-in author used in the answer input's "as someone" line and redraws every
     * row, with mCloseOpenedItems cleared so an open input survives this redraw.
     */
    public void setAuthor(Author author) {
        this.mAuthor = author;
        mCloseOpenedItems = false;
        notifyDataSetChanged();
    }

    public Observable<Question> onViewAllAnswers() {
        // Under backpressure only the newest question is kept.
        return mOnViewAnswers.onBackpressureLatest().asObservable();
    }

    public Observable<Question> onWriteAnswer() {
        return mOnWriteAnswer.onBackpressureLatest().asObservable();
    }

    public Observable<Boolean> onSeeReviews() {
        return mOnSeeReviews.asObservable();
    }

    public Observable<Boolean> onContactUs() {
        return mOnContactUs.asObservable();
    }

    public Observable<Boolean> onEditProfile() {
        return mOnEditProfile.onBackpressureLatest().asObservable();
    }

    public void addReportedQuestionToList(String questionId){
        // Does not redraw rows; the id takes effect on the next tap or menu opening in a row.
        mReportedQuestionsList.add(questionId);
    }

    public Observable<Pair<Question, String>> onSubmitAnswer() {
        return mOnSubmitAnswer.asObservable();
    }

    public void setLoadingVisible(boolean enabled) {
        // Does not notify the adapter, so the extra row changes kind only after the caller
        // triggers a refresh.
        this.mIsLoadingVisible = enabled;
    }

    public void setOnActionsListener(OnActionsListener onActionsListener) {
        mOnActionsListener = onActionsListener;
    }

    public void setReviewsCount(int reviewsCount) {
        // Read in the LastItemViewHolder constructor, so it must be set before that row is created
        // to affect its message.
        this.mReviewsCount = reviewsCount;
    }

    /**
     * Receives the actions that need the caller's handling; the holders call it without a null
     * check, so it has to be set before a user can share, report or vote.
     */
    public interface OnActionsListener {
        void onShare(Question question);
        void onReport(Question question);
        void onVote(Answer answer, int vote);
    }

    class LastItemViewHolder extends ViewHolder {

        @BindView(R.id.tv_or)
        TextView mOr;
        @BindView(R.id.tv_message)
        TextView mMessage;

        /**
         * When there are reviews, the message shows the formatted count colored as a link and the
         * "or" separator is shown; with zero reviews both are hidden.
         */
        LastItemViewHolder(View itemView) {
            super(itemView);
            if (mReviewsCount > 0) {
                String reviewsCount = mContext.getString(R.string.n_reviews, mReviewsCount);
                String auxText = mContext.getString(R.string.you_can_also_check_reviews, reviewsCount);
                SpannableString reviews = new SpannableString(auxText);
                // Only the substring equal to the formatted count is colored.
                SpanUtil.colorize(reviews, reviewsCount, ContextCompat.getColor(mContext, R.color.hyper_link));

                mMessage.setText(reviews);
                mMessage.setVisibility(View.VISIBLE);
                mOr.setVisibility(View.VISIBLE);
            } else {
                mMessage.setVisibility(View.GONE);
                mOr.setVisibility(View.GONE);
            }
        }

        @OnClick(R.id.tv_reviews)
        void onReviewsClicked() {
            mOnSeeReviews.onNext(true);
        }

        @OnClick(R.id.tv_contact_us)
        void onContactUs() {
            mOnContactUs.onNext(true);
        }

        /**
         * Empty so that taps on this row outside its two links do nothing.
         */
        @Override
        public void onClick(View view) {

        }
    }


    class ItemViewHolder extends ViewHolder {
        @BindView(R.id.tv_q_author_info)
        TextView mQuestionAuthorInfo;
        @BindView(R.id.tv_question)
        TextView mQuestionTextView;
        @BindView(R.id.tv_a)
        TextView mTvA;
        @BindView(R.id.tv_specialist_answer)
        TextView mSpecialistAnswer;
        @BindView(R.id.tv_a_author_info)
        TextView mAnswerAuthorInfo;
        @BindView(R.id.tv_answer)
        TextView mAnswer;
        @BindView(R.id.tv_view_more_answers)
        TextView mViewMoreAnswers;
        @BindView(R.id.tv_question_not_answered)
        TextView mQuestionNotAnswered;
        @BindView(R.id.tb_submit_your_answer)
        ThirdButton mSubmitYourAnswer;
        @BindView(R.id.met_answer)
        MultilineEditText mAnswerEditText;
        @BindView(R.id.tv_counter)
        TextView mCounter;
        @BindView(R.id.pb_submit_answer)
        PrimaryButton mSubmitAnswer;
        @BindView(R.id.ll_answers_buttons)
        LinearLayout mButtonsContainer;
        @BindView(R.id.v_buttons_divider)
        View mButtonsDivider;
        @BindView(R.id.tv_dislike)
        TextView mDislike;
        @BindView(R.id.tv_like)
        TextView mLike;
        @BindView(R.id.v_divider)
        View mDivider;
        @BindView(R.id.tv_answer_user_info)
        TextView mUserInfo;
        @BindView(R.id.tv_write_answer)
        TextView mTvWriteAnswer;

        /**
         * The popup shown by the actions icon; kept so a second tap while it is open does not
         * stack another popup.
         */
        private MenuPopupHelper mMenu;
        private Subscription mSubscription;
        /**
         * Emitter of the current vote stream, kept so a rebind can complete it and let a pending
         * debounced vote go out before the stream is dropped.
         */
        private Subscriber<? super Integer> mVoteSubscriber;
        /**
         * True while this row's answer input is open; it blocks row clicks and lets a redraw
         * triggered by setAuthor keep the input open.
         */
        private boolean mSubmitAnswerInputIsOpen = false;

        ItemViewHolder(View itemView) {
            super(itemView);
            // The selected state shows the blue thumb; setupVotingButtons toggles selection to
            // reflect the user's vote.
            StateListDrawable likeDrawable = new StateListDrawable();
            likeDrawable.addState(new int[]{android.R.attr.state_selected}, ContextCompat.getDrawable(mContext, R.drawable.thumb_up_blue));
            likeDrawable.addState(new int[]{}, ContextCompat.getDrawable(mContext, R.drawable.thumb_up));
            mLike.setCompoundDrawablesWithIntrinsicBounds(likeDrawable, null, null, null);

            StateListDrawable disLikeDrawable = new StateListDrawable();
            disLikeDrawable.addState(new int[]{android.R.attr.state_selected}, ContextCompat.getDrawable(mContext, R.drawable.thumb_down_blue));
            disLikeDrawable.addState(new int[]{}, ContextCompat.getDrawable(mContext, R.drawable.thumb_down));
            mDislike.setCompoundDrawablesWithIntrinsicBounds(disLikeDrawable, null, null, null);
        }

        @OnClick(R.id.tb_submit_your_answer)
        void onSubmitYourAnswer() {
            // Reported questions cannot be answered; otherwise the "not answered" prompt is
            // swapped for the text input.
            if (!mReportedQuestionsList.contains(get(getAdapterPosition()).getUuid())) {
                hideEmptyAnswer();
                showAnswerInput();
                mSubmitAnswerInputIsOpen = true;
            }
        }

        @OnClick(R.id.tv_view_more_answers)
        void onViewMoreAnswers() {
            if(!mReportedQuestionsList.contains(get(getAdapterPosition()).getUuid())) {
                mOnViewAnswers.onNext(get(getAdapterPosition()));
            }
        }

        @OnClick(R.id.tv_write_answer)
        void onWriteAnswer() {
            if(!mReportedQuestionsList.contains(get(getAdapterPosition()).getUuid())) {
                mOnWriteAnswer.onNext(get(getAdapterPosition()));
            }
        }

        @OnClick(R.id.tv_answer_user_info)
        void onEditProfile() {
            mOnEditProfile.onNext(true);
        }

        @OnClick(R.id.iv_actions)
        void onMoreActions(View anchor) {
            // Prevents a second popup while the first one is still showing.
            if (mMenu != null && mMenu.isShowing()) {
                return;
            }
            MenuBuilder menuBuilder = new MenuBuilder(mContext);
            MenuInflater inflater = new MenuInflater(mContext);
            inflater.inflate(R.menu.menu_question_actions, menuBuilder);
            mMenu = new MenuPopupHelper(mContext, menuBuilder, anchor);
            mMenu.setForceShowIcon(true);

            // A question already reported in this session shows its report item with a red flag.
            if(mReportedQuestionsList.contains(get(getAdapterPosition()).getUuid())) {
                MenuItem menuItem = menuBuilder.findItem(R.id.mi_report_question);
                menuItem.setIcon(R.drawable.flag_red);
            }

            menuBuilder.setCallback(new MenuBuilder.Callback() {
                @Override
                public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                    // getAdapterPosition is read at selection time, so the action targets the
                    // question in this row even if it moved after the menu opened.
                    switch (item.getItemId()) {
                        case R.id.mi_share_question:
                            mOnActionsListener.onShare(get(getAdapterPosition()));
                            return true;
                        case R.id.mi_report_question:
                            mOnActionsListener.onReport(get(getAdapterPosition()));
                            return true;
                        default:
                            return false;
                    }
                }

                @Override
                public void onMenuModeChange(MenuBuilder menu) {

                }
            });

            mMenu.show();
        }

        @OnClick(R.id.pb_submit_answer)
        void onSubmitAnswerClicked() {
            String text = mAnswerEditText.getText();
            // Only the minimum length is checked here; for example, 9 characters show the "too
            // short" error and nothing is emitted, while 10 or more are emitted as a pair of
            // question and text.
            if (text.length() < ANSWER_MIN_LENGTH) {
                mAnswerEditText.showCustomError(mContext.getString(R.string.answer_is_too_short));
                return;
            }

            mOnSubmitAnswer.onNext(new Pair<>(get(getAdapterPosition()), mAnswerEditText.getText()));
        }

        @Override
        public void onClick(View view) {
            // Row clicks go to the base handler only when the answer input is closed and the
            // question is not reported.
            if(!mSubmitAnswerInputIsOpen && !mReportedQuestionsList.contains(get(getAdapterPosition()).getUuid())) {
                super.onClick(view);
            }
        }

        /**
         * Sets the question text, then shows either the best answer or the empty-answer state. For
         * an unanswered question whose input was open, a redraw from setAuthor restores the input
         * and returns early, keeping mSubmitAnswerInputIsOpen true; every other path closes it.
         */
        void setQuestion(Question question) {
            showQuestion(question);

            mTvWriteAnswer.setVisibility(mHideAskQuestionButton ? View.GONE : View.VISIBLE);

            Answer bestAnswer = question.getBestAnswer();
            if (bestAnswer != null) {
                hideEmptyAnswer();
                showAnswer(question);
            } else {
                hideAnswer();
                showEmptyAnswer();
                if(!mCloseOpenedItems){
                    if(mSubmitAnswerInputIsOpen) {
                        hideEmptyAnswer();
                        showAnswerInput();
                        // Sets the adapter-wide flag back, so later rebinds close inputs again.
                        mCloseOpenedItems = true;
                        return;
                    }
                }
            }
            mSubmitAnswerInputIsOpen = false;
        }

        private void showQuestion(Question question) {
            mQuestionTextView.setText(question.getText());
            com.telvovel.opcart.commons.domain.model.catalog.Author author = question.getAuthor();
            String memberType = author.isMember() ? mContext.getString(R.string.member) : mContext.getString(R.string.guest);
            // Location is "state, country" when a state is present and just the country otherwise.
            String location = TextUtils.isEmpty(author.getState()) ? author.getCountry() : author.getState() + ", " + author.getCountry();
            String info = mContext.getString(R.string.question_by_name_from, author.getName(), memberType, location, DateUtilsKt.getQnaDateFormat(question.getAddedAt()));
            mQuestionAuthorInfo.setText(info);
        }

        private void hideAnswer() {
            mTvA.setVisibility(View.GONE);
            mAnswerAuthorInfo.setVisibility(View.GONE);
            mAnswer.setVisibility(View.GONE);
            mDislike.setVisibility(View.GONE);
            mLike.setVisibility(View.GONE);
            mDivider.setVisibility(View.GONE);
            mButtonsContainer.setVisibility(View.GONE);
            // The specialist label is hidden here and set again by QnaHelper in showAnswer.
            mSpecialistAnswer.setVisibility(View.GONE);
        }

        private void hideEmptyAnswer() {
            mQuestionNotAnswered.setVisibility(View.GONE);
            mSubmitYourAnswer.setVisibility(View.GONE);
            mAnswerEditText.setVisibility(View.GONE);
            mCounter.setVisibility(View.GONE);
            mSubmitAnswer.setVisibility(View.GONE);
            mUserInfo.setVisibility(View.GONE);
        }

        private void showAnswer(Question question) {
            mTvA.setVisibility(View.VISIBLE);
            mAnswerAuthorInfo.setVisibility(View.VISIBLE);
            mAnswer.setVisibility(View.VISIBLE);
            mDislike.setVisibility(View.VISIBLE);
            mLike.setVisibility(View.VISIBLE);
            mDivider.setVisibility(View.VISIBLE);
            mButtonsContainer.setVisibility(View.VISIBLE);

            // The best answer is shown inline, so the link only appears when there are others; for
            // example, 4 answers give "view 3 more" with the plural form chosen for 3.
            boolean shouldIShowViewMoreAnswers = question.getAnswersCount() > 1;
            mViewMoreAnswers.setVisibility(shouldIShowViewMoreAnswers ? View.VISIBLE : View.GONE);
            mButtonsDivider.setVisibility(shouldIShowViewMoreAnswers ? View.VISIBLE : View.GONE);

            Answer answer = question.getBestAnswer();

            QnaHelper.INSTANCE.fillSpecialistAnswer(mSpecialistAnswer, answer);

            com.telvovel.opcart.commons.domain.model.catalog.Author author = answer.getAuthor();
            boolean isExpert = author.isExpert();
            boolean isManufacturer = author.isManufacturer();
            // Non-members are labelled as guests; members who are experts or manufacturers get the
            // expert label, and other members the plain member label.
            String memberType = mContext.getString(R.string.guest);
            if (author.isMember()) {
                if (isExpert || isManufacturer) {
                    memberType = mContext.getString(R.string.gear_expert);
                } else {
                    memberType = mContext.getString(R.string.member);
                }
            }
            String location = TextUtils.isEmpty(author.getState()) ? author.getCountry() : author.getState() + ", " + author.getCountry();
            String info = mContext.getString(R.string.answer_author_info, author.getName(), memberType, location, DateUtilsKt.getQnaDateFormat(answer.getAddedAt()));
            mAnswerAuthorInfo.setText(info);

            // The answer text is HTML; the movement method handles links, and a tap on plain text
            // is treated as a row click.
            mAnswer.setText(DeprecationManager.fromHtml(answer.getText()));
            mAnswer.setMovementMethod(new UrlMovementMethod(mNavigationController)
                    .setDefaultAction(() -> onClick(mAnswer)));

            if (shouldIShowViewMoreAnswers) {
                int numberOfMoreAnswers = question.getAnswersCount() - 1;
                String answers = mContext.getResources().getQuantityString(R.plurals.answers, numberOfMoreAnswers);
                mViewMoreAnswers.setText(mContext.getString(R.string.view_n_more_something, numberOfMoreAnswers, answers));
            }

            setupVotingButtons(answer);
        }

        private void showEmptyAnswer() {
            mQuestionNotAnswered.setVisibility(View.VISIBLE);
            mSubmitYourAnswer.setVisibility(View.VISIBLE);
            // Starts the unanswered state with the input closed; showAnswerInput opens it.
            mAnswerEditText.setVisibility(View.GONE);
            mCounter.setVisibility(View.GONE);
            mSubmitAnswer.setVisibility(View.GONE);
            mUserInfo.setVisibility(View.GONE);
        }

        private void showAnswerInput() {
            mQuestionNotAnswered.setVisibility(View.VISIBLE);
            mAnswerEditText.setVisibility(View.VISIBLE);
            mCounter.setVisibility(View.VISIBLE);
            mSubmitAnswer.setVisibility(View.VISIBLE);
            // The "as someone / edit your profile" line only appears when an author has been set
            // and is not empty.
            boolean shouldShowUserInfo = mAuthor != null && !mAuthor.isEmpty();
            mUserInfo.setVisibility(shouldShowUserInfo ? View.VISIBLE : View.GONE);
            // Resets the counter; the listener below updates it on each change, for example 5001
            // characters give "5001/5000" in red.
            mCounter.setText("0/5000");
            mAnswerEditText.addTextListener(text -> {
                mAnswerEditText.hideError();
                int count = text.length();
                mCounter.setText(count + "/5000");
                int color = count > ANSWER_LENGTH ? R.color.red : R.color.default_grey;
                mCounter.setTextColor(ContextCompat.getColor(mContext, color));
            });
            if (shouldShowUserInfo) {
                // Location is "stateKey, country" when a state exists and the country alone
                // otherwise.
                String location = (mAuthor.getState() != null ? mAuthor.getState().getKey() + ", " : "") + mAuthor.getCountry();
                String info = mContext.getString(R.string.as_someone, mAuthor.getFullName(), location);
                StringBuilder infoBuilder = new StringBuilder(info);
                String edit = mContext.getString(R.string.edit_your_profile);
                infoBuilder.append(" ").append(edit);
                SpannableString spannableString = new SpannableString(infoBuilder);
                // The underline runs from the start of the appended edit text to the end, so only
                // "edit your profile" looks like a link.
                spannableString.setSpan(new UnderlineSpan(), infoBuilder.indexOf(edit), infoBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                SpanUtil.colorize(spannableString, edit, ContextCompat.getColor(mContext, R.color.hyper_link));

                mUserInfo.setText(spannableString);
            }
        }

        private void setupVotingButtons(Answer answer) {
            updateAnswerFeedback(answer);
            if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                // Completing the source sends a vote that is still waiting for its pause.
                if (mVoteSubscriber != null) mVoteSubscriber.onCompleted();
                mSubscription.unsubscribe();
                mSubscription = null;
            }
            // A null vote on the answer is treated as 0 (no vote) for the stream's seed.
            int vote = answer.getVote() != null ? answer.getVote() : 0;

            // Votes are applied locally at once; only the settled, changed value is reported after a pause.
            mSubscription = Observable.<Integer>create(subscriber -> {
                mVoteSubscriber = subscriber;
                mLike.setOnClickListener(v -> {
                    // A like tap means "like" unless already liked, in which case it clears to 0;
                    // a dislike tap does the same with -1.
                    subscriber.onNext(!mLike.isSelected() ? 1 : 0);
                    v.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.q_n_a_bounce_animation));
                });
                mDislike.setOnClickListener(v -> {
                    subscriber.onNext(mDislike.isSelected() ? 0 : -1);
                    v.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.q_n_a_bounce_animation));
                });
            })
                    .doOnNext(integer -> {
                        // Selection and local counts change at every tap, before the debounce, so
                        // the UI responds at once.
                        mLike.setSelected(integer == 1);
                        mDislike.setSelected(integer == -1);
                        // Only a value that survives one quiet second passes the debounce. The
                        // seed from startWith is compared with it and the duplicate is dropped,
                        // and skip(1) discards the seed. For example, from no vote, tapping like
                        // twice within a second emits 1 then 0; only 0 settles, it equals the seed
                        // 0, and nothing is reported.
                        localVote(answer, integer);
                    })
                    .debounce(1, TimeUnit.SECONDS)
                    .startWith(vote)
                    .distinctUntilChanged()
                    .skip(1)
                    .onBackpressureDrop()
                    .subscribe(integer -> mOnActionsListener.onVote(answer, integer), e -> {

                    });
        }

        /**
         * Adjusts counts relative to the answer's previous vote. For example, with previous vote
         * 1, 5 likes and 2 dislikes, a vote of -1 gives 4 likes, 3 dislikes and vote -1; a vote of
         * 0 removes the previous vote and stores null.
         */
        private void localVote(Answer answer, int vote) {
            boolean liked = answer.getVote() != null && answer.getVote() == 1;
            boolean dislike = answer.getVote() != null && answer.getVote() == -1;
            if (vote == 0) {
                answer.setLikesCount(answer.getLikesCount() + (liked ? -1 : 0));
                answer.setDislikesCount(answer.getDislikesCount() + (dislike ? -1 : 0));
                answer.setVote(null);
            } else if (vote < 0) {
                answer.setLikesCount(answer.getLikesCount() + (liked ? -1 : 0));
                answer.setDislikesCount(answer.getDislikesCount() + 1);
                answer.setVote(-1);
            } else {
                answer.setLikesCount(answer.getLikesCount() + 1);
                answer.setDislikesCount(answer.getDislikesCount() + (dislike ? -1 : 0));
                answer.setVote(1);
            }
            updateAnswerFeedback(answer);
        }

        /**
         * Redraws selection and counts from the answer, which is the only state used for both the
         * initial bind and every local vote.
         */
        private void updateAnswerFeedback(Answer answer) {
            Integer vote = answer.getVote();
            mLike.setSelected(vote != null && vote == 1);
            mDislike.setSelected(vote != null && vote == -1);
            mLike.setText(String.valueOf(answer.getLikesCount()));
            mDislike.setText(String.valueOf(answer.getDislikesCount()));
        }

    }

    class LoadingViewHolder extends ViewHolder {
        @BindView(R.id.progress)
        ProgressBar mProgressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.background));
            // Multiplies the spinner's drawable by gray to tint it.
            mProgressBar.getIndeterminateDrawable().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
        }

        /**
         * Empty so taps on the spinner row do nothing.
         */
        @Override
        public void onClick(View v) {

        }
    }

    class FooterViewHolder extends ViewHolder {

        FooterViewHolder(FooterView footerView) {
            super(footerView);
            // Full width with its height set by its content, since this footer is created in code
            // rather than inflated into the parent.
            footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ((OpProgressActivity) mContext).initFooterView(footerView);
        }

        /**
         * Empty so taps on the footer row do not reach the base click handling.
         */
        @Override
        public void onClick(View v) {
        }
    }

}
