/*
 * Builds ShoppingCartViewModel for the Android ViewModelProvider by holding the injected manager
 * and repositories and passing them to the view model's package-private constructor, which code
 * outside this package cannot call.
 */
package com.telvovel.mobileapp.cart.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.mobileapp.cart.manager.ShoppingCartManager;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCheckoutRepository;
import com.telvovel.opcart.commons.domain.repository.OpStaticRepository;
import com.telvovel.opcart.commons.domain.repository.OpWishlistRepository;

import javax.inject.Inject;

public class ShoppingCartViewModelFactory implements ViewModelProvider.Factory {

    private final ShoppingCartManager mShoppingCartManager;
    private final OpStaticRepository mStaticRepository;
    private final OpAnalyticsRepository mAnalyticsRepository;
    private final OpCheckoutRepository mCheckoutRepository;
    private final OpWishlistRepository mWishlistRepository;
    /**
     * The repository itself is kept rather than its config, which is read separately for each view
     * model.
     */
    private final ConfigRepository mConfigRepository;

    @Inject
    public ShoppingCartViewModelFactory(ShoppingCartManager shoppingCartManager,
                                        OpStaticRepository staticRepository,
                                        OpAnalyticsRepository analyticsRepository,
                                        OpCheckoutRepository checkoutRepository,
                                        OpWishlistRepository wishlistRepository,
                                        ConfigRepository configRepository) {
        mShoppingCartManager = shoppingCartManager;
        mStaticRepository = staticRepository;
        mAnalyticsRepository = analyticsRepository;
        mCheckoutRepository = checkoutRepository;
        mWishlistRepository = wishlistRepository;
        mConfigRepository = configRepository;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also accepts any supertype of ShoppingCartViewModel, so a request for
        // ViewModel itself yields this view model; every other class reaches the exception.
        if (modelClass.isAssignableFrom(ShoppingCartViewModel.class)) {
            // mConfigRepository.config() is called at each create, not when the factory is built,
            // so each new view model gets whatever config() returns at that moment.
            return (T) new ShoppingCartViewModel(
                    mShoppingCartManager,
                    mStaticRepository,
                    mAnalyticsRepository,
                    mCheckoutRepository,
                    mWishlistRepository,
                    mConfigRepository.config()
            );
        }

        throw new IllegalArgumentException("Unknown class name");
    }
}
