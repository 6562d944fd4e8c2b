/*
 * Sets up injection for the preferences screen: PreferencesActivity is bound as the
 * activity-scoped @ActivityContext Context, ActivityModule's bindings are included, and the parent
 * and child preference fragments each get their own injector.
 */
package com.telvovel.mobileapp.account.communication.preferences.di;

import android.content.Context;

import com.telvovel.mobileapp.account.communication.preferences.activity.PreferencesActivity;
import com.telvovel.mobileapp.account.communication.preferences.child.fragment.CommunicationPreferencesChildFragment;
import com.telvovel.mobileapp.account.communication.preferences.parent.fragment.CommunicationPreferencesParentFragment;
import com.telvovel.mobileapp.internal.di.modules.ActivityModule;
import com.telvovel.opcart.android.base.di.qualifier.ActivityContext;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(includes = ActivityModule.class)
public abstract class PreferencesModule {

    @PerActivity
    @ActivityContext
    @Binds
    abstract Context provideContext(PreferencesActivity activity);

    /**
     * Each fragment injector declared here sees this module's bindings, so both fragments can
     * receive the activity Context and whatever ActivityModule provides.
     */
    @ContributesAndroidInjector
    abstract CommunicationPreferencesParentFragment bindCommunicationPreferencesParentFragment();

    @ContributesAndroidInjector
    abstract CommunicationPreferencesChildFragment bindCommunicationPreferencesChildFragment();
}
