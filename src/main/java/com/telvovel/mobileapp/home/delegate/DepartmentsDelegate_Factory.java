/*
 * Builds DepartmentsDelegate instances for Dagger from three providers: an error delegate, a
 * parent View and a navigation controller. get() pulls one value from each provider in that order
 * and passes them to newInstance, so every call makes a fresh delegate with no caching here.
 */
package com.telvovel.mobileapp.home.delegate;

import android.view.View;

import com.mellanix.mobile.shared.internal.navigation.NavigationController;
import com.telvovel.opcart.android.base.delegate.ErrorDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepartmentsDelegate_Factory implements Factory<DepartmentsDelegate> {
  private final Provider<ErrorDelegate> errorDelegateProvider;

  private final Provider<View> parentProvider;

  private final Provider<NavigationController> navigationProvider;

  public DepartmentsDelegate_Factory(Provider<ErrorDelegate> errorDelegateProvider,
      Provider<View> parentProvider, Provider<NavigationController> navigationProvider) {
    this.errorDelegateProvider = errorDelegateProvider;
    this.parentProvider = parentProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * Reads each provider anew on every call, so any sharing of the error delegate, view or
   * navigation controller comes from the providers themselves.
   */
  @Override
  public DepartmentsDelegate get() {
    return newInstance(errorDelegateProvider.get(), parentProvider.get(), navigationProvider.get());
  }

  public static DepartmentsDelegate_Factory create(Provider<ErrorDelegate> errorDelegateProvider,
      Provider<View> parentProvider, Provider<NavigationController> navigationProvider) {
    return new DepartmentsDelegate_Factory(errorDelegateProvider, parentProvider, navigationProvider);
  }

  /**
   * Lets callers build the delegate directly without providers; the arguments go to the
   * constructor unchanged.
   */
  public static DepartmentsDelegate newInstance(ErrorDelegate errorDelegate, View parent,
      NavigationController navigation) {
    return new DepartmentsDelegate(errorDelegate, parent, navigation);
  }
}
