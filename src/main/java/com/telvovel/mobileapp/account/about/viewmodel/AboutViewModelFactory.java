/*
 * Builds AboutViewModel for a ViewModelProvider, passing it the two repositories injected into
 * this factory.
 */
package com.telvovel.mobileapp.account.about.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvovel.opcart.commons.domain.repository.OpCustomerRepository;
import com.telvovel.opcart.commons.domain.repository.OpStaticRepository;

import javax.inject.Inject;

public class AboutViewModelFactory implements ViewModelProvider.Factory {

    private final OpStaticRepository mStaticRepository;
    private final OpCustomerRepository mCustomerRepository;

    @Inject
    public AboutViewModelFactory(OpStaticRepository staticRepository, OpCustomerRepository customerRepository) {
        mStaticRepository = staticRepository;
        mCustomerRepository = customerRepository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts AboutViewModel and any of its supertypes, such as ViewModel
        // itself; any other class throws.
        if (modelClass.isAssignableFrom(AboutViewModel.class)) {
            // Each call builds a new instance, and the provider decides when to reuse one.
            return (T) new AboutViewModel(mStaticRepository, mCustomerRepository);
        }
        throw new IllegalArgumentException("Unknown class name");
    }
}
