/*
 * Shows a product's reviews. The product data comes from intent extras read in onCreate, and the
 * same data builds the title. Each onStart attaches a retained view model, and when new reviews
 * arrive, updateReviews picks the fragments to show. On screens that are not phones, it also shows
 * a picture fragment. The fragments' view product and write review actions come back to this
 * activity. Writing a review either navigates at once or, for a signed-out customer, first shows a
 * sign-in, register or guest choice whose results also lead to the write review screen.
 */
package com.telvovel.mobileapp.review.list.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.core.model.product.ReviewsStatistics;
import com.mellanix.mobile.shared.ui.authorization.login.LoginDialog;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity;
import com.telvovel.mobileapp.review.list.fragment.NoReviewsFragment;
import com.telvovel.mobileapp.review.list.fragment.NoReviewsFragmentBuilder;
import com.telvovel.mobileapp.review.list.fragment.ReviewProductPictureFragment;
import com.telvovel.mobileapp.review.list.fragment.ReviewProductPictureFragmentBuilder;
import com.telvovel.mobileapp.review.list.fragment.ReviewsListFragment;
import com.telvovel.mobileapp.review.list.fragment.ReviewsListFragmentBuilder;
import com.telvovel.mobileapp.review.list.viewmodel.ReviewListViewModel;
import com.telvovel.mobileapp.review.list.viewmodel.ReviewListViewModelFactory;
import com.telvovel.mobileapp.review.write.dialog.AuthorizationDialog;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.commons.legacy.utility.IntegerFormatter;
import com.telvovel.opcart.commons.utility.SpanUtil;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.parceler.Parcels;

public class ReviewsListActivity extends OpProgressActivity {

    /**
     * Intent extra keys read by setupParams; the launching intent must supply them. The statistics
     * extra holds a Parceler-wrapped ReviewsStatistics.
     */
    public static final String REVIEW_PRODUCT_ID = "review_product_id";
    public static final String REVIEW_PRODUCT_TITLE = "review_product_title";
    public static final String REVIEW_PRODUCT_PIC_URL = "review_product_pic_url";
    public static final String REVIEW_STATISTICS = "review_statistics";
    public static final String REVIEW_PRODUCT_OLD_PRICE = "review_product_old_price";
    public static final String REVIEW_PRODUCT_PRICE = "review_product_price";
    public static final String REVIEW_PRODUCT_SAVE = "review_product_save";
    public static final String REVIEW_HIDE_WRITE_REVIEW_BUTTON = "review_hide_write_review_button";

    /**
     * Both are injected before onCreate returns, so setupViewModel can use the factory in onStart.
     */
    @Inject
    AuthorizationManager mAuthorizationManager;
    @Inject
    ReviewListViewModelFactory mViewModelFactory;

    private ReviewListViewModel mViewModel;

    private String mProductId;
    private String mProductTitle;
    private String mProductPicUrl;
    private ReviewsStatistics mReviewsStatistics;
    private String mProductOldPrice;
    private String mProductPrice;
    private String mProductSave;
    private boolean mHideWriteReviewButton;

    @BindView(R.id.tv_reviews_title)
    TextView mTitle;

    /**
     * Params are read before the title is built, because setupTitle needs the product title and
     * statistics.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reviews_list);

        setupParams();
        setupTitle();
    }

    /**
     * The view model is set up in onStart, so it is attached again each time the activity becomes
     * visible.
     */
    @Override
    protected void onStart() {
        super.onStart();

        setupViewModel();
    }

    /**
     * When the login dialog reports a result through this listener, the user goes straight to the
     * write review screen.
     */
    @Override
    public Function1<Object, Unit> getLoginDialogResultListener() {
        return o -> {
            goToWriteReview();
            return null;
        };
    }

    private void setupParams() {
        mProductId = getIntent().getStringExtra(REVIEW_PRODUCT_ID);
        mProductTitle = getIntent().getStringExtra(REVIEW_PRODUCT_TITLE);
        mProductPicUrl = getIntent().getStringExtra(REVIEW_PRODUCT_PIC_URL);
        mReviewsStatistics = Parcels.unwrap(getIntent().getParcelableExtra(REVIEW_STATISTICS));
        mProductOldPrice = getIntent().getStringExtra(REVIEW_PRODUCT_OLD_PRICE);
        mProductPrice = getIntent().getStringExtra(REVIEW_PRODUCT_PRICE);
        mProductSave = getIntent().getStringExtra(REVIEW_PRODUCT_SAVE);
        // If the flag is absent, it defaults to false and the write review button is shown.
        mHideWriteReviewButton = getIntent().getBooleanExtra(REVIEW_HIDE_WRITE_REVIEW_BUTTON, false);
    }

    /**
     * The title is set only when the layout has the title view.
     */
    private void setupTitle() {
        if (mTitle != null) {
            // With no statistics or a total of zero, the zero title and a plural quantity of 0 are
            // used. For example, a total of 12 picks reviews_title and the plural for 12, and the
            // formatted 12 is appended after the product title text.
            boolean isAlternative = mReviewsStatistics == null || mReviewsStatistics.getTotalReviewCount() == 0;
            final String titleText = getString(isAlternative ? R.string.reviews_title_zero : R.string.reviews_title, mProductTitle);
            final String titleCount = getResources().getQuantityString(R.plurals.reviews_title_count,
                    isAlternative ? 0 : mReviewsStatistics.getTotalReviewCount(), IntegerFormatter.format(mReviewsStatistics == null ? 0L : mReviewsStatistics.getTotalReviewCount()));
            final SpannableString span = new SpannableString(titleText + titleCount);
            // Only the leading title text is colored dark grey, not the count after it.
            SpanUtil.colorize(span, titleText, ContextCompat.getColor(this, R.color.dark_grey));
            mTitle.setText(span);
        }
    }

    private void setupViewModel() {
        // ViewModelProviders keeps the view model across configuration changes, so after a
        // rotation it may already hold data.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(ReviewListViewModel.class);

        subscribe(mViewModel.error(), this::showError);
        subscribe(mViewModel.loading(), setLoadingVisible);
        subscribe(mViewModel.reviews(), reviews -> updateReviews());

        // Reviews are loaded only when the retained view model is empty, which avoids a reload on
        // every onStart.
        if (!mViewModel.hasData()) {
            mViewModel.loadReviews(mProductId);
        }
    }

    private void updateReviews() {
        // A filtered result with zero reviews still counts as having reviews. The list fragment
        // then stays in place instead of switching to the no reviews fragment.
        final boolean hasReviews = mViewModel.reviewCount() > 0 || mViewModel.isFiltered();

        // The picture fragment is used only on screens that are not phones, and there it carries
        // the product title and prices.
        if (!isPhone()) {
            ReviewProductPictureFragment fragment = (ReviewProductPictureFragment) getSupportFragmentManager()
                    .findFragmentByTag(ReviewProductPictureFragment.TAG);
            boolean isNewFragmentPicture = false;
            if (fragment == null) {
                isNewFragmentPicture = true;
            }
            if (isNewFragmentPicture) {
                fragment = new ReviewProductPictureFragmentBuilder(mProductTitle, hasReviews)
                            .save(mProductSave)
                            .price(mProductPrice)
                            .oldPrice(mProductOldPrice)
                            .pictureUrl(mProductPicUrl)
                            .build();
            }
            // The listener is set on both new and found fragments, so a fragment restored by tag
            // calls back into this activity instance.
            fragment.setOnActionsListener(new ReviewProductPictureFragment.OnActionsListener() {
                @Override
                public void onViewProduct() {
                    ReviewsListActivity.this.viewProduct();
                }

                @Override
                public void onWriteReview() {
                    ReviewsListActivity.this.writeReview();
                }
            });
            // The fragment is added only when it was just built; an existing one stays in its
            // container.
            if (isNewFragmentPicture) {
                addFragment(R.id.fl_review_picture_container, fragment, ReviewProductPictureFragment.TAG, false);
            }
        }

        if (hasReviews) {
            ReviewsListFragment fragment = (ReviewsListFragment) getSupportFragmentManager()
                    .findFragmentByTag(ReviewsListFragment.TAG);
            boolean isNewFragment = false;
            if (fragment == null) {
                isNewFragment = true;
            }
            if (isNewFragment) {
                // On phones, the list fragment shows the product title itself; otherwise it gets
                // an empty string, because the picture fragment shows the title.
                fragment = new ReviewsListFragmentBuilder(mHideWriteReviewButton, isPhone() ? mProductTitle : "")
                        .reviewsStatistics(mReviewsStatistics)
                        .build();
            }

            // Subscriptions are made for both new and found fragments, so the actions reach this
            // activity either way.
            subscribe(fragment.onViewProduct(), b -> viewProduct());
            subscribe(fragment.onWriteReview(), b -> writeReview());

            if (isNewFragment) {
                addFragment(R.id.fl_review_fragment_container, fragment, ReviewsListFragment.TAG, false);
            }
        } else {
            NoReviewsFragment fragment = (NoReviewsFragment) getSupportFragmentManager()
                    .findFragmentByTag(NoReviewsFragment.TAG);
            boolean isNewFragment = false;
            if (fragment == null) {
                isNewFragment = true;
            }
            if (isNewFragment) {
                // Mirrors the list branch, but without statistics, for a product that has no
                // reviews and no active filter.
                fragment = new NoReviewsFragmentBuilder(mHideWriteReviewButton, isPhone() ? mProductTitle : "").build();
            }

            subscribe(fragment.onViewProduct(), b -> viewProduct());
            subscribe(fragment.onWriteReview(), b -> writeReview());

            if (isNewFragment) {
                addFragment(R.id.fl_review_fragment_container, fragment, NoReviewsFragment.TAG, false);
            }
        }
    }

    /**
     * Signed-in customers go straight to the write review screen with the product's data.
     */
    private void writeReview() {
        if (isCustomerLoggedIn()) {
            getNavigation().writeReview(mProductId, mProductTitle, mProductPicUrl, mProductOldPrice, mProductPrice, mProductSave);
        } else {
            // The result listeners are registered before the dialog is shown, so a later sign-in
            // or registration result leads to the write review screen.
            setupLoginAndRegisterDialogResult();
            new AuthorizationDialog.Builder()
                    .title(getString(R.string.write_a_review))
                    .onSignIn(() -> getSessionNavigation().loginDialog(getClass(), null, null))
                    .onRegister(() -> getSessionNavigation().createAccountDialog())
                    .onContinueAsGuest(this::goToWriteReview)
                    .show(getSupportFragmentManager());
        }
    }

    private void setupLoginAndRegisterDialogResult() {
        // The key comes from this activity's class, so it matches the login dialog opened with
        // getClass() in writeReview.
        getSupportFragmentManager().setFragmentResultListener(LoginDialog.Companion.generateSubscriberKey(getClass()),
                this, (requestKey, result) -> {
                    getNavigation().writeReview(mProductId, mProductTitle, mProductPicUrl, mProductOldPrice, mProductPrice, mProductSave);
                });
        // A registration result under this key also leads to the write review screen.
        getSupportFragmentManager().setFragmentResultListener("REGISTER_SUCCESS_KEY",
                this, (requestKey, result) -> {
                    getNavigation().writeReview(mProductId, mProductTitle, mProductPicUrl, mProductOldPrice, mProductPrice, mProductSave);
                });
    }

    private void goToWriteReview() {
        getNavigation().writeReview(mProductId, mProductTitle, mProductPicUrl, mProductOldPrice, mProductPrice, mProductSave);
    }

    private void viewProduct() {
        // Opens the product details for the current product id, with null and false passed as the
        // other arguments.
        getNavigation().productDetails(mProductId, null, false);
    }

}
