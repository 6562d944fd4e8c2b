/*
 * Builds CommunicationPreferencesViewModel for a ViewModelProvider and passes it the five
 * dependencies this factory receives by injection. create builds a new view model on each call.
 */
package com.telvovel.mobileapp.account.communication.preferences.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvovel.mobileapp.account.main.model.SharedSubscriptionStatus;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.OpCommunicationRepository;
import com.telvovel.opcart.commons.domain.repository.OpStaticRepository;

import javax.inject.Inject;

public class CommunicationPreferencesViewModelFactory implements ViewModelProvider.Factory {

    private final OpCommunicationRepository mCommunicationRepository;
    private final SharedPrefsDataStore mSharedPrefsDataStore;
    private final AuthorizationManager mAuthorizationManager;
    private final OpStaticRepository mStaticRepository;
    private final SharedSubscriptionStatus mSharedSubscriptionStatus;

    /**
     * The dependency graph supplies all five dependencies, which are held here only until create
     * passes them on.
     */
    @Inject
    public CommunicationPreferencesViewModelFactory(OpCommunicationRepository communicationRepository, SharedPrefsDataStore sharedPrefsDataStore, AuthorizationManager authorizationManager, OpStaticRepository staticRepository, SharedSubscriptionStatus sharedSubscriptionStatus) {
        mCommunicationRepository = communicationRepository;
        mSharedPrefsDataStore = sharedPrefsDataStore;
        mAuthorizationManager = authorizationManager;
        mStaticRepository = staticRepository;
        mSharedSubscriptionStatus = sharedSubscriptionStatus;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts any supertype of the view model, such as ViewModel itself.
        // Any other class makes create throw IllegalArgumentException.
        if (modelClass.isAssignableFrom(CommunicationPreferencesViewModel.class)) {
            // The unchecked cast holds because the check above ensures T is
            // CommunicationPreferencesViewModel or one of its supertypes.
            return (T) new CommunicationPreferencesViewModel(mCommunicationRepository, mSharedPrefsDataStore, mAuthorizationManager, mStaticRepository, mSharedSubscriptionStatus);
        }

        throw new IllegalArgumentException("Unknown class name");
    }
}
