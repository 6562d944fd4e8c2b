/*
 * Launches the whole app against the test store server and reads the prompt through Screen's
 * visible texts. restrict puts a single rule for every client into the store's
 * client_restrictions, and each test calls it before app.launch(). The last test keeps the
 * server's own data. The app's version 2.17.0 is compared with each rule's max_version.
 */
package com.telvovel.opcart.android.update.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.app.telvovel.AppTestRunner;
import com.app.telvovel.Screen;
import com.app.telvovel.StoreApp;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Arrays;

import stubs.store.J;

/**
 * At start the app asks the store for the client restrictions of its version (2.17.0) and
 * prompts for the update: a prohibited version must update, a deprecated one may; "Update" opens
 * the store page.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UpdateCheckTest {
    private final StoreApp app = new StoreApp();

    @After
    public void stop() {
        app.stop();
    }

    /** The store's restriction for every client up to [maxVersion], as its operators would publish it. */
    private void restrict(String type, String maxVersion) {
        // JsonObject.add replaces any existing client_restrictions member, so only this one rule
        // is in force.
        JsonArray rules = new JsonArray();
        rules.add(J.obj("client", "*", "type", type, "max_version", maxVersion));
        app.getServer().store().data.add("client_restrictions", rules);
    }

    @Test
    public void aProhibitedVersionMustUpdateAndUpdateOpensTheStorePage() {
        // 2.99.99 is above the app's 2.17.0, so the rule covers it.
        restrict("prohibited", "2.99.99");
        app.launch();
        // The texts also serve as the failure message, showing what was on screen instead.
        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(Arrays.asList("Update required", "Update")));
        // No Cancel: a prohibited version cannot dismiss the prompt.
        assertFalse(Screen.texts().contains("Cancel"));

        Screen.tap("Update");

        Application context = RuntimeEnvironment.getApplication();
        Intent store = shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The expected target is the Play Store details page for this app's own package id.
        assertEquals("https://play.google.com/store/apps/details?id=" + context.getPackageName(), store.getDataString());
        // the update stays required
        assertTrue(Screen.texts().contains("Update required"));
    }

    @Test
    public void aDeprecatedVersionMayUpdateLater() {
        restrict("deprecated", "2.99.99");
        app.launch();
        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(Arrays.asList("Update recommended", "Update", "Cancel")));

        Screen.tap("Cancel");
        // settle runs before the check so the dismissal has taken effect.
        app.settle();
        assertFalse(Screen.texts().contains("Update recommended"));
    }

    @Test
    public void theCurrentVersionIsNotAsked() {
        // store-data.json: prohibited up to 1.9.99, deprecated up to 2.9.99
        app.launch();

        // Versions compare part by part: 2.17.0 is above both 1.9.99 and 2.9.99 because 17 > 9, so
        // there is no prompt. Comparing the strings as text would put 2.17.0 below 2.9.99 and
        // prompt.
        assertFalse(Screen.texts().contains("Update required"));
        assertFalse(Screen.texts().contains("Update recommended"));
    }
}
