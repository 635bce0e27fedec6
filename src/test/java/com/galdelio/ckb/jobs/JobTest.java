/*
 * Gives the job tests a shared base. It starts one StubServer, once per JVM, and stores its URL in
 * the ckb.server system property before any test body runs, so every app launch reaches that
 * server. UI helpers drive the app from launch through the guide to the login screen or the home
 * screen. Static HTTP helpers post JSON straight to the server to build fixtures such as users,
 * pay passwords, recharges and merchant applications without touching the UI. A test must call
 * toLogin or loggedIn before screen(), because only those set app.
 */
package com.galdelio.ckb.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.galdelio.ckb.drive.AppDriver;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import stubserver.StubServer;

/**
 * Base of the job tests: one stand-in server for the whole run, the app pointed at it through its
 * server-address setting, and the app started from its launcher activity as a person would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    /** The seeded account of the stand-in server's data file. */
    protected static final String MOBILE = "13800000000";
    /**
     * Every user registered through registerUser gets PASSWORD as its login password, and fund
     * gives it PAY_PASSWORD to confirm balance payments.
     */
    protected static final String PASSWORD = "123456";
    protected static final String PAY_PASSWORD = "123456";

    /**
     * Shared by every test class and method in the JVM and never stopped here, so whatever one
     * test writes to the server stays visible to later tests.
     */
    private static StubServer server;

    /**
     * Set by toLogin, so each launch replaces the driver; subclass helpers read it afterwards.
     */
    protected AppDriver app;

    /**
     * Synchronized so that concurrent first calls start only one server; the property is set in
     * the same step, before anything can launch the app.
     */
    protected static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("ckb.server", server.url());
        }
        return server;
    }

    @Before
    public void startServer() {
        // Runs before each test, so the server and the ckb.server property exist before the first
        // launch.
        server();
    }

    /** Launches the app and goes through the guide to the password login screen. */
    protected AppDriver toLogin() {
        app = new AppDriver().launch();
        // Two left swipes on vp_guide reach the page with btn_enter; if the guide gains or loses a
        // page, the assert below fails at once.
        app.swipe("vp_guide", "left").swipe("vp_guide", "left").tap("btn_enter");
        assertEquals("PwLoginActivity", screen());
        return app;
    }

    /** Launches the app and logs in with a password, ending on the home screen. */
    protected AppDriver loggedIn(String mobile, String password) {
        toLogin();
        // Relies on toLogin having set app; a refused login stays on PwLoginActivity, and the
        // assert reports that.
        app.type("et_phone", mobile).type("et_pw", password).tap("btn_login");
        assertEquals("HomeActivity", screen());
        return app;
    }

    protected AppDriver loggedIn() {
        return loggedIn(MOBILE, PASSWORD);
    }

    /** The simple class name of the current screen. */
    protected String screen() {
        // Gives for example "HomeActivity", or null when the driver has no current activity; app
        // must already be set.
        return app.current() == null ? null : app.current().getClass().getSimpleName();
    }

    /** Setup: posts a JSON body of these keys and values (all strings) to the server; answers its reply. */
    protected static JsonObject post(String path, String... keysAndValues) throws Exception {
        return post(path, body(keysAndValues));
    }

    /**
     * Pairs the arguments as key, value, so ("a", "1", "b", "2") gives {"a":"1","b":"2"}. An odd
     * count throws ArrayIndexOutOfBoundsException on the last key, and a repeated key keeps its
     * later value.
     */
    protected static JsonObject body(String... keysAndValues) {
        JsonObject body = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            body.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return body;
    }

    protected static JsonObject post(String path, JsonObject body) throws Exception {
        return postJson(path, body.toString());
    }

    /** Setup: posts this JSON text to the server; answers its reply. */
    protected static JsonObject postJson(String path, String json) throws Exception {
        // The path is appended to server().url() as given. Enabling output and writing the body
        // turns the request into a POST.
        HttpURLConnection c = (HttpURLConnection) new URL(server().url() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // The \A delimiter makes next() return the whole body as one token. A body that is not a
        // JSON object makes getAsJsonObject throw.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return new JsonParser().parse(s.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }

    /** Setup: registers a user (password PASSWORD, invited by pid) through the server's own endpoints; answers its data. */
    protected static JsonObject registerUser(String mobile, String pid) throws Exception {
        // send_code must come first, because the register call reads the code back through
        // lastSmsCode.
        post("api/login/send_code", "mobile", mobile, "type", "reg");
        JsonObject reply = post("api/login/register", "mobile", mobile, "password", PASSWORD,
                "repassword", PASSWORD, "pid", pid, "code", server().lastSmsCode(mobile));
        // The reply text is the failure message, so a refused registration shows the server's
        // reason.
        assertEquals(reply.toString(), "200", reply.get("code").getAsString());
        return reply.getAsJsonObject("data");
    }

    /** The token of a password login of this user (password PASSWORD). */
    protected static String loginToken(String mobile) throws Exception {
        // A refused login has no data object, so this throws rather than returning an empty token.
        return post("api/login/login", "mobile", mobile, "password", PASSWORD).getAsJsonObject("data")
                .get("token").getAsString();
    }

    /** Setup: gives the user the pay password PAY_PASSWORD and a paid recharge of this much. */
    protected static void fund(String mobile, String token, String money) throws Exception {
        // Follows the same order as registration: request the SMS code, then read it back to set
        // the pay password. The recharge is then marked paid on the server, and markPaid must
        // report true.
        post("api/setup/get_mobile_code", "token", token, "type", "1");
        post("api/setup/edit_password", "token", token, "type", "1", "password", PAY_PASSWORD,
                "repassword", PAY_PASSWORD, "code", server().lastSmsCode(mobile));
        JsonObject recharge = post("api/recharge/recharge", "token", token, "goods_type", "1", "money", money);
        assertTrue(server().markPaid(recharge.getAsJsonObject("data").get("out_trade_no").getAsString()));
    }

    /** Setup: a merchant application of this user (shop "NAME小馆"), waiting for the platform's review. */
    protected static void applyAsMerchant(String mobile, String token, String name) throws Exception {
        JsonObject applied = post("api/business/add_business", "token", token, "type", "5", "name", name,
                "phone", mobile, "identity_number", "440301199001011234", "identity_photo", "a.png,b.png",
                "shop_name", name + "小馆", "category_id", "1", "longitude", "114.3000", "latitude", "22.7000");
        // After this succeeds, the application waits until a test calls reviewBusiness on the
        // server to accept or reject it.
        assertEquals(applied.toString(), "200", applied.get("code").getAsString());
    }

    /** A small PNG of this name where the picture picker stand-in looks for pictures. */
    protected static void writePicture(String name) throws Exception {
        AppDriver.writePicture(name);
    }
}
