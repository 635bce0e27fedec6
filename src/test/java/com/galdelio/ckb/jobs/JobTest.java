package com.galdelio.ckb.jobs;

import static org.junit.Assert.assertEquals;

import com.galdelio.ckb.drive.AppDriver;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * Base of the job tests: one stand-in server for the whole run, the app pointed at it through its
 * server-address setting, and the app started from its launcher activity as a person would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    /** The seeded account of the stand-in server's data file. */
    protected static final String MOBILE = "13800000000";
    protected static final String PASSWORD = "123456";
    protected static final String PAY_PASSWORD = "123456";

    private static StubServer server;

    protected AppDriver app;

    protected static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("ckb.server", server.url());
        }
        return server;
    }

    @Before
    public void startServer() {
        server();
    }

    /** Launches the app and goes through the guide to the password login screen. */
    protected AppDriver toLogin() {
        app = new AppDriver().launch();
        app.swipe("vp_guide", "left").swipe("vp_guide", "left").tap("btn_enter");
        assertEquals("PwLoginActivity", screen());
        return app;
    }

    /** Launches the app and logs in with a password, ending on the home screen. */
    protected AppDriver loggedIn(String mobile, String password) {
        toLogin();
        app.type("et_phone", mobile).type("et_pw", password).tap("btn_login");
        assertEquals("HomeActivity", screen());
        return app;
    }

    protected AppDriver loggedIn() {
        return loggedIn(MOBILE, PASSWORD);
    }

    /** The simple class name of the current screen. */
    protected String screen() {
        return app.current() == null ? null : app.current().getClass().getSimpleName();
    }
}
