/*
 * Fills an AnswersFragment's injected fields from seven Providers, one per dependency. The
 * Providers are captured once, either through the constructor or through create. Each
 * injectMembers call then takes one value from every Provider and hands it to a setter. The order
 * is the Dagger fragment's Android injector, then the progress fragment's subscriptions manager,
 * then the three OpProgressFragment dependencies, and last this fragment's own view-model factory
 * and authorization manager. The two static setters for the fragment's own fields can also be
 * called on their own.
 */
package com.telvovel.mobileapp.qna.answers.fragment;

import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_MembersInjector;
import com.telvovel.mobileapp.qna.answers.viewmodel.AnswersViewModelFactory;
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

public final class AnswersFragment_MembersInjector implements MembersInjector<AnswersFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

    private final Provider<PicturesManager> mPicturesManagerProvider;

    private final Provider<OpCatalogRepository> catalogRepositoryProvider;

    private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider;

    private final Provider<AnswersViewModelFactory> mViewModelFactoryProvider;

    private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

    /**
     * Stores Providers, not values, so nothing is resolved until injectMembers runs. Each
     * injection calls get() again and may receive a new instance, depending on how each Provider
     * is bound.
     */
    public AnswersFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<SubscriptionsManager> subscriptionsManagerProvider, Provider<PicturesManager> mPicturesManagerProvider, Provider<OpCatalogRepository> catalogRepositoryProvider, Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider, Provider<AnswersViewModelFactory> mViewModelFactoryProvider, Provider<AuthorizationManager> mAuthorizationManagerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.subscriptionsManagerProvider = subscriptionsManagerProvider;
        this.mPicturesManagerProvider = mPicturesManagerProvider;
        this.catalogRepositoryProvider = catalogRepositoryProvider;
        this.mAnalyticsRepositoryProvider = mAnalyticsRepositoryProvider;
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
        this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;
    }

    /**
     * Static factory that does the same as the constructor and returns the result typed as the
     * MembersInjector interface.
     */
    public static MembersInjector<AnswersFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<SubscriptionsManager> subscriptionsManagerProvider, Provider<PicturesManager> mPicturesManagerProvider, Provider<OpCatalogRepository> catalogRepositoryProvider, Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider, Provider<AnswersViewModelFactory> mViewModelFactoryProvider, Provider<AuthorizationManager> mAuthorizationManagerProvider) {
        return new AnswersFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, mPicturesManagerProvider, catalogRepositoryProvider, mAnalyticsRepositoryProvider, mViewModelFactoryProvider, mAuthorizationManagerProvider);
    }

    /**
     * Calls each Provider's get() exactly once per injection. If any get() throws, fields set by
     * earlier steps stay set and later ones stay untouched.
     */
    @Override
    public void injectMembers(AnswersFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        com.telvovel.opcart.android.base.fragment.ProgressFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
        com.telvovel.mobileapp.internal.fragment.OpProgressFragment_MembersInjector.injectMPicturesManager(instance, mPicturesManagerProvider.get());
        com.telvovel.mobileapp.internal.fragment.OpProgressFragment_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
        com.telvovel.mobileapp.internal.fragment.OpProgressFragment_MembersInjector.injectMAnalyticsRepository(instance, mAnalyticsRepositoryProvider.get());
        injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
        injectMAuthorizationManager(instance, mAuthorizationManagerProvider.get());
    }

    /**
     * Assigns the field directly, so mViewModelFactory must be visible from this package; the same
     * holds for mAuthorizationManager below.
     */
    public static void injectMViewModelFactory(AnswersFragment instance, AnswersViewModelFactory mViewModelFactory) {
        instance.mViewModelFactory = mViewModelFactory;
    }

    public static void injectMAuthorizationManager(AnswersFragment instance,
            AuthorizationManager mAuthorizationManager) {
        instance.mAuthorizationManager = mAuthorizationManager;
    }
}
