/*
 * Creates SaveForLaterDelegate objects for a Dagger object graph. The factory keeps one Provider
 * for each constructor argument, and each call to get() asks every provider for a value and passes
 * the six results to newInstance, which calls the constructor. Nothing is cached here, so every
 * get() builds a new delegate; whether the arguments are shared instances depends on how each
 * provider is scoped. create() builds the factory from providers, while newInstance is for callers
 * that already hold the values.
 */
package com.telvovel.mobileapp.cart.delegate;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.mellanix.mobile.shared.internal.navigation.NavigationController;
import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKt;
import com.telvovel.opcart.android.base.delegate.UIDelegate;
import com.telvovel.opcart.android.base.manager.PicturesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveForLaterDelegate_Factory implements Factory<SaveForLaterDelegate> {
  private final Provider<UIDelegate> delegateProvider;

  private final Provider<PicturesManager> picturesManagerProvider;

  private final Provider<ShoppingCartViewModelKt> viewModelProvider;

  private final Provider<NestedScrollView> scrollViewProvider;

  private final Provider<View> viewProvider;

  private final Provider<NavigationController> navigationProvider;

  public SaveForLaterDelegate_Factory(Provider<UIDelegate> delegateProvider,
      Provider<PicturesManager> picturesManagerProvider,
      Provider<ShoppingCartViewModelKt> viewModelProvider,
      Provider<NestedScrollView> scrollViewProvider, Provider<View> viewProvider,
      Provider<NavigationController> navigationProvider) {
    this.delegateProvider = delegateProvider;
    this.picturesManagerProvider = picturesManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.scrollViewProvider = scrollViewProvider;
    this.viewProvider = viewProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public SaveForLaterDelegate get() {
    // Providers are queried in argument order on every call, and any exception from one of them
    // propagates out of get() before the delegate is built.
    return newInstance(delegateProvider.get(), picturesManagerProvider.get(), viewModelProvider.get(), scrollViewProvider.get(), viewProvider.get(), navigationProvider.get());
  }

  public static SaveForLaterDelegate_Factory create(Provider<UIDelegate> delegateProvider,
      Provider<PicturesManager> picturesManagerProvider,
      Provider<ShoppingCartViewModelKt> viewModelProvider,
      Provider<NestedScrollView> scrollViewProvider, Provider<View> viewProvider,
      Provider<NavigationController> navigationProvider) {
    return new SaveForLaterDelegate_Factory(delegateProvider, picturesManagerProvider, viewModelProvider, scrollViewProvider, viewProvider, navigationProvider);
  }

  /**
   * Arguments go to the constructor unchanged and in this order: UI delegate, pictures manager,
   * view model, scroll view, view, navigation.
   */
  public static SaveForLaterDelegate newInstance(UIDelegate delegate,
      PicturesManager picturesManager, ShoppingCartViewModelKt viewModel,
      NestedScrollView scrollView, View view, NavigationController navigation) {
    return new SaveForLaterDelegate(delegate, picturesManager, viewModel, scrollView, view, navigation);
  }
}
