/*
 * Supplies per-activity objects to the Dagger graph. Some are built here from the
 * activity-qualified Context, shared preferences and configuration. Others only expose an
 * implementation class, which the graph must already be able to supply, through its interface.
 * Methods marked @PerActivity yield one instance per activity-scoped component. Unscoped ones,
 * such as the pictures, loading and custom-tabs managers, give a new object on each request.
 */
package com.telvovel.mobileapp.internal.di.modules;

import android.content.Context;

import com.app.telvovel.utils.ProductDescLinkMovementMethod;
import com.telvovel.mobileapp.authorization.login.utils.AttentiveHandler;
import com.telvovel.mobileapp.authorization.login.utils.LoginNudgeTimerHandler;
import com.telvovel.mobileapp.common.HelpersModule;
import com.telvovel.mobileapp.common.view.CommonViewModule;
import com.telvovel.mobileapp.internal.session.TelvovelSession;
import com.telvovel.mobileapp.internal.session.TelvovelSessionImpl;
import com.telvovel.mobileapp.internal.web.CustomTabsManager;
import com.telvovel.opcart.android.base.di.qualifier.ActivityContext;
import com.telvovel.opcart.android.base.di.scope.PerActivity;
import com.telvovel.opcart.android.base.manager.LoadingManager;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.manager.impl.LoadingManagerImpl;
import com.telvovel.opcart.android.base.manager.impl.PicturesManagerImpl;
import com.telvovel.opcart.android.base.util.FingerprintHelper;
import com.telvovel.opcart.android.base.util.FingerprintHelperImpl;
import com.telvovel.opcart.android.base.util.UrlUtils;
import com.telvovel.opcart.android.base.util.UrlUtilsImpl;
import com.telvovel.opcart.commons.data.repository.analytics.AnalyticsRepositoryImpl;
import com.telvovel.opcart.commons.data.repository.catalog.CatalogRepositoryImpl;
import com.telvovel.opcart.commons.data.repository.catalog.ProductsRepositoryImpl;
import com.telvovel.opcart.commons.data.repository.utils.UtilityRepositoryImpl;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.analytics.AnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.catalog.CatalogRepository;
import com.telvovel.opcart.commons.domain.repository.catalog.ProductsRepository;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;
import com.telvovel.opcart.commons.domain.repository.utils.UtilityRepository;
import com.telvovel.opcart.commons.session.ApplicationSession;

import dagger.Module;
import dagger.Provides;

/**
 * Any component that installs ActivityModule also receives the bindings of these two modules,
 * without having to list them itself.
 */
@Module(includes = {
        CommonViewModule.class,
        HelpersModule.class
})
public class ActivityModule {

    @Provides
    public ProductDescLinkMovementMethod providesProductDescLinkMovementMethod() {
        return new ProductDescLinkMovementMethod();
    }

    // Unscoped, so each injection point gets its own PicturesManagerImpl over the same activity
    // Context.
    @Provides
    public PicturesManager providesPicturesManager(@ActivityContext Context context,
                                            ConfigurationRepository configurationRepository) {
        return new PicturesManagerImpl(context, configurationRepository);
    }

    @Provides
    public LoadingManager providesLoadingManager(@ActivityContext Context context) {
        // Stays null unless the activity Context itself implements LoadingDelegate, in which case
        // the activity becomes the delegate; for example, an activity that does not implement it
        // yields new LoadingManagerImpl(null).
        LoadingManager.LoadingDelegate loadingDelegate = null;
        if (context instanceof LoadingManager.LoadingDelegate) {
            loadingDelegate = (LoadingManager.LoadingDelegate) context;
        }
        return new LoadingManagerImpl(loadingDelegate);
    }

    // With @PerActivity, every consumer inside one activity shares the same FingerprintHelperImpl
    // instance.
    @Provides
    @PerActivity
    FingerprintHelper providesFingerprintHelper(@ActivityContext Context context,
                                                SharedPrefsDataStore dataStore) {
        return new FingerprintHelperImpl(context, dataStore);
    }

    // Scoped per activity, so all users within one activity share a single timer handler built
    // from preferences and configuration.
    @Provides
    @PerActivity
    LoginNudgeTimerHandler providesLoginNudgeDialogTimerHandler(SharedPrefsDataStore prefsDataStore,
                                                                ConfigurationRepository configurationRepository) {
        return new LoginNudgeTimerHandler(prefsDataStore, configurationRepository);
    }

    @Provides
    @PerActivity
    AttentiveHandler providesAttentiveHandler(ConfigurationRepository configurationRepository,
                                              ApplicationSession applicationSession) {
        return new AttentiveHandler(configurationRepository, applicationSession);
    }

    @Provides
    public CustomTabsManager providesCustomTabsManager(@ActivityContext Context context) {
        return new CustomTabsManager(context);
    }

    // Binds the interface to the implementation; the @PerActivity scope caches the returned object
    // for the activity, whatever scope CatalogRepositoryImpl has on its own.
    @Provides
    @PerActivity
    CatalogRepository provideCatalogRepository(CatalogRepositoryImpl catalogRepository) {
        return catalogRepository;
    }

    @Provides
    @PerActivity
    ProductsRepository provideProductRepository(ProductsRepositoryImpl productRepository) {
        return productRepository;
    }

    @Provides
    @PerActivity
    AnalyticsRepository providesAnalyticsRepository(final AnalyticsRepositoryImpl mInstance){
        return mInstance;
    }

    // Consumers ask for TelvovelSession and, within one activity, share one TelvovelSessionImpl.
    @Provides
    @PerActivity
    public TelvovelSession providesTelvovelSession(TelvovelSessionImpl impl){
        return impl;
    }

    // Unscoped interface bindings: whether each request gets a new UrlUtilsImpl or
    // UtilityRepositoryImpl depends only on how those classes are scoped.
    @Provides
    public UrlUtils providesUrlUtils(UrlUtilsImpl urlUtils) {
        return urlUtils;
    }

    @Provides
    public UtilityRepository providesUtilityRepository(
            UtilityRepositoryImpl utilityRepository) {
        return utilityRepository;
    }
}
