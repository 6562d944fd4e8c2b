package com.app.telvovel;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The start command (README): starts the store stand-in, points the app at it, launches the
 * manifest's launcher activity and prints the screen the app reaches. Not a test; run with
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartApp {
    private final StoreApp app = new StoreApp();

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void start() {
        Activity screen = app.launch();
        StringBuilder out = new StringBuilder("store stand-in at " + app.getServer().baseUrl() + "\nscreen: " + screen.getClass().getName() + "\n");
        for (String text : Screen.texts()) out.append("  ").append(text).append('\n');
        System.out.print(out);
    }
}
