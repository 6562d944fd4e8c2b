/*
 * Dagger MembersInjector for BaseActivity that fills the Android injector and the application
 * session from its two providers each time injectMembers runs.
 */
package com.telvovel.opcart.android.base.activity;

import com.telvovel.opcart.commons.session.ApplicationSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ApplicationSession> mApplicationSessionProvider;

    public BaseActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                        Provider<ApplicationSession> mApplicationSessionProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.mApplicationSessionProvider = mApplicationSessionProvider;
    }

    /**
     * Static factory that returns a new injector over the given providers.
     */
    public static MembersInjector<BaseActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ApplicationSession> mApplicationSessionProvider) {
        return new BaseActivity_MembersInjector(androidInjectorProvider, mApplicationSessionProvider);
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        // The superclass's field is set first through DaggerAppCompatActivity's helper.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectMApplicationSession(instance, mApplicationSessionProvider.get());
    }

    /**
     * Public and static so that subclass injectors, such as those for ProgressActivity and
     * BaseActivityKt, can set the session field without repeating this logic; it assigns the
     * package-visible field directly.
     */
    public static void injectMApplicationSession(BaseActivity instance,
                                                 ApplicationSession mApplicationSession) {
        instance.mApplicationSession = mApplicationSession;
    }
}
