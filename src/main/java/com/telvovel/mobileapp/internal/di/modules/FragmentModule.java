/*
 * Declares Dagger bindings for this module. Managers and helpers that need a Context are built
 * directly from the @ActivityContext Context, while the repository, session and URL-utility
 * bindings just return the injected implementation as its interface. These are instance methods,
 * so the factories hold a FragmentModule instance and call through it. Only the ProductsRepository
 * binding carries a scope (@PerActivity).
 */
package com.telvovel.mobileapp.internal.di.modules;

import android.content.Context;

import com.app.telvovel.utils.ProductDescLinkMovementMethod;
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

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {

  @Provides
  public ProductDescLinkMovementMethod providesProductDescLinkMovementMethod() {
    // The binding is unscoped, so a new ProductDescLinkMovementMethod is created on every
    // injection.
    return new ProductDescLinkMovementMethod();
  }

  @Provides
  public PicturesManager providesPicturesManager(@ActivityContext Context context, ConfigurationRepository configurationRepository) {
    return new PicturesManagerImpl(context, configurationRepository);
  }

  @Provides
  public LoadingManager providesLoadingManager(@ActivityContext Context context) {
    // The activity Context is passed as the loading delegate only when it implements
    // LoadingManager.LoadingDelegate, and otherwise LoadingManagerImpl receives null. For example,
    // a Context that does not implement the interface yields a manager with a null delegate.
    return new LoadingManagerImpl((LoadingManager.LoadingDelegate) (context instanceof LoadingManager.LoadingDelegate ? context : null));
  }

  /**
   * This method is package-private, like several others here; the factory classes in this package
   * can still call it.
   */
  @Provides
  FingerprintHelper providesFingerprintHelper(@ActivityContext Context context,
                                              SharedPrefsDataStore dataStore) {
    return new FingerprintHelperImpl(context, dataStore);
  }

  @Provides
  public CustomTabsManager providesCustomTabsManager(@ActivityContext Context context) {
    return new CustomTabsManager(context);
  }

  /**
   * Unscoped interface-to-implementation binding: whether callers share one CatalogRepositoryImpl
   * depends on how that class itself is scoped.
   */
  @Provides
  CatalogRepository provideCatalogRepository(CatalogRepositoryImpl catalogRepository) {
    return catalogRepository;
  }

  @PerActivity
  @Provides
  ProductsRepository provideProductRepository(ProductsRepositoryImpl productRepository) {
    return productRepository;
  }

  @Provides
  AnalyticsRepository providesAnalyticsRepository(AnalyticsRepositoryImpl analyticsRepositoryImpl){
    return analyticsRepositoryImpl;
  }

  @Provides
  public TelvovelSession providesTelvovelSession(TelvovelSessionImpl impl) {
    return impl;
  }

  @Provides
  public UrlUtils providesUrlUtils(UrlUtilsImpl urlUtils) {
    return urlUtils;
  }


  /**
   * This binds UtilityRepository to UtilityRepositoryImpl.
   */
  @Provides
  public UtilityRepository providesUtilityRepository(UtilityRepositoryImpl utilityRepository) {
    return utilityRepository;
  }
}
