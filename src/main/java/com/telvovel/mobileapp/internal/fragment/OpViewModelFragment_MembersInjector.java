/*
 * Fills the dependency fields of an OpViewModelFragment for Dagger. injectMembers takes one value
 * from each of six providers and writes them in superclass order. First comes the Android injector
 * at the DaggerFragment level, then the subscriptions manager at the ProgressFragment level, then
 * three managers and repositories through OpProgressFragment's injector, and last the fragment's
 * own view-model factory. The static create and injectMViewModelFactory methods let other code
 * build the injector or set only the factory field.
 */
package com.telvovel.mobileapp.internal.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.telvovel.mobileapp.internal.viewmodel.BaseViewModel;
import com.telvovel.opcart.android.base.fragment.ProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * F is the concrete factory type the fragment receives; M only carries the fragment's view-model
 * type through and no injection step uses it.
 */
public final class OpViewModelFragment_MembersInjector<F extends ViewModelProvider.Factory, M extends BaseViewModel> implements MembersInjector<OpViewModelFragment<F, M>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<PicturesManager> mPicturesManagerProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider;

  /**
   * Supplies the factory of type F that the fragment later uses to obtain its view model.
   */
  private final Provider<F> mViewModelFactoryProvider;

  public OpViewModelFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<F> mViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.mAnalyticsRepositoryProvider = mAnalyticsRepositoryProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static <F extends ViewModelProvider.Factory, M extends BaseViewModel> MembersInjector<OpViewModelFragment<F, M>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<F> mViewModelFactoryProvider) {
    return new OpViewModelFragment_MembersInjector<F, M>(androidInjectorProvider, subscriptionsManagerProvider, mPicturesManagerProvider, catalogRepositoryProvider, mAnalyticsRepositoryProvider, mViewModelFactoryProvider);
  }

  /**
   * get() is called on every provider each time a fragment is injected, so providers without
   * scoping hand each fragment its own instances.
   */
  @Override
  public void injectMembers(OpViewModelFragment<F, M> instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    OpProgressFragment_MembersInjector.injectMPicturesManager(instance, mPicturesManagerProvider.get());
    OpProgressFragment_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    OpProgressFragment_MembersInjector.injectMAnalyticsRepository(instance, mAnalyticsRepositoryProvider.get());
    // The fragment's own field is written after every inherited field has been set.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so mViewModelFactory must stay visible to this package; the value
   * is stored exactly as passed, with no null check.
   */
  public static <F extends ViewModelProvider.Factory, M extends BaseViewModel> void injectMViewModelFactory(
      OpViewModelFragment<F, M> instance, F mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
