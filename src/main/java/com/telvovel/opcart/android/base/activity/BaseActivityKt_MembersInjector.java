/*
 * Implements Dagger's MembersInjector for BaseActivityKt. It holds three providers and, on
 * injection, sets the Android injector, the application session and the configuration repository
 * on the instance. Fields inherited from DaggerAppCompatActivity and BaseActivity are filled
 * through those classes' static helpers before the BaseActivityKt field, so superclass members are
 * in place first.
 */
package com.telvovel.opcart.android.base.activity;

import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;
import com.telvovel.opcart.commons.session.ApplicationSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseActivityKt_MembersInjector implements MembersInjector<BaseActivityKt> {
    /**
     * Providers are asked for a value only inside injectMembers, so each injection gets whatever
     * instance a provider returns at that moment.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ApplicationSession> mApplicationSessionProvider;

    private final Provider<ConfigurationRepository> configurationRepositoryProvider;

    /**
     * Arguments are stored as given; no provider is called here.
     */
    public BaseActivityKt_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ApplicationSession> mApplicationSessionProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.mApplicationSessionProvider = mApplicationSessionProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
    }

    /**
     * Static factory equivalent to the constructor.
     */
    public static MembersInjector<BaseActivityKt> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ApplicationSession> mApplicationSessionProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider) {
        return new BaseActivityKt_MembersInjector(androidInjectorProvider, mApplicationSessionProvider, configurationRepositoryProvider);
    }

    @Override
    public void injectMembers(BaseActivityKt instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseActivity_MembersInjector.injectMApplicationSession(instance, mApplicationSessionProvider.get());
        BaseActivityKt_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    }

    /**
     * Writes the field directly, so that field must not be private; the annotation names the field
     * this method fills.
     */
    @InjectedFieldSignature("com.telvovel.opcart.android.base.activity.BaseActivityKt.configurationRepository")
    public static void injectConfigurationRepository(BaseActivityKt instance,
                                                     ConfigurationRepository configurationRepository) {
        instance.configurationRepository = configurationRepository;
    }
}
