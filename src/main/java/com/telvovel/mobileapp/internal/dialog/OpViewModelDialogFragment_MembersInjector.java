/*
 * Fills the injectable fields of an OpViewModelDialogFragment. First come the Android injector and
 * the subscriptions and loading managers that belong to its base fragment classes, then the view
 * model factory. Each injectMembers call asks every provider for one value. The factory type F
 * stays generic, so one injector class serves every subclass's factory type. The static
 * injectMViewModelFactory writes only the factory and can be used on its own.
 */
package com.telvovel.mobileapp.internal.dialog;

import androidx.lifecycle.ViewModelProvider;

import com.telvovel.mobileapp.internal.viewmodel.BaseViewModel;
import com.telvovel.opcart.android.base.fragment.ProgressDialogFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.LoadingManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class OpViewModelDialogFragment_MembersInjector<F extends ViewModelProvider.Factory, M extends BaseViewModel> implements MembersInjector<OpViewModelDialogFragment<F, M>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<LoadingManager> loadingManagerProvider;

  private final Provider<F> mViewModelFactoryProvider;

  public OpViewModelDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider, Provider<F> mViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.loadingManagerProvider = loadingManagerProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static <F extends ViewModelProvider.Factory, M extends BaseViewModel> MembersInjector<OpViewModelDialogFragment<F, M>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider, Provider<F> mViewModelFactoryProvider) {
    // The type arguments are given explicitly because the providers alone do not fix M; M appears
    // only in the instance type.
    return new OpViewModelDialogFragment_MembersInjector<F, M>(androidInjectorProvider, subscriptionsManagerProvider, loadingManagerProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OpViewModelDialogFragment<F, M> instance) {
    // Fields of the base classes are set first, through their own injectors' static helpers, and
    // mViewModelFactory is set last.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressDialogFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    ProgressDialogFragment_MembersInjector.injectLoadingManager(instance, loadingManagerProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static <F extends ViewModelProvider.Factory, M extends BaseViewModel> void injectMViewModelFactory(
      OpViewModelDialogFragment<F, M> instance, F mViewModelFactory) {
    // The field is package-visible, which lets this class in the same package assign it directly.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
