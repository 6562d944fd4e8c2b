/*
 * Shows a product's highlighted reviews as a list: a header row with the average rating and review
 * count, one row per review, and a footer row with write-review and view-all entries. Rows come
 * from a label-to-review map given to the constructor or setSpecialReviews. Adapter positions are
 * offset by one for the header. User actions reach the outside only through a
 * ReviewActionsListener, and each is null-checked at event time. The adapter also keeps state
 * shared across rows: ids of reported reviews and ids of expanded descriptions. Helpful votes
 * change the review object and counts at once, then reach the listener after a one-second
 * debounce.
 */
package com.telvovel.mobileapp.catalog.product.review.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.app.telvovel.views.StarRating;
import com.app.telvovel.views.SvgImageView;
import com.app.telvovel.views.buttons.DialogCloseButton;
import com.mellanix.mobile.shared.core.model.catalog.ReviewResource;
import com.mellanix.mobile.shared.core.model.product.MyFeedbackReport;
import com.mellanix.mobile.shared.core.model.review.ReviewAuthor;
import com.mellanix.mobile.shared.core.session.SessionNavigation;
import com.telvovel.mobileapp.cart.views.ForgivingMovementMethod;
import com.telvovel.mobileapp.catalog.product.detail.fragment.review.ProductReviewFragment;
import com.telvovel.mobileapp.catalog.product.list.view.CenteredImageSpan;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity;
import com.telvovel.opcart.android.base.adapter.BaseAdapter;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.commons.utility.DateUtilsKt;
import com.telvovel.opcart.commons.utility.SpanUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class ProductPageReviewsAdapter extends BaseAdapter<ReviewResource, BaseAdapter.ViewHolder> {

    /**
     * Row kinds: position 0 is the header, the last position is the footer, and every position
     * between is a review.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    /**
     * Descriptions longer than this many characters are cut and given a continue-reading link
     * until the user expands them.
     */
    private static final int MAX_DESCRIPTION_LENGTH = 340;

    /**
     * Serves as the context for inflating, strings, colours and drawables. It is also asked
     * whether the customer is logged in and whether the device is a phone.
     */
    private final OpProgressActivity mProgressActivity;
    private double mRatingHeader;
    private ReviewActionsListener mReviewActionsListener;
    /**
     * Ids the user reported; a listed id shows the red flag, and further taps on that row's flag
     * are ignored.
     */
    private ArrayList<String> mReportedReviewIds = new ArrayList<>();
    /**
     * Label to review: the values become the rows, and the key whose value equals a review is
     * shown as that row's type label.
     */
    private Map<String, ReviewResource> mSpecialReviews;
    /**
     * Ids of reviews whose full text the user opened; it survives rebinds and setSpecialReviews,
     * so those descriptions stay full.
     */
    private ArrayList<String> mExpandedItems = new ArrayList<>();
    /**
     * Total reviews for the product, shown in the header and footer text; it is independent of how
     * many rows are listed.
     */
    private int mTotalCount;
    /**
     * Only assigned in the constructor; when true, the footer's write-review entry is hidden.
     */
    private boolean mHasBuyDirectVariant;

    private AuthorizationManager mAuthorizationManager;
    private SessionNavigation mSessionNavigation;

    public ProductPageReviewsAdapter(OpProgressActivity progressActivity, Map<String, ReviewResource> specialReviews,
                                     AuthorizationManager authorizationManager, int totalCount, double ratingHeader,
                                     boolean hasBuyDirectVariant, SessionNavigation sessionNavigation) {
        // Rows follow the map's iteration order, since the list is built from its values.
        super(new ArrayList<>(specialReviews.values()));
        this.mProgressActivity = progressActivity;
        this.mAuthorizationManager = authorizationManager;
        this.mTotalCount = totalCount;
        this.mRatingHeader = ratingHeader;
        mSpecialReviews = specialReviews;
        mHasBuyDirectVariant = hasBuyDirectVariant;
        mSessionNavigation = sessionNavigation;
    }

    // One extra row for the header and one for the footer.
    @Override
    public int getItemCount() {
        return super.getItemCount() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 3 reviews: the count is 5, so position 0 is the header, 1 to 3 are reviews
        // and 4 is the footer. With no reviews the count is 2, giving only a header and a footer.
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            if (position == getItemCount() - 1) {
                return TYPE_FOOTER;
            }
            return TYPE_ITEM;
        }
    }

    /**
     * Any type other than header or footer gets a review row.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mProgressActivity);
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(inflater.inflate(R.layout.reviews_product_header_item, parent, false));
        } else if (TYPE_FOOTER == viewType) {
            return new FooterViewHolder(inflater.inflate(R.layout.reviews_product_footer_item, parent, false));
        } else {
            return new ItemViewHolder(inflater.inflate(R.layout.reviews_product_body_item, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(BaseAdapter.ViewHolder holder, int position) {
        // Picks the branch by holder class rather than by view type.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.mStarRatingHeader.setRating(mRatingHeader);
            if (headerViewHolder.mReviewsCount != null) {
                headerViewHolder.mReviewsCount.setText(mProgressActivity.getString(R.string.based_on_n_reviews, mTotalCount));
            }
            // With a count view present, the rating is shown as a fraction, e.g. 4.5 gives "4.5 /
            // 5" with "4.5" bold, 1.7 times larger and black. The styled part is found with
            // String.valueOf, which yields the same text the concatenation used. Without that
            // view, the star widget shows its own full text and the total count.
            if (headerViewHolder.mRatingCountHeader != null) {
                SpannableString spannableString = new SpannableString(mRatingHeader + " / 5");
                SpanUtil.setTextStyle(spannableString, String.valueOf(mRatingHeader), Typeface.BOLD);
                SpanUtil.setRelativeSize(spannableString, String.valueOf(mRatingHeader), 1.7f);
                SpanUtil.colorize(spannableString, String.valueOf(mRatingHeader), ContextCompat.getColor(mProgressActivity, R.color.black));
                headerViewHolder.mRatingCountHeader.setText(spannableString);
            } else {
                headerViewHolder.mStarRatingHeader.setShowFullText(true);
                headerViewHolder.mStarRatingHeader.setCount(mTotalCount);
            }
        } else if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Removes the header offset: adapter position 1 is item index 0.
            position--;
            if (position < getItems().size()) {
                ReviewResource currentReview = get(position);
                // Looks up the label by scanning every map entry for a value equal to this review.
                // If several entries hold equal reviews, the last one in iteration order sets the
                // label.
                Iterator<Map.Entry<String, ReviewResource>> it = mSpecialReviews.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, ReviewResource> entry = it.next();
                    String key = entry.getKey();
                    ReviewResource value = entry.getValue();
                    if (value.equals(get(position))) {
                        itemViewHolder.mReviewType.setText(key);
                    }
                }
                itemViewHolder.mReviewTitle.setText(currentReview.getTitle());
                itemViewHolder.mStarRating.setRating(currentReview.getRating());
                // Builds the byline, e.g. "by NAME, DATE, from COUNTRY STATE". The name part is
                // added only for a non-empty name, and the location only when both country and
                // state are non-empty. Example: empty name, a date, and a country without a state
                // give just the date.
                StringBuilder builder = new StringBuilder();
                String name = currentReview.getAuthor().getName();
                // The review's added-at value is taken as seconds; see getDate.
                String reviewDate = getDate(currentReview.getAddedAt());
                String country = currentReview.getAuthor().getCountry();
                String state = currentReview.getAuthor().getState();

                if (!TextUtils.isEmpty(name)) {
                    builder.append("by ").append(name);
                    builder.append(", ");
                }

                if (!TextUtils.isEmpty(reviewDate)) {
                    builder.append(reviewDate);
                }

                if (!TextUtils.isEmpty(country) && !TextUtils.isEmpty(state)) {
                    builder.append(", from ").append(country).append(" ").append(state);
                }

                itemViewHolder.mStarRating.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

                SpannableString clickableName = new SpannableString(builder);
                // Only the name text is marked clickable and link-coloured. A tap hands the
                // review's author to the listener, if one is set at that moment.
                SpanUtil.setClickableSpan(clickableName, name, mProgressActivity, () -> {
                    if (mReviewActionsListener != null) {
                        mReviewActionsListener.navigateToAuthor(currentReview.getAuthor());
                    }
                });
                SpanUtil.colorize(clickableName, name, ContextCompat.getColor(mProgressActivity, R.color.hyper_link));

                itemViewHolder.mReviewerInfo.setText(clickableName);
                // A TextView delivers taps to clickable spans only when a movement method is set.
                itemViewHolder.mReviewerInfo.setMovementMethod(new ForgivingMovementMethod());
                itemViewHolder.setupDescription(currentReview);
                // Must run on every bind, because a reused holder still carries the previous
                // review's vote stream and thumb listeners.
                itemViewHolder.setupVotingButtons(currentReview);

                // Red flag for reviews reported through addToReportedList, plain flag otherwise.
                itemViewHolder.mReportFlag.setImage(mReportedReviewIds.contains(currentReview.getReviewId()) ? R.drawable.flag_red : R.drawable.flag);
                itemViewHolder.updateReviewFeedback(currentReview);
                itemViewHolder.setupHelpful(currentReview);

                // The expert label shows only for expert reviews.
                itemViewHolder.mExpertsReview.setVisibility(currentReview.isExpertReview() ? View.VISIBLE : View.GONE);
            }
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).setup();
        }
    }

    /**
     * Shows another map, count and rating, as the constructor takes them; reported and expanded
     * reviews stay marked.
     */
    public void setSpecialReviews(Map<String, ReviewResource> specialReviews, int totalCount, double ratingHeader) {
        mSpecialReviews = specialReviews;
        mTotalCount = totalCount;
        mRatingHeader = ratingHeader;
        setItems(new ArrayList<>(specialReviews.values()));
    }

    /**
     * Rebinds every row, so the reported row picks up the red flag and ignores later flag taps.
     */
    public void addToReportedList(String reviewId) {
        mReportedReviewIds.add(reviewId);
        notifyDataSetChanged();
    }

    /**
     * ButterKnife.bind fills the three annotated fields from the header layout.
     */
    class HeaderViewHolder extends ViewHolder {

        @BindView(R.id.star_rating_header)
        StarRating mStarRatingHeader;
        @BindView(R.id.count_header)
        TextView mRatingCountHeader;
        @BindView(R.id.reviews_count)
        TextView mReviewsCount;

        HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class FooterViewHolder extends ViewHolder {
        @BindView(R.id.write_review_holder)
        View mWriteReviewHolder;
        @BindView(R.id.view_all_holder)
        View mViewAllHolder;
        @BindView(R.id.view_all_footer)
        TextView mViewAllFooter;

        FooterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // A guest gets a dialog with four choices: register, sign in, continue as guest, which
            // still opens write-review, or close. A logged-in customer goes straight to
            // write-review.
            View.OnClickListener onClickListener = v -> {
                if (!mProgressActivity.isCustomerLoggedIn()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                    View dialogView = LayoutInflater.from(v.getContext()).inflate(R.layout.review_login_checker_layout, null);
                    builder.setView(dialogView);
                    AlertDialog dialog = builder.create();
                    // White background with a corner radius of 10 pixels, applied to the dialog's
                    // content view.
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setColor(mProgressActivity.getResources().getColor(R.color.white));
                    drawable.setCornerRadius(10);
                    dialogView.setBackground(drawable);
                    dialog.show();
                    dialogView.findViewById(R.id.register).setOnClickListener(v1 -> {
                        mSessionNavigation.createAccountDialog();
                        dialog.dismiss();

                    });
                    dialogView.findViewById(R.id.sign_in).setOnClickListener(v1 -> {
                        mSessionNavigation.loginDialog(ProductReviewFragment.class, null, null);
                        dialog.dismiss();

                    });
                    ((TextView) dialogView.findViewById(R.id.continue_as_guest)).setOnClickListener(v1 -> {
                        dialog.dismiss();
                        if (mReviewActionsListener != null) {
                            mReviewActionsListener.navigateToWriteReview();
                        }
                    });
                    ((DialogCloseButton) dialogView.findViewById(R.id.close)).setOnClickListener(v1 -> dialog.dismiss());
                    return;
                }
                if (mReviewActionsListener != null) {
                    mReviewActionsListener.navigateToWriteReview();
                }
            };

            mWriteReviewHolder.setOnClickListener(onClickListener);
            // Decided once per holder, which is enough because the flag never changes after
            // construction.
            mWriteReviewHolder.setVisibility(mHasBuyDirectVariant ? View.GONE : View.VISIBLE);
        }


        void setup() {
            // Singular text only for exactly one review; any other count, zero included, is
            // formatted into the plural string.
            if (mTotalCount == 1) {
                mViewAllFooter.setText(mProgressActivity.getString(R.string.read_one_review));
            } else {
                mViewAllFooter.setText(mProgressActivity.getString(R.string.view_all_n_reviews, mTotalCount));
            }
            mViewAllHolder.setOnClickListener(view -> {
                if (mReviewActionsListener != null) {
                    mReviewActionsListener.viewAll();
                }
            });
        }
    }

    class ItemViewHolder extends ViewHolder {

        @BindView(R.id.reviewer_text)
        TextView mReviewDescription;
        @BindView(R.id.review_title)
        TextView mReviewTitle;
        @BindView(R.id.review_type)
        TextView mReviewType;
        @BindView(R.id.reviewer_info)
        TextView mReviewerInfo;
        @BindView(R.id.helpful_label)
        TextView mHelpfulDiff;
        @BindView(R.id.star_rating)
        StarRating mStarRating;
        @BindView(R.id.flag_thumbs)
        View mFlagThumbsHolder;
        @BindView(R.id.report_flag)
        SvgImageView mReportFlag;
        @BindView(R.id.thumb_up)
        TextView mThumbsUp;
        @BindView(R.id.thumb_down)
        TextView mThumbsDown;
        @BindView(R.id.tv_product_page_expert_review)
        TextView mExpertsReview;


        private Subscription mSubscription;
        private Subscriber<? super Integer> mVoteSubscriber;

        /**
         * The thumbs show their blue icons while selected, and the selected state is what marks
         * the user's current vote. The empty state set matches any state, so it must be added
         * after the selected entry, because the first match wins.
         */
        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            StateListDrawable selectedUp = new StateListDrawable();
            selectedUp.addState(new int[]{android.R.attr.state_selected}, ContextCompat.getDrawable(mProgressActivity, R.drawable.thumb_up_blue));
            selectedUp.addState(new int[]{}, ContextCompat.getDrawable(mProgressActivity, R.drawable.thumb_up));
            mThumbsUp.setCompoundDrawablesWithIntrinsicBounds(selectedUp, null, null, null);
            StateListDrawable selectedDown = new StateListDrawable();
            selectedDown.addState(new int[]{android.R.attr.state_selected}, ContextCompat.getDrawable(mProgressActivity, R.drawable.thumb_down_blue));
            selectedDown.addState(new int[]{}, ContextCompat.getDrawable(mProgressActivity, R.drawable.thumb_down));
            mThumbsDown.setCompoundDrawablesWithIntrinsicBounds(selectedDown, null, null, null);
        }

        /**
         * Subtracts one from the adapter position to skip the header row. A review already in the
         * reported list is ignored. Otherwise the flag shakes and the listener is asked to report,
         * but the flag turns red only once addToReportedList is called.
         */
        @OnClick(R.id.report_flag)
        void reportAbusePressed(View v) {
            ReviewResource reviewResource = get(getAdapterPosition() - 1);
            String reviewId = reviewResource.getReviewId();
            if (!mReportedReviewIds.contains(reviewId)) {
                Animation animShake = AnimationUtils.loadAnimation(mProgressActivity, R.anim.q_n_a_bounce_animation);
                v.startAnimation(animShake);
                if (mReviewActionsListener != null) {
                    mReviewActionsListener.report(reviewResource);
                }
            }
        }

        // Votes are applied locally at once; only the settled value is sent after a 1 second pause.
        private void setupVotingButtons(ReviewResource currentReview) {
            // A live stream here belongs to the review this holder showed before, so it is ended
            // before new listeners are wired.
            if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                // Completing the source sends a vote that is still waiting for its pause.
                if (mVoteSubscriber != null) mVoteSubscriber.onCompleted();
                mSubscription.unsubscribe();
                mSubscription = null;
            }

            // Without a listener no stream is built for this bind.
            if (mReviewActionsListener == null) {
                return;
            }

            // The vote on record, which seeds the stream: 1 helpful, -1 not helpful, 0 none.
            int startValue = 0;

            if (currentReview.getFeedbackReport() != null) {
                if (currentReview.getFeedbackReport().isHelpful()) {
                    startValue = 1;
                } else {
                    startValue = -1;
                }
            }

            // The thumb click listeners are attached only when subscribe runs on this cold
            // Observable. Example: the stored vote is 1, and the user taps up (0), then up again
            // (1), within a second. Debounce passes only 1, distinctUntilChanged drops it as equal
            // to the seed, and nothing is sent. A single tap on down sends -1 after one second,
            // and skip(1) keeps the seed itself from ever being sent. Debounce emits on RxJava's
            // computation scheduler, and errors are ignored.
            mSubscription = Observable.create((Subscriber<? super Integer> subscriber) -> {
                        mVoteSubscriber = subscriber;
                        mThumbsUp.setOnClickListener(v -> {
                            // Up toggles: it gives 1 when not selected, or 0 to withdraw.
                            subscriber.onNext(!mThumbsUp.isSelected() ? 1 : 0);
                            v.startAnimation(AnimationUtils.loadAnimation(mProgressActivity, R.anim.q_n_a_bounce_animation));
                        });
                        mThumbsDown.setOnClickListener(v -> {
                            // Down toggles: it gives -1 when not selected, or 0 to withdraw.
                            subscriber.onNext(mThumbsDown.isSelected() ? 0 : -1);
                            v.startAnimation(AnimationUtils.loadAnimation(mProgressActivity, R.anim.q_n_a_bounce_animation));
                        });
                    }
            ).doOnNext(value -> {
                // Runs before debounce, so the selection and counts change on every tap.
                mThumbsUp.setSelected(value == 1);
                mThumbsDown.setSelected(value == -1);
                localVote(currentReview, value);
            }).debounce(1, TimeUnit.SECONDS)
                    .startWith(startValue)
                    .distinctUntilChanged()
                    .skip(1)
                    .onBackpressureDrop()
                    .subscribe(value -> mReviewActionsListener.vote(currentReview, value), e -> {
                    });
        }

        // vote: 1 helpful, -1 not helpful, 0 vote withdrawn.
        private void localVote(ReviewResource currentReview, int vote) {
            // A non-null report that is not helpful means the user voted not helpful.
            boolean hadFeedback = currentReview.getFeedbackReport() != null;
            boolean wasHelpful = hadFeedback && currentReview.getFeedbackReport().isHelpful();
            boolean wasNotHelpful = hadFeedback && !currentReview.getFeedbackReport().isHelpful();

            // The new vote must differ from the stored one, which the toggling click handlers
            // ensure; a repeated 1 would count twice. Example: yes 5, no 2, total 7, stored
            // helpful. Voting 0 gives 4, 2, 6 and no report. Voting -1 gives 4, 3, 7 and a
            // not-helpful report. The review object itself is changed, so the counts persist
            // across rebinds.
            if (vote == 0) {
                currentReview.setHelpfulYes(currentReview.getHelpfulYes() + (wasHelpful ? -1 : 0));
                currentReview.setHelpfulNo(currentReview.getHelpfulNo() + (wasNotHelpful ? -1 : 0));
                currentReview.setHelpfulTotal(currentReview.getHelpfulTotal() + (hadFeedback ? -1 : 0));
                currentReview.setFeedbackReport(null);
            } else if (vote < 0) {
                currentReview.setHelpfulYes(currentReview.getHelpfulYes() + (wasHelpful ? -1 : 0));
                currentReview.setHelpfulNo(currentReview.getHelpfulNo() + 1);
                currentReview.setHelpfulTotal(currentReview.getHelpfulTotal() + (hadFeedback ? 0 : 1));
                currentReview.setFeedbackReport(new MyFeedbackReport(false));
            } else {
                currentReview.setHelpfulYes(currentReview.getHelpfulYes() + 1);
                currentReview.setHelpfulNo(currentReview.getHelpfulNo() + (wasNotHelpful ? -1 : 0));
                currentReview.setHelpfulTotal(currentReview.getHelpfulTotal() + (hadFeedback ? 0 : 1));
                currentReview.setFeedbackReport(new MyFeedbackReport(true));
            }

            updateReviewFeedback(currentReview);
        }

        /**
         * Sets the thumbs' selection and counts from the review's stored report and tallies, then
         * refreshes the helpful label.
         */
        private void updateReviewFeedback(ReviewResource currentReview) {
            MyFeedbackReport myFeedbackReport = currentReview.getFeedbackReport();

            String helpfulYes = String.valueOf(currentReview.getHelpfulYes());
            mThumbsUp.setSelected(myFeedbackReport != null && myFeedbackReport.isHelpful());
            mThumbsDown.setSelected(myFeedbackReport != null && !myFeedbackReport.isHelpful());
            mThumbsUp.setText(helpfulYes);
            mThumbsDown.setText(String.valueOf(currentReview.getHelpfulNo()));
            setupHelpful(currentReview);
        }

        /**
         * Hidden when the total is 0. Otherwise, yes 3 and total 4 give "3/4" followed by a space
         * and the found-helpful string, with "3/4" coloured black.
         */
        public void setupHelpful(ReviewResource currentReview) {
            if (currentReview.getHelpfulTotal() == 0) {
                mHelpfulDiff.setVisibility(View.GONE);
            } else {
                mHelpfulDiff.setVisibility(View.VISIBLE);
                final String helpfulCount = new StringBuilder()
                        .append(currentReview.getHelpfulYes())
                        .append("/")
                        .append(currentReview.getHelpfulTotal())
                        .toString();
                SpannableString spnStr = new SpannableString(helpfulCount + " " + mProgressActivity.getString(R.string.found_helpful));
                SpanUtil.colorize(spnStr, helpfulCount, ContextCompat.getColor(mProgressActivity, R.color.black));
                mHelpfulDiff.setText(spnStr);
            }
        }

        /**
         * Text of exactly the limit length or less, or any expanded review, is shown in full;
         * getText must not be null. Example with 500 characters: if index 339 is a space, only 339
         * characters are kept so no space comes before the ellipsis; otherwise 340 are kept. Then
         * "... " is appended, followed by the continue string and two spaces.
         */
        private void setupDescription(ReviewResource currentReview) {
            if (currentReview.getText().length() > MAX_DESCRIPTION_LENGTH && !mExpandedItems.contains(currentReview.getReviewId())) {
                String text;
                if (currentReview.getText().charAt(MAX_DESCRIPTION_LENGTH - 1) == ' ') {
                    text = currentReview.getText().substring(0, MAX_DESCRIPTION_LENGTH - 1) + "... ";
                } else {
                    text = currentReview.getText().substring(0, MAX_DESCRIPTION_LENGTH) + "... ";
                }

                String continueText = mProgressActivity.getString(R.string.continue_reading) + "  ";
                SpannableString spannableString = new SpannableString(text + continueText);
                // The icon replaces the last of the two trailing spaces.
                spannableString.setSpan(new CenteredImageSpan(mProgressActivity, R.drawable.continue_reading_icon_blue), spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // Tapping continue shows the full text and records the id, so later binds also
                // show it in full.
                SpanUtil.setClickableSpan(spannableString, continueText, mProgressActivity, () -> {
                    mReviewDescription.setText(currentReview.getText());
                    mExpandedItems.add(currentReview.getReviewId());
                });
                mReviewDescription.setText(spannableString);
                // Needed for the continue-reading span to receive taps.
                mReviewDescription.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                mReviewDescription.setText(currentReview.getText());
            }
        }

    }

    /**
     * Converts seconds to milliseconds in long arithmetic. For example, 1500000000 seconds becomes
     * 1500000000000 ms. Phones get the review date format; other devices get the Q&A format.
     */
    private String getDate(long dateInSec) {
        Date date = new Date(dateInSec * 1000);
        if (mProgressActivity.isPhone()) {
            return DateUtilsKt.getReviewDateFormat(date);
        } else {
            return DateUtilsKt.getQnaDateFormat(date);
        }
    }

    /**
     * Handlers read this field when an event happens, so a listener set after binding serves later
     * clicks. Vote buttons are wired only in rows bound while a listener is set.
     */
    public void setReviewActionsListener(ReviewActionsListener reviewActionsListener) {
        mReviewActionsListener = reviewActionsListener;
    }

    /**
     * vote receives 1 helpful, -1 not helpful or 0 withdrawn, sent only after a one-second pause.
     * report is called for reviews not yet in the reported list.
     */
    public interface ReviewActionsListener {
        void vote(ReviewResource review, int vote);

        void report(ReviewResource review);

        void navigateToAuthor(ReviewAuthor author);

        void navigateToWriteReview();

        void viewAll();
    }
}
