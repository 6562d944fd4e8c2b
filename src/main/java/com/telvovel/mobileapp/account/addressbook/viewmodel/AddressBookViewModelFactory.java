/*
 * Creates AddressBookViewModel for ViewModelProvider, passing in the repository injected into this
 * factory.
 */
package com.telvovel.mobileapp.account.addressbook.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvovel.opcart.commons.domain.repository.OpAccountRepository;

import javax.inject.Inject;

public class AddressBookViewModelFactory implements ViewModelProvider.Factory {

    private final OpAccountRepository mAccountRepository;

    @Inject
    public AddressBookViewModelFactory(OpAccountRepository accountRepository) {
        mAccountRepository = accountRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
       // Accepts AddressBookViewModel or any of its supertypes, such as ViewModel. Any other class
       // throws IllegalArgumentException.
       if (modelClass.isAssignableFrom(AddressBookViewModel.class)) {
           return (T) new AddressBookViewModel(mAccountRepository);
       }

        throw new IllegalArgumentException("Unknown class name");
    }
}
