/*
 * Hands QuestionsViewModel to a ViewModelProvider, passing it the three dependencies this factory
 * receives through constructor injection.
 */
package com.telvovel.mobileapp.qna.questions.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.OpCustomerRepository;
import com.telvovel.opcart.commons.domain.repository.OpQnARepository;

import javax.inject.Inject;

/**
 * Builds QuestionsViewModel with the injected repositories and prefs store, since its constructor is
 * package-private.
 */
public class QuestionsViewModelFactory implements ViewModelProvider.Factory {

    private final OpQnARepository mQnARepository;
    private final OpCustomerRepository mCustomerRepository;
    private final SharedPrefsDataStore mSharedPrefsDataStore;

    @Inject
    public QuestionsViewModelFactory(OpQnARepository repository, OpCustomerRepository customerRepository, SharedPrefsDataStore sharedPrefsDataStore) {
        mQnARepository = repository;
        mCustomerRepository = customerRepository;
        mSharedPrefsDataStore = sharedPrefsDataStore;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Any other requested ViewModel type is rejected with IllegalArgumentException.
        if (modelClass.isAssignableFrom(QuestionsViewModel.class)) {
            // isAssignableFrom also accepts a supertype request such as ViewModel.class; the
            // unchecked cast holds because a QuestionsViewModel is of every such type.
            return (T) new QuestionsViewModel(mQnARepository, mCustomerRepository, mSharedPrefsDataStore);
        } else {
            throw new IllegalArgumentException("Unknown class name");
        }
    }
}
