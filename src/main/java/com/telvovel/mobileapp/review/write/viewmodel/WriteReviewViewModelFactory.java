/*
 * Gives ViewModelProvider a way to build WriteReviewViewModel with its six dependencies, which the
 * injector passes into this factory's constructor. create builds a fresh view model on each call
 * for a compatible class and throws for any other class.
 */
package com.telvovel.mobileapp.review.write.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;
import com.telvovel.opcart.commons.domain.repository.OpCustomerRepository;
import com.telvovel.opcart.commons.domain.repository.OpReviewRepository;
import com.telvovel.opcart.commons.domain.repository.OpStaticRepository;

import javax.inject.Inject;

public class WriteReviewViewModelFactory implements ViewModelProvider.Factory {

  private final OpReviewRepository mReviewRepository;
  private final OpStaticRepository mStaticRepository;
  private final OpCustomerRepository mCustomerRepository;
  private final OpCatalogRepository mCatalogRepository;
  private final AuthorizationManager mAuthorizationManager;
  private final SharedPrefsDataStore mSharedPrefsDataStore;

  /**
   * The injector uses this constructor. The view model's constructor is package-private, so this
   * factory must stay in the same package.
   */
  @Inject
  public WriteReviewViewModelFactory(OpReviewRepository reviewRepository,
                                     OpStaticRepository staticRepository,
                                     OpCustomerRepository customerRepository,
                                     OpCatalogRepository catalogRepository,
                                     AuthorizationManager authorizationManager,
                                     SharedPrefsDataStore sharedPrefsDataStore) {
    mReviewRepository = reviewRepository;
    mStaticRepository = staticRepository;
    mCustomerRepository = customerRepository;
    mCatalogRepository = catalogRepository;
    mAuthorizationManager = authorizationManager;
    mSharedPrefsDataStore = sharedPrefsDataStore;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    // This is true for WriteReviewViewModel and for any of its supertypes. For example, asking for
    // ViewModel.class also yields a WriteReviewViewModel, so the unchecked cast matches what was
    // requested.
    if (modelClass.isAssignableFrom(WriteReviewViewModel.class)) {
      //noinspection unchecked
      return (T) new WriteReviewViewModel(
        mReviewRepository,
        mStaticRepository,
        mCustomerRepository,
        mCatalogRepository,
        mAuthorizationManager,
        mSharedPrefsDataStore
      );
    }
    // Reached for any unrelated class, such as another ViewModel subclass.
    throw new IllegalArgumentException("Unknown class name");
  }
}
