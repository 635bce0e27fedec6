/*
 * Drives the sign-in screens: registering with an SMS code, logging in by password or code,
 * auto-login on relaunch, resetting a password, and clearing a token the server rejects. The tests
 * read codes the server recorded through lastSmsCode instead of receiving a real SMS. They check
 * messages against the app's own string resources where those exist. Users are registered either
 * through the screens or directly with the form-encoded post helper. assertOn checks the screen,
 * the toast, and that no dialog was left showing.
 */
package com.galdelio.ckb.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.galdelio.ckb.R;
import com.galdelio.ckb.drive.AppDriver;
import com.galdelio.base.MainApplication;
import com.galdelio.framework.data.DataManager;
import com.galdelio.mhg.activity.RegisterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.Scanner;

public class SignInJobTest extends JobTest {
    /**
     * Starts at a random point between 13600000000 and 13689999999 so reruns against the same
     * server rarely collide; freshMobile counts up from there.
     */
    private static long nextMobile = 13600000000L + new Random().nextInt(90000000);

    private static synchronized String freshMobile() {
        return String.valueOf(nextMobile++);
    }

    private static String string(int id) {
        // Reads the text from the app's resources, so the assertions follow the resource wording
        // rather than a copy of it.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Types the mobile, taps the send-code button and answers the code the server sent. */
    private String sendCode(String mobile) {
        // The send must succeed, shown by the toast, before the server holds a code for this
        // mobile.
        app.type("et_phone", mobile).tap("btn_send_vcode");
        assertEquals(string(R.string.toast_send_vcode_success), app.toast());
        return server().lastSmsCode(mobile);
    }

    /** Setup: a fresh user registered through the server's own endpoints. */
    private static String registeredUser(String password) {
        String mobile = freshMobile();
        // Sending a reg_code first is required: register reads the code the server just recorded
        // for this mobile.
        post("api/login/send_code", "mobile=" + mobile + "&type=reg_code");
        post("api/login/register", "mobile=" + mobile + "&password=" + password + "&repassword=" + password
                + "&pid=1&code=" + server().lastSmsCode(mobile));
        return mobile;
    }

    private static void post(String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server().url() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            // The \A delimiter makes the whole body one token; an empty body would make next()
            // throw NoSuchElementException, which is not caught here.
            String reply = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
            // Success means the quoted "200" appears anywhere in the reply; the full reply becomes
            // the failure message.
            assertTrue(reply, reply.contains("\"200\""));
        } catch (IOException e) {
            // IO failures turn into assertion errors so the helper and its callers need no throws
            // clause.
            throw new AssertionError(e);
        }
    }

    private void assertOn(String screen, String toast) {
        assertEquals(screen, screen());
        assertEquals(toast, app.toast());
        // getLatestDialog is null when no dialog was ever shown, which passes; only a dialog still
        // showing fails.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse("progress dialog left open", dialog != null && dialog.isShowing());
    }

    @Test
    public void registersWithSmsCode() {
        toLogin().tap("tv_register");
        assertEquals("RegisterActivity", screen());
        // A fresh mobile each run, since registering a known one is refused (see
        // registerRejectsRegisteredMobile).
        app.type("et_vcode", sendCode(freshMobile())).type("et_pw", "abc123").type("et_pw2", "abc123")
                .type("et_invitation_code", "1").tap("btn_register"); // 1: the seed user's invitation code
        assertOn("HomeActivity", string(R.string.toast_register_success));
        // Looks through the app's open activities: a RegisterActivity not yet finishing would mean
        // Back could return to the filled-in form.
        assertTrue(MainApplication.getInstance().getActivitys().stream() // back can't lead to the form
                .noneMatch(open -> open instanceof RegisterActivity && !open.isFinishing()));
        app.tap("我的");
        // A newly registered user starts with a balance of 0.00.
        assertEquals("0.00", app.text("tv_yue"));
    }

    @Test
    public void logsInWithPasswordThenAutoLogsInOnNextLaunch() {
        loggedIn();
        // The token saved by the login; the relaunch must keep it unchanged rather than log in
        // again.
        String token = new DataManager(RuntimeEnvironment.getApplication()).getToken();
        app.launch();
        assertEquals("HomeActivity", screen());
        assertEquals(token, new DataManager(RuntimeEnvironment.getApplication()).getToken());
    }

    @Test
    public void logsInWithSmsCode() {
        toLogin().tap("tv_vcode_login");
        assertEquals("ExemptPwLoginActivity", screen());
        app.type("et_vcode", sendCode(MOBILE)).tap("btn_login");
        assertEquals("HomeActivity", screen());
        // null shows the server forgot the code once it was used.
        assertNull("the code is used up", server().lastSmsCode(MOBILE));
    }

    @Test
    public void resetsForgottenPassword() {
        // Registered over HTTP so the test starts at the login screen with a known old password.
        String mobile = registeredUser("old123");
        toLogin().tap("tv_forget_pw");
        assertEquals("ForgetPwActivity", screen());
        app.type("et_vcode", sendCode(mobile)).type("et_pw", "new456").type("et_pw2", "new456")
                .tap("btn_modification");
        assertOn("PwLoginActivity", string(R.string.toast_update_success));
        app.type("et_phone", mobile).type("et_pw", "old123").tap("btn_login");
        // The old password must now fail; only new456 logs in.
        assertOn("PwLoginActivity", "密码错误");
        app.type("et_pw", "new456").tap("btn_login");
        assertEquals("HomeActivity", screen());
    }

    @Test
    public void rejectedTokenIsClearedAndNextLaunchShowsTheGuide() {
        DataManager prefs = new DataManager(RuntimeEnvironment.getApplication());
        // A token the server doesn't know, so the first authenticated request is rejected.
        prefs.setToken("no-such-token");
        app = new AppDriver().launch();
        assertEquals("PwLoginActivity", screen()); // StartActivity opens HomeActivity, which needs a session
        // The rejection clears the saved token to an empty string.
        assertEquals("", prefs.getToken());
        toLogin();
    }

    @Test
    public void passwordLoginChecksFieldsAndPassword() {
        toLogin().tap("btn_login");
        assertOn("PwLoginActivity", "手机号不能为空");
        app.type("et_phone", MOBILE).tap("btn_login");
        assertOn("PwLoginActivity", "密码不能为空");
        // Seven digits trips the length check even though the password is valid.
        app.type("et_phone", "1380000").type("et_pw", PASSWORD).tap("btn_login");
        assertOn("PwLoginActivity", "手机号应为11位数");
        app.type("et_phone", MOBILE).type("et_pw", "wrong1").tap("btn_login");
        assertOn("PwLoginActivity", "密码错误");
    }

    @Test
    public void smsLoginRejectsEmptyAndWrongCode() {
        toLogin().tap("tv_vcode_login");
        String code = sendCode(MOBILE);
        app.tap("btn_login");
        assertOn("ExemptPwLoginActivity", "验证码不能为空");
        // Picks a code certain to differ from the one sent: 222222 if the server happened to send
        // 111111, else 111111.
        String wrong = code.equals("111111") ? "222222" : "111111";
        app.type("et_vcode", wrong).tap("btn_login");
        assertOn("ExemptPwLoginActivity", "验证码错误");
    }

    @Test
    public void registerRejectsRegisteredMobile() {
        toLogin().tap("tv_register");
        // The send is already refused for a registered mobile, and registering anyway with a
        // made-up code is refused the same way.
        app.type("et_phone", MOBILE).tap("btn_send_vcode");
        assertOn("RegisterActivity", "该手机号已注册");
        app.type("et_vcode", "123456").type("et_pw", "abc123").type("et_pw2", "abc123")
                .type("et_invitation_code", "1").tap("btn_register");
        assertOn("RegisterActivity", "该手机号已注册");
    }
}
