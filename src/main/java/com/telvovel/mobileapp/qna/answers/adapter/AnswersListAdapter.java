/*
 * Binds a list of Answer rows plus one closing row for a RecyclerView. Answer rows read counts and
 * the current vote from each Answer and change them in place when the user votes. They hand votes,
 * shares and reports to the OnActionsListener set by the screen. The closing row reads the counts
 * from the three setters at bind time and turns taps into events exposed as onQna, onReviews and
 * onContactUs. Which answers show as reported depends only on ids passed to
 * addAnswerToReportedList.
 */
package com.telvovel.mobileapp.qna.answers.adapter;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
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

import com.app.telvovel.R;
import com.mellanix.mobile.shared.internal.navigation.NavigationController;
import com.telvovel.mobileapp.qna.QnaHelper;
import com.telvovel.mobileapp.url.handling.text.util.UrlMovementMethod;
import com.telvovel.opcart.android.DeprecationManager;
import com.telvovel.opcart.android.base.adapter.BaseAdapter;
import com.telvovel.opcart.commons.domain.model.catalog.Answer;
import com.telvovel.opcart.commons.domain.model.catalog.Author;
import com.telvovel.opcart.commons.utility.DateUtilsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.subjects.PublishSubject;

/**
 * The answers of one question, each with its author, votes and a share/report menu; the last row
 * leads to the product's other questions, its reviews and contact us.
 */
public class AnswersListAdapter extends BaseAdapter<Answer, BaseAdapter.ViewHolder> {

    /**
     * The closing row always sits at the last position; every other position is an answer.
     */
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_LAST_ITEM = 2;

    private final Context mContext;
    private final NavigationController mNavigationController;
    /**
     * Uuids of answers reported so far. Ids are only ever added, duplicates are kept, and each
     * lookup scans the whole list.
     */
    private final List<String> mReportedAnswersList = new ArrayList<>();
    /**
     * A PublishSubject passes a tap only to subscribers present at that moment, so a tap made
     * before the screen subscribes is lost.
     */
    private final PublishSubject<Boolean> mOnReviews = PublishSubject.create();
    private final PublishSubject<Boolean> mOnContactUs = PublishSubject.create();
    private final PublishSubject<Boolean> mOnQna = PublishSubject.create();
    /**
     * This may stay null. The menu then does not open and votes are not reported, though they
     * still change the local counts.
     */
    private OnActionsListener mOnActionsListener;
    /**
     * The counts default to 0, and the setters do not notify the adapter, so new values show only
     * when the closing row is next bound.
     */
    private int mReviewsCount;
    private int mQuestionsCount;
    private int mAnswersCount;

    public AnswersListAdapter(Context context, List<Answer> answers, NavigationController navigationController) {
        super(answers);
        mContext = context;
        mNavigationController = navigationController;
    }

    @Override
    public int getItemCount() {
        // The answers are followed by one closing row.
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 answers, getItemCount is 4 and position 3 is the closing row. With no answers,
        // position 0 is the only row and it is the closing one.
        return position == getItemCount() - 1 ? VIEW_TYPE_LAST_ITEM : VIEW_TYPE_ITEM;
    }

    @Override
    public BaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == VIEW_TYPE_LAST_ITEM) {
            return new LastItemViewHolder(inflater.inflate(R.layout.row_answers_last_item, parent, false));
        }
        return new ItemViewHolder(inflater.inflate(R.layout.row_answer_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseAdapter.ViewHolder holder, int position) {
        // Dispatch goes by holder class, which matches the view type chosen in onCreateViewHolder.
        // An answer row is filled only when get returns an answer.
        if (holder instanceof ItemViewHolder) {
            Answer answer = get(position);
            if (answer != null) ((ItemViewHolder) holder).setAnswer(answer);
        } else if (holder instanceof LastItemViewHolder) {
            ((LastItemViewHolder) holder).bind();
        }
    }

    public void setOnActionsListener(OnActionsListener onActionsListener) {
        mOnActionsListener = onActionsListener;
    }

    public void setReviewsCount(int reviewsCount) {
        mReviewsCount = reviewsCount;
    }

    public void setQuestionsCount(int questionsCount) {
        mQuestionsCount = questionsCount;
    }

    public void setAnswersCount(int answersCount) {
        mAnswersCount = answersCount;
    }

    /**
     * A reported answer shows the red flag in its menu.
     */
    public void addAnswerToReportedList(String answerId) {
        // The flag is read each time a menu opens, so a menu that is already showing keeps its old
        // icon.
        mReportedAnswersList.add(answerId);
    }

    public Observable<Boolean> onReviews() {
        // asObservable hides the subject, so subscribers can listen but cannot emit.
        return mOnReviews.asObservable();
    }

    public Observable<Boolean> onContactUs() {
        return mOnContactUs.asObservable();
    }

    public Observable<Boolean> onQna() {
        return mOnQna.asObservable();
    }

    public interface OnActionsListener {
        void onVote(Answer answer, int vote);

        void onShare(Answer answer);

        void onReport(Answer answer);
    }

    /**
     * Its click listeners do not depend on position, so they are set once here, and bind only
     * refreshes texts and visibility.
     */
    class LastItemViewHolder extends ViewHolder {
        private final TextView mQna;
        private final TextView mReviews;

        LastItemViewHolder(View itemView) {
            super(itemView);
            mQna = (TextView) itemView.findViewById(R.id.tv_qna);
            mReviews = (TextView) itemView.findViewById(R.id.tv_reviews);
            mQna.setOnClickListener(v -> mOnQna.onNext(true));
            mReviews.setOnClickListener(v -> mOnReviews.onNext(true));
            itemView.findViewById(R.id.tv_contact_us).setOnClickListener(v -> mOnContactUs.onNext(true));
        }

        void bind() {
            // For example, 5 questions and 12 answers fill the two placeholders of
            // num_questions_num_answers in that order.
            mQna.setText(mContext.getString(R.string.num_questions_num_answers, mQuestionsCount, mAnswersCount));
            // Reviews are offered only when the product has some.
            mReviews.setVisibility(mReviewsCount > 0 ? View.VISIBLE : View.GONE);
            mReviews.setText(mContext.getString(R.string.n_reviews, mReviewsCount));
        }

        /**
         * Taps on this row are handled by the three listeners set in the constructor.
         */
        @Override
        public void onClick(View view) {
        }
    }

    /**
     * Keeps vote state per row across rebinds. The subscription and emitter from the last bind are
     * closed before a recycled row takes a new answer.
     */
    class ItemViewHolder extends ViewHolder {
        private final TextView mAuthorInfo;
        private final TextView mSpecialistAnswer;
        private final TextView mAnswer;
        private final TextView mLike;
        private final TextView mDislike;
        /**
         * Kept so that a second tap on the actions icon while the popup is open is ignored.
         */
        private MenuPopupHelper mMenu;
        /**
         * Together with mVoteSubscriber, this lets setupVotingButtons end the previous answer's
         * vote stream when the row is rebound.
         */
        private Subscription mSubscription;
        private Subscriber<? super Integer> mVoteSubscriber;

        ItemViewHolder(View itemView) {
            super(itemView);
            mAuthorInfo = (TextView) itemView.findViewById(R.id.tv_a_author_info);
            mSpecialistAnswer = (TextView) itemView.findViewById(R.id.tv_specialist_answer);
            mAnswer = (TextView) itemView.findViewById(R.id.tv_answer);
            mLike = (TextView) itemView.findViewById(R.id.tv_like);
            mDislike = (TextView) itemView.findViewById(R.id.tv_dislike);
            itemView.findViewById(R.id.iv_actions).setOnClickListener(this::onMoreActions);

            // StateListDrawable picks the first state set that matches, so the selected entry must
            // come before the empty set, which matches every state. setSelected on the TextView
            // then swaps the icon.
            StateListDrawable likeDrawable = new StateListDrawable();
            likeDrawable.addState(new int[]{android.R.attr.state_selected}, ContextCompat.getDrawable(mContext, R.drawable.thumb_up_blue));
            likeDrawable.addState(new int[]{}, ContextCompat.getDrawable(mContext, R.drawable.thumb_up));
            mLike.setCompoundDrawablesWithIntrinsicBounds(likeDrawable, null, null, null);

            StateListDrawable disLikeDrawable = new StateListDrawable();
            disLikeDrawable.addState(new int[]{android.R.attr.state_selected}, ContextCompat.getDrawable(mContext, R.drawable.thumb_down_blue));
            disLikeDrawable.addState(new int[]{}, ContextCompat.getDrawable(mContext, R.drawable.thumb_down));
            mDislike.setCompoundDrawablesWithIntrinsicBounds(disLikeDrawable, null, null, null);
        }

        void setAnswer(Answer answer) {
            QnaHelper.INSTANCE.fillSpecialistAnswer(mSpecialistAnswer, answer);

            // A guest unless a member; a member who is an expert or a manufacturer is a gear expert.
            Author author = answer.getAuthor();
            // The expert and manufacturer flags count only for members. A non-member with either
            // flag still shows as guest, and a member with neither shows as member.
            String memberType = mContext.getString(R.string.guest);
            if (author.isMember()) {
                memberType = mContext.getString(author.isExpert() || author.isManufacturer() ? R.string.gear_expert : R.string.member);
            }
            // An empty or null state leaves the country alone; otherwise state X and country Y
            // read "X, Y".
            String location = TextUtils.isEmpty(author.getState()) ? author.getCountry() : author.getState() + ", " + author.getCountry();
            mAuthorInfo.setText(mContext.getString(R.string.answer_author_info, author.getName(), memberType, location,
                    DateUtilsKt.getQnaDateFormat(answer.getAddedAt())));

            mAnswer.setText(DeprecationManager.fromHtml(answer.getText()));
            // Links in the answer are routed through the navigation controller.
            mAnswer.setMovementMethod(new UrlMovementMethod(mNavigationController));

            setupVotingButtons(answer);
        }

        private void onMoreActions(View anchor) {
            if (mMenu != null && mMenu.isShowing()) {
                return;
            }
            // The answer is looked up from the row's current adapter position at tap time, not
            // captured at bind.
            Answer answer = get(getAdapterPosition());
            if (answer == null || mOnActionsListener == null) {
                return;
            }
            // The menu is rebuilt on every open, so the flag icon reflects the reported list at
            // that moment.
            MenuBuilder menuBuilder = new MenuBuilder(mContext);
            new MenuInflater(mContext).inflate(R.menu.menu_question_actions, menuBuilder);
            mMenu = new MenuPopupHelper(mContext, menuBuilder, anchor);
            // Without this, the popup leaves out item icons, including the red flag.
            mMenu.setForceShowIcon(true);
            if (mReportedAnswersList.contains(answer.getUuid())) {
                menuBuilder.findItem(R.id.mi_report_question).setIcon(R.drawable.flag_red);
            }
            menuBuilder.setCallback(new MenuBuilder.Callback() {
                @Override
                public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                    // Returning true marks the selection as handled. Any other item returns false
                    // and is left to default handling.
                    if (item.getItemId() == R.id.mi_share_question) {
                        mOnActionsListener.onShare(answer);
                        return true;
                    } else if (item.getItemId() == R.id.mi_report_question) {
                        // An answer already reported is not reported again.
                        if (!mReportedAnswersList.contains(answer.getUuid())) mOnActionsListener.onReport(answer);
                        // The report is only forwarded. The flag and the repeat check take effect
                        // only once the screen calls addAnswerToReportedList.
                        return true;
                    }
                    return false;
                }

                @Override
                public void onMenuModeChange(MenuBuilder menu) {
                }
            });
            mMenu.show();
        }

        // Votes are applied locally at once; only the settled, changed value is reported after a pause.
        private void setupVotingButtons(Answer answer) {
            // Resets the recycled row's icons and counts to this answer before any new click can
            // arrive.
            updateAnswerFeedback(answer);
            // Only an open subscription from an earlier bind is torn down; a row's first bind has
            // none.
            if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                // Completing the source sends a vote that is still waiting for its pause.
                if (mVoteSubscriber != null) mVoteSubscriber.onCompleted();
                // Unsubscribing after completion stops any further delivery for the old answer.
                // The old click listeners are replaced when the new create below subscribes.
                mSubscription.unsubscribe();
                mSubscription = null;
            }
            // A null vote counts as 0, the same value the buttons send to withdraw a vote, so "no
            // vote" and "withdrawn" compare as equal below.
            int vote = answer.getVote() != null ? answer.getVote() : 0;

            // Each click runs localVote at once. debounce then waits until a second passes with no
            // further click and passes on only the last value. startWith puts the stored vote in
            // front, distinctUntilChanged drops a value equal to the one before it, and skip(1)
            // removes that seed. Example: with stored 0, like then dislike within a second emits 1
            // then -1, and only -1 passes debounce and is reported. Like then unlike emits 1 then
            // 0; 0 equals the seed, so nothing is reported.
            mSubscription = Observable.<Integer>create(subscriber -> {
                mVoteSubscriber = subscriber;
                mLike.setOnClickListener(v -> {
                    // localVote updates the selected state synchronously, so each tap reads the
                    // state the previous tap left. Like toggles between 1 and 0, and dislike
                    // between -1 and 0.
                    subscriber.onNext(!mLike.isSelected() ? 1 : 0);
                    v.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.q_n_a_bounce_animation));
                });
                mDislike.setOnClickListener(v -> {
                    subscriber.onNext(mDislike.isSelected() ? 0 : -1);
                    v.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.q_n_a_bounce_animation));
                });
            })
                    .doOnNext(integer -> localVote(answer, integer))
                    .debounce(1, TimeUnit.SECONDS)
                    .startWith(vote)
                    .distinctUntilChanged()
                    .skip(1)
                    .onBackpressureDrop()
                    .subscribe(integer -> {
                        // The settled vote arrives on the computation scheduler that debounce uses
                        // by default, not on the click thread. The listener is looked up at that
                        // moment.
                        if (mOnActionsListener != null) mOnActionsListener.onVote(answer, integer);
                    }, e -> {
                    });
        }

        /**
         * Moves the counts from the answer's previous vote to the new one; 0 withdraws the vote.
         */
        private void localVote(Answer answer, int vote) {
            boolean liked = answer.getVote() != null && answer.getVote() == 1;
            boolean disliked = answer.getVote() != null && answer.getVote() == -1;
            answer.setLikesCount(answer.getLikesCount() - (liked ? 1 : 0) + (vote == 1 ? 1 : 0));
            answer.setDislikesCount(answer.getDislikesCount() - (disliked ? 1 : 0) + (vote == -1 ? 1 : 0));
            // 0 is stored as null, the same form as an answer that was never voted on.
            answer.setVote(vote == 0 ? null : vote);
            updateAnswerFeedback(answer);
        }

        /**
         * Used both on bind and after every local vote. A null vote leaves both buttons
         * unselected.
         */
        private void updateAnswerFeedback(Answer answer) {
            Integer vote = answer.getVote();
            mLike.setSelected(vote != null && vote == 1);
            mDislike.setSelected(vote != null && vote == -1);
            mLike.setText(String.valueOf(answer.getLikesCount()));
            mDislike.setText(String.valueOf(answer.getDislikesCount()));
        }

        /**
         * Taps on this row go to the actions icon and the vote buttons, which have their own
         * listeners.
         */
        @Override
        public void onClick(View view) {
        }
    }
}
