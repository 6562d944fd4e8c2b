/*
 * Shows a product's review summary inside the product detail screen. On start it gets the
 * ProductDetailViewModel shared through the hosting activity and subscribes to its product. Each
 * product update builds a map of titled reviews: the most helpful positive and negative ones, or,
 * when neither exists, the most recent review fetched from the repository. It then refreshes
 * visibility, the adapter and the click handlers. The adapter's listener sends votes to the
 * repository, opens the abuse report dialog and passes other actions to navigation, while writing
 * a review asks a guest to sign in, register or continue; login and register results lead to the
 * write-review screen.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment.review;

import android.annotation.SuppressLint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.DialogCloseButton;
import com.app.telvovel.views.recycleview.VerticalRecycleView;
import com.mellanix.mobile.shared.core.model.catalog.ReviewResource;
import com.mellanix.mobile.shared.core.model.product.ReviewsStatistics;
import com.mellanix.mobile.shared.core.model.review.ReviewAuthor;
import com.mellanix.mobile.shared.ui.authorization.login.LoginDialog;
import com.telvovel.mobileapp.catalog.product.detail.viewmodel.ProductDetailViewModel;
import com.telvovel.mobileapp.catalog.product.detail.viewmodel.ProductDetailViewModelFactory;
import com.telvovel.mobileapp.catalog.product.review.adapter.ProductPageReviewsAdapter;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment;
import com.telvovel.mobileapp.review.list.dialog.ReportAbuseDialogFragment;
import com.telvovel.mobileapp.review.list.dialog.ReportAbuseDialogFragmentBuilder;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.commons.domain.model.catalog.ProductInfo;
import com.telvovel.opcart.commons.domain.repository.OpReviewRepository;
import com.telvovel.opcart.commons.legacy.models.product.Reviews;
import com.telvovel.opcart.commons.utility.PriceFormattersKt;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ProductReviewFragment extends OpProgressFragment {

    /**
     * Values the adapter passes to vote; vote also treats 0 as clearing the user's feedback.
     */
    public static final int REVIEW_VOTE_HELPFUL = 1;
    public static final int REVIEW_VOTE_NOT_HELPFUL = -1;

    @BindView(R.id.rv_reviews_list) VerticalRecycleView mReviewsList;
    @BindView(R.id.tv_write_a_review) TextView mWriteReviewFooter;
    @BindView(R.id.cl_title_container) View mTitleContainer;
    @BindView(R.id.tv_view_all) TextView mViewAll;
    @BindView(R.id.cl_no_review_container) ConstraintLayout mContainer;
    @BindView(R.id.tv_be_first_to_ask) TextView mTvBeFirstToAsk;

    @Inject OpReviewRepository mReviewRepository;
    @Inject ProductDetailViewModelFactory mViewModelFactory;
    @Inject AuthorizationManager mAuthorizationManager;

    /**
     * Latest product from the view model; handlers read this field when they run, so they see the
     * newest product.
     */
    private ProductInfo mProduct;
    private ProductDetailViewModel mViewModel;
    /**
     * Maps a title, taken from a string resource, to the review shown under it; holds zero to two
     * entries until the recent-review fallback adds one.
     */
    private HashMap<String, ReviewResource> mReviewMap;
    private ProductPageReviewsAdapter mAdapter;

    /**
     * Copied from the product in setAdapterList and read by the write-review handlers when they
     * run.
     */
    private String mProductId;
    private String mTitle;


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.catalog_product_details_review_fragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both run on every onStart; registering a result listener again for the same key replaces
        // the earlier one.
        setupViewModel();
        setupLoginAndRegisterDialogResult();
    }

    private void setupViewModel() {
        // Scoped to the progress activity, so every fragment in that activity gets the same view
        // model instance and product stream.
        mViewModel = ViewModelProviders.of(getProgressActivity(), mViewModelFactory).get(ProductDetailViewModel.class);
        subscribe(mViewModel.product(), this::setProduct);
    }

    /**
     * Runs for each product emission; setReviewMap must come before setAdapterList, which reads
     * mReviewMap.
     */
    private void setProduct(@NonNull ProductInfo product) {
        mProduct = product;
        setReviewMap();
        setAdapterList();
        mReviewsList.setNestedScrollingEnabled(false);
        // Products with a buy-direct variant hide the write-review footer and the "be first"
        // prompt.
        mWriteReviewFooter.setVisibility(mProduct.hasBuyDirectVariant() ? View.GONE : View.VISIBLE);
        mTvBeFirstToAsk.setVisibility(mProduct.hasBuyDirectVariant() ? View.GONE : View.VISIBLE);
    }

    private void setReviewMap() {
        HashMap<String, ReviewResource> reviewMap = new HashMap<>();

        // Each helpful review is added only when present, so the map here has zero, one or two
        // entries.
        if (mProduct.getHelpfulPositive() != null) {
            reviewMap.put(getString(R.string.most_helful_positive_review), mProduct.getHelpfulPositive());
        }

        if (mProduct.getHelpfulNegative() != null) {
            reviewMap.put(getString(R.string.most_helful_negative_review), mProduct.getHelpfulNegative());
        }

        // Without helpful reviews, fall back to the most recent one
        if (reviewMap.isEmpty()) {
            // The fetch is asynchronous: mReviewMap is set to this still-empty map right away, and
            // the callback later adds the recent review and calls setAdapterList again.
            requestReviews(reviewMap);
        }

        mReviewMap = reviewMap;
    }

    private void requestReviews(HashMap<String, ReviewResource> reviewMap) {
        Observable<Reviews> reviewsSingle = mReviewRepository.getReviews(mProduct.getUrl(), "pros,cons,bestUsedFor,author,myFeedbackReport", null, 1, null);

        Action1<Reviews> subscriber = reviews -> {
            // A null result, a null list or an empty list changes nothing, so the empty state from
            // the first setAdapterList stays. Otherwise only the first returned review is used.
            if (reviews != null && reviews.getReviewResources() != null && !reviews.getReviewResources().isEmpty()) {
                reviewMap.put(getString(R.string.most_recent_review), reviews.getReviewResources().get(0));
                mReviewMap = reviewMap;
                setAdapterList();
            }
        };

        // The same request and callback go through execute when the view model reports a host
        // activity, and through subscribe otherwise.
        if (mViewModel.isHostActivity()) {
            execute(reviewsSingle, subscriber);
        } else {
            subscribe(reviewsSingle, subscriber);
        }
    }

    private void setAdapterList() {
        // Title and id are cached in fields that the write-review handlers read.
        mTitle = mProduct.getFullName();
        mProductId = mProduct.getId();
        ReviewsStatistics statistics = mProduct.getReviewsStatistics();

        // Prices are formatted once per call and captured by the listeners below, so those
        // listeners keep these prices until the next setAdapterList replaces them.
        String oldPrice = PriceFormattersKt.getOldPrice(mProduct, getContext());
        String price = PriceFormattersKt.getCurrentPriceForCarousel(mProduct, getContext(), true);
        String save = PriceFormattersKt.getSavings(mProduct, getContext());

        // Reviews show only when statistics exist and the map has at least one entry. For example,
        // null statistics with two helpful reviews still takes the empty-state branch.
        if (statistics != null && !mReviewMap.isEmpty()){
            mContainer.setVisibility(View.GONE);
            mViewAll.setVisibility(View.VISIBLE);
            mReviewsList.setVisibility(View.VISIBLE);
            setViewAllCount(mViewAll, statistics.getTotalReviewCount());
        } else {
            // In the empty state a buy-direct product hides both the empty container and the title
            // row, so the section shows nothing.
            mContainer.setVisibility(mProduct.hasBuyDirectVariant() ? View.GONE : View.VISIBLE);
            mTitleContainer.setVisibility(mProduct.hasBuyDirectVariant() ? View.GONE : View.VISIBLE);
            mViewAll.setVisibility(View.GONE);
            mReviewsList.setVisibility(View.GONE);
        }

        if (statistics != null && !mReviewMap.isEmpty()) {
            // The adapter is created once and reused; later calls pass it the new map, count and
            // rating.
            if ((mAdapter = (ProductPageReviewsAdapter) mReviewsList.getAdapter()) == null) {
                mAdapter = new ProductPageReviewsAdapter(getProgressActivity(), mReviewMap, mAuthorizationManager,
                        statistics.getTotalReviewCount(), statistics.getAverageRating(),
                        mProduct.hasBuyDirectVariant(), getSessionNavigation());
                mReviewsList.setAdapter(mAdapter);
            } else {
                mAdapter.setSpecialReviews(mReviewMap, statistics.getTotalReviewCount(), statistics.getAverageRating());
            }

            // The listener is replaced on every call, so it always closes over the latest captured
            // prices.
            mAdapter.setReviewActionsListener(new ProductPageReviewsAdapter.ReviewActionsListener() {
                @Override
                public void vote(@NonNull ReviewResource reviewResource, int feedback) {
                    // The vote is logged before the request is sent, whatever its outcome.
                    mViewModel.logReviewVote(feedback);
                    // 0 deletes the user's feedback; any other value posts it, with helpful true
                    // only for REVIEW_VOTE_HELPFUL, so -1 posts not helpful. Success and error
                    // results are both ignored.
                    if (feedback == 0) {
                        subscribe(mReviewRepository.deleteReviewFeedback(reviewResource.getReviewId()), c -> {}, c -> {});
                    } else {
                        subscribe(mReviewRepository.postReviewFeedback(reviewResource.getReviewId(), feedback == REVIEW_VOTE_HELPFUL), c -> {}, c -> {});
                    }
                }

                @Override
                public void report(@NonNull ReviewResource reviewResource) {
                    ReportAbuseDialogFragment fragment = new ReportAbuseDialogFragmentBuilder(reviewResource.getReviewId()).build();
                    // The dialog's close result is observed on the main thread; true adds the
                    // review id to the adapter's reported list, and false leaves the list
                    // unchanged.
                    fragment.onCloseDialog()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(hasToReport -> {
                                if (hasToReport) {
                                    mAdapter.addToReportedList(reviewResource.getReviewId());
                                }
                            })
                            .subscribe();
                    fragment.show(getProgressActivity().getSupportFragmentManager(), ReportAbuseDialogFragment.TAG);
                }

                @Override
                public void viewAll() {
                    // Uses the name, id and image from the current mProduct, but the prices
                    // captured when this listener was built.
                    getNavigation().reviews(mProduct.getFullName(), mProduct.getId(), mProduct.getPrimaryImage(),
                            oldPrice,  price, save, mProduct.hasBuyDirectVariant(), mProduct.getReviewsStatistics());
                }

                @Override
                public void navigateToWriteReview() {
                    getNavigation().writeReview(mProductId, mTitle, mProduct.getPrimaryImage(),
                            oldPrice, price, save);
                }

                @Override
                public void navigateToAuthor(@NonNull ReviewAuthor reviewAuthor) {
                    getNavigation().authorsReviewsList(reviewAuthor);
                }
            });

            // The "View all" label navigates the same way as the adapter's viewAll.
            mViewAll.setOnClickListener(view -> getNavigation().reviews(mProduct.getFullName(), mProduct.getId(), mProduct.getPrimaryImage(),
                    oldPrice,  price, save, mProduct.hasBuyDirectVariant(), mProduct.getReviewsStatistics()));
        }

        // Set in both branches, so the footer works whether or not reviews are shown.
        mWriteReviewFooter.setOnClickListener(view -> {
            // Guests get a dialog with register, sign in, continue as guest and close; signed-in
            // users go straight to the write-review screen.
            if (!isCustomerLoggedIn()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());

                LayoutInflater inflater = LayoutInflater.from(view.getContext());
                @SuppressLint("InflateParams")
                View dialogLayout = inflater.inflate(R.layout.review_login_checker_layout, null);
                builder.setView(dialogLayout);

                AlertDialog dialog = builder.create();

                // White background with rounded corners applied to the inflated layout in code;
                // setCornerRadius takes pixels, so the radius is 10 px on every screen density.
                GradientDrawable shape = new GradientDrawable();
                shape.setColor(ContextCompat.getColor(getProgressActivity(), R.color.white));
                shape.setCornerRadius(10);
                dialogLayout.setBackground(shape);

                dialog.show();

                dialogLayout.findViewById(R.id.register).setOnClickListener(v -> {
                    // A successful registration returns through the "REGISTER_SUCCESS_KEY"
                    // listener set in setupLoginAndRegisterDialogResult.
                    getSessionNavigation().createAccountDialog();
                    dialog.dismiss();
                });

                dialogLayout.findViewById(R.id.sign_in).setOnClickListener(v -> {
                    // Passes this class as the subscriber, which matches the key that
                    // setupLoginAndRegisterDialogResult builds from the same class, so a
                    // successful login reaches that listener.
                    getSessionNavigation().loginDialog(getClass(), null, null);
                    dialog.dismiss();
                });

                TextView continueAsGuest = dialogLayout.findViewById(R.id.continue_as_guest);
                continueAsGuest.setOnClickListener(v -> {
                    dialog.dismiss();
                    getNavigation().writeReview(mProductId, mTitle, mProduct.getPrimaryImage(),
                            oldPrice, price, save);
                });

                dialogLayout.<DialogCloseButton>findViewById(R.id.close).setOnClickListener(v -> dialog.dismiss());
            } else {
                getNavigation().writeReview(mProductId, mTitle, mProduct.getPrimaryImage(),
                        oldPrice, price, save);
            }
        });
    }

    private void setupLoginAndRegisterDialogResult() {
        // Prices are captured when the listeners are registered and reflect the product held at
        // this onStart. mProductId and mTitle are read only when a result arrives.
        final String oldPrice = PriceFormattersKt.getOldPrice(mProduct, requireContext());
        final String price = PriceFormattersKt.getCurrentPriceForCarousel(mProduct, requireContext(), true);
        final String savings = PriceFormattersKt.getSavings(mProduct, requireContext());
        // With this fragment as lifecycle owner, results are delivered only while it is at least
        // started.
        getParentFragmentManager()
                .setFragmentResultListener(
                        LoginDialog.Companion.generateSubscriberKey(this.getClass()),
                        this,
                        (__, bundle) -> getNavigation().writeReview(
                                mProductId,
                                mTitle,
                                mProduct.getPrimaryImage(),
                                oldPrice,
                                price,
                                savings
                        )
                );
        getParentFragmentManager()
                .setFragmentResultListener(
                        "REGISTER_SUCCESS_KEY",
                        this,
                        (__, bundle) -> getNavigation().writeReview(
                                mProductId,
                                mTitle,
                                mProduct.getPrimaryImage(),
                                oldPrice,
                                price,
                                savings
                        )
                );
    }

    private void setViewAllCount(TextView viewAllTextView, int count) {
        // With 12 reviews the appended text is "(12)", colored old_gray over its whole length,
        // while the label before it keeps the TextView's own color.
        Spannable spannableCount = new SpannableString("(" + count + ")");
        spannableCount.setSpan(
                new ForegroundColorSpan(
                        ContextCompat.getColor(getProgressActivity(), R.color.old_gray)
                ), 0, spannableCount.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        viewAllTextView.setText(getString(
                R.string.view_all_));

        viewAllTextView.append(spannableCount);
    }
}
