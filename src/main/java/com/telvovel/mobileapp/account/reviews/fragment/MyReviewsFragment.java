/*
 * Shows a list of reviews that loads page by page, with a status filter and an email-verification
 * prompt. onStart first builds the RecyclerView and then wires the view model, because the
 * subscriptions read mAdapter and mLayoutManager. Each reviews emission compares the list size
 * with the view model's total to decide whether the scroll listener that asks for the next page
 * stays attached. That listener detaches itself while a page loads, and the next emission
 * reattaches it only if more remain. Filter choices from the adapter go to the view model's
 * setStatus.
 */
package com.telvovel.mobileapp.account.reviews.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.telvovel.R;
import com.app.telvovel.views.recycleview.listener.InfinityListener;
import com.telvovel.mobileapp.account.main.fragment.AccountNotVerifiedMenuFragment;
import com.telvovel.mobileapp.account.main.model.AccountSection;
import com.telvovel.mobileapp.account.reviews.adapter.MyReviewsAdapter;
import com.telvovel.mobileapp.account.reviews.view.MyReviewsItemDecoration;
import com.telvovel.mobileapp.account.reviews.viewmodel.MyReviewsViewModel;
import com.telvovel.mobileapp.account.reviews.viewmodel.MyReviewsViewModelFactory;
import com.telvovel.mobileapp.catalog.product.list.view.FooterItemDecoration;
import com.telvovel.opcart.android.base.manager.PicturesManager;

import java.util.Collections;

import javax.inject.Inject;

public class MyReviewsFragment extends AccountNotVerifiedMenuFragment {
    public static final String TAG = "MyReviewsFragment";

    @BindView(R.id.rv_my_reviews)
    RecyclerView mRecyclerView;

    @Inject
    MyReviewsViewModelFactory mViewModelFactory;

    @Inject PicturesManager mPicturesManager;

    private MyReviewsAdapter mAdapter;
    private MyReviewsViewModel mViewModel;

    private LinearLayoutManager mLayoutManager;
    private InfinityListener mInfinityListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        useBindings = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.fragment_my_reviews);
    }

    @Override
    public void onStart() {
        super.onStart();

        // setupViews must run first, since setupViewModel subscribes to mAdapter's streams and
        // would hit a null adapter otherwise.
        setupViews();
        setupViewModel();
    }

    private void setupViews() {
        // Hidden until the first page of reviews arrives
        mRecyclerView.setVisibility(View.INVISIBLE);

        // onStart runs on every return to the fragment, so decorations are added only when none
        // exist; adding them again would stack their offsets.
        if(mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new FooterItemDecoration());
            mRecyclerView.addItemDecoration(new MyReviewsItemDecoration());
        }

        // Reuses the adapter across restarts, but builds a new one if the RecyclerView lost its
        // adapter, such as when the view was recreated while the fragment instance was kept.
        if(mAdapter == null || mRecyclerView.getAdapter() == null) {
            mAdapter = new MyReviewsAdapter(getProgressActivity(), Collections.emptyList(), getNavigation(), mPicturesManager);
            mRecyclerView.setAdapter(mAdapter);
        }

        if(mLayoutManager == null || mRecyclerView.getLayoutManager() == null) {
            mLayoutManager = new LinearLayoutManager(getProgressActivity(), LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(mLayoutManager);
        }
    }

    @Override
    protected void setupViewModel() {
        super.setupViewModel();

        // Scoped to this fragment, so restarts get the same view model and its loaded pages.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(MyReviewsViewModel.class);

        subscribe(mViewModel.error(), this::showError);
        subscribe(mViewModel.loading(), setLoadingVisibility);
        subscribe(mViewModel.reviews(), reviews -> {
            int total = mViewModel.getTotalReviews();
            // With a total of 25, a first page of 10 gives hasMore true and attaches the listener;
            // once 25 are loaded it is false and the listener is removed.
            boolean hasMore = reviews.size() < total;
            setInfiniteLoadingEnabled(hasMore);
            mAdapter.setItems(reviews, hasMore, total);
            // Item offsets are measured again because the item count and the hasMore footer may
            // have changed.
            mRecyclerView.invalidateItemDecorations();
            mRecyclerView.setVisibility(View.VISIBLE);
        });

        subscribe(mAdapter.onFilter(), mViewModel::setStatus);

        subscribe(onCustomerLoaded, customer -> {
            // The prompt is only ever flagged on phones, and then only when the customer's email
            // is not validated.
            mAdapter.setCustomerUnverified(getProgressActivity().isPhone() && !customer.isEmailValidated());
        });

        subscribe(mAdapter.onVerifyClicked(), aVoid -> verifyEmailClicked());
    }

    @Override
    public AccountSection getAccountSection() {
        return AccountSection.MyReviews;
    }

    /**
     * Enabling adds a listener only when none is held, so repeated emissions never attach
     * duplicates. Disabling clears the field, so the next enable builds a fresh listener.
     */
    private void setInfiniteLoadingEnabled(boolean enabled) {
        if(enabled) {
            if(mInfinityListener == null) {
                mRecyclerView.addOnScrollListener(getInfinityListener());
            }
        } else {
            mRecyclerView.removeOnScrollListener(mInfinityListener);
            mInfinityListener = null;
        }
    }

    private InfinityListener getInfinityListener() {
        if(mInfinityListener == null) {
            // Relies on mLayoutManager, which setupViews sets before any reviews emission can
            // arrive.
            mInfinityListener = new InfinityListener(mLayoutManager, 2) {
                @Override
                public void onLoadMore() {
                    // Detach until the next page arrives to avoid duplicate requests
                    setInfiniteLoadingEnabled(false);
                    // The reviews emission that answers this call decides whether the listener
                    // comes back.
                    mViewModel.loadMore();
                }
            };
        }
        return mInfinityListener;
    }
}
