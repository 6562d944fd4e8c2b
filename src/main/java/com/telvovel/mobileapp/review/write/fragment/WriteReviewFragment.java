/*
 * Collects a product review. When the view is created it reads the product id and title from the
 * host activity's intent. On each start it gets a view model scoped to the activity and connects
 * the review form to it, filling the author and the country, state and province lists from its
 * streams. The submit button validates the form and then either scrolls to the error or submits.
 * Each successful submission emits a coupon through onSuccess, and profile editing comes back
 * through onActivityResult.
 */
package com.telvovel.mobileapp.review.write.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment;
import com.telvovel.mobileapp.review.write.view.ReviewFormView;
import com.telvovel.mobileapp.review.write.viewmodel.WriteReviewViewModel;
import com.telvovel.mobileapp.review.write.viewmodel.WriteReviewViewModelFactory;
import com.telvovel.opcart.commons.domain.model.OpReview;
import com.telvovel.opcart.commons.legacy.models.review.Author;
import com.telvovel.opcart.commons.legacy.models.review.Coupon;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.Observable;
import rx.subjects.PublishSubject;

public class WriteReviewFragment extends OpProgressFragment {

    @Inject
    WriteReviewViewModelFactory viewModelFactory;

    public static final String TAG = "WriteReviewFragment";

    private static final String REVIEW_EDIT_PROFILE = "edit-profile";
    private static final int REVIEW_EDIT_PROFILE_REQUEST_CODE = 10001;

    /**
     * Created in the constructor, so onSuccess can be called before the view exists; receives one
     * coupon per successful submission.
     */
    private final PublishSubject<Coupon> mSuccess;

    private String mProductId;
    private String mProductTitle;

    @BindView(R.id.sv_fragment_container)
    ScrollView mFragmentContainer;
    @BindView(R.id.tv_write_review_title)
    TextView mTitle;
    @BindView(R.id.rf_review_form)
    ReviewFormView mReviewForm;

    private WriteReviewViewModel mViewModel;

    public WriteReviewFragment() {
        mSuccess = PublishSubject.create();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.fragment_review_write);

        setupParams();
    }

    @Override
    public void onStart() {
        super.onStart();

        // setupViewModel must run first because setupViews dereferences mViewModel in its
        // listeners and subscriptions, and the reverse order would throw on the first start.
        setupViewModel();
        setupViews();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the profile-edit request is handled here; any other result goes to the superclass
        // alone.
        if (requestCode == REVIEW_EDIT_PROFILE_REQUEST_CODE) {

            if (resultCode == Activity.RESULT_OK) {
                // On RESULT_OK the Author is unwrapped with Parceler from the extra stored under
                // the edit-profile key; the intent is assumed non-null in that case.
                final Author author = Parcels.unwrap(
                        data.getParcelableExtra(REVIEW_EDIT_PROFILE));
                mReviewForm.setAuthor(author);
            }
        }
    }

    private void setupParams() {

        // With no host activity the product id and title stay null, and the phone title is then
        // formatted with a null title.
        if (getActivity() == null) {
            return;
        }

        mProductId = getActivity().getIntent().getStringExtra("review_product_id");
        mProductTitle = getActivity().getIntent().getStringExtra("review_product_title");
    }

    private void setupViews() {
        // The formatted title is shown only on phones; on other devices it is hidden.
        if (getProgressActivity().isPhone()) {
            mTitle.setText(getString(R.string.reviews_write_a_review_for, mProductTitle));
        } else {
            mTitle.setVisibility(View.GONE);
        }

        mReviewForm.setSuggestionsListener((tag, sku, listener) ->
                mViewModel.loadSuggest(tag, sku, listener));
        mReviewForm.setInfoListener(url -> getNavigation().launchBrowserAddingBaseUrl(url, null, null));
        mReviewForm.setProfileListener(() -> getNavigation().aboutMe(REVIEW_EDIT_PROFILE_REQUEST_CODE));

        // Takes a value from each of the author, countries, US states and Canadian provinces
        // streams. A null author is replaced by the saved guest author when one exists, otherwise
        // setAuthor is called even with null.
        subscribe(
                mViewModel.author(),
                mViewModel.countries(),
                mViewModel.usaStates(),
                mViewModel.canadaProvinces(),
                (author, opCountries, opStates, opProvinces) -> {
                    final OpReview guestAuthor = mViewModel.getGuestAuthor();
                    if (author == null && guestAuthor != null) {
                        mReviewForm.setGuestAuthor(guestAuthor);
                    } else {
                        mReviewForm.setAuthor(author);
                    }
                    mReviewForm.setCountries(opCountries);
                    mReviewForm.setUsaStates(opStates);
                    mReviewForm.setCanadaProvinces(opProvinces);
                });

        // Applies the same guest fallback to the author stream alone, so author changes reach the
        // form without involving the location lists.
        subscribe(mViewModel.author(), opReview -> {
            final OpReview guestAuthor = mViewModel.getGuestAuthor();
            if (opReview == null && guestAuthor != null) {
                mReviewForm.setGuestAuthor(guestAuthor);
            } else {
                mReviewForm.setAuthor(opReview);
            }
        });

        // Posting defers showing the container until the messages already queued on the view's
        // thread have run.
        mFragmentContainer.post(() -> mFragmentContainer.setVisibility(View.VISIBLE));

        if (getProgressActivity().isPhone()) {
            loadSiteWideBanner("/reviews/");
        }
        initFooterView();
    }

    private void setupViewModel() {

        // Scoping to the activity returns the same view model instance for every fragment created
        // under that activity.
        mViewModel = ViewModelProviders.of(getProgressActivity(), viewModelFactory)
                .get(WriteReviewViewModel.class);

        subscribe(mViewModel.error(), this::showError);
        subscribe(mViewModel.loading(), getProgressActivity()::setLoadingVisible);
    }

    @OnClick(R.id.tv_submit_review)
    void submitReview() {

        mReviewForm.clearFocus();

        // Null means valid; otherwise the value is a vertical offset inside the form. For example,
        // a form top of 400 and an offset of 120 scroll the container to y = 520.
        final Integer error = mReviewForm.validate();

        if (error != null) {

            mViewModel.logReviewAddedFailure();

            mFragmentContainer.smoothScrollTo(0, mReviewForm.getTop() + error);
        } else {
            getKeyboardManager().hideKeyboard();

            final OpReview review = mReviewForm.getReview();
            // Reviews from non-customers are saved as the guest author, which setupViews later
            // reads through getGuestAuthor to prefill the form.
            if (!mReviewForm.isCustomer()) {
                mViewModel.saveGuestAuthor(review);
            }

            mViewModel.submitReview(review,
                    mProductId,
                    isCustomerLoggedIn(),
                    coupon -> mSuccess.onNext(coupon));
        }
    }

    public Observable<Coupon> onSuccess() {
        // A PublishSubject delivers only to current subscribers, so coupons emitted before a
        // subscription are lost, and onBackpressureDrop also drops them for subscribers that have
        // not requested items; asObservable hides the subject from callers.
        return mSuccess.onBackpressureDrop().asObservable();
    }
}
