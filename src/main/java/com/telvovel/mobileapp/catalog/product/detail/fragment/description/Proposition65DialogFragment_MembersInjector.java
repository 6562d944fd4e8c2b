/*
 * Fills Proposition65DialogFragment's injected fields from Providers, including those inherited
 * from its dialog base classes. injectMembers first sets the dispatching Android injector, then
 * the subscriptions and loading managers through the progress-dialog injector, and last the
 * dialog's own mPicturesManager. Each Provider.get is called once per injectMembers call.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment.description;

import com.telvovel.opcart.android.base.fragment.ProgressDialogFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.LoadingManager;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class Proposition65DialogFragment_MembersInjector implements MembersInjector<Proposition65DialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<LoadingManager> loadingManagerProvider;

  private final Provider<PicturesManager> mPicturesManagerProvider;

  public Proposition65DialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.loadingManagerProvider = loadingManagerProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
  }

  public static MembersInjector<Proposition65DialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider) {
    // Builds the same injector as the constructor, passing the four providers through in the same
    // order.
    return new Proposition65DialogFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, loadingManagerProvider, mPicturesManagerProvider);
  }

  @Override
  public void injectMembers(Proposition65DialogFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressDialogFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    ProgressDialogFragment_MembersInjector.injectLoadingManager(instance, loadingManagerProvider.get());
    injectMPicturesManager(instance, mPicturesManagerProvider.get());
  }

  /**
   * Sets only the pictures manager field, with no null check. The dialog later passes this manager
   * to the messages adapter in setupViews.
   */
  public static void injectMPicturesManager(Proposition65DialogFragment instance,
      PicturesManager mPicturesManager) {
    instance.mPicturesManager = mPicturesManager;
  }
}
