/*
 * Sets the injectable fields of a WishlistConfirmationDialog from four Providers. injectMembers
 * reads each Provider once per call, in order: the Android injector, then the subscriptions and
 * loading managers through ProgressDialogFragment_MembersInjector, then the dialog's own
 * mCommunicationRepository, which resubscribe uses. injectMCommunicationRepository sets only that
 * repository field.
 */
package com.telvovel.mobileapp.catalog.product.detail.dialog;

import com.telvovel.opcart.android.base.fragment.ProgressDialogFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.LoadingManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.commons.domain.repository.OpCommunicationRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class WishlistConfirmationDialog_MembersInjector implements MembersInjector<WishlistConfirmationDialog> {
  /**
   * Stored unresolved; get is called only during injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<LoadingManager> loadingManagerProvider;

  private final Provider<OpCommunicationRepository> mCommunicationRepositoryProvider;

  public WishlistConfirmationDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider,
      Provider<OpCommunicationRepository> mCommunicationRepositoryProvider) {

    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.loadingManagerProvider = loadingManagerProvider;
    this.mCommunicationRepositoryProvider = mCommunicationRepositoryProvider;
  }

  /**
   * Equivalent to the constructor; the arguments must be in the same order.
   */
  public static MembersInjector<WishlistConfirmationDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider,
      Provider<OpCommunicationRepository> mCommunicationRepositoryProvider) {
    return new WishlistConfirmationDialog_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, loadingManagerProvider, mCommunicationRepositoryProvider);
  }

  @Override
  public void injectMembers(WishlistConfirmationDialog instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressDialogFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    ProgressDialogFragment_MembersInjector.injectLoadingManager(instance, loadingManagerProvider.get());
    // The dialog's resubscribe call depends on this field. The Koin-backed analytics field is not
    // touched here.
    instance.mCommunicationRepository = mCommunicationRepositoryProvider.get();
  }

  /**
   * Sets only the repository, for callers that supply it without the other fields.
   */
  public static void injectMCommunicationRepository(WishlistConfirmationDialog instance,
      OpCommunicationRepository mCommunicationRepository) {
    instance.mCommunicationRepository = mCommunicationRepository;
  }
}
