/*
 * Creates WishlistDelegate objects for a Dagger object graph, in the same way as the
 * save-for-later factory. Each of the six Provider fields feeds one constructor argument; get()
 * pulls a value from each provider on every call and passes them through newInstance, so each call
 * returns a new delegate. create() wires the factory from providers, and newInstance builds a
 * delegate directly from values already at hand.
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

public final class WishlistDelegate_Factory implements Factory<WishlistDelegate> {
  private final Provider<PicturesManager> picturesManagerProvider;

  private final Provider<UIDelegate> delegateProvider;

  private final Provider<ShoppingCartViewModelKt> viewModelProvider;

  private final Provider<NestedScrollView> scrollViewProvider;

  private final Provider<View> parentProvider;

  private final Provider<NavigationController> navigationProvider;

  public WishlistDelegate_Factory(Provider<PicturesManager> picturesManagerProvider,
      Provider<UIDelegate> delegateProvider, Provider<ShoppingCartViewModelKt> viewModelProvider,
      Provider<NestedScrollView> scrollViewProvider, Provider<View> parentProvider,
      Provider<NavigationController> navigationProvider) {
    this.picturesManagerProvider = picturesManagerProvider;
    this.delegateProvider = delegateProvider;
    this.viewModelProvider = viewModelProvider;
    this.scrollViewProvider = scrollViewProvider;
    this.parentProvider = parentProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public WishlistDelegate get() {
    // The pictures manager comes before the UI delegate here, the reverse of the save-for-later
    // factory, so the two argument lists cannot be swapped.
    return newInstance(picturesManagerProvider.get(), delegateProvider.get(), viewModelProvider.get(), scrollViewProvider.get(), parentProvider.get(), navigationProvider.get());
  }

  public static WishlistDelegate_Factory create(Provider<PicturesManager> picturesManagerProvider,
      Provider<UIDelegate> delegateProvider, Provider<ShoppingCartViewModelKt> viewModelProvider,
      Provider<NestedScrollView> scrollViewProvider, Provider<View> parentProvider,
      Provider<NavigationController> navigationProvider) {
    return new WishlistDelegate_Factory(picturesManagerProvider, delegateProvider, viewModelProvider, scrollViewProvider, parentProvider, navigationProvider);
  }

  /**
   * Parameter order must match the WishlistDelegate constructor exactly, because arguments are
   * passed by position: pictures manager, UI delegate, view model, scroll view, parent view,
   * navigation.
   */
  public static WishlistDelegate newInstance(PicturesManager picturesManager, UIDelegate delegate,
      ShoppingCartViewModelKt viewModel, NestedScrollView scrollView, View parent,
      NavigationController navigation) {
    return new WishlistDelegate(picturesManager, delegate, viewModel, scrollView, parent, navigation);
  }
}
