/*
 * Supplies ForgotPasswordViewModel to the androidx ViewModelProvider and passes it the two
 * injected repositories. The view model's constructor is package-private, so it has to be created
 * through a class in this package.
 */
package com.telvovel.mobileapp.authorization.forgot.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpSessionRepository;

import javax.inject.Inject;

public class ForgotPasswordViewModelFactory implements ViewModelProvider.Factory {
    private final OpSessionRepository mSessionRepository;
    private final OpAnalyticsRepository mAnalyticsRepository;

    @Inject
    public ForgotPasswordViewModelFactory(
            OpSessionRepository sessionRepository,
            OpAnalyticsRepository analyticsRepository) {
        this.mSessionRepository = sessionRepository;
        this.mAnalyticsRepository = analyticsRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts ForgotPasswordViewModel itself or any supertype of it, such as
        // ViewModel, and rejects every other class.
        if (!modelClass.isAssignableFrom(ForgotPasswordViewModel.class)) {
            throw new IllegalArgumentException("Unknown class name");
        }
        // The unchecked cast holds because the check above proved that T is a supertype of the
        // created class.
        return (T) new ForgotPasswordViewModel(mSessionRepository, mAnalyticsRepository);
    }
}
