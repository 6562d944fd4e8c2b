/*
 * Fills an OpProgressFragment's injected fields from five providers. injectMembers sets the
 * Android injector and the subscription manager through the base classes' helpers, then the
 * fragment's own pictures manager, catalog repository and analytics repository. Each provider is
 * read once per call. Injection must be done before onViewCreated, which calls
 * mAnalyticsRepository straight away and would fail on a null field.
 */
package com.telvovel.mobileapp.internal.fragment;

import com.telvovel.opcart.android.base.fragment.ProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OpProgressFragment_MembersInjector implements MembersInjector<OpProgressFragment> {
  /**
   * Held unresolved. Whether get() returns a shared object or a new one depends on how the binding
   * is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<PicturesManager> mPicturesManagerProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider;

  public OpProgressFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.mAnalyticsRepositoryProvider = mAnalyticsRepositoryProvider;
  }

  public static MembersInjector<OpProgressFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider) {
    // Only stores the providers; no dependency is created until injectMembers runs.
    return new OpProgressFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, mPicturesManagerProvider, catalogRepositoryProvider, mAnalyticsRepositoryProvider);
  }

  @Override
  public void injectMembers(OpProgressFragment instance) {
    // A provider that throws stops the sequence here, leaving this and every later field unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    injectMPicturesManager(instance, mPicturesManagerProvider.get());
    injectCatalogRepository(instance, catalogRepositoryProvider.get());
    injectMAnalyticsRepository(instance, mAnalyticsRepositoryProvider.get());
  }

  public static void injectMPicturesManager(OpProgressFragment instance,
      PicturesManager mPicturesManager) {
    instance.mPicturesManager = mPicturesManager;
  }

  /**
   * catalogRepository and mAnalyticsRepository are package-private and assigned directly, so this
   * class has to stay in the fragment's package.
   */
  public static void injectCatalogRepository(OpProgressFragment instance,
      OpCatalogRepository catalogRepository) {
    instance.catalogRepository = catalogRepository;
  }

  public static void injectMAnalyticsRepository(OpProgressFragment instance,
      OpAnalyticsRepository mAnalyticsRepository) {
    instance.mAnalyticsRepository = mAnalyticsRepository;
  }
}
