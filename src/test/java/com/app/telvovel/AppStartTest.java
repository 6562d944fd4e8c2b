package com.app.telvovel;

import static org.junit.Assert.assertEquals;

import com.mellanix.mobile.shared.ui.home.activity.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.annotation.experimental.LazyApplication;

import stubs.store.StoreServer;

@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppStartTest {
    private final StoreServer server = StoreServer.start();

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        server.stop();
    }

    @Test
    public void launcherOpensHome() throws Exception {
        AppStart.pointAppAt(server.baseUrl());
        assertEquals(HomeActivity.class, AppStart.launch().getClass());
    }
}
