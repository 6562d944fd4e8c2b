/*
 * Supplies ViewModelProvider with QnAAuthorDetailsViewModel instances built from the two injected
 * repositories. Each create call builds a fresh view model that shares the same repository
 * instances.
 */
package com.telvovel.mobileapp.qna.auth.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvovel.opcart.commons.domain.repository.OpCustomerRepository;
import com.telvovel.opcart.commons.domain.repository.OpStaticRepository;

import javax.inject.Inject;

public class QnAAuthorDetailsViewModelFactory implements ViewModelProvider.Factory {
    private final OpStaticRepository mStaticRepository;
    private final OpCustomerRepository mCustomerRepository;

    /**
     * Injected so the dependency graph supplies both repositories.
     */
    @Inject
    public QnAAuthorDetailsViewModelFactory(OpStaticRepository staticRepository, OpCustomerRepository customerRepository) {
        mStaticRepository = staticRepository;
        mCustomerRepository = customerRepository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom lets a request for QnAAuthorDetailsViewModel or any of its supertypes,
        // such as ViewModel itself, receive this view model. Any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(QnAAuthorDetailsViewModel.class)) {
            return (T) new QnAAuthorDetailsViewModel(mStaticRepository, mCustomerRepository);
        } else {
            throw new IllegalArgumentException("Unknown class name");
        }
    }
}
