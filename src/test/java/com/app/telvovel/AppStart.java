package com.app.telvovel;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app the way Android does, for tests marked @LazyApplication(ON): the base URL
 * preference is on disk before the manifest's Application is created, then the manifest's
 * launcher activity is launched and the activities it starts are followed.
 */
final class AppStart {
    /** The manifest's package: Robolectric keeps its data in "<package>-dataDir". */
    private static final String PACKAGE = "com.app.telvovel";

    private AppStart() {
    }

    /**
     * Writes session_api_base_url into the telvovel_session_v1 preferences before the app exists,
     * as the developer endpoint screens leave it for the next start; both session stores and the
     * Fuel client read it when they are created.
     */
    static void pointAppAt(String baseUrl) throws IOException {
        Path prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists(PACKAGE + "-dataDir").resolve("shared_prefs");
        Files.createDirectories(prefs);
        Files.write(prefs.resolve("telvovel_session_v1.xml"), ("<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n"
                + "    <string name=\"session_api_base_url\">" + baseUrl + "</string>\n</map>\n").getBytes(UTF_8));
    }

    /** Creates the Application, launches the launcher activity and follows the app's own activities; returns the last one. */
    static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // No browser with Custom Tabs here, so binding its service fails as on such a device
        // (Robolectric otherwise connects any bindService, with a null binder).
        shadowOf(app).declareActionUnbindable("android.support.customtabs.action.CustomTabsService");
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> current = null;
        for (int hop = 0; next != null && hop < 5; hop++) {
            ComponentName target = next.resolveActivity(app.getPackageManager());
            if (target != null && target.getPackageName().equals(app.getPackageName())) {
                if (current != null) current.pause();
                ActivityController<? extends Activity> started = Robolectric.buildActivity(
                        Class.forName(target.getClassName()).asSubclass(Activity.class), next).setup();
                if (current != null) {
                    current.stop();
                    if (current.get().isFinishing()) current.destroy();
                }
                current = started;
                settle();
            }
            next = shadowOf(app).getNextStartedActivity();
        }
        return current == null ? null : current.get();
    }

    /**
     * Runs the main looper, 50 ms of clock per round, while background work (Rx, coroutines, Fuel)
     * posts back to it; stops after half a second with nothing to run, or after 15 seconds.
     */
    static void settle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (int round = 0, quiet = 0; round < 300 && quiet < 10; round++) {
            quiet = main.isIdle() ? quiet + 1 : 0;
            main.idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
