/*
 * Builds ReviewListViewModel instances for the androidx ViewModelProvider. Each one gets the
 * review repository injected into this factory, and requests for any other class are rejected.
 */
package com.telvovel.mobileapp.review.list.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvovel.opcart.commons.domain.repository.OpReviewRepository;

import javax.inject.Inject;

public class ReviewListViewModelFactory implements ViewModelProvider.Factory {

    private final OpReviewRepository mReviewRepository;

    @Inject
    public ReviewListViewModelFactory(OpReviewRepository reviewRepository) {
        mReviewRepository = reviewRepository;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // This passes when modelClass is ReviewListViewModel itself or one of its supertypes, such
        // as ViewModel, so the unchecked cast below always holds.
        if (!modelClass.isAssignableFrom(ReviewListViewModel.class)) {
            throw new IllegalArgumentException("Unknown class name");
        }
        return (T) new ReviewListViewModel(mReviewRepository);
    }
}
