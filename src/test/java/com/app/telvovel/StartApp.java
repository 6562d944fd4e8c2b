package com.app.telvovel;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.annotation.experimental.LazyApplication;

import stubs.store.StoreServer;

/**
 * The start command (README): starts the store stand-in, points the app at it, launches the
 * manifest's launcher activity and prints the screen the app reaches. Not a test; run with
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartApp {
    private final StoreServer server = StoreServer.start();

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        server.stop();
    }

    @Test
    public void start() throws Exception {
        AppStart.pointAppAt(server.baseUrl());
        Activity screen = AppStart.launch();
        StringBuilder out = new StringBuilder("store stand-in at " + server.baseUrl() + "\nscreen: " + screen.getClass().getName() + "\n");
        texts(screen.getWindow().getDecorView(), out);
        System.out.print(out);
    }

    /** The texts of the TextViews that are shown, in view tree order. */
    private static void texts(View view, StringBuilder out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
