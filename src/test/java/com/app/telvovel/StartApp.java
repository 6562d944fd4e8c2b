/*
 * A JUnit entry point that starts the app through StoreApp and prints what the first screen shows
 * instead of asserting anything. It finds the screen's first shown NestedScrollView and pages
 * through it one page height at a time, printing Screen's texts at each stop.
 */
package com.app.telvovel;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The start command (README): starts the store stand-in, points the app at it, launches the
 * manifest's launcher activity and prints the screen the app reaches, scrolled down a window at a
 * time as a user reads it. Not a test; run with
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
        NestedScrollView page = page(screen.getWindow().getDecorView());
        int shown = 0;
        do {
            if (page != null) page.scrollTo(0, shown);
            app.settle();
            out.append(page == null ? "" : "-- scrolled to " + page.getScrollY() + "\n");
            for (String text : Screen.texts()) out.append("  ").append(text).append('\n');
            // The loop ends once the page falls short of the requested offset; e.g. a page 800
            // high with 1,500 of content shows 0, is then asked for 800, reaches only 700, prints
            // that and stops. Without a scrolling page it prints once.
            if (page == null || page.getScrollY() < shown) break;
            shown += page.getHeight();
        } while (true);
        System.out.print(out);
    }

    /** The first scrolling page of the screen, if it has one. */
    private static NestedScrollView page(View view) {
        // Depth-first, so the first shown NestedScrollView in tree order is used and any nested
        // inside it are ignored.
        if (view instanceof NestedScrollView && view.isShown()) return (NestedScrollView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NestedScrollView found = page(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
