/*
 * Builds PromoCreditViewModel instances for ViewModelProvider, handing over the two repositories
 * this factory received through its injected constructor.
 */
package com.telvovel.mobileapp.account.promocredit.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;
import com.telvovel.opcart.commons.domain.repository.OpCustomerRepository;

import javax.inject.Inject;

public class PromoCreditViewModelFactory implements ViewModelProvider.Factory {
    private final OpCustomerRepository mCustomerRepository;
    private final OpConfigurationRepository mConfigurationRepository;

    @Inject
    public PromoCreditViewModelFactory(OpCustomerRepository customerRepository,
                                       OpConfigurationRepository configurationRepository) {
        mCustomerRepository = customerRepository;
        mConfigurationRepository = configurationRepository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true when the requested class is PromoCreditViewModel or one of its
        // supertypes, so create(ViewModel.class) also yields a PromoCreditViewModel.
        if (modelClass.isAssignableFrom(PromoCreditViewModel.class)) {
            //noinspection unchecked
            return (T) new PromoCreditViewModel(mCustomerRepository, mConfigurationRepository);
        }
        // Any other class, such as an unrelated ViewModel subclass, ends here instead of returning
        // null.
        throw new IllegalArgumentException("Unknown class name");
    }
}
