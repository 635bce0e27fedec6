/*
 * Drives the wallet screens from the me tab (recharge, withdraw, transfer between users, bills)
 * and the video tab's release flow. wallet logs a user in, opens 我的财富 and reads its balance.
 * newUser and fundedUser build accounts straight through the server's JSON endpoints. fundedUser
 * also stores the session token in a field that later call uses in the same test, so it must run
 * first. Payments count only after server().markPaid, so each test can check the balance both
 * before and after the money arrives.
 */
package com.galdelio.ckb.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The wallet (recharge, withdraw, transfer, bills) from the me tab, and the video tab. */
public class WalletJobTest extends JobTest {
    /**
     * Shared by all tests in the JVM and only counted up, so newUser makes 13720000001,
     * 13720000002 and so on.
     */
    private static int users;
    /**
     * Set by fundedUser; withdrawKeepsToItsRules uses it for the card calls.
     */
    private String token;

    @Test
    public void rechargeByAlipayCountsOnceThePaymentArrives() {
        // The seed account's balance before, so the test works whatever earlier tests left there.
        BigDecimal before = wallet();
        app.tap("tv_key_chongzhi").tap("ll_charge_type").tap("支付宝").tap("widget_picker_confirm");
        assertEquals("支付宝", app.text("tv_charge_type"));
        app.type("tv_charge_amount", "100").tap("tv_confirm");
        // The Alipay stand-in answers "cancelled": the screen closes and nothing is credited.
        assertEquals("MyWealthActivity", screen());
        // The cancelled payment credited nothing, so the balance equals the one read before.
        assertEquals(before, balance());

        // Takes the trade number from the order string handed to PayTask; [^&]+ stops at the next
        // parameter.
        Matcher sn = Pattern.compile("out_trade_no=([^&]+)").matcher(PayTask.lastOrderInfoForTest());
        assertTrue(sn.find());
        // The server now treats that recharge as paid, which is when it should count.
        assertTrue(server().markPaid(sn.group(1)));
        // right_action on the recharge screen opens its record list.
        app.tap("tv_key_chongzhi").tap("right_action");
        assertEquals("ChargeRecordActivity", screen());
        assertEquals("支付宝充值", app.text("tv_name"));
        assertEquals("100.00", app.text("tv_amount"));
        // Two backs return to MyWealthActivity, where the reread balance must be before + 100.
        app.back().back();
        assertEquals(before.add(new BigDecimal("100")), balance());
    }

    @Test
    public void rechargeRejectsEmptyAmountAndAsksForWechat() {
        wallet();
        // WeChat is picked first, but an empty amount must be refused before the app looks for
        // WeChat.
        app.tap("tv_key_chongzhi").tap("ll_charge_type").tap("微信").tap("widget_picker_confirm");
        app.tap("tv_confirm");
        assertEquals("请输入充值金额", app.toast());
        app.type("tv_charge_amount", "50").tap("tv_confirm");
        // The message dialog shows on top and the charge screen stays open.
        assertEquals("请先安装微信客户端", app.text("message"));
        assertEquals("ChargeActivity", screen());
    }

    @Test
    public void withdrawsToANewCard() throws Exception {
        // A new user holding 1000.00, so the amounts below are exact.
        String mobile = fundedUser();
        wallet(mobile);
        app.tap("tv_key_tixian");
        assertEquals("您还未绑定任何账户", app.text("tv_bind_status"));
        app.tap("tv_action");
        assertEquals("BindBankCardActivity", screen());
        // The card is bound through the screen; the code typed is the one the server recorded
        // after tv_get_code.
        app.type("et_name", "张三").type("et_open_bank", "工商银行").type("et_branch_bank", "深圳分行")
                .type("et_card_no", "6222020200112233445").tap("tv_get_code")
                .type("et_code", server().lastSmsCode(mobile)).tap("btn_bind");
        assertEquals("TixianActivity", screen());
        assertEquals("工商银行", app.text("tv_bind_status"));
        app.type("et_amount", "100");
        // For 100 the screen shows 99.40 arriving; the 0.60 difference is the charge shown on the
        // detail later.
        assertEquals("99.40", app.text("tv_daozhang_yue"));
        app.tap("tv_tixian");
        // The picked card shows its last four digits, 3445 from the number typed above.
        assertEquals("工商银行（尾号3445）", app.text("widget_pay_card"));
        // Typing the pay password submits the withdrawal; there is no separate confirm tap.
        app.type("widget_pay_password", PAY_PASSWORD);
        assertEquals("提现已提交~", app.toast());
        assertEquals("TixianRecordActivity", screen());
        assertEquals("审核中", app.text("tv_status"));
        app.tap("tv_name");
        assertEquals("TixianDetailActivity", screen());
        assertEquals("0.60", app.text("tv_charge_amount"));
        assertEquals("99.40", app.text("tv_real_amount"));
        app.back().back();
        // 1000 − 100 = 900.00 left in balance, with 100.00 waiting to be paid out.
        assertEquals("900.00", app.text("tv_yue"));
        assertEquals("100.00", app.text("tv_daitixianjine"));

        app.tap("tv_key_zhangdan");
        assertEquals("BillActivity", screen());
        assertTrue(app.text("tv_name").startsWith("提现"));
        assertEquals("-100.00", app.text("tv_amount"));
    }

    @Test
    public void withdrawKeepsToItsRules() throws Exception {
        String mobile = fundedUser();
        wallet(mobile);
        app.tap("tv_key_tixian");
        // The withdraw button stays disabled until an amount is typed.
        assertFalse(app.find("tv_tixian").isEnabled());
        // A lone "." is read as zero instead of failing to parse.
        app.type("et_amount", ".");
        assertEquals("0.00", app.text("tv_daozhang_yue"));
        // With no card bound yet, any amount is refused first for the missing account.
        app.type("et_amount", "10").tap("tv_tixian");
        assertEquals("您还未选择提现账户~", app.toast());
        app.back();
        // Binds a card over HTTP with the token fundedUser stored; add_card reads the code that
        // get_mobile_code just sent.
        call("api/setup/get_mobile_code", token, "\"type\":4");
        call("api/cash/add_card", token, "\"name\":\"张三\",\"bank\":\"工商银行\",\"bank_number\":\"6222020200112233445\",\"code\":\""
                + server().lastSmsCode(mobile) + "\"");
        // Reopened so the screen loads the newly bound card.
        app.tap("tv_key_tixian");
        // Each rule is hit in turn: 10.5 is not a whole number, 654321 is the wrong pay password,
        // and 1001 exceeds the 1000 balance.
        withdraw("10.5", PAY_PASSWORD);
        assertEquals("提现金额须为1的倍数", app.toast());
        withdraw("10", "654321");
        assertEquals("支付密码错误", app.toast());
        withdraw("1001", PAY_PASSWORD);
        assertEquals("余额不足", app.toast());
        assertEquals("TixianActivity", screen());
        app.back();
        // None of the refused attempts moved money: still 1000.00.
        assertEquals("1000.00", app.text("tv_yue"));
    }

    @Test
    public void transfersCoinsToAnotherUser() throws Exception {
        String to = newUser();
        wallet();
        // The coin balance without its ¥ sign, so it parses as a number.
        BigDecimal coins = new BigDecimal(app.text("tv_jingbi_amount").replace("¥", ""));
        app.tap("tv_key_huanzhuan").tap("ll_charge_type").tap("花币").tap("widget_picker_confirm");
        // The picker's label shows the same available balance as the wallet screen.
        assertEquals("花币(可用余额：" + coins.toPlainString() + ")", app.text("tv_charge_type"));
        transfer(to, "5", PAY_PASSWORD);
        assertEquals("互转成功~", app.toast());
        assertEquals("TransRecordActivity", screen());
        // The receiver is masked as the first three digits, ****, then the last four: 13720000001
        // shows as 137****0001.
        assertEquals("转出花币 " + to.substring(0, 3) + "****" + to.substring(7), app.text("tv_name"));
        assertEquals("-5.00", app.text("tv_amount"));
        app.back();
        // The wallet now shows 5 fewer coins than before.
        assertEquals("¥" + coins.subtract(new BigDecimal("5")).toPlainString(), app.text("tv_jingbi_amount"));

        // The 花币 tab of the bills lists the transfer under the same masked mobile.
        app.tap("tv_key_zhangdan").tap("花币");
        assertEquals("花币转出给" + to.substring(0, 3) + "****" + to.substring(7), app.text("tv_name"));
    }

    @Test
    public void transferKeepsToItsRules() throws Exception {
        String to = newUser();
        wallet();
        // Kept as text to compare once all the refused transfers are done.
        String coupons = app.text("tv_quan_amount");
        app.tap("tv_key_huanzhuan").tap("ll_charge_type").tap("花券").tap("widget_picker_confirm");
        // newUser only makes 1372 numbers, so 13799999999 never exists and the account must be
        // refused.
        transfer("13799999999", "5", PAY_PASSWORD);
        assertEquals("对方账号不存在", app.toast());
        transfer(to, "", PAY_PASSWORD);
        assertEquals("请输入互转数量", app.toast());
        transfer(to, "5", "654321");
        assertEquals("支付密码错误", app.toast());
        // An amount beyond the coupon balance is refused without leaving the transfer screen.
        transfer(to, "100000", PAY_PASSWORD);
        assertEquals("花券余额不足", app.toast());
        assertEquals("TransActivity", screen());
        app.back();
        // None of the refused transfers changed the coupon balance.
        assertEquals(coupons, app.text("tv_quan_amount"));
    }

    @Test
    public void videoTabOpensAVideoAndTheReleaseScreen() throws Exception {
        // A 64-byte file named trip.mp4 in the app's files folder is what the camera screen lists
        // for picking.
        Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "trip.mp4").toPath(), new byte[64]);
        loggedIn();
        app.tap("视频").tap("iv_play", 1);
        assertEquals("VideoActivity", screen());
        app.tap("iv_back").tap("iv_video");
        assertEquals("CameraActivity", screen());
        app.tap("trip.mp4");
        assertEquals("ReleaseVideoActivity", screen());
        app.tap("btn_confirm");
        assertEquals("视频简介不能为空", app.toast());
        // 周末出游 is four characters, so the counter reads 4/30 and the next rule, a bundled product,
        // is reported.
        app.type("et_content", "周末出游").tap("btn_confirm");
        assertEquals("4/30", app.text("tv_count"));
        assertEquals("请选择捆绑商品", app.toast());
    }

    // ---- helpers ----

    /** Logs in the seed account and opens 我的财富; answers the balance shown there. */
    private BigDecimal wallet() {
        return wallet(MOBILE);
    }

    private BigDecimal wallet(String mobile) {
        // Logs in first, so each call starts from a fresh login for that user.
        loggedIn(mobile, PASSWORD);
        app.tap("我的").tap("tv_key_my_caifu_view_more");
        assertEquals("MyWealthActivity", screen());
        return balance();
    }

    private BigDecimal balance() {
        // Parses tv_yue as plain digits; text with a ¥ sign would throw NumberFormatException.
        return new BigDecimal(app.text("tv_yue"));
    }

    private void withdraw(String amount, String payPassword) {
        // The pay password field submits on its own once typed.
        app.type("et_amount", amount).tap("tv_tixian").type("widget_pay_password", payPassword);
    }

    private void transfer(String mobile, String amount, String payPassword) {
        // Like withdraw, the transfer is sent when the pay password has been typed.
        app.type("et_user", mobile).type("et_charge_amount", amount).tap("tv_confirm")
                .type("widget_pay_password", payPassword);
    }

    /** Registers a fresh user through the server's own endpoints; answers the mobile. */
    private String newUser() throws Exception {
        // Seven-digit padding of the counter, e.g. 1 gives 13720000001.
        String mobile = String.format("1372%07d", ++users);
        // The code must be sent first, since register reads the code the server just recorded.
        postJson("api/login/send_code", "{\"mobile\":\"" + mobile + "\",\"type\":\"register\"}");
        JsonObject r = postJson("api/login/register", "{\"mobile\":\"" + mobile + "\",\"password\":\"" + PASSWORD
                + "\",\"repassword\":\"" + PASSWORD + "\",\"pid\":\"1\",\"code\":\""
                + server().lastSmsCode(mobile) + "\"}");
        assertEquals(r.toString(), "200", r.get("code").getAsString());
        return mobile;
    }

    /** A fresh user with the pay password PAY_PASSWORD and a paid recharge of 1000.00. */
    private String fundedUser() throws Exception {
        String mobile = newUser();
        // Logs the new user in for a token and keeps it in the field for later calls in the same
        // test.
        token = postJson("api/login/login", "{\"mobile\":\"" + mobile + "\",\"password\":\"" + PASSWORD + "\"}")
                .getAsJsonObject("data").get("token").getAsString();
        // The code requested here is the one edit_password reads next, which sets the pay password
        // to PAY_PASSWORD.
        call("api/setup/get_mobile_code", token, "\"type\":3");
        call("api/setup/edit_password", token, "\"type\":1,\"password\":\"" + PAY_PASSWORD + "\",\"repassword\":\""
                + PAY_PASSWORD + "\",\"code\":\"" + server().lastSmsCode(mobile) + "\"");
        // Answers the recharge's trade number; markPaid then credits the 1000.
        String sn = call("api/recharge/recharge", token, "\"goods_type\":1,\"money\":\"1000\",\"type\":1")
                .getAsJsonObject("data").get("out_trade_no").getAsString();
        assertTrue(server().markPaid(sn));
        return mobile;
    }

    private static JsonObject call(String path, String token, String fields) throws Exception {
        // fields is spliced in as raw JSON members after the token, so it must contain no outer
        // braces.
        JsonObject r = postJson(path, "{\"token\":\"" + token + "\"," + fields + "}");
        assertEquals(r.toString(), "200", r.get("code").getAsString());
        return r;
    }
}
