/*
 * Fills a QuestionsListFragment's injected fields from seven Providers captured when the injector
 * is built. injectMembers calls get() on each provider once and hands each result on. The first
 * five go to the static injectors of DaggerFragment, ProgressFragment and OpProgressFragment, so
 * the inherited fields are set the same way as for other subclasses of those bases. The last two
 * are written into this fragment's own fields through the two static helpers at the end. Until
 * injectMembers has run on an instance, none of these seven fields is set by this class.
 */
package com.telvovel.mobileapp.qna.questions.fragment;

import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_MembersInjector;
import com.telvovel.mobileapp.qna.questions.viewmodel.QuestionsViewModelFactory;
import com.telvovel.opcart.android.base.fragment.ProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class QuestionsListFragment_MembersInjector implements MembersInjector<QuestionsListFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that DaggerFragment's injector stores on the fragment;
   * each of the other providers feeds exactly one field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<PicturesManager> mPicturesManagerProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider;

  private final Provider<QuestionsViewModelFactory> mViewModelFactoryProvider;

  private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers, so building the injector
   * obtains no dependency.
   */
  public QuestionsListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
          Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<QuestionsViewModelFactory> mViewModelFactoryProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.mAnalyticsRepositoryProvider = mAnalyticsRepositoryProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;
  }

  /**
   * Static factory that forwards its providers, in the same order, to the constructor.
   */
  public static MembersInjector<QuestionsListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
          Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<QuestionsViewModelFactory> mViewModelFactoryProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    return new QuestionsListFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, mPicturesManagerProvider, catalogRepositoryProvider, mAnalyticsRepositoryProvider, mViewModelFactoryProvider, mAuthorizationManagerProvider);
  }

  @Override
  public void injectMembers(QuestionsListFragment instance) {
    // Inherited fields are filled first, through the base classes' injectors, and this class's own
    // two last. Each get() runs once per call, so injecting the same fragment twice asks every
    // provider again and replaces the stored instances.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    OpProgressFragment_MembersInjector.injectMPicturesManager(instance, mPicturesManagerProvider.get());
    OpProgressFragment_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    OpProgressFragment_MembersInjector.injectMAnalyticsRepository(instance, mAnalyticsRepositoryProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMAuthorizationManager(instance, mAuthorizationManagerProvider.get());
  }

  /**
   * Public and static, so a single field can be set without building the injector. The direct
   * write needs mViewModelFactory to be visible within this package, so that field cannot be
   * private.
   */
  public static void injectMViewModelFactory(QuestionsListFragment instance,
      QuestionsViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  /**
   * Same pattern as the helper above, for mAuthorizationManager; the value is stored exactly as
   * given, with no null check.
   */
  public static void injectMAuthorizationManager(QuestionsListFragment instance,
      AuthorizationManager mAuthorizationManager) {
    instance.mAuthorizationManager = mAuthorizationManager;
  }
}
