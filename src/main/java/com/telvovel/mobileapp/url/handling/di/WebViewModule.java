/*
 * Binds the injected WebViewActivity as the Context qualified by ActivityContext, next to the
 * bindings pulled in from ActivityModule.
 */
package com.telvovel.mobileapp.url.handling.di;

import android.content.Context;

import com.telvovel.mobileapp.internal.di.modules.ActivityModule;
import com.telvovel.mobileapp.url.handling.activity.WebViewActivity;
import com.telvovel.opcart.android.base.di.qualifier.ActivityContext;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Module;

@Module(includes = ActivityModule.class)
public abstract class WebViewModule {

    /**
     * Scoped with PerActivity, so one binding is reused within each component of that scope.
     */
    @Binds
    @PerActivity
    @ActivityContext
    abstract Context provideContext(WebViewActivity activity);

}
