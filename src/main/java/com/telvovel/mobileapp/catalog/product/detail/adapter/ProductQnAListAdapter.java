/*
 * A RecyclerView adapter shows a product's questions followed by one footer row. Each question row
 * shows its best answer with like and dislike voting, a "view more answers" link, an answer prompt
 * for unanswered questions, and an overflow menu. The footer offers "view all questions" and "ask
 * a question". Clicks leave the adapter in two ways: through four PublishSubjects, exposed as
 * read-only observables, and through OnActionsListener for voting, sharing and reporting.
 * OnActionsListener must be set before a menu item is chosen or a vote settles. Question UUIDs
 * passed to addReportedQuestionToList block row clicks and answer submission, and they mark the
 * report menu item.
 */
package com.telvovel.mobileapp.catalog.product.detail.adapter;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.internal.navigation.NavigationController;
import com.telvovel.mobileapp.qna.QnaHelper;
import com.telvovel.mobileapp.url.handling.text.util.UrlMovementMethod;
import com.telvovel.opcart.android.DeprecationManager;
import com.telvovel.opcart.android.base.adapter.BaseAdapter;
import com.telvovel.opcart.commons.domain.model.catalog.Answer;
import com.telvovel.opcart.commons.domain.model.catalog.Author;
import com.telvovel.opcart.commons.domain.model.catalog.Question;
import com.telvovel.opcart.commons.utility.DateUtilsKt;
import com.telvovel.opcart.commons.utility.SpanUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.subjects.PublishSubject;

public class ProductQnAListAdapter extends BaseAdapter<Question, BaseAdapter.ViewHolder> {
    private static final int VIEW_TYPE_QUESTION = 1;
    public static final int VIEW_TYPE_FOOTER = 2;
    /**
     * A PublishSubject emits only to current subscribers, so clicks that happen before a caller
     * subscribes are lost.
     */
    private final PublishSubject<Boolean> mOnViewAllQuestions = PublishSubject.create();
    private final PublishSubject<Question> mOnViewAnswers = PublishSubject.create();
    private final PublishSubject<Question> mOnWriteAnswer = PublishSubject.create();
    private final PublishSubject<Boolean> mOnAskQuestion = PublishSubject.create();
    private final Context mContext;
    private final NavigationController mNavigationController;
    /**
     * The total number of questions for the footer link: zero or less hides the link and its
     * divider, and any other value is formatted into the link text.
     */
    private final int mQuestionsCount;
    /**
     * UUIDs reported during this adapter's life. It only grows, and it is checked at click or menu
     * time, not when a row is bound.
     */
    private final List<String> mReportedQuestionsList;
    private OnActionsListener mOnActionsListener;
    private final boolean mHideAskQuestionButton;

    public ProductQnAListAdapter(Context context, List<Question> items, NavigationController navigationController,
                                 int questionsCount, boolean hideAskQuestionButton) {
        super(items);
        mContext = context;
        mNavigationController = navigationController;
        mQuestionsCount = questionsCount;
        mReportedQuestionsList = new ArrayList<>();
        mHideAskQuestionButton = hideAskQuestionButton;
    }

    @Override
    public int getItemCount() {
        // One extra position for the footer, so an empty question list still yields a count of 1
        // and shows only the footer.
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is always the last position. For example, 3 questions give a count of 4, and
        // position 3 is the footer.
        if (position == getItemCount() - 1) {
            return VIEW_TYPE_FOOTER;
        }
        return VIEW_TYPE_QUESTION;
    }

    @Override
    public BaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case VIEW_TYPE_FOOTER:
                return new FooterViewHolder(inflater.inflate(R.layout.row_product_qna_footer, parent, false));
            case VIEW_TYPE_QUESTION:
                return new QuestionViewHolder(inflater.inflate(R.layout.row_product_qna_item, parent, false));
            default:
                throw new IllegalArgumentException("Unknown View Type");
        }
    }

    @Override
    public void onBindViewHolder(BaseAdapter.ViewHolder holder, int position) {
        // The footer has no item in the list, and its content comes from adapter fields in its
        // constructor, so binding skips it.
        if (holder instanceof ProductQnAListAdapter.QuestionViewHolder) {
            ((ProductQnAListAdapter.QuestionViewHolder) holder).setQuestion(get(position));
        }
    }

    public Observable<Boolean> onViewAllQuestions() {
        // onBackpressureLatest keeps only the newest pending event for a slow subscriber, and
        // asObservable hides the subject so callers cannot emit into it.
        return mOnViewAllQuestions.onBackpressureLatest().asObservable();
    }

    public Observable<Boolean> onAskQuestion() {
        return mOnAskQuestion.onBackpressureLatest().asObservable();
    }

    public Observable<Question> onViewAnswers() {
        return mOnViewAnswers.onBackpressureLatest().asObservable();
    }

    public Observable<Question> onWriteAnswer() {
        return mOnWriteAnswer.onBackpressureLatest().asObservable();
    }

    /**
     * Existing rows are not rebound, but every check reads this list when a click happens, so a
     * report takes effect at once.
     */
    public void addReportedQuestionToList(String questionUuid) {
        mReportedQuestionsList.add(questionUuid);
    }

    public void setOnActionsListener(OnActionsListener onActionsListener) {
        mOnActionsListener = onActionsListener;
    }

    class QuestionViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.tv_a)
        TextView mTvA;
        @BindView(R.id.tv_question)
        TextView mQuestion;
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
        @BindView(R.id.tv_dislike)
        TextView mDislike;
        @BindView(R.id.tv_like)
        TextView mLike;

        private Subscription mSubscription;
        private Subscriber<?> mVoteSubscriber;

        QuestionViewHolder(View itemView) {
            super(itemView);

            // StateListDrawable uses the first matching state. The selected entry must come before
            // the empty state set, which matches any state, or the blue icon would never show.
            StateListDrawable stateListDrawable1 = new StateListDrawable();
            stateListDrawable1.addState(new int[]{android.R.attr.state_selected},
                    ContextCompat.getDrawable(mContext, R.drawable.thumb_up_blue));
            stateListDrawable1.addState(new int[]{},
                    ContextCompat.getDrawable(mContext, R.drawable.thumb_up));
            mLike.setCompoundDrawablesWithIntrinsicBounds(stateListDrawable1, null, null, null);

            StateListDrawable stateListDrawable2 = new StateListDrawable();
            stateListDrawable2.addState(new int[]{android.R.attr.state_selected},
                    ContextCompat.getDrawable(mContext, R.drawable.thumb_down_blue));
            stateListDrawable2.addState(new int[]{},
                    ContextCompat.getDrawable(mContext, R.drawable.thumb_down));
            mDislike.setCompoundDrawablesWithIntrinsicBounds(stateListDrawable2, null, null, null);
        }

        @Override
        public void onClick(View view) {
            // Rows of reported questions ignore item clicks. The position is read at click time so
            // a recycled row uses its current item.
            if(!mReportedQuestionsList.contains(get(getAdapterPosition()).getUuid())) {
                super.onClick(view);
            }
        }

        @OnClick(R.id.tv_view_more_answers)
        void onViewMoreAnswers() {
            mOnViewAnswers.onNext(get(getAdapterPosition()));
        }

        @SuppressWarnings("unused")
        @OnClick(R.id.tv_question_not_answered)
        void onSubmitYourAnswer() {
            // Reported questions cannot be answered. The click is dropped instead of being emitted
            // on mOnWriteAnswer.
            if(!mReportedQuestionsList.contains(get(getAdapterPosition()).getUuid())) {
                mOnWriteAnswer.onNext(get(getAdapterPosition()));
            }
        }

        @SuppressWarnings("unused")
        @OnClick(R.id.iv_more_actions)
        void onMoreActions(View anchor) {
            MenuBuilder menuBuilder = new MenuBuilder(mContext);
            MenuInflater inflater = new MenuInflater(mContext);
            inflater.inflate(R.menu.menu_question_actions, menuBuilder);
            MenuPopupHelper optionsMenu = new MenuPopupHelper(mContext, menuBuilder, anchor);
            optionsMenu.setForceShowIcon(true);
            // A question already reported in this session shows a red flag on its report item;
            // otherwise the menu's own icon is kept.
            if(mReportedQuestionsList.contains(get(getAdapterPosition()).getUuid())){
                menuBuilder.findItem(R.id.mi_report_question).setIcon(R.drawable.flag_red);
            }
            menuBuilder.setCallback(new MenuBuilder.Callback() {
                @Override
                public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                    // Each selection re-reads the adapter position, so the action applies to the
                    // row's item when the menu item is chosen.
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
            optionsMenu.show();
        }

        /**
         * Each branch sets the visibility of both the answer group and the empty prompt, because a
         * recycled holder may still show the other state.
         */
        void setQuestion(Question question) {
            showQuestion(question);

            if (question.getBestAnswer() != null) {
                hideEmptyAnswer();
                showAnswer(question);
            } else {
                hideAnswer();
                showEmptyAnswer();
            }
        }

        private void showQuestion(Question question) {
            mQuestion.setText(question.getText());
        }

        private void hideAnswer() {
            mTvA.setVisibility(View.GONE);
            mAnswerAuthorInfo.setVisibility(View.GONE);
            mAnswer.setVisibility(View.GONE);
            mSpecialistAnswer.setVisibility(View.GONE);
            mDislike.setVisibility(View.GONE);
            mLike.setVisibility(View.GONE);
            mViewMoreAnswers.setVisibility(View.GONE);
        }

        private void hideEmptyAnswer() {
            mQuestionNotAnswered.setVisibility(View.GONE);
        }

        private void showAnswer(Question question) {
            mTvA.setVisibility(View.VISIBLE);
            mAnswerAuthorInfo.setVisibility(View.VISIBLE);
            mAnswer.setVisibility(View.VISIBLE);
            mDislike.setVisibility(View.VISIBLE);
            mLike.setVisibility(View.VISIBLE);

            // For example, 3 answers show the link with a count of 2, because the best answer is
            // already displayed.
            boolean showViewAllAnswers = question.getAnswersCount() > 1;
            mViewMoreAnswers.setVisibility(showViewAllAnswers ? View.VISIBLE : View.GONE);

            Answer bestAnswer = question.getBestAnswer();
            QnaHelper.INSTANCE.fillSpecialistAnswer(mSpecialistAnswer, bestAnswer);

            Author author = bestAnswer.getAuthor();
            boolean isExpert = author.isExpert();
            boolean isManufacturer = author.isManufacturer();
            // The label is chosen from the author's flags. A member who is an expert or a
            // manufacturer gets gear_expert, and any other member gets member. A non-member stays
            // guest even if the expert or manufacturer flag is set.
            String authorType = mContext.getString(R.string.guest);
            if (author.isMember() && (isExpert || isManufacturer)) {
                authorType = mContext.getString(R.string.gear_expert);
            } else if (author.isMember()) {
                authorType = mContext.getString(R.string.member);
            }
            mAnswerAuthorInfo.setText(
                    mContext.getString(R.string.answer_author_info_short,
                            author.getName(), authorType,
                            DateUtilsKt.getQnaDateFormat(bestAnswer.getAddedAt())));

            // The answer text is parsed as HTML, and UrlMovementMethod sends link taps through
            // mNavigationController instead of the default handling.
            mAnswer.setText(DeprecationManager.fromHtml(bestAnswer.getText()));
            mAnswer.setMovementMethod(new UrlMovementMethod(mNavigationController));

            if (showViewAllAnswers) {
                int count = question.getAnswersCount() - 1;
                String plurals = mContext.getResources()
                        .getQuantityString(R.plurals.answers, count);
                mViewMoreAnswers.setText(mContext.getString(
                        R.string.view_n_more_something, count, plurals));
            }
            setupVotingButtons(bestAnswer);
        }

        private void showEmptyAnswer() {
            final String buttonAnswer = mContext.getString(R.string.submit_your_answer);
            // The message reads as the not-answered text, then ". ", then the submit label, and
            // only the submit label is colored as a link.
            final String text = mContext.getString(R.string.question_not_answered) + ". " + buttonAnswer;
            final SpannableString styledText = new SpannableString(text);
            final int color = ContextCompat.getColor(mContext, R.color.hyper_link);
            SpanUtil.colorize(styledText, buttonAnswer, color);

            mQuestionNotAnswered.setText(styledText);
            // The prompt is built even when it is hidden, so only mHideAskQuestionButton decides
            // whether it shows.
            mQuestionNotAnswered.setVisibility(mHideAskQuestionButton ? View.GONE : View.VISIBLE);
        }

        /**
         * The like and dislike counts and icons come from the answer model first. Then a click
         * pipeline is rebuilt for this answer, replacing any pipeline left on this holder by an
         * earlier bind.
         */
        private void setupVotingButtons(final Answer answer) {
            updateAnswerFeedback(answer);

            // A holder rebound to another answer must drop its old pipeline, or votes from it
            // would keep reaching the listener.
            if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                // Completing the source sends a vote that is still waiting for its pause.
                if (mVoteSubscriber != null) mVoteSubscriber.onCompleted();
                mSubscription.unsubscribe();
                mSubscription = null;
            }

            // A null vote means no vote and is treated as 0, the same value a cleared vote sends.
            final int startVote = answer.getVote() != null ? answer.getVote() : 0;

            // Each tap updates icons and counts at once. debounce then passes on only the last
            // vote of a burst. startWith, distinctUntilChanged and skip(1) make sure nothing is
            // sent when the settled vote equals the previous one. For example, starting at 0, a
            // like and an unlike within one second settle at 0, which matches the start value, so
            // onVote is not called. Errors are swallowed.
            mSubscription = Observable.create(subscriber -> {
                // Holding the subscriber lets the next bind complete it, which is what the comment
                // above relies on.
                mVoteSubscriber = subscriber;
                mLike.setOnClickListener(view -> {
                    // Tapping an already selected like sends 0 to clear it, and any other tap
                    // sends 1. Dislike works the same with -1.
                    subscriber.onNext(mLike.isSelected() ? 0 : 1);
                    view.startAnimation(AnimationUtils.loadAnimation(mContext,
                            R.anim.q_n_a_bounce_animation));
                });

                mDislike.setOnClickListener(view -> {
                    subscriber.onNext(mDislike.isSelected() ? 0 : -1);
                    view.startAnimation(AnimationUtils.loadAnimation(mContext,
                            R.anim.q_n_a_bounce_animation));
                });
            }).doOnNext(o -> {
                // The cast is needed because Observable.create is used without a type here, so
                // items arrive as Object.
                Integer vote = (Integer) o;
                mLike.setSelected(vote == 1);
                mDislike.setSelected(vote == -1);
                localVote(answer, vote);
            }).debounce(1, TimeUnit.SECONDS)
                    .startWith(startVote)
                    .distinctUntilChanged()
                    .skip(1)
                    .onBackpressureDrop()
                    .subscribe(vote -> mOnActionsListener.onVote(answer, (Integer) vote),
                            e -> {});
        }

        /**
         * Adjusts counts from the previous vote stored on the answer. For example, with vote 1, 5
         * likes and 2 dislikes, rawVote -1 gives 4 likes, 3 dislikes and vote -1. rawVote 0 undoes
         * whichever vote was set and stores null.
         */
        private void localVote(Answer answer, int rawVote) {
            boolean alreadyVoted = answer.getVote() != null;
            boolean liked = (alreadyVoted && answer.getVote() == 1);
            boolean disliked = (alreadyVoted && answer.getVote() == -1);
            if (rawVote == 0) {
                answer.setLikesCount(answer.getLikesCount() + (liked ? -1 : 0));
                answer.setDislikesCount(answer.getDislikesCount() + (disliked ? -1 : 0));
                answer.setVote(null);
            } else if (rawVote < 0) {
                answer.setLikesCount(answer.getLikesCount() + (liked ? -1 : 0));
                answer.setDislikesCount(answer.getDislikesCount() + 1);
                answer.setVote(-1);
            } else {
                // rawVote 1 adds a like without checking for a previous like, because a like is
                // only sent when the like icon is not selected.
                answer.setLikesCount(answer.getLikesCount() + 1);
                answer.setDislikesCount(answer.getDislikesCount() + (disliked ? -1 : 0));
                answer.setVote(1);
            }
            updateAnswerFeedback(answer);
        }

        /**
         * Used on every bind and after every local vote, so the labels and the selected icons
         * always follow the answer model.
         */
        private void updateAnswerFeedback(Answer answer) {
            mLike.setSelected(answer.getVote() != null && answer.getVote() == 1);
            mDislike.setSelected(answer.getVote() != null && answer.getVote() == -1);
            mLike.setText(String.valueOf(answer.getLikesCount()));
            mDislike.setText(String.valueOf(answer.getDislikesCount()));
        }
    }

    class FooterViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.tv_view_all_questions)
        TextView mViewAllQuestions;
        @BindView(R.id.v_divider)
        View mDivider;
        @BindView(R.id.tv_ask_your_question)
        View mTvAskYourQuestion;

        FooterViewHolder(View itemView) {
            super(itemView);

            // The footer is filled once, when its holder is created, from adapter-level values
            // that cannot change, so rebinding never needs to refresh it.
            if (mQuestionsCount <= 0) {
                mViewAllQuestions.setVisibility(View.GONE);
                mDivider.setVisibility(View.GONE);
            } else {
                mViewAllQuestions.setText(mContext.getString(R.string.view_all_questions,
                        mQuestionsCount));
                mViewAllQuestions.setVisibility(View.VISIBLE);
                mDivider.setVisibility(View.VISIBLE);
            }
            mTvAskYourQuestion.setVisibility(mHideAskQuestionButton ? View.GONE : View.VISIBLE);
        }

        @SuppressWarnings("unused")
        @OnClick(R.id.tv_view_all_questions)
        void onViewAllClicked() {
            // The emitted true carries no data. Subscribers treat each item as one click.
            mOnViewAllQuestions.onNext(true);
        }

        @SuppressWarnings("unused")
        @OnClick(R.id.tv_ask_your_question)
        void onAskQuestionClicked() {
            mOnAskQuestion.onNext(true);
        }

        /**
         * Overrides the base item click so a tap on the footer, which has no question behind it,
         * does nothing.
         */
        @Override
        public void onClick(View v) {
            // disable list item clicks
        }
    }

    /**
     * Must be set through setOnActionsListener before the overflow menu is used or a vote settles,
     * since both call it directly.
     */
    public interface OnActionsListener {
        /**
         * vote is 1, -1 or 0 for a cleared vote, and it arrives only after the one-second pause
         * and only when it differs from the last value.
         */
        void onVote(Answer answer, int vote);
        void onShare(Question question);
        void onReport(Question question);
    }
}
