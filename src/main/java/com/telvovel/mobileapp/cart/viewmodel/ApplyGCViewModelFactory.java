/*
 * Supplies ApplyGCViewModel instances to the lifecycle ViewModelProvider, holding the three
 * injected dependencies the view model needs and passing them in on each create call.
 */
package com.telvovel.mobileapp.cart.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvovel.mobileapp.cart.manager.ShoppingCartManager;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.commons.domain.repository.OpAccountRepository;

import javax.inject.Inject;

public class ApplyGCViewModelFactory implements ViewModelProvider.Factory {
    private final AuthorizationManager mAuthorizationManager;
    private final ShoppingCartManager mShoppingCartManager;
    private final OpAccountRepository mAccountRepository;

    @Inject
    public ApplyGCViewModelFactory(AuthorizationManager authorizationManager, ShoppingCartManager shoppingCartManager, OpAccountRepository accountRepository) {
        mAuthorizationManager = authorizationManager;
        mShoppingCartManager = shoppingCartManager;
        mAccountRepository = accountRepository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts supertypes such as ViewModel itself; any other requested
        // class throws IllegalArgumentException, and each accepted call builds a fresh view model.
        if (modelClass.isAssignableFrom(ApplyGCViewModel.class)) {
            return (T) new ApplyGCViewModel(mAuthorizationManager, mShoppingCartManager, mAccountRepository);
        } else
            throw new IllegalArgumentException("Unknown class name");
    }
}
