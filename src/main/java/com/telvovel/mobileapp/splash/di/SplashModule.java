/*
 * Dagger module that adds to ActivityModule a binding making SplashScreenActivity the Context
 * qualified with ActivityContext, so dependents asking for that context get this activity.
 */
package com.telvovel.mobileapp.splash.di;

import android.content.Context;

import com.telvovel.mobileapp.internal.di.modules.ActivityModule;
import com.telvovel.mobileapp.splash.activity.SplashScreenActivity;
import com.telvovel.opcart.android.base.di.qualifier.ActivityContext;

import dagger.Binds;
import dagger.Module;

@Module(includes = ActivityModule.class)
public abstract class SplashModule {

    @Binds
    @ActivityContext
    abstract Context provideContext(SplashScreenActivity splashScreenActivity);

}
