/*
 * Lets the Android ViewModelProvider build StoreCreditViewModel instances, handing the two
 * injected repositories to every view model it creates.
 */
package com.telvovel.mobileapp.account.storecredit.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;
import com.telvovel.opcart.commons.domain.repository.OpCustomerRepository;

import javax.inject.Inject;

public class StoreCreditViewModelFactory implements ViewModelProvider.Factory {

    private final OpCustomerRepository mCustomerRepository;
    private final OpConfigurationRepository mConfigurationRepository;

    @Inject
    public StoreCreditViewModelFactory(OpCustomerRepository repository,
                                       OpConfigurationRepository configurationRepository) {

        this.mCustomerRepository = repository;
        this.mConfigurationRepository = configurationRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> aClass) {
        // isAssignableFrom accepts StoreCreditViewModel or any of its supertypes, including
        // ViewModel itself; an unrelated class or a subclass of StoreCreditViewModel throws.
        if (!aClass.isAssignableFrom(StoreCreditViewModel.class)) {
            throw new IllegalArgumentException("Unknown class name");
        }

        // This unchecked cast holds because T was just checked to be a supertype of
        // StoreCreditViewModel.
        return (T) new StoreCreditViewModel(mCustomerRepository, mConfigurationRepository);
    }
}
