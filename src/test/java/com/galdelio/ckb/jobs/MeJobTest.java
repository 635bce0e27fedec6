/*
 * Drives the me tab end to end against the shared server and checks what the screens show. Where
 * it matters, it also checks what the server recorded, through direct HTTP calls. Tests that
 * change an account register a fresh user with newUser, so the seeded MOBILE account that
 * read-only tests share is never altered. meTab logs in through the UI and opens the tab. Each
 * test then taps views by resource id or visible text and asserts on toasts, the screen class and
 * view texts.
 */
package com.galdelio.ckb.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ImageView;

import com.galdelio.ckb.drive.AppDriver;
import com.galdelio.framework.dagger.modules.ProviderModule;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** The me tab: profile, settings, addresses, bank cards, messages, team, help and the scanner. */
public class MeJobTest extends JobTest {
    /**
     * Shared by all tests of this class in the JVM. Since the server keeps users across tests,
     * this counter keeps every mobile from newUser distinct.
     */
    private static int users;

    @Test
    public void changesNickname() throws Exception {
        String mobile = newUser();
        meTab(mobile).tap("iv_setting").tap("ll_person_info").tap("rl_username");
        // Saving without editing is refused, because the field still holds the old name, and the
        // editor stays open.
        app.tap("right_action");
        assertEquals("新用户名与原用户名相同", app.toast());
        assertEquals("EditPersonInfoActivity", screen());
        app.type("et_content", "新昵称").tap("right_action");
        assertEquals("PersonInfoActivity", screen());
        assertEquals("新昵称", app.text("tv_username"));
        // Two backs return to the me tab, whose nickname must refresh as well. The server check
        // then shows the new name is stored in the account field.
        app.back().back();
        assertEquals("新昵称", app.text("tv_nick_name"));
        assertEquals("新昵称", userInfo(mobile).get("account").getAsString());
    }

    @Test
    public void logsOut() throws Exception {
        meTab(MOBILE).tap("iv_setting");
        // Read before logout, because logout clears the stored token. The server must then answer
        // 401 for the old token, so the session ended on the server as well.
        String token = token();
        app.tap("tv_logout");
        assertEquals("PwLoginActivity", screen());
        assertEquals("", token());
        assertEquals("401", postJson("api/user/get_userinfo", "{\"token\":\"" + token + "\"}").get("code").getAsString());
    }

    @Test
    public void clearsCache() {
        meTab(MOBILE).tap("iv_setting").tap("ll_clear_cache");
        assertEquals("清理缓存成功~", app.toast());
        // After the cache is cleared, the size text must read 0K.
        assertEquals("0K", app.text("tv_clean_cache_right"));
    }

    @Test
    public void contactsService() {
        meTab(MOBILE).tap("iv_setting").tap("ll_contact_service");
        assertEquals("ContactServiceActivity", screen());
        assertEquals("400-800-1234", app.text("tv_phone"));
        // Two backs leave settings for the me tab, whose contact-us entry must show the same
        // phone.
        app.back().back().tap("联系我们");
        assertEquals("ContactUsActivity", screen());
        assertEquals("联系我们", app.text("custom_title"));
        assertEquals("400-800-1234", app.text("tv_phone"));
    }

    @Test
    public void sendsFeedbackFromSettings() {
        meTab(MOBILE).tap("iv_setting").tap("ll_couple_back");
        // An empty submit is refused and stays on the feedback screen; a successful submit returns
        // to settings.
        app.tap("tv_submit");
        assertEquals("请输入反馈内容", app.toast());
        assertEquals("CoupleBackActivity", screen());
        app.type("et_content", "希望增加夜间模式").tap("tv_submit");
        assertEquals("操作成功~", app.toast());
        assertEquals("SettingActivity", screen());
    }

    @Test
    public void changesLoginPassword() throws Exception {
        String mobile = newUser();
        meTab(mobile).tap("iv_setting").tap("ll_set_login");
        app.tap("btn_send_vcode");
        // Only the code is wrong in this first attempt; the retry retypes et_vcode alone, so both
        // password fields keep their text.
        app.type("et_vcode", "000000").type("et_pw", "654321").type("et_re_pw", "654321").tap("btn_confirm");
        assertEquals("验证码错误", app.toast());
        app.type("et_vcode", server().lastSmsCode(mobile)).tap("btn_confirm");
        assertEquals("登录密码修改成功", app.toast());
        assertEquals("SettingActivity", screen());
        // The new password is proved through a server login, not through the app.
        assertEquals("200", login(mobile, "654321").get("code").getAsString());
    }

    @Test
    public void changesPhone() throws Exception {
        String mobile = newUser();
        // Keeps the last seven digits and swaps the four-digit prefix, so the new number never
        // equals any number newUser makes.
        String next = "1356" + mobile.substring(4);
        meTab(mobile).tap("iv_setting").tap("ll_person_info").tap("rl_phone");
        // The first code verifies the current number. The second step sends a code to the new
        // number and reads that code back from the server.
        app.tap("btn_send_vcode").type("et_vcode", server().lastSmsCode(mobile)).tap("btn_confirm");
        app.type("et_phone", next).tap("btn_send_vcode").type("et_vcode", server().lastSmsCode(next)).tap("btn_confirm");
        assertTrue(app.find("ll_no_data").isShown());
        app.tap("btn_finish");
        assertEquals("PersonInfoActivity", screen());
        // The phone appears masked: the first three digits, four stars, then the last four digits.
        assertEquals(next.substring(0, 3) + "****" + next.substring(7), app.text("tv_phone"));
        assertEquals("200", login(next, PASSWORD).get("code").getAsString());
    }

    @Test
    public void addsDefaultsAndDeletesAddresses() throws Exception {
        // A fresh user starts with no addresses, so the first one added is the only row and
        // becomes the default.
        meTab(newUser()).tap("iv_setting").tap("ll_address");
        addAddress("张三", "13912345678");
        assertEquals("添加收货地址成功~", app.toast());
        assertEquals("AddressActivity", screen());
        addAddress("李四", "13987654321");
        assertEquals("张三", app.text("name_tv"));
        assertTrue(app.find("default_tv").isEnabled());
        // Opening the second row and ticking check makes it the default. The list then moves it to
        // the top, and only the top row keeps default_tv enabled.
        app.tap("name_tv", 2).tap("check").tap("right_action");
        assertEquals("修改收货地址成功~", app.toast());
        assertEquals("李四", app.text("name_tv"));
        assertTrue(app.find("default_tv").isEnabled());
        assertFalse(app.find("default_tv", 2).isEnabled());
        // Long-presses the row that was the default before the change.
        app.hold("name_tv", 2);
        assertEquals("AddressActivity", screen()); // the press opens the menu, not the editor
        app.tap("删除");
        assertEquals("删除成功", app.toast());
        assertEquals("李四", app.text("name_tv"));
        // hasView is used here because find throws, rather than returning null, when the second
        // row is gone.
        assertFalse(hasView("name_tv", 2));
    }

    @Test
    public void addressNeedsEveryFieldAndAGoodPhone() throws Exception {
        meTab(newUser()).tap("iv_setting").tap("ll_address").tap("tv_add_address");
        app.type("name_et", "张三").type("phone_et", "13912345678").type("edit_content", "科技园1号");
        // Save stays disabled until an area is picked, even when every other field is filled.
        assertFalse(app.find("right_action").isEnabled());
        pickArea();
        assertTrue(app.find("right_action").isEnabled());
        // A short number fails the length check first. An eleven-digit number with a refused
        // prefix gets a different message, and only the third number saves.
        app.type("phone_et", "1391234").tap("right_action");
        assertEquals("手机号应为11位数", app.toast());
        app.type("phone_et", "12012345678").tap("right_action");
        assertEquals("请填入正确的手机号", app.toast());
        assertEquals("AddAddressActivity", screen());
        app.type("phone_et", "19112345678").tap("right_action");
        assertEquals("添加收货地址成功~", app.toast());
    }

    @Test
    public void bindsAndDeletesBankCard() throws Exception {
        String mobile = newUser();
        meTab(mobile).tap("iv_setting").tap("ll_bind_card").tap("tv_add_address");
        app.type("et_name", "张三").type("et_open_bank", "招商银行").type("et_branch_bank", "深圳分行")
                .type("et_card_no", "6225880112345678").tap("tv_get_code").type("et_code", "000000").tap("btn_bind");
        assertEquals("验证码错误", app.toast());
        assertEquals("BindBankCardActivity", screen());
        app.type("et_code", server().lastSmsCode(mobile)).tap("btn_bind");
        assertEquals("添加银行卡成功~", app.toast());
        assertEquals("CardActivity", screen());
        assertEquals("招商银行", app.text("tv_name"));
        app.tap("tv_delete");
        assertEquals("删除成功", app.toast());
        // Index 1 is the first match, so this checks that no card row remains.
        assertFalse(hasView("tv_no", 1));
    }

    @Test
    public void readsMessage() throws Exception {
        // A fresh user already has the welcome message, unread, so its red point shows. Opening
        // the message marks it read, and the list reflects that after returning.
        meTab(newUser()).tap("消息中心");
        assertEquals("欢迎加入", app.text("msg_tv"));
        assertTrue(app.find("tv_red_point").isShown());
        app.tap("msg_tv");
        assertEquals("MessageDetailActivity", screen());
        assertEquals("欢迎加入", app.text("custom_title"));
        // page() reads the HTML that the detail screen loaded into its WebView.
        assertTrue(page().startsWith("注册成功"));
        app.back();
        assertEquals("MessageCenterActivity", screen());
        assertFalse(hasView("tv_red_point", 1));
    }

    @Test
    public void showsTeam() throws Exception {
        String mobile = newUser();
        // The second user is registered with the first user's id as pid, so the first user has
        // exactly one direct member.
        String member = newUser(login(mobile, PASSWORD).getAsJsonObject("data").get("id").getAsString());
        meTab(mobile).tap("我的团队");
        assertEquals("MyTeamActivity2", screen());
        assertEquals("1", app.text("tv_zhitui_renshu"));
        // The member's phone appears masked in the same three-stars-four form.
        assertEquals(member.substring(0, 3) + "****" + member.substring(7), app.text("tv_phone"));
    }

    @Test
    public void showsShareImage() {
        meTab(MOBILE).tap("分享介绍");
        assertEquals("ShareFriendActivity", screen());
        assertTrue(((ImageView) app.find("iv_img")).getDrawable() != null);
    }

    @Test
    public void sendsFeedbackWithPicture() throws Exception {
        meTab(MOBILE).tap("意见反馈");
        assertEquals("FeedBackActivity", screen());
        app.tap("tv_submit");
        assertEquals("请输入反馈内容", app.toast());
        // Writes the file into the app's external Pictures directory and then picks it by file
        // name. Only a short byte header is written.
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir("Pictures");
        dir.mkdirs();
        Files.write(new File(dir, "shot.png").toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        app.tap("iv_picture").tap("shot.png");
        app.type("et_content", "图片里的按钮点不动").tap("tv_submit");
        assertEquals("操作成功~", app.toast());
        // Unlike the feedback screen under settings, this one returns to home.
        assertEquals("HomeActivity", screen());
    }

    @Test
    public void readsHelp() {
        meTab(MOBILE).tap("帮助中心");
        assertEquals("HelpCenterActivity", screen());
        assertEquals("如何注册账号？", app.text("text1"));
        app.tap("text1");
        assertEquals("MessageDetailActivity", screen());
        assertEquals("如何注册账号？", app.text("custom_title"));
        // The help entry opens the same detail screen that messages use, with its page given as
        // HTML.
        assertTrue(page().contains("邀请码"));
    }

    @Test
    public void opensMerchantJoinPageAndLove() {
        meTab(MOBILE).tap("爱心善心");
        // This entry only shows a toast and leaves the me tab in place for the next tap.
        assertEquals("暂未开放", app.toast());
        app.tap("tv_vip_lijiqianwang");
        assertEquals("CheatsActivity2", screen());
        assertEquals("商家入驻", app.text("custom_title"));
    }

    @Test
    public void scansPaymentCode() {
        meTab(MOBILE).tap("iv_scan_it");
        assertEquals("QRCodeActivity", screen());
        app.type("widget_qrcode_input", "hello").tap("widget_qrcode_confirm");
        assertEquals("无法识别的二维码", app.toast());
        app.type("widget_qrcode_input", "ckb://transfer?shop_id=1&name=%E8%80%81%E8%A1%97").tap("widget_qrcode_confirm");
        assertEquals("PayActivity", screen());
        assertEquals("老街", app.text("tv_name"));
    }

    @Test
    public void rejectedTokenOnMeTab() throws Exception {
        loggedIn();
        // Revokes the token on the server while the app still holds it, so the me tab's request is
        // rejected. The app then shows a login prompt and stays on home.
        postJson("api/user/logout", "{\"token\":\"" + token() + "\"}");
        app.tap("我的");
        assertEquals("请先登录", app.toast());
        assertEquals("HomeActivity", screen());
    }

    // ---- helpers ----

    private AppDriver meTab(String mobile) {
        // Logs in with PASSWORD, so only the seeded MOBILE account or users made by newUser work
        // here.
        loggedIn(mobile, PASSWORD);
        return app.tap("我的");
    }

    private void addAddress(String name, String phone) {
        // right_action opens the add form from the list, and the same id saves the form once an
        // area is picked.
        app.tap("right_action");
        app.type("name_et", name).type("phone_et", phone).type("edit_content", "科技园1号");
        pickArea();
        app.tap("right_action");
    }

    private void pickArea() {
        // Province, city and district must be tapped in this order, because each list appears only
        // after the level above is chosen.
        app.tap("address_ll").tap("广东省").tap("深圳市").tap("南山区");
    }

    /** The text of the screen's web page. */
    private String page() {
        // Robolectric's shadow records only content given through loadDataWithBaseURL; a page
        // loaded another way is not seen here.
        return shadowOf((WebView) app.find("web_view")).getLastLoadDataWithBaseURL().data;
    }

    /**
     * Turns the IllegalArgumentException that find throws for a missing view into false; n counts
     * matches from 1.
     */
    private boolean hasView(String id, int n) {
        try {
            return app.find(id, n) != null;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private String token() {
        // Reads the token the app stored for itself; logsOut expects an empty string after
        // sign-out.
        return ProviderModule.getDataManager(RuntimeEnvironment.getApplication()).getToken();
    }

    private String newUser() throws Exception {
        return newUser("1");
    }

    /** Registers a fresh user (password PASSWORD) through the server's own endpoints, invited by pid. */
    private String newUser(String pid) throws Exception {
        // users is incremented before formatting, so the number is 1353 followed by the counter
        // padded to seven digits, and the first number ends in 0000001.
        String mobile = String.format("1353%07d", ++users);
        // The JSON is built by concatenation, so values must not contain quotes or backslashes.
        // send_code must come before register, so that lastSmsCode has a code to return.
        postJson("api/login/send_code", "{\"mobile\":\"" + mobile + "\",\"type\":\"register\"}");
        JsonObject r = postJson("api/login/register", "{\"mobile\":\"" + mobile + "\",\"password\":\"" + PASSWORD
                + "\",\"repassword\":\"" + PASSWORD + "\",\"pid\":\"" + pid + "\",\"code\":\""
                + server().lastSmsCode(mobile) + "\"}");
        assertEquals(r.toString(), "200", r.get("code").getAsString());
        return mobile;
    }

    private JsonObject login(String mobile, String password) throws Exception {
        // Returns the raw reply without checking it, so callers assert on the code themselves.
        return postJson("api/login/login", "{\"mobile\":\"" + mobile + "\",\"password\":\"" + password + "\"}");
    }

    private JsonObject userInfo(String mobile) throws Exception {
        // Takes a fresh server token by logging in again, independent of the app's own session.
        String token = login(mobile, PASSWORD).getAsJsonObject("data").get("token").getAsString();
        return postJson("api/user/get_userinfo", "{\"token\":\"" + token + "\"}").getAsJsonObject("data");
    }
}
