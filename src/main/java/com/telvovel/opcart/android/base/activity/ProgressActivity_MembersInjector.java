/*
 * Dagger MembersInjector for ProgressActivity. On each injection it takes one value from each of
 * its four providers and sets the Android injector, the application session, the
 * SubscriptionsManager and the LoadingManager. Inherited fields go through
 * DaggerAppCompatActivity's and BaseActivity's static helpers, and the two ProgressActivity fields
 * go through the helpers here.
 */
package com.telvovel.opcart.android.base.activity;

import com.telvovel.opcart.android.base.manager.LoadingManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.commons.session.ApplicationSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ProgressActivity_MembersInjector implements MembersInjector<ProgressActivity> {
    /**
     * Stored as given; none of them is called until injectMembers runs.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ApplicationSession> mApplicationSessionProvider;

    private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

    private final Provider<LoadingManager> loadingManagerProvider;

    public ProgressActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ApplicationSession> mApplicationSessionProvider,
            Provider<SubscriptionsManager> subscriptionsManagerProvider,
            Provider<LoadingManager> loadingManagerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.mApplicationSessionProvider = mApplicationSessionProvider;
        this.subscriptionsManagerProvider = subscriptionsManagerProvider;
        this.loadingManagerProvider = loadingManagerProvider;
    }

    /**
     * Static factory taking the same providers in the same order as the constructor.
     */
    public static MembersInjector<ProgressActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ApplicationSession> mApplicationSessionProvider,
            Provider<SubscriptionsManager> subscriptionsManagerProvider,
            Provider<LoadingManager> loadingManagerProvider) {
        return new ProgressActivity_MembersInjector(androidInjectorProvider, mApplicationSessionProvider, subscriptionsManagerProvider, loadingManagerProvider);
    }

    @Override
    public void injectMembers(ProgressActivity instance) {
        // Superclass fields are set first, then this class's; ProgressActivity's onStop and
        // execute methods dereference the managers, so they must be set before use.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseActivity_MembersInjector.injectMApplicationSession(instance, mApplicationSessionProvider.get());
        injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
        injectLoadingManager(instance, loadingManagerProvider.get());
    }

    /**
     * Public and static so subclass injectors can reuse it; it writes the package-visible field
     * directly.
     */
    public static void injectSubscriptionsManager(ProgressActivity instance,
                                                  SubscriptionsManager subscriptionsManager) {
        instance.subscriptionsManager = subscriptionsManager;
    }

    /**
     * Same pattern for the LoadingManager used by execute and isLoadingVisible.
     */
    public static void injectLoadingManager(ProgressActivity instance,
                                            LoadingManager loadingManager) {
        instance.loadingManager = loadingManager;
    }
}
