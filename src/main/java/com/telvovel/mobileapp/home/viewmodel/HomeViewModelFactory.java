/*
 * A ViewModelProvider.Factory that receives HomeViewModel's five dependencies by injection and
 * builds HomeViewModel through its package-private constructor.
 */
package com.telvovel.mobileapp.home.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.android.base.util.UrlUtils;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;
import com.telvovel.opcart.commons.domain.repository.OpCustomerRepository;

import javax.inject.Inject;

public class HomeViewModelFactory implements ViewModelProvider.Factory {
  private final OpCatalogRepository mCatalogRepository;
  private final OpCustomerRepository mCustomerRepository;
  private final AuthorizationManager mAuthorizationManager;
  private final OpConfigurationRepository mConfigurationRepository;
  private final UrlUtils mUrlUtils;

  @Inject
  public HomeViewModelFactory(OpCatalogRepository catalogRepository,
      OpCustomerRepository customerRepository,
      AuthorizationManager authorizationManager,
      OpConfigurationRepository configurationRepository,
      UrlUtils urlUtils) {
    mCatalogRepository = catalogRepository;
    mCustomerRepository = customerRepository;
    mAuthorizationManager = authorizationManager;
    mConfigurationRepository = configurationRepository;
    mUrlUtils = urlUtils;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    // isAssignableFrom accepts HomeViewModel or any of its supertypes, such as ViewModel itself.
    // Any other class throws.
    if (!modelClass.isAssignableFrom(HomeViewModel.class)) {
      throw new IllegalArgumentException("Unknown class name");
    }

    // Each call builds a new HomeViewModel, whose constructor starts loading data at once. The
    // unchecked cast holds because of the check above.
    return (T) new HomeViewModel(mCatalogRepository,
        mCustomerRepository,
        mAuthorizationManager,
        mConfigurationRepository,
        mUrlUtils);
  }
}
