/*
 * Hands MyReviewsViewModel instances to the lifecycle ViewModelProvider, each built with the one
 * repository this factory was given; a request for any other class ends in an
 * IllegalArgumentException.
 */
package com.telvovel.mobileapp.account.reviews.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvovel.opcart.commons.domain.repository.OpReviewRepository;

import javax.inject.Inject;

public class MyReviewsViewModelFactory implements ViewModelProvider.Factory {
    private final OpReviewRepository mReviewRepository;

    @Inject
    public MyReviewsViewModelFactory(OpReviewRepository reviewRepository) {
        this.mReviewRepository = reviewRepository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts a request for a supertype of MyReviewsViewModel, such as
        // ViewModel itself.
        if (modelClass.isAssignableFrom(MyReviewsViewModel.class)) {
            return (T) new MyReviewsViewModel(mReviewRepository);
        }

        throw new IllegalArgumentException("Unknown class name");
    }
}
