/*
 * Covers the merchant side: browsing shop lists and detail pages, paying a shop from balance,
 * applying to join, and paying the join package. Fixture users come from freshMobile plus the
 * JobTest helpers, which register, fund or file an application over HTTP. Between UI steps, tests
 * call the server's reviewBusiness and markPaid to play the platform's part. Browsing tests use
 * the seeded shops and the default MOBILE account.
 */
package com.galdelio.ckb.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MerchantJobTest extends JobTest {
    /**
     * Starts at a random offset below nine million above 13770000000, so separate JVM runs begin
     * at different numbers; freshMobile counts up from here.
     */
    private static long nextMobile = 13770000000L + new Random().nextInt(9000000);

    @Test
    public void listsMerchantsByCategoryRangeAndIndustry() {
        loggedIn();
        app.tap("休闲娱乐");
        assertEquals("MerchantListActivity", screen());
        assertEquals("休闲娱乐", app.text("tv_key_hangye"));
        assertFalse(shown("星光KTV")); // about 1.1 km away, the list starts at 1 km
        // Widening the range to 3km brings the KTV into the list. Switching the industry to 美食
        // then shows the noodle shop and hides the KTV.
        app.tap("tv_key_fanwei").tap("3km");
        assertEquals("3km", app.text("tv_key_fanwei"));
        assertTrue(shown("星光KTV"));
        app.tap("tv_key_hangye").tap("美食");
        assertTrue(shown("老街手工面馆"));
        assertFalse(shown("星光KTV"));
    }

    @Test
    public void showsMerchantPhotosAndSharesIt() {
        loggedIn();
        app.tap("tv_key_search_merchant").tap("老街手工面馆");
        assertEquals("MerchantDetailActivity", screen());
        assertEquals("美食", app.text("tv_industry"));
        assertEquals("09:00-21:30", app.text("tv_time"));
        assertEquals("0755-88880001", app.text("tv_phone"));
        app.tap("banner");
        assertEquals("ShowShopBannerActivity", screen());
        // Goes back from the photos, then copies the share link from the right_action menu. The
        // link is read back from the system clipboard.
        app.back().tap("right_action").tap("复制链接");
        assertEquals("链接已复制", app.toast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("/pid/1"));
    }

    @Test
    public void paysMerchantFromBalance() throws Exception {
        // fundedUser("100") leaves the user a balance of 100 and the pay password PAY_PASSWORD.
        loggedIn(fundedUser("100"), PASSWORD);
        toPayKtv();
        app.type("et_money", "12.50").tap("tv_pay");
        // The amount typed as 12.50 appears in the password dialog with a currency sign.
        assertEquals("¥12.50", app.text("widget_pay_money"));
        app.type("widget_pay_password", PAY_PASSWORD);
        assertEquals("付款成功", app.toast());
        assertEquals("MerchantDetailActivity", screen());
        // Two backs go from the shop detail to the list and then to home.
        app.back().back().tap("我的");
        // The balance is 100 - 12.50 = 87.50, shown with two decimals.
        assertEquals("87.50", app.text("tv_yue"));
    }

    @Test
    public void refusesPaymentWithoutAmountWithWrongPasswordOrTooLittleBalance() throws Exception {
        loggedIn(fundedUser("100"), PASSWORD);
        toPayKtv();
        app.tap("tv_pay");
        assertEquals("请输入付款金额", app.toast());
        // A lone dot counts as no amount, the same as an empty field.
        app.type("et_money", ".").tap("tv_pay");
        assertEquals("请输入付款金额", app.toast());
        // The wrong password is refused before any balance check.
        app.type("et_money", "10").tap("tv_pay").type("widget_pay_password", "654321");
        assertEquals("支付密码错误", app.toast());
        // 100.01 is one cent more than the balance of 100, so it is refused.
        app.type("et_money", "100.01").tap("tv_pay").type("widget_pay_password", PAY_PASSWORD);
        assertEquals("余额不足", app.toast());
        assertEquals("PayActivity", screen());
        app.back().back().back().tap("我的");
        // Three backs leave the pay, detail and list screens. The balance is unchanged, since no
        // failed attempt moved money.
        assertEquals("100.00", app.text("tv_yue"));
    }

    @Test
    public void joinsAsMerchantUntilReviewed() throws Exception {
        String mobile = freshMobile();
        // Keeps the user id for the reviewBusiness call later.
        int user = registerUser(mobile, "1").get("id").getAsInt();
        writePicture("shop.png");
        loggedIn(mobile, PASSWORD);
        app.tap("我的").tap("商家入驻").tap("tv_immediate_applay");
        assertEquals("JoinLicenseActivity", screen());
        app.tap("cb_agree").tap("tv_agree");
        assertEquals("EnterpriseEnterActivity", screen());
        app.type("et_name", "张三").type("et_phone", "13900001111");
        // The area comes from searching a full address; tv_area then shows province, city and
        // district joined by dots.
        app.tap("rl_selecotr_area").type("act_baidu_edit", "广东省 深圳市 福田区 华强北路1号")
                .tap("act_baidu_search").tap("success_tv");
        assertEquals("广东省·深圳市·福田区", app.text("tv_area"));
        // Both identity pictures use the file written by writePicture.
        app.tap("iv_guohui").tap("shop.png").tap("iv_shouchi").tap("shop.png");
        assertFalse(app.find("btn_submit").isEnabled()); // no ID card number yet
        app.type("et_id_card", "440301199001011234").tap("btn_submit");
        assertEquals("EnterpriseEnterActivity2", screen());
        app.type("et_shop_name", "测试小店").type("et_shop_phone", "075512345678")
                .type("et_merchant_activity", "开业大吉");
        // Industry and discount are each chosen in a picker and take effect only after
        // widget_picker_confirm.
        app.tap("tv_industry").tap("丽人美发").tap("widget_picker_confirm");
        app.tap("tv_discount").tap("9折").tap("widget_picker_confirm");
        app.tap("iv_credential").tap("shop.png").tap("iv_picture").tap("shop.png");
        assertFalse(app.find("btn_submit").isEnabled()); // no logo yet
        app.tap("iv_logo").tap("shop.png").tap("btn_submit");
        assertEquals("提交成功，请等待审核", app.toast());
        assertEquals("HomeActivity", screen());
        // Once an application exists, the join entry opens the status screen instead of the form.
        app.tap("商家入驻");
        assertEquals("MerchatStatusActivity", screen());
        assertEquals("审核中", app.text("tv_status"));
        assertEquals("测试小店", app.text("tv_shop_name"));
        app.back();
        // The approval is applied on the server while the app sits on home; reopening the entry
        // reads the new status.
        assertTrue(server().reviewBusiness(user, 5, true));
        app.tap("商家入驻");
        assertEquals("审核已通过", app.text("tv_status"));
        assertEquals("去缴费", app.text("btn_action"));
    }

    @Test
    public void rejectedApplicationCanBeMadeAgain() throws Exception {
        String mobile = freshMobile();
        applyAsMerchant(mobile, registerUser(mobile, "1").get("token").getAsString(), "王五");
        assertTrue(server().reviewBusiness(server().userId(mobile), 5, false)); // the console's review command
        loggedIn(mobile, PASSWORD);
        app.tap("我的").tap("商家入驻");
        assertEquals("审核未通过", app.text("tv_status"));
        // A rejected application lets the user start the form over.
        app.tap("重新申请");
        assertEquals("EnterpriseEnterActivity", screen());
    }

    @Test
    public void paysMerchantPackageThroughAlipayOnceConfirmed() throws Exception {
        String mobile = freshMobile();
        JsonObject user = registerUser(mobile, "1");
        applyAsMerchant(mobile, user.get("token").getAsString(), "李四"); // far from the other shops
        assertTrue(server().reviewBusiness(user.get("id").getAsInt(), 5, true));
        loggedIn(mobile, PASSWORD);
        app.tap("我的").tap("商家入驻").tap("btn_action");
        assertEquals("MerchantChargeActivity", screen());
        app.tap("tv_key_charge");
        assertEquals("请选择一个套餐", app.toast());
        app.tap("年度入驻套餐").tap("tv_key_charge");
        assertEquals("MerchantChargePayActivity", screen());
        assertEquals("999.00", app.text("tv_money"));
        app.tap("tv_pay"); // WeChat, which is not installed here
        assertEquals("请先安装微信客户端", app.text("message"));
        app.tap("button1").tap("支付宝支付").tap("tv_pay"); // the stand-in answers "cancelled"
        assertEquals("支付失败", app.toast());
        assertEquals("MerchantChargePayActivity", screen());
        // Reads back the order string the app handed to PayTask and extracts its out_trade_no.
        // That number is then marked paid directly on the server.
        Matcher sn = Pattern.compile("out_trade_no=([^&]+)").matcher(PayTask.lastOrderInfoForTest());
        assertTrue(sn.find());
        assertTrue(server().markPaid(sn.group(1)));
        // Three backs return to the me tab, so reopening the join entry fetches the new status.
        app.back().back().back();
        app.tap("商家入驻");
        assertEquals("已入驻", app.text("tv_status"));
    }

    /** From the home screen to the pay screen of 星光KTV. */
    private void toPayKtv() {
        // Must start on home. The 3km range is needed because the KTV lies outside the list's
        // starting range.
        app.tap("休闲娱乐").tap("tv_key_fanwei").tap("3km").tap("星光KTV").tap("tv_key_pay");
        assertEquals("PayActivity", screen());
        assertEquals("星光KTV", app.text("tv_name"));
    }

    /**
     * find throws IllegalArgumentException when no view shows the text, and that becomes false.
     */
    private boolean shown(String text) {
        try {
            app.find(text);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** Setup: a new user with the pay password PAY_PASSWORD and a paid recharge of this much; answers the mobile. */
    private static String fundedUser(String money) throws Exception {
        String mobile = freshMobile();
        // registerUser must run first, because fund needs its token to set the pay password and
        // recharge.
        fund(mobile, registerUser(mobile, "1").get("token").getAsString(), money);
        return mobile;
    }

    /**
     * Synchronized so concurrent callers never get the same number; each call returns the current
     * value and then advances it.
     */
    private static synchronized String freshMobile() {
        return String.valueOf(nextMobile++);
    }
}
