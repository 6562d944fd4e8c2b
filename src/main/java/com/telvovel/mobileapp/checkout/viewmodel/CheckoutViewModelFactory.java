/*
 * Supplies CheckoutViewModel instances to a ViewModelProvider from ten injected dependencies. The
 * injected constructor stores them unchanged. Each create call builds a new CheckoutViewModel from
 * the same shared instances, passing them in constructor order.
 */
package com.telvovel.mobileapp.checkout.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.mobileapp.cart.manager.ShoppingCartManager;
import com.telvovel.mobileapp.checkout.internal.sharedprefs.CheckoutSharedPrefs;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.commons.domain.repository.OpAccountRepository;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;
import com.telvovel.opcart.commons.domain.repository.OpCheckoutRepository;
import com.telvovel.opcart.commons.domain.repository.analytics.AnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.local.StaticRepository;

import javax.inject.Inject;

public class CheckoutViewModelFactory implements ViewModelProvider.Factory {
  private final AuthorizationManager mAuthorizationManager;
  private final OpCatalogRepository mCatalogRepository;
  private final ShoppingCartManager mShoppingCartManager;
  private final OpAccountRepository mAccountRepository;
  private final OpAnalyticsRepository mAnalyticsRepository;
  /**
   * A second analytics dependency, of a different type from mAnalyticsRepository; both are passed
   * to the view model side by side.
   */
  private final AnalyticsRepository mAnalyticsRepositoryKt;
  private final CheckoutSharedPrefs mSharedPrefs;
  private final StaticRepository mStaticRepository;
  private final ConfigRepository mConfigurationRepository;
  private final OpCheckoutRepository mCheckoutRepository;

  /**
   * Injection supplies all ten arguments; the factory holds no other state.
   */
  @Inject
  public CheckoutViewModelFactory(AuthorizationManager authorizationManager,
      OpCatalogRepository catalogRepository, ShoppingCartManager shoppingCartManager,
      OpAccountRepository accountRepository, OpAnalyticsRepository analyticsRepository,
      AnalyticsRepository analyticsRepositoryKt, CheckoutSharedPrefs sharedPrefs,
      StaticRepository staticRepository, ConfigRepository configurationRepository,
      OpCheckoutRepository checkoutRepository) {
    mAuthorizationManager = authorizationManager;
    mCatalogRepository = catalogRepository;
    mShoppingCartManager = shoppingCartManager;
    mAccountRepository = accountRepository;
    mAnalyticsRepository = analyticsRepository;
    mAnalyticsRepositoryKt = analyticsRepositoryKt;
    mSharedPrefs = sharedPrefs;
    mStaticRepository = staticRepository;
    mConfigurationRepository = configurationRepository;
    mCheckoutRepository = checkoutRepository;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
    // The arguments follow the CheckoutViewModel constructor's order, so each dependency reaches
    // the matching parameter.
    ViewModel model = modelClass.cast(
        new CheckoutViewModel(mAuthorizationManager, mCatalogRepository, mShoppingCartManager,
            mAccountRepository, mAnalyticsRepository, mAnalyticsRepositoryKt, mSharedPrefs,
            mStaticRepository, mConfigurationRepository, mCheckoutRepository));
    if (model == null) {
      throw new IllegalArgumentException("Unknown class name or problem with casting");
    }
    // This unchecked cast holds because Class.cast above already checked the instance against
    // modelClass.
    return (T) model;
  }
}
