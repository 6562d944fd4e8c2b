/*
 * A Robolectric test that starts the app through StoreApp and judges the first screen by the texts
 * Screen reports as visible.
 */
package com.app.telvovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mellanix.mobile.shared.ui.home.activity.HomeActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** The manifest's launcher goes through the splash screen to Home, which shows the store's home page. */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppStartTest {
    private final StoreApp app = new StoreApp();

    @After
    public void stop() {
        // JUnit runs this after every test, a failed one included, so the StoreApp is always
        // stopped.
        app.stop();
    }

    @Test
    public void launcherOpensHome() {
        assertEquals(HomeActivity.class, app.launch().getClass());
        List<String> shown = Screen.texts();
        // Passing the shown texts as the assertion message makes a failure print everything the
        // screen held.
        assertTrue(shown.toString(), shown.containsAll(List.of("Free ground shipping over $49",
                RuntimeEnvironment.getApplication().getString(R.string.departments), "Optics (3)")));
    }
}
