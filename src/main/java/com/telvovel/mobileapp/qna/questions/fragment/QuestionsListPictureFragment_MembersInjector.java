/*
 * Fills a QuestionsListPictureFragment's injected fields from six Providers captured at
 * construction. injectMembers calls get() once on each provider. It passes the first five results
 * to the static injectors of DaggerFragment, ProgressFragment and OpProgressFragment, then passes
 * the last to this class's own helper. Two providers supply a PicturesManager:
 * mPicturesManagerProvider feeds OpProgressFragment's injector, while mPicturesManagerProvider2
 * sets the mPicturesManager field declared in QuestionsListPictureFragment.
 */
package com.telvovel.mobileapp.qna.questions.fragment;

import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.fragment.ProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class QuestionsListPictureFragment_MembersInjector implements MembersInjector<QuestionsListPictureFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<PicturesManager> mPicturesManagerProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider;

  /**
   * Kept apart from mPicturesManagerProvider because it fills a different field; whether both give
   * the same instance depends only on what the two providers return.
   */
  private final Provider<PicturesManager> mPicturesManagerProvider2;

  /**
   * Only stores the providers; no dependency is obtained until injectMembers runs.
   */
  public QuestionsListPictureFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
          Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<PicturesManager> mPicturesManagerProvider2) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.mAnalyticsRepositoryProvider = mAnalyticsRepositoryProvider;
    this.mPicturesManagerProvider2 = mPicturesManagerProvider2;
  }

  /**
   * Static factory that forwards the providers in constructor order. The two PicturesManager
   * providers share a type, so swapping them still compiles but fills the two fields the other way
   * round.
   */
  public static MembersInjector<QuestionsListPictureFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
          Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<PicturesManager> mPicturesManagerProvider2) {
    return new QuestionsListPictureFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, mPicturesManagerProvider, catalogRepositoryProvider, mAnalyticsRepositoryProvider, mPicturesManagerProvider2);
  }

  @Override
  public void injectMembers(QuestionsListPictureFragment instance) {
    // Each get() runs once per call, so injecting the same fragment again asks every provider anew
    // and replaces the stored instances.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    OpProgressFragment_MembersInjector.injectMPicturesManager(instance, mPicturesManagerProvider.get());
    OpProgressFragment_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    OpProgressFragment_MembersInjector.injectMAnalyticsRepository(instance, mAnalyticsRepositoryProvider.get());
    // The fragment's own field is set last. onViewCreated reads it to load the product image, so
    // injection has to happen before then.
    injectMPicturesManager(instance, mPicturesManagerProvider2.get());
  }

  /**
   * Writes the field directly, which requires mPicturesManager to be visible within this package;
   * the value is stored exactly as given.
   */
  public static void injectMPicturesManager(QuestionsListPictureFragment instance,
      PicturesManager mPicturesManager) {
    instance.mPicturesManager = mPicturesManager;
  }
}
