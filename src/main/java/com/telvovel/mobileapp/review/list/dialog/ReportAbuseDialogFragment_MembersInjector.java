/*
 * Fills the @Inject members of a ReportAbuseDialogFragment. It holds one Provider per dependency,
 * and injectMembers takes a value from each and writes it into the fragment. It sets the
 * dispatching android injector and the subscriptions and loading managers that belong to parent
 * fragment classes first, then the review repository declared on this fragment.
 */
package com.telvovel.mobileapp.review.list.dialog;

import com.telvovel.opcart.android.base.fragment.ProgressDialogFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.LoadingManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.commons.domain.repository.OpReviewRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class ReportAbuseDialogFragment_MembersInjector implements MembersInjector<ReportAbuseDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<LoadingManager> loadingManagerProvider;

  private final Provider<OpReviewRepository> mReviewRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public ReportAbuseDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider,
      Provider<OpReviewRepository> mReviewRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.loadingManagerProvider = loadingManagerProvider;
    this.mReviewRepositoryProvider = mReviewRepositoryProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<ReportAbuseDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider,
      Provider<OpReviewRepository> mReviewRepositoryProvider) {
    return new ReportAbuseDialogFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, loadingManagerProvider, mReviewRepositoryProvider);
  }

  @Override
  public void injectMembers(ReportAbuseDialogFragment instance) {
    // Parent-class fields are set through their own injectors before the fragment's own field, so
    // superclass members come first; whether each get() returns a new instance depends on the
    // provider's scope.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressDialogFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    ProgressDialogFragment_MembersInjector.injectLoadingManager(instance, loadingManagerProvider.get());
    injectMReviewRepository(instance, mReviewRepositoryProvider.get());
  }

  /**
   * Static entry point that assigns the package-private mReviewRepository field directly and needs
   * no Provider.
   */
  public static void injectMReviewRepository(ReportAbuseDialogFragment instance,
      OpReviewRepository mReviewRepository) {
    instance.mReviewRepository = mReviewRepository;
  }
}
