/*
 * Declares the singleton-scoped Dagger root graph for the application. It merges the listed
 * modules, including Android support injection and the activity, service, dialog and fragment
 * builder modules, and exposes them as an AndroidInjector over DaggerApplication. Callers assemble
 * it through the nested Builder, which binds the Application and four qualified strings straight
 * into the graph and accepts prebuilt NetModule and ApplicationModule instances. They then call
 * build() and inject the TelvoVel application.
 */
package com.telvovel.mobileapp.internal.di.component;

import android.app.Application;

import com.telvovel.mobileapp.internal.application.TelvoVel;
import com.telvovel.mobileapp.internal.di.builder.ActivityBuilder;
import com.telvovel.mobileapp.internal.di.builder.DialogBuilder;
import com.telvovel.mobileapp.internal.di.builder.FragmentBuilder;
import com.telvovel.mobileapp.internal.di.builder.ServiceBuilder;
import com.telvovel.mobileapp.internal.di.modules.ApplicationModule;
import com.telvovel.mobileapp.internal.di.modules.DbModule;
import com.telvovel.mobileapp.internal.di.modules.EventStoreModule;
import com.telvovel.opcart.android.base.di.module.NetModule;
import com.telvovel.opcart.android.base.di.qualifier.ApiVersion;
import com.telvovel.opcart.android.base.di.qualifier.BaseApiUrl;
import com.telvovel.opcart.android.base.di.qualifier.OriginalHost;
import com.telvovel.opcart.android.base.di.qualifier.StoreName;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;
import dagger.android.support.DaggerApplication;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AndroidSupportInjectionModule.class,
        ApplicationModule.class,
        DbModule.class,
        NetModule.class,
        EventStoreModule.class,
        ActivityBuilder.class,
        ServiceBuilder.class,
        DialogBuilder.class,
        FragmentBuilder.class
})
public interface ApplicationComponent extends AndroidInjector<DaggerApplication> {

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder application(Application application);

        ApplicationComponent build();

        /**
         * Passing module instances lets callers configure them before build; if a module is not
         * passed in, build() can only succeed when Dagger is able to construct that module itself.
         */
        Builder netModule(NetModule netModule);

        Builder applicationModule(ApplicationModule applicationModule);

        @BindsInstance
        Builder baseApiUrl(@BaseApiUrl String baseApiUrl);

        @BindsInstance
        Builder storeName(@StoreName String storeName);

        @BindsInstance
        Builder apiVersion(@ApiVersion String apiVersion);

        @BindsInstance
        Builder originalHost(@OriginalHost String originalHost);
     }

    // Fills the @Inject members of the TelvoVel application from this graph.
    void inject(TelvoVel application);
}
