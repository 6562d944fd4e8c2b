/*
 * Lets a ViewModelProvider build AuthorizationViewModel. Dagger supplies the three dependencies to
 * the injected constructor, and the factory passes them to each new view model. Any other
 * requested class is rejected.
 */
package com.telvovel.mobileapp.authorization.login.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;

import javax.inject.Inject;

public class AuthorizationViewModelFactory implements ViewModelProvider.Factory
{
    private final AuthorizationManager mAuthorizationManager;
    private final OpAnalyticsRepository mAnalyticsRepository;
    private final SharedPrefsDataStore mSharedPrefsDataStore;


    @Inject
    public AuthorizationViewModelFactory(AuthorizationManager authorizationManager,
                                         OpAnalyticsRepository analyticsRepository,
                                         SharedPrefsDataStore sharedPrefsDataStore)
    {
        mAuthorizationManager = authorizationManager;
        mAnalyticsRepository = analyticsRepository;
        mSharedPrefsDataStore = sharedPrefsDataStore;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass)
    {
        // isAssignableFrom accepts AuthorizationViewModel itself or any of its supertypes, such as
        // ViewModel. Asking for a supertype still yields this model, while a subclass is refused.
        if (modelClass.isAssignableFrom(AuthorizationViewModel.class))
        {
            // The unchecked cast holds because the check above proved T is AuthorizationViewModel
            // or a supertype of it. Every call returns a new view model that shares the same three
            // dependencies.
            return (T) new AuthorizationViewModel(mAuthorizationManager, mAnalyticsRepository, mSharedPrefsDataStore);
        }
        else
        {
            // Throws for any other class instead of returning null, so a wrong request fails right
            // away.
            throw new IllegalArgumentException("Unknown class name");
        }
    }
}
