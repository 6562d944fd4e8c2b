/*
 * Shows one review that arrives in the launching Intent as a Parceler-wrapped ReviewResource under
 * KEY_REVIEW. onCreate unwraps it, and each onStart fills the views from it through setupViews,
 * which calls setReview, which in turn calls updateReviewFeedback and setReviewProduct. On tablets
 * it also attaches a product-picture fragment and fetches the product from the catalog repository,
 * so that fragment can show current prices. Buttons and clickable spans route through the
 * navigation helper to product details, the review writer and the author's list of reviews.
 */
package com.telvovel.mobileapp.review.single.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.app.telvovel.R;
import com.app.telvovel.views.StarRating;
import com.app.telvovel.views.textviews.TextLeadingMarginSpan;
import com.mellanix.mobile.shared.core.model.catalog.ProductInfo;
import com.mellanix.mobile.shared.core.model.catalog.ReviewResource;
import com.mellanix.mobile.shared.core.model.product.MyFeedbackReport;
import com.mellanix.mobile.shared.core.model.review.ReviewAuthor;
import com.mellanix.mobile.shared.core.model.review.ReviewLink;
import com.mellanix.mobile.shared.internal.utility.PriceFormattersKt;
import com.telvovel.mobileapp.cart.views.ForgivingMovementMethod;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity;
import com.telvovel.mobileapp.internal.utils.HydraConvertorsExtKt;
import com.telvovel.mobileapp.review.list.fragment.ReviewProductPictureFragment;
import com.telvovel.mobileapp.review.list.fragment.ReviewProductPictureFragmentBuilder;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;
import com.telvovel.opcart.commons.legacy.utility.IntegerFormatter;
import com.telvovel.opcart.commons.legacy.utility.PixelUtil;
import com.telvovel.opcart.commons.legacy.utility.TextUtilities;
import com.telvovel.opcart.commons.utility.DateUtilsKt;
import com.telvovel.opcart.commons.utility.SpanUtil;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * Used to display whole-screen review with photo, title, rating and text of review as well as
 * its helpful vote counts.
 */
public class SingleReviewActivity extends OpProgressActivity {

    // Constants
    public static final String KEY_REVIEW = "review";

    // Manager
    @Inject
    PicturesManager mPicturesManager;

    /**
     * Used only on tablets, to refresh the product whose prices the picture fragment shows.
     */
    @Inject
    OpCatalogRepository mCatalogRepository;

    // Views
    @BindView(R.id.tv_author)
    TextView mAuthor;
    @BindView(R.id.tv_pros)
    TextView mPros;
    @BindView(R.id.tv_cons)
    TextView mCons;
    @BindView(R.id.tv_best_used_for)
    TextView mBestUsedFor;
    @BindView(R.id.tv_helpful_label)
    TextView mHelpfulLabel;
    @BindView(R.id.tv_review_title)
    TextView mReviewTitle;
    @BindView(R.id.tv_review_text)
    TextView mReviewText;
    @BindView(R.id.sr_rating)
    StarRating mRating;
    @BindView(R.id.iv_product_image)
    LoadingImageView mProductImage;
    @BindView(R.id.tv_review_for)
    TextView mProductTitle;
    @BindView(R.id.tv_would_recommend)
    TextView mWouldRecommend;
    @BindView(R.id.tv_expert_review)
    TextView mExpertReview;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.ll_product_title_container)
    View mProductTitleContainer;
    @BindView(R.id.iv_report_flag)
    View mReportFlag;
    @BindView(R.id.iv_vote_up)
    TextView mUpVote;
    @BindView(R.id.iv_vote_down)
    TextView mDownVote;

    // Data
    private ReviewResource mReview;
    /**
     * Stays null until the tablet catalog fetch emits, so the fragment's write-review action does
     * nothing before then.
     */
    private ProductInfo mProduct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_review);
        // Later methods dereference mReview without a null check, so the intent must carry
        // KEY_REVIEW.
        mReview = Parcels.unwrap(getIntent().getParcelableExtra(KEY_REVIEW));
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every return to the foreground, so listeners are set again and a new catalog
        // fetch starts each time.
        setupViews();
    }

    @Optional
    @OnClick(R.id.btn_bottom_left)
    void onViewProduct() {
        getNavigation().productDetails(mReview.getProduct().getId(), null, false);
    }

    @Optional
    @OnClick(R.id.btn_bottom_right)
    void onWriteReview() {
        // Prices here come from the product embedded in the review, not from the catalog-refreshed
        // mProduct used on tablets.
        ProductInfo product = mReview.getProduct();
        if (product != null) {
            String oldPrice = PriceFormattersKt.getOldPrice(product, this);
            String currentPrice = PriceFormattersKt.getCurrentPrice(product, this, true);
            String savings = PriceFormattersKt.getSavings(product, this);

            getNavigation().writeReview(product.getId(),
                    product.getFullName(),
                    product.getPrimaryImage(),
                    oldPrice,
                    currentPrice,
                    savings);
        }
    }

    private void setupViews() {
        // The author and the product are optional, as in setReview and setReviewProduct; an
        // empty string stands in for either one when it is missing.
        final ReviewAuthor titleAuthor = mReview.getAuthor();
        final ProductInfo titleProduct = mReview.getProduct();
        String title = getString(R.string.someones_review_of_something,
                titleAuthor != null ? titleAuthor.getName() : "",
                titleProduct != null ? titleProduct.getFullName() : "");
        mTitle.setText(title);

        setReview();

        // Buttons for tablet
        if (!isPhone()) {
            // Looking up by tag finds a fragment that was already added, for example on a second
            // onStart, so no second copy is added.
            ReviewProductPictureFragment fragment = (ReviewProductPictureFragment) getSupportFragmentManager()
                    .findFragmentByTag(ReviewProductPictureFragment.TAG);
            // True means no fragment was found and one must be built and added here.
            boolean fragmentCreated = fragment == null;

            final ProductInfo product = mReview.getProduct();
            if (fragmentCreated) {
                fragment = new ReviewProductPictureFragmentBuilder(product.getFullName(), true)
                        .pictureUrl(product.getPrimaryImage())
                        .build();
            }

            // The listener is set on both new and found fragments, so its callbacks reach this
            // activity instance.
            fragment.setOnActionsListener(new ReviewProductPictureFragment.OnActionsListener() {
                @Override
                public void onViewProduct() {
                    getNavigation().productDetails(mReview.getProduct().getId(), null, false);
                }

                @Override
                public void onWriteReview() {
                    // The id, name and image still come from the review's product; only the three
                    // prices come from the fetched mProduct.
                    if (mProduct != null) {
                        String oldPrice = PriceFormattersKt.getOldPrice(mProduct, SingleReviewActivity.this);
                        String currentPrice = PriceFormattersKt.getCurrentPrice(mProduct, SingleReviewActivity.this, true);
                        String savings = PriceFormattersKt.getSavings(mProduct, SingleReviewActivity.this);
                        getNavigation().writeReview(product.getId(),
                                product.getFullName(),
                                product.getPrimaryImage(),
                                oldPrice, currentPrice, savings);
                    }
                }
            });

            // The tag given here is what the lookup above matches on later starts.
            if (fragmentCreated)
                addFragment(R.id.fl_review_picture_container, fragment, ReviewProductPictureFragment.TAG, false);
            // The lambda needs an effectively final reference, and fragment is reassigned above.
            final ReviewProductPictureFragment fragment_ = fragment;
            // Each emission converts the catalog product, stores it in mProduct and pushes freshly
            // formatted old price, current price and savings into the fragment.
            subscribe(
                    mCatalogRepository.product(product.getId()),
                    productInfo -> {
                        mProduct = HydraConvertorsExtKt.toHydraProductInfo(productInfo);
                        String oldPrice = PriceFormattersKt.getOldPrice(mProduct, SingleReviewActivity.this);
                        String currentPrice = PriceFormattersKt.getCurrentPrice(mProduct, SingleReviewActivity.this, true);
                        String savings = PriceFormattersKt.getSavings(mProduct, SingleReviewActivity.this);
                        fragment_.updatePrices(oldPrice, currentPrice, savings);
                    }
            );
        }

        // Load site-wide banner
        loadSiteWideBanner("/my-account/account-reviews");
    }

    public void setReview() {
        final String likesCount = IntegerFormatter.format(mReview.getHelpfulYes());
        final String totalVotes = IntegerFormatter.format(mReview.getHelpfulTotal());

        // With no votes at all the helpful line is hidden, for example when getHelpfulTotal() is
        // 0.
        mHelpfulLabel.setVisibility(mReview.getHelpfulTotal() == 0 ? View.GONE : View.VISIBLE);
        final ReviewAuthor reviewAuthor = mReview.getAuthor();
        // The author line also shows the review date from formatAuthorName, so it stays visible
        // when only getAddedAt() is set.
        mAuthor.setVisibility(reviewAuthor != null || mReview.getAddedAt() > 0 ? View.VISIBLE : View.GONE);
        mPros.setVisibility(mReview.getPros() != null && !mReview.getPros().isEmpty() ? View.VISIBLE : View.GONE);
        mCons.setVisibility(mReview.getCons() != null && !mReview.getCons().isEmpty() ? View.VISIBLE : View.GONE);
        mBestUsedFor.setVisibility(mReview.getBestUsedFor() != null && !mReview.getBestUsedFor().isEmpty() ? View.VISIBLE : View.GONE);

        // updateReviewFeedback sets this label again from String.valueOf counts, and that later
        // text is what stays.
        mHelpfulLabel.setText(getResources().getString(R.string.people_found_this_helpful, likesCount, totalVotes));
        mReviewTitle.setText(mReview.getTitle());
        mReviewText.setText(mReview.getText());
        mRating.setRating(mReview.getRating());

        // Format spannable string for pros, cons and best used for
        SpannableString pros = new SpannableString(getString(R.string.review_pros, TextUtilities.join(", ", mReview.getPros())));
        SpannableString cons = new SpannableString(getString(R.string.review_cons, TextUtilities.join(", ", mReview.getCons())));
        SpannableString best_used_for = new SpannableString(getString(R.string.review_best_used_for, TextUtilities.join(", ", mReview.getBestUsedFor())));
        SpannableString would_recommend = new SpannableString(getString(R.string.review_would_recommend, getString(mReview.isRecommend() ? R.string.yes : R.string.no)));
        SpanUtil.colorize(pros, getString(R.string.pros), ContextCompat.getColor(this, R.color.third_text_color));
        SpanUtil.colorize(cons, getString(R.string.cons), ContextCompat.getColor(this, R.color.third_text_color));
        SpanUtil.colorize(best_used_for, getString(R.string.best_used_for), ContextCompat.getColor(this, R.color.third_text_color));
        SpanUtil.colorize(would_recommend, getString(R.string.would_recommend), ContextCompat.getColor(this, R.color.third_text_color));

        mPros.setText(pros);
        mCons.setText(cons);
        mBestUsedFor.setText(best_used_for);
        mWouldRecommend.setText(would_recommend);

        // Format spannable string for author
        mRating.measure(0, 0);
        int leadingMargin = mRating.getMeasuredWidth() + PixelUtil.dpToPx(this, 2);
        SpannableString author = new SpannableString(formatAuthorName());
        TextLeadingMarginSpan marginSpan = new TextLeadingMarginSpan(1, leadingMargin);
        author.setSpan(marginSpan, 0, author.length(), 0);

        // The author's name becomes tappable only when the author has links, and
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        if (reviewAuthor != null) {
            List<ReviewLink> links = reviewAuthor.getLinks();
            if (links != null && !links.isEmpty()) {
                SpanUtil.setClickableSpan(author, reviewAuthor.getName(), this,
                        () -> getNavigation().authorsReviewsList(reviewAuthor)
                );
                mAuthor.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

        mAuthor.setText(author);
        mExpertReview.setVisibility(mReview.isExpertReview() ? View.VISIBLE : View.GONE);

        // Process HelpfulVote and HelpfulLabel.
        updateReviewFeedback();

        // This runs last, after the text and feedback views are filled.
        setReviewProduct();
    }

    /**
     * Hides both the image and the title row when the review has no product, and returns early so
     * no click handler is set.
     */
    private void setReviewProduct() {
        final ProductInfo product = mReview.getProduct();

        if (product == null) {
            mProductImage.setVisibility(View.GONE);
            mProductTitleContainer.setVisibility(View.GONE);
            return;
        }

        mProductImage.setVisibility(View.VISIBLE);
        mProductTitleContainer.setVisibility(View.VISIBLE);
        // On tablets the image stays hidden, and the picture fragment built in setupViews gets the
        // primary image instead.
        if (isPhone()) {
            mPicturesManager.loadSquareImage(mProductImage, product.getPrimaryImage(),
                    R.drawable.placeholder, true, false);
        } else {
            mProductImage.setVisibility(View.GONE);
        }

        // The listener is attached even when the image is hidden on tablets.
        mProductImage.setOnClickListener(v ->
                getNavigation().productDetails(product.getId(), null, false)
        );

        // TODO: extract to utility
        String productTitle = product.getFullName();
        SpannableString str = new SpannableString(productTitle);
        // The clickable span covers the whole product title, and ForgivingMovementMethod on the
        // view handles taps on it.
        SpanUtil.setClickableSpan(str, productTitle, this, () ->
                getNavigation().productDetails(product.getId(), null, false));
        mProductTitle.setText(str);
        mProductTitle.setMovementMethod(new ForgivingMovementMethod());
    }

    /**
     * Redraws vote state from the review's own counts and from the user's feedback report, if
     * there is one.
     */
    private void updateReviewFeedback() {
        MyFeedbackReport myFeedbackReport = mReview.getFeedbackReport();

        final String likesCount = String.valueOf(mReview.getHelpfulYes());
        final String totalVotes = String.valueOf(mReview.getHelpfulTotal());

        // A review whose status is "denied" in any letter case gets no vote buttons, and their
        // selection and counts are left untouched.
        if ("denied".equalsIgnoreCase(mReview.getStatus())) {
            mUpVote.setVisibility(View.GONE);
            mDownVote.setVisibility(View.GONE);
        } else {
            // With no report neither button is selected; with a report exactly one is, chosen by
            // isHelpful().
            mUpVote.setSelected(myFeedbackReport != null && myFeedbackReport.isHelpful());
            mDownVote.setSelected(myFeedbackReport != null ? !myFeedbackReport.isHelpful() : false);
            mUpVote.setText(likesCount);
            mDownVote.setText(String.valueOf(mReview.getHelpfulNo()));
        }

        // The report flag is hidden in every case.
        mReportFlag.setVisibility(View.GONE);
        // Here the counts are plain String.valueOf, not IntegerFormatter: helpfulYes 3 and
        // helpfulTotal 5 pass "3" and "5" into people_found_this_helpful.
        mHelpfulLabel.setText(getResources().getString(R.string.people_found_this_helpful, likesCount, totalVotes));
    }

    private String formatAuthorName() {
        StringBuilder name = new StringBuilder();
        // getAddedAt() is in seconds; the 1000L factor makes the multiplication long, so the
        // millisecond value does not overflow int.
        Date date = new Date(mReview.getAddedAt() * 1000L);
        String reviewDate = DateUtilsKt.getDefaultDateFormat(date);
        String authorName = null;
        String authorLocation = null;
        String authorState = null;

        ReviewAuthor author = mReview.getAuthor();
        if (author != null) {
            authorName = author.getName();
            authorLocation = author.getCountry();
            authorState = author.getState();
        }

        // With name A, date D, country C and state S the result is "by A, D, from C, S"; without a
        // name it is "D, from C, S".
        if (!TextUtils.isEmpty(authorName)) {
            name.append("by ").append(authorName).append(", ");
        }

        if (!reviewDate.isEmpty()) {
            name.append(reviewDate);
        }

        if (!TextUtils.isEmpty(authorLocation)) {
            name.append(", from ").append(authorLocation);
            // The state is appended only after a country, so a state alone never shows.
            if (!TextUtils.isEmpty(authorState)) {
                name.append(", ").append(authorState);
            }
        }

        return name.toString();
    }
}
