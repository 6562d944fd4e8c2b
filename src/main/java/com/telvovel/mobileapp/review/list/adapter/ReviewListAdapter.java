/*
 * Turns a list of ReviewResource into RecyclerView rows: one item row per review plus, while more
 * pages are expected, a loading row after the last. ItemViewHolder fills each row and reads
 * per-review state kept in the adapter: mReportedReviewIds for the flag and mExpandedItems for
 * expanded texts. Author name taps go out through onReviewAuthor(), while report, vote and product
 * taps go to the ReviewActionsListener if one is set. Votes change the shown counts at once and
 * reach the listener only after a pause, through an observable chain rebuilt each time a row is
 * bound.
 */
package com.telvovel.mobileapp.review.list.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.StateListDrawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.telvovel.R;
import com.app.telvovel.views.StarRating;
import com.app.telvovel.views.SvgImageView;
import com.mellanix.mobile.shared.core.model.catalog.ProductInfo;
import com.mellanix.mobile.shared.core.model.catalog.ReviewResource;
import com.mellanix.mobile.shared.core.model.product.MyFeedbackReport;
import com.mellanix.mobile.shared.core.model.review.ReviewAuthor;
import com.telvovel.mobileapp.cart.views.ForgivingMovementMethod;
import com.telvovel.opcart.android.base.adapter.BaseAdapter;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;
import com.telvovel.opcart.commons.utility.DateUtilsKt;
import com.telvovel.opcart.commons.utility.SpanUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.subjects.PublishSubject;

/**
 * Review rows: title, stars, author, text, helpful votes and a report flag; a review of another
 * product also shows that product. While more pages follow, a loading row ends the list.
 */
public class ReviewListAdapter extends BaseAdapter<ReviewResource, BaseAdapter.ViewHolder> {

    /**
     * The loading type is used only for the extra last position.
     */
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_LOADING = 2;
    /**
     * Characters of review text shown before the text is cut.
     */
    private static final int MAX_DESCRIPTION_LENGTH = 340;

    private final Context mContext;
    private final PicturesManager mPicturesManager;
    /**
     * Review ids kept for the adapter's lifetime and across setItems calls, so a report or
     * expansion survives scrolling and reloads; duplicates do not change the contains checks.
     */
    private final List<String> mReportedReviewIds = new ArrayList<>();
    private final List<String> mExpandedItems = new ArrayList<>();
    /**
     * Emits the author whose name was tapped; nothing is replayed to late subscribers.
     */
    private final PublishSubject<ReviewAuthor> mOnReviewAuthor = PublishSubject.create();
    private boolean mIsLoadingVisible;
    private ReviewActionsListener mReviewActionsListener;

    public ReviewListAdapter(Context context, PicturesManager picturesManager, List<ReviewResource> reviews, boolean isLoadingVisible) {
        super(reviews);
        mContext = context;
        mPicturesManager = picturesManager;
        mIsLoadingVisible = isLoadingVisible;
    }

    public void setItems(List<ReviewResource> reviews, boolean hasMore) {
        // hasMore decides whether getItemCount counts the trailing loading row.
        mIsLoadingVisible = hasMore;
        setItems(reviews);
    }

    /**
     * The row of a reported review shows the red flag and cannot be reported again.
     */
    public void addReported(String reviewId) {
        mReportedReviewIds.add(reviewId);
    }

    public Observable<ReviewAuthor> onReviewAuthor() {
        return mOnReviewAuthor.onBackpressureLatest().asObservable();
    }

    public void setReviewActionsListener(ReviewActionsListener reviewActionsListener) {
        mReviewActionsListener = reviewActionsListener;
    }

    @Override
    public int getItemCount() {
        // Example: 10 reviews with the loading row visible give 11 positions, the loading row at
        // position 10.
        return super.getItemCount() + (mIsLoadingVisible ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return mIsLoadingVisible && position == getItemCount() - 1 ? TYPE_LOADING : TYPE_ITEM;
    }

    @Override
    public BaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == TYPE_LOADING) {
            return new LoadingViewHolder(inflater.inflate(R.layout.row_loading_indicator, parent, false));
        }
        return new ItemViewHolder(inflater.inflate(R.layout.row_review_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseAdapter.ViewHolder holder, int position) {
        // The loading row needs no binding, and a null review leaves the recycled row as it was.
        if (holder instanceof ItemViewHolder) {
            ReviewResource review = get(position);
            if (review != null) ((ItemViewHolder) holder).setReview(review);
        }
    }

    /**
     * Vote values are 1 (helpful), -1 (not helpful) and 0 (withdrawn).
     */
    public interface ReviewActionsListener {
        void vote(ReviewResource review, int vote);

        void report(ReviewResource review);

        void navigateToProduct(String url);
    }

    class LoadingViewHolder extends ViewHolder {

        LoadingViewHolder(View itemView) {
            super(itemView);
            ProgressBar progressBar = itemView.findViewById(R.id.progress);
            // Tints the spinner gray by multiplying its drawable's colors.
            progressBar.getIndeterminateDrawable().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
        }

        @Override
        public void onClick(View v) {
        }
    }

    class ItemViewHolder extends ViewHolder {
        private final TextView mProductName;
        private final LoadingImageView mProductImage;
        private final TextView mReviewTitle;
        private final StarRating mStarRating;
        private final TextView mReviewerInfo;
        private final TextView mReviewDescription;
        private final TextView mExpertsReview;
        private final TextView mHelpfulLabel;
        private final TextView mThumbsUp;
        private final TextView mThumbsDown;
        private final SvgImageView mReportFlag;
        private Subscription mSubscription;
        private Subscriber<? super Integer> mVoteSubscriber;

        ItemViewHolder(View view) {
            super(view);
            mProductName = (TextView) view.findViewById(R.id.tv_product_name);
            mProductImage = (LoadingImageView) view.findViewById(R.id.image);
            mReviewTitle = (TextView) view.findViewById(R.id.review_title);
            mStarRating = (StarRating) view.findViewById(R.id.star_rating);
            mReviewerInfo = (TextView) view.findViewById(R.id.reviewer_info);
            mReviewDescription = (TextView) view.findViewById(R.id.reviewer_text);
            mExpertsReview = (TextView) view.findViewById(R.id.tv_product_page_expert_review);
            mHelpfulLabel = (TextView) view.findViewById(R.id.helpful_label);
            mThumbsUp = (TextView) view.findViewById(R.id.thumb_up);
            mThumbsDown = (TextView) view.findViewById(R.id.thumb_down);
            mReportFlag = (SvgImageView) view.findViewById(R.id.report_flag);

            // Each thumb shows its blue icon while selected and the plain one otherwise;
            // updateReviewFeedback sets the selection.
            StateListDrawable selectedUp = new StateListDrawable();
            selectedUp.addState(new int[]{android.R.attr.state_selected}, ContextCompat.getDrawable(mContext, R.drawable.thumb_up_blue));
            selectedUp.addState(new int[]{}, ContextCompat.getDrawable(mContext, R.drawable.thumb_up));
            mThumbsUp.setCompoundDrawablesWithIntrinsicBounds(selectedUp, null, null, null);
            StateListDrawable selectedDown = new StateListDrawable();
            selectedDown.addState(new int[]{android.R.attr.state_selected}, ContextCompat.getDrawable(mContext, R.drawable.thumb_down_blue));
            selectedDown.addState(new int[]{}, ContextCompat.getDrawable(mContext, R.drawable.thumb_down));
            mThumbsDown.setCompoundDrawablesWithIntrinsicBounds(selectedDown, null, null, null);

            mReportFlag.setOnClickListener(v -> {
                // Looked up at tap time from the holder's current position, so a recycled holder
                // reports the review it now shows.
                ReviewResource review = get(getAdapterPosition());
                // A review already reported sends nothing again.
                if (review != null && !mReportedReviewIds.contains(review.getReviewId()) && mReviewActionsListener != null) {
                    // This tap only animates and notifies; the flag turns red after addReported
                    // and the row is bound again.
                    v.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.q_n_a_bounce_animation));
                    mReviewActionsListener.report(review);
                }
            });
        }

        void setReview(ReviewResource review) {
            // Every part is reset on each bind, because holders are recycled between reviews.
            setProduct(review.getProduct());
            mReviewTitle.setText(review.getTitle());
            mStarRating.setRating(review.getRating());
            setAuthor(review);
            setDescription(review);
            mExpertsReview.setVisibility(review.isExpertReview() ? View.VISIBLE : View.GONE);
            mReportFlag.setImage(mReportedReviewIds.contains(review.getReviewId()) ? R.drawable.flag_red : R.drawable.flag);
            updateReviewFeedback(review);
            setupVotingButtons(review);
        }

        private void setProduct(ProductInfo product) {
            // A product with an empty URL is hidden like a missing one.
            boolean hasProduct = product != null && !TextUtils.isEmpty(product.getUrl());
            mProductName.setVisibility(hasProduct ? View.VISIBLE : View.GONE);
            mProductImage.setVisibility(hasProduct ? View.VISIBLE : View.GONE);
            if (!hasProduct) return;
            mProductName.setText(product.getFullName());
            mPicturesManager.loadSmallSquareImage(mProductImage, product.getPrimaryImage(), R.drawable.placeholder, true, false);
            // One listener serves name and image, reading mReviewActionsListener at tap time, so a
            // listener set later still receives the tap.
            View.OnClickListener open = v -> {
                if (mReviewActionsListener != null) mReviewActionsListener.navigateToProduct(product.getUrl());
            };
            mProductName.setOnClickListener(open);
            mProductImage.setOnClickListener(open);
        }

        /**
         * "by Name, date, from Country State"; the name opens the author's reviews.
         */
        private void setAuthor(ReviewResource review) {
            ReviewAuthor author = review.getAuthor();
            String name = author != null ? author.getName() : null;
            StringBuilder builder = new StringBuilder();
            // Without a name the "by Name, " prefix is dropped and the line starts with the date.
            if (!TextUtils.isEmpty(name)) builder.append("by ").append(name).append(", ");
            // The factor 1000 turns the stored seconds into the milliseconds Date takes.
            builder.append(DateUtilsKt.getReviewDateFormat(new Date(review.getAddedAt() * 1000)));
            // The place is added only when both country and state are present.
            if (author != null && !TextUtils.isEmpty(author.getCountry()) && !TextUtils.isEmpty(author.getState())) {
                builder.append(", from ").append(author.getCountry()).append(" ").append(author.getState());
            }
            SpannableString info = new SpannableString(builder);
            if (!TextUtils.isEmpty(name)) {
                // Only the name is clickable and colored; a tap emits this review's author through
                // mOnReviewAuthor.
                SpanUtil.setClickableSpan(info, name, mContext, () -> mOnReviewAuthor.onNext(author));
                SpanUtil.colorize(info, name, ContextCompat.getColor(mContext, R.color.hyper_link));
            }
            mReviewerInfo.setText(info);
            // The movement method lets the name span receive taps.
            mReviewerInfo.setMovementMethod(new ForgivingMovementMethod());
        }

        /**
         * A text longer than 340 characters is cut until its "continue reading" link is tapped.
         */
        private void setDescription(ReviewResource review) {
            String text = review.getText() != null ? review.getText() : "";
            if (text.length() > MAX_DESCRIPTION_LENGTH && !mExpandedItems.contains(review.getReviewId())) {
                String continueText = mContext.getString(R.string.continue_reading);
                // Example: a 500-character text shows its first 340 characters, trimmed, then "...
                // " and the continue-reading string, which is the clickable part.
                SpannableString cut = new SpannableString(text.substring(0, MAX_DESCRIPTION_LENGTH).trim() + "... " + continueText);
                SpanUtil.setClickableSpan(cut, continueText, mContext, () -> {
                    // The id is remembered before the full text is set, so a later bind of this
                    // review shows it expanded.
                    mExpandedItems.add(review.getReviewId());
                    mReviewDescription.setText(text);
                });
                mReviewDescription.setText(cut);
                mReviewDescription.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                mReviewDescription.setText(text);
            }
        }

        // Votes are applied locally at once; only the settled value is sent after a 1 second pause.
        private void setupVotingButtons(ReviewResource review) {
            if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                // Completing the source sends a vote that is still waiting for its pause.
                if (mVoteSubscriber != null) mVoteSubscriber.onCompleted();
                mSubscription.unsubscribe();
                mSubscription = null;
            }
            // doOnNext applies each tap locally at once; debounce keeps the last tap after a
            // second of quiet; startWith puts startValue ahead of those, distinctUntilChanged
            // drops a settled value equal to the one before, and skip(1) removes the seed itself.
            MyFeedbackReport report = review.getFeedbackReport();
            // Seed from the server's vote: 1 helpful, -1 not helpful, 0 none.
            int startValue = report == null ? 0 : (report.isHelpful() ? 1 : -1);

            // Observable.create runs this body on subscribe, so both click listeners are replaced
            // on each bind and feed the new subscriber.
            mSubscription = Observable.create((Subscriber<? super Integer> subscriber) -> {
                mVoteSubscriber = subscriber;
                mThumbsUp.setOnClickListener(v -> {
                    // Up toggles between 1 and 0, down between -1 and 0, from the current
                    // selection.
                    subscriber.onNext(!mThumbsUp.isSelected() ? 1 : 0);
                    v.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.q_n_a_bounce_animation));
                });
                mThumbsDown.setOnClickListener(v -> {
                    subscriber.onNext(mThumbsDown.isSelected() ? 0 : -1);
                    v.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.q_n_a_bounce_animation));
                });
            }).doOnNext(value -> localVote(review, value))
                    .debounce(1, TimeUnit.SECONDS)
                    .startWith(startValue)
                    .distinctUntilChanged()
                    .skip(1)
                    .onBackpressureDrop()
                    .subscribe(value -> {
                        // Example: from 0, up then up again within a second settles on 0, equal to
                        // the seed, so nothing is sent; a single up sends 1. Errors end the chain
                        // silently.
                        if (mReviewActionsListener != null) mReviewActionsListener.vote(review, value);
                    }, e -> {
                    });
        }

        /**
         * Moves the counts from the previous vote to the new one; a first vote adds one to the
         * total and a withdrawn vote takes one off.
         */
        private void localVote(ReviewResource review, int vote) {
            MyFeedbackReport report = review.getFeedbackReport();
            boolean hadFeedback = report != null;
            boolean wasHelpful = hadFeedback && report.isHelpful();
            boolean wasNotHelpful = hadFeedback && !report.isHelpful();

            if (vote == 0) {
                // Example: withdrawing a helpful vote turns yes 5, no 2, total 7 into yes 4, no 2,
                // total 6.
                review.setHelpfulYes(review.getHelpfulYes() - (wasHelpful ? 1 : 0));
                review.setHelpfulNo(review.getHelpfulNo() - (wasNotHelpful ? 1 : 0));
                review.setHelpfulTotal(review.getHelpfulTotal() - (hadFeedback ? 1 : 0));
                review.setFeedbackReport(null);
            } else if (vote < 0) {
                // Switching from helpful moves one count from yes to no and keeps the total; a
                // first vote adds one to the total.
                review.setHelpfulYes(review.getHelpfulYes() - (wasHelpful ? 1 : 0));
                review.setHelpfulNo(review.getHelpfulNo() + 1);
                review.setHelpfulTotal(review.getHelpfulTotal() + (hadFeedback ? 0 : 1));
                review.setFeedbackReport(new MyFeedbackReport(false));
            } else {
                // Mirrors the branch above with yes and no swapped.
                review.setHelpfulYes(review.getHelpfulYes() + 1);
                review.setHelpfulNo(review.getHelpfulNo() - (wasNotHelpful ? 1 : 0));
                review.setHelpfulTotal(review.getHelpfulTotal() + (hadFeedback ? 0 : 1));
                review.setFeedbackReport(new MyFeedbackReport(true));
            }
            // Counts and thumbs are redrawn at once, before the debounced vote is sent.
            updateReviewFeedback(review);
        }

        private void updateReviewFeedback(ReviewResource review) {
            MyFeedbackReport report = review.getFeedbackReport();
            mThumbsUp.setSelected(report != null && report.isHelpful());
            mThumbsDown.setSelected(report != null && !report.isHelpful());
            mThumbsUp.setText(String.valueOf(review.getHelpfulYes()));
            mThumbsDown.setText(String.valueOf(review.getHelpfulNo()));
            // With no votes at all the label is hidden.
            if (review.getHelpfulTotal() == 0) {
                mHelpfulLabel.setVisibility(View.GONE);
            } else {
                // For example "4/6 found helpful".
                String count = review.getHelpfulYes() + "/" + review.getHelpfulTotal();
                SpannableString text = new SpannableString(count + " " + mContext.getString(R.string.found_helpful));
                // Only the count part is colored black.
                SpanUtil.colorize(text, count, ContextCompat.getColor(mContext, R.color.black));
                mHelpfulLabel.setText(text);
                mHelpfulLabel.setVisibility(View.VISIBLE);
            }
        }
    }
}
