/*
 * Supplies per-dialog dependencies built from a Fragment and an OpDialogFragment, both of which
 * the component using this module must bind. The Fragment's context becomes the @ActivityContext
 * Context, and the fingerprint helper, custom tabs manager and image picker are built from it,
 * while the loading manager wraps the bound dialog. The remaining methods return concrete
 * implementations as their interfaces. None of the methods is scoped, so each injection request
 * runs the method again, and the ones that call new create new objects every time.
 */
package com.telvovel.mobileapp.internal.di.modules;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.telvovel.mobileapp.internal.dialog.OpDialogFragment;
import com.telvovel.mobileapp.internal.session.TelvovelSession;
import com.telvovel.mobileapp.internal.session.TelvovelSessionImpl;
import com.telvovel.mobileapp.internal.utils.ImagePicker;
import com.telvovel.mobileapp.internal.utils.ImagePickerImpl;
import com.telvovel.mobileapp.internal.web.CustomTabsManager;
import com.telvovel.opcart.android.base.di.qualifier.ActivityContext;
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
import com.telvovel.opcart.commons.data.repository.utils.UtilityRepositoryImpl;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.analytics.AnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.catalog.CatalogRepository;
import com.telvovel.opcart.commons.domain.repository.utils.UtilityRepository;

import dagger.Provides;

@dagger.Module
public abstract class DialogModule {
    /**
     * Fragment.getContext returns null while the fragment is not attached to a host, so these
     * bindings must be resolved after attachment.
     */
    @ActivityContext
    @Provides
    static Context providesContext(Fragment fragment) { return fragment.getContext(); }

    /**
     * The loading manager reports through whichever OpDialogFragment is bound, which is the
     * ConfirmationDialog when ConfirmationDialogModule is used.
     */
    @Provides
    static LoadingManager providesLoadingManager(OpDialogFragment loadingDelegate) {
        return new LoadingManagerImpl(loadingDelegate);
    }

    @Provides
    static FingerprintHelper providesFingerprintHelper(@ActivityContext Context context, SharedPrefsDataStore sharedPrefsDataStore) {
        return new FingerprintHelperImpl(context, sharedPrefsDataStore);
    }

    @Provides
    static CustomTabsManager providesCustomTabsManager(@ActivityContext Context context) {
        return new CustomTabsManager(context);
    }

    /**
     * ImagePickerImpl receives both the context and the fragment itself, so each picker belongs to
     * the fragment it was created for.
     */
    @Provides
    static ImagePicker providesImagePicker(@ActivityContext Context context, Fragment fragment) {
        return new ImagePickerImpl(context, fragment);
    }

    /**
     * These pass-through methods add no logic. Each returns the injected implementation unchanged
     * so that consumers can depend on the interface.
     */
    @Provides
    static CatalogRepository provideCatalogRepository(CatalogRepositoryImpl catalogRepository) { return catalogRepository; }

    @Provides
    static PicturesManager providePicturesManager(PicturesManagerImpl picturesManager) { return picturesManager; }

    @Provides
    static AnalyticsRepository providesAnalyticsRepository(AnalyticsRepositoryImpl analyticsRepositoryImpl) { return analyticsRepositoryImpl; }

    @Provides
    static TelvovelSession providesTelvovelSession(TelvovelSessionImpl session) { return session; }

    @Provides
    static UrlUtils providesUrlUtils(UrlUtilsImpl urlUtils) { return urlUtils; }

    @Provides
    static UtilityRepository providesUtilityRepository(UtilityRepositoryImpl utilityRepository) { return utilityRepository; }
}
