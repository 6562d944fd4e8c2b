/*
 * On each start gets the view model, makes sure the list fragment exists, and subscribes to the
 * view model's errors, loading state and reviews. Every review update goes to the list with a flag
 * for more pages, and may add the author details fragment once; the list's load-more and rate
 * events go back to the view model. Reviews are requested only when the view model holds none: by
 * author id when the intent has one, otherwise by the author URL.
 */
package com.telvovel.mobileapp.review.author.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.core.model.catalog.ReviewResource;
import com.mellanix.mobile.shared.core.model.review.ReviewAuthor;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity;
import com.telvovel.mobileapp.review.author.fragment.AuthorInfoFragment;
import com.telvovel.mobileapp.review.author.fragment.AuthorInfoFragmentBuilder;
import com.telvovel.mobileapp.review.author.fragment.AuthorReviewsListFragment;
import com.telvovel.mobileapp.review.author.viewmodel.AuthorReviewsViewModel;
import com.telvovel.mobileapp.review.author.viewmodel.AuthorReviewsViewModelFactory;

import java.util.List;

import javax.inject.Inject;

/**
 * Lists the reviews of one author, found by the author's link or, from a deep link, by the
 * author's id; the author's details are shown above the list.
 */
public class AuthorReviewsActivity extends OpProgressActivity {

    /**
     * Intent extra keys: AUTHOR_ID or AUTHOR_URL picks the reviews, and the other four prefill the
     * author details.
     */
    public static final String AUTHOR_URL = "author_url";
    public static final String AUTHOR_ID = "author_id";
    public static final String AUTHOR_NAME = "author_name";
    public static final String AUTHOR_COUNTRY = "author_country";
    public static final String AUTHOR_STATE = "author_state";
    public static final String AUTHOR_ABOUT = "author_about";

    /**
     * Must be injected before onStart, since setupViewModel passes it to ViewModelProviders.
     */
    @Inject
    AuthorReviewsViewModelFactory mViewModelFactory;

    private AuthorReviewsViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_author_reviews);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the lookups and subscriptions below repeat each time the
        // activity starts again.
        setupViewModel();
    }

    private void setupViewModel() {
        // ViewModelProviders keeps one instance per activity across configuration changes, so a
        // recreated activity gets the view model that already holds reviews.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(AuthorReviewsViewModel.class);
        AuthorReviewsListFragment listFragment = showList();

        subscribe(mViewModel.error(), this::showError);
        subscribe(mViewModel.loading(), setLoadingVisible);
        subscribe(mViewModel.reviews(), reviews -> {
            showAuthorInfo(reviews);
            // Example: 20 reviews of 35 total passes true and keeps the list's loading row; 35 of
            // 35 passes false.
            listFragment.addReviews(reviews, reviews.size() < mViewModel.getTotalReviews());
        });
        subscribe(listFragment.onLoadMore(), more -> mViewModel.loadMore());
        // pair.first and pair.second go to reviewVote unchanged.
        subscribe(listFragment.onRate(), pair -> mViewModel.reviewVote(pair.first, pair.second));

        // A kept view model already holds the reviews, for example after rotation.
        if (mViewModel.reviewsList() == null) {
            String authorId = getIntent().getStringExtra(AUTHOR_ID);
            if (!TextUtils.isEmpty(authorId)) {
                mViewModel.loadReviewsByAuthorId(authorId);
            } else {
                mViewModel.loadReviewsByUrl(getIntent().getStringExtra(AUTHOR_URL));
            }
        }
    }

    private AuthorReviewsListFragment showList() {
        // Looked up by tag first, so an activity rebuilt by the system reuses the restored
        // fragment instead of adding a second list.
        AuthorReviewsListFragment fragment = (AuthorReviewsListFragment) getSupportFragmentManager()
                .findFragmentByTag(AuthorReviewsListFragment.TAG);
        if (fragment == null) {
            fragment = new AuthorReviewsListFragment();
            addFragment(R.id.fl_author_reviews_container, fragment, AuthorReviewsListFragment.TAG, false);
        }
        return fragment;
    }

    /**
     * The details come from the intent; opened by id they come from the author of the first
     * review. Added once.
     */
    private void showAuthorInfo(List<ReviewResource> reviews) {
        if (getSupportFragmentManager().findFragmentByTag(AuthorInfoFragment.TAG) != null) return;

        String name = getIntent().getStringExtra(AUTHOR_NAME);
        String country = getIntent().getStringExtra(AUTHOR_COUNTRY);
        String state = getIntent().getStringExtra(AUTHOR_STATE);
        String about = getIntent().getStringExtra(AUTHOR_ABOUT);
        // Used only when the intent carried no name and the first review has an author.
        if (name == null && !reviews.isEmpty() && reviews.get(0).getAuthor() != null) {
            ReviewAuthor author = reviews.get(0).getAuthor();
            name = author.getName();
            country = author.getCountry();
            state = author.getState();
            about = author.getAbout();
        }
        // With no name from either source nothing is added, and the next review update tries
        // again.
        if (name == null) return;

        StringBuilder info = new StringBuilder(name);
        // Example: state "State" and country "Country" give "State, Country"; only one of them
        // gives that one alone; neither gives no place line.
        String place = TextUtils.isEmpty(state) ? country : (TextUtils.isEmpty(country) ? state : state + ", " + country);
        if (!TextUtils.isEmpty(place)) info.append('\n').append(place);
        // Resulting text: the name, then the place on its own line, then a blank line and the
        // about text, each part only if present.
        if (!TextUtils.isEmpty(about)) info.append("\n\n").append(about);

        addFragment(R.id.fl_author_info_container, new AuthorInfoFragmentBuilder(info.toString()).build(),
                AuthorInfoFragment.TAG, false);
    }
}
