/*
 * Supplies AuthorReviewsViewModel instances to the lifecycle ViewModelProvider, each built with
 * the repository given to this factory. Requests for any other view model class are refused.
 */
package com.telvovel.mobileapp.review.author.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvovel.opcart.commons.domain.repository.OpReviewRepository;

import javax.inject.Inject;

public class AuthorReviewsViewModelFactory implements ViewModelProvider.Factory {

    private final OpReviewRepository mReviewRepository;

    @Inject
    public AuthorReviewsViewModelFactory(OpReviewRepository mReviewRepository) {
        this.mReviewRepository = mReviewRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts AuthorReviewsViewModel or a supertype of it; any other class throws
        // IllegalArgumentException.
        if (!modelClass.isAssignableFrom(AuthorReviewsViewModel.class)) {
            throw new IllegalArgumentException("Unknown class name");
        }
        return (T) new AuthorReviewsViewModel(mReviewRepository);
    }
}
