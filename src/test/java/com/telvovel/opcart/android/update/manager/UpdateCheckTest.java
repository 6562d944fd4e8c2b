package com.telvovel.opcart.android.update.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.app.telvovel.R;
import com.telvovel.mobileapp.update.dialog.OpUpdateDialog;
import com.telvovel.mobileapp.update.manager.OpUpdateManager;
import com.telvovel.opcart.android.base.manager.impl.SubscriptionsManagerImpl;
import com.telvovel.opcart.commons.data.datastore.api.OpApiDataStoreImpl;
import com.telvovel.opcart.commons.data.datastore.sharedprefs.OpSessionDataStoreImpl;
import com.telvovel.opcart.commons.data.mapper.session.OpSessionKeyJsonMapper;
import com.telvovel.opcart.commons.data.repository.OpSessionRepositoryImpl;
import com.telvovel.opcart.commons.data.repository.OpUtilityRepositoryImpl;
import com.telvovel.opcart.commons.domain.net.OpSessionApi;
import com.telvovel.opcart.commons.domain.net.OpUtilityApi;
import com.telvovel.opcart.commons.encrypt.Encryption;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import okhttp3.OkHttpClient;
import stubs.store.StoreServer;

/**
 * Job 38: the update check asks the client restrictions of the running version and prompts for
 * the update (store-data.json: prohibited up to 1.9.99, deprecated up to 2.9.99). Wired as
 * ApplicationModule/NetModule wire the Dagger side.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateCheckTest {
    private final StoreServer server = StoreServer.start();

    @After
    public void stop() {
        server.stop();
    }

    private Dialog checkForUpdates(String versionName) {
        Application app = RuntimeEnvironment.getApplication();
        OkHttpClient http = new OkHttpClient();
        OpSessionDataStoreImpl sessionDataStore = new OpSessionDataStoreImpl(app, new Encryption(), server.baseUrl(), "0.2");
        OpSessionRepositoryImpl sessionRepository = new OpSessionRepositoryImpl(
                new OpApiDataStoreImpl<>("live.invalid", OpSessionApi.class, http, http, versionName).createApi(server.baseUrl()),
                sessionDataStore, new OpSessionKeyJsonMapper());
        OpUtilityRepositoryImpl utilityRepository = new OpUtilityRepositoryImpl(sessionRepository, null,
                new OpApiDataStoreImpl<>("live.invalid", OpUtilityApi.class, http, http, versionName), null);
        sessionRepository.obtain().subscribe();
        settle();

        new OpUpdateManager(app, app.getPackageName(), versionName, new SubscriptionsManagerImpl(), utilityRepository)
                .checkForUpdates();
        settle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void prohibitedVersionGetsTheForcedDialog() {
        Dialog dialog = checkForUpdates("1.5.0");

        assertTrue(dialog instanceof OpUpdateDialog);
        assertTrue(dialog.isShowing());
        assertTrue(((OpUpdateDialog) dialog).isForceUpdate());
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_cancel).getVisibility());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.update_required),
                ((android.widget.TextView) dialog.findViewById(R.id.add_info_title)).getText().toString());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void deprecatedVersionGetsTheRecommendedDialog() {
        Dialog dialog = checkForUpdates("2.5.0");

        assertTrue(dialog instanceof OpUpdateDialog);
        assertTrue(dialog.isShowing());
        assertFalse(((OpUpdateDialog) dialog).isForceUpdate());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_cancel).getVisibility());
    }

    @Test
    public void currentVersionGetsNoDialog() {
        assertNull(checkForUpdates("3.0.0"));
    }

    /** Runs the main looper while the io thread's replies post back to it. */
    private static void settle() {
        for (int round = 0, quiet = 0; round < 200 && quiet < 10; round++) {
            quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
