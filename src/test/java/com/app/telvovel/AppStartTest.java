package com.app.telvovel;

import static org.junit.Assert.assertEquals;

import com.mellanix.mobile.shared.ui.home.activity.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppStartTest {
    private final StoreApp app = new StoreApp();

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void launcherOpensHome() {
        assertEquals(HomeActivity.class, app.launch().getClass());
    }
}
