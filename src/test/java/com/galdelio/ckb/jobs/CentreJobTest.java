/*
 * Drives the module's screens end to end through AppDriver and checks the text, toasts and screens
 * that result. The shared helpers (post, loginToken, registerUser, fund, server) set up users,
 * orders and reviews on the server ahead of time. The usual order inside a test is to prepare the
 * data, call loggedIn, call openModule, then tap and type. The only state shared between tests is
 * the static nextMobile counter, which gives every registration a phone number no earlier test in
 * the run has used.
 */
package com.galdelio.ckb.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.widget.ImageView;

import com.galdelio.ckb.drive.AppDriver;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Random;

/**
 * The ads, articles and centre screens (com.galdelio.jycm) and the chat dialogs, reached from the
 * module's own launcher entry, jycm.MainActivity (see openModule), after logging in on the app's
 * own start.
 */
public class CentreJobTest extends JobTest {
    /**
     * The start is randomised within 9,000,000 numbers so that separate runs begin at different
     * phones. For example, a draw of 1234 starts at 13550001234, and freshMobile then hands out
     * 13550001234, 13550001235, and so on.
     */
    private static long nextMobile = 13550000000L + new Random().nextInt(9000000);

    @Test
    public void moduleStartWithoutSessionLeadsToSignInThenToItsHome() {
        // A new driver with no loggedIn call has no session, so the module's launcher entry must
        // first route to the password sign-in screen.
        app = new AppDriver().launch("MainActivity");
        assertEquals("PwLoginActivity", screen());
        app.type("et_phone", MOBILE).type("et_pw", PASSWORD).tap("btn_login");
        assertEquals("HomeActivity", screen());
        // After signing in from the module entry, openModule confirms that the module's own home
        // is reachable with the new session.
        openModule();
    }

    @Test
    public void readsNewsAndOpensOne() {
        loggedIn();
        openModule();
        // The news tab opens first, and its top row must be the seeded article that is tapped
        // next.
        assertEquals("平台春季大促即将开启", app.text("tv_title"));
        app.tap("tv_title");
        assertEquals("MessageDetailActivity", screen());
        assertEquals("平台春季大促即将开启", app.text("custom_title"));
    }

    @Test
    public void buysAdOnTheMapOnlyWithTitleRightPayPasswordAndEnoughBalance() throws Exception {
        // A balance of 100 is chosen so that the first budget of 90 plus the 20.00 spot fails and
        // the later budget of 60 passes.
        String mobile = fundedUser("100");
        loggedIn(mobile, PASSWORD);
        openModule();
        app.tap("tab2").tap("加入");
        assertEquals("已加入广告车", app.toast());
        app.tap("rl_shopping_trolley").tap("cb_invest");
        // One spot checked in the cart sums to 20.00, the amount that every later total adds to
        // the budget.
        assertEquals("合计：¥20.00", app.text("tv_sum_money"));
        app.tap("btn_invest").tap("btn_next");
        assertEquals("请输入广告标题", app.toast());
        // Picking an article fills tv_article, but the title stays empty until it is typed, so the
        // first next tap is refused.
        app.tap("rl_selecotr_article").tap("平台春季大促即将开启").tap("btn_share");
        assertEquals("平台春季大促即将开启", app.text("tv_article"));
        app.type("et_title", "春季新品").tap("btn_next");
        assertEquals("InvestAdPayActivity", screen());
        app.type("et_money", "90").type("et_share_count", "3");
        // A budget of 90 spread over 3 shares gives 30.00 per share.
        assertEquals("每次分享赏金 ¥30.00", app.text("tv4"));
        app.tap("btn_invest").type("widget_pay_password", PAY_PASSWORD);
        assertEquals("余额不足", app.toast()); // 20.00 + 90 > 100
        // The budget drops to 60, so 20.00 + 60 = 80 fits within 100, but the wrong pay password
        // is refused before anything is charged.
        app.type("et_money", "60").tap("btn_invest").type("widget_pay_password", "654321");
        assertEquals("支付密码错误", app.toast());
        // After the refused password the button still asks for 80.00, which is the 20.00 spot plus
        // the 60 budget.
        assertEquals("支付 ¥80.00", app.text("btn_invest"));
        app.tap("btn_invest").type("widget_pay_password", PAY_PASSWORD);
        assertEquals("投放成功", app.toast());
        assertEquals("MyAdActivity", screen());
        assertEquals("春季新品", app.text("tv_title"));
        assertEquals("投放中", app.text("tv_status"));
        // The wallet keeps 100 − 80 = 20.00, which proves exactly one charge went through.
        assertEquals("20.00", balance(mobile));
    }

    @Test
    public void writesArticleAndSharesIt() throws Exception {
        loggedIn(freshUser(), PASSWORD);
        openModule();
        // tv_look opens the article list and right_action opens the editor; submitting content
        // with no title must be refused.
        app.tap("tv_look").tap("right_action").type("et_content", "春天来了").tap("right_action");
        assertEquals("请输入文章标题", app.toast());
        app.type("et_title", "踏青指南").tap("right_action");
        assertEquals("CreateArticleCommitActivity", screen());
        app.tap("tv_commit");
        assertEquals("请选择文章分类", app.toast());
        // The commit step also needs a category, which is chosen with the picker and confirmed
        // before committing again.
        app.tap("ll_select_type").tap("生活").tap("widget_picker_confirm").tap("tv_commit");
        assertEquals("发布成功", app.toast());
        assertEquals("MyArticleActivity", screen());
        assertEquals("踏青指南", app.text("tv_title"));
        app.tap("tv_title");
        assertEquals("SelectTaskActivity", screen());
        app.tap("tv_share");
        assertEquals("分享成功", app.toast());
        assertEquals("ArticleShareActivity", screen());
        assertEquals("踏青指南", app.text("tv_title"));
        assertNotNull(((ImageView) app.find("iv_qr_code")).getDrawable());
        app.back().tap("radio_center");
        // Back on the centre tab, the article's status counts the one share just made.
        assertEquals("分享1", app.text("tv_status"));
    }

    @Test
    public void sharesTaskForItsRewardIntoTheWallet() throws Exception {
        // The ad is placed straight through the server by a funded advertiser, so the app only has
        // to show it. A budget of 5 over 2 shares pays 2.50 per share.
        JsonObject ad = post("api/info/invest_ad", "token", loginToken(fundedUser("25")), "title", "分享任务",
                "spot_ids", "1", "money", "5", "share_count", "2", "password", PAY_PASSWORD);
        // The whole reply is the failure message, so a refused setup shows the server's reason.
        assertEquals(ad.toString(), "200", ad.get("code").getAsString());
        // A different fresh user does the sharing, so the reward lands in a wallet that started at
        // zero.
        loggedIn(freshUser(), PASSWORD);
        openModule();
        app.tap("tab3");
        assertEquals("+¥2.50", app.text("tv_status"));
        app.tap("tv_title");
        assertEquals("分享成功，获得赏金2.50元", app.toast());
        assertEquals("本次分享获得赏金 ¥2.50", app.text("tv_reward"));
        app.back();
        // Returning to the list marks the task as claimed and shows the 2.50 reward as the whole
        // balance.
        assertEquals("已领取", app.text("tv_status"));
        assertEquals("余额 ¥2.50", app.text("tv_balance"));
        app.tap("tab4").tap("ll_wallet");
        // The wallet's earnings figure and its newest entry both show the one share reward.
        assertEquals("2.50", app.text("tv_earnings_yesterday"));
        assertTrue(app.text("tv_name").startsWith("分享收益"));
        assertEquals("+2.50", app.text("tv_amount"));
    }

    @Test
    public void checksRealNameOnlyWithNameIdNumberAndBothPhotos() throws Exception {
        // The picture is written first so that tapping id.png in the photo picker can choose it
        // for both sides.
        writePicture("id.png");
        loggedIn(freshUser(), PASSWORD);
        openModule();
        // Validation runs in a fixed order: the name is checked, then the ID number (14 digits are
        // refused, 18 pass), then the two photos.
        app.tap("tab4").tap("tv_real_name").type("et_id_card", "440301199001011234").tap("btn_submit");
        assertEquals("请输入真实姓名", app.toast());
        app.type("et_real_name", "王五").type("et_id_card", "44030119900101").tap("btn_submit");
        assertEquals("请输入正确的身份证号", app.toast());
        app.type("et_id_card", "440301199001011234").tap("btn_submit");
        assertEquals("请上传身份证正反面照片", app.toast());
        app.tap("iv_front_photo").tap("id.png").tap("iv_reverse_photo").tap("id.png").tap("btn_submit");
        assertEquals("提交成功", app.toast());
        assertEquals("王五", app.text("tv_real_name"));
        // The 18-digit number is shown with its first 4 and last 4 digits kept and 10 stars in
        // between.
        assertEquals("4403**********1234", app.text("tv_id_card"));
    }

    @Test
    public void setsLoginPasswordOfAtLeastSixCharacters() throws Exception {
        String mobile = freshUser();
        loggedIn(mobile, PASSWORD);
        openModule();
        app.tap("tab4").tap("tv_login_pw").tap("btn_set");
        assertEquals(mobile, app.text("tv_phone"));
        // A 5-character password is under the 6 minimum; the 8-character one passes and is then
        // proven by a server login.
        app.type("et_pw", "12345").tap("btn_confirm");
        assertEquals("登录密码须为6-20位", app.toast());
        app.type("et_pw", "abc12345").tap("btn_confirm");
        assertEquals("登录密码设置成功", app.toast());
        assertEquals("200", post("api/login/login", "mobile", mobile, "password", "abc12345").get("code").getAsString());
    }

    @Test
    public void showsTeamInvitedWithOwnCode() throws Exception {
        String mobile = freshUser();
        // The inviter's id serves as the invite code, so the second user is registered with that
        // id as its pid.
        JsonObject inviter = post("api/login/login", "mobile", mobile, "password", PASSWORD).getAsJsonObject("data");
        String invited = register(freshMobile(), inviter.get("id").getAsString());
        loggedIn(mobile, PASSWORD);
        openModule();
        app.tap("tab4").tap("tv_my_team");
        assertEquals("MyTeamActivity", screen());
        // The team list masks the phone as its first 3 digits, four stars, and everything from
        // index 7 on. For example, 13550001235 becomes 135****1235.
        assertEquals(invited.substring(0, 3) + "****" + invited.substring(7), app.text("tv_phone"));
        app.tap("tv_invate_friend");
        assertEquals("InvateFriendActivity", screen());
        assertEquals("我的邀请码：" + inviter.get("id").getAsString(), app.text("tv_qr_code"));
    }

    @Test
    public void appliesForMerchantFunctionsWithEveryRequiredField() throws Exception {
        writePicture("id.png");
        loggedIn(freshUser(), PASSWORD);
        openModule();
        // The contact name and phone are filled but the merchant name is left empty, so the first
        // commit is refused on that field.
        app.tap("tab4").tap("tv_merchant").type("et_contact_name", "李四").type("et_phone", "13912345678");
        app.tap("tv_commit");
        assertEquals("请输入商户名称", app.toast());
        app.type("et_mer_name", "小李便利店").tap("ll_industry").tap("生活服务").tap("widget_picker_confirm");
        // The typed address has spaces between its parts, while the picked location is shown
        // joined without them.
        app.tap("ll_location").type("act_baidu_edit", "广东省 深圳市 南山区 科技园1号").tap("act_baidu_search")
                .tap("success_tv");
        assertEquals("广东省深圳市南山区科技园1号", app.text("tv_location"));
        app.tap("tv_commit");
        assertEquals("请上传营业执照", app.toast());
        app.tap("iv_picture").tap("id.png").tap("tv_commit");
        assertEquals("提交成功，请等待审核", app.toast());
        // Once submitted, the button turns into a disabled status label, so the form cannot be
        // sent twice.
        assertEquals("审核中", app.text("tv_commit"));
        assertFalse(app.find("tv_commit").isEnabled());
    }

    @Test
    public void addMenuInvitesScansAndShowsMerchantReceiptCode() throws Exception {
        String mobile = freshMobile();
        // A merchant that is approved but unpaid gets a package reminder dialog right after login,
        // which each test has to deal with first.
        merchantAwaitingPayment(mobile);
        loggedIn(mobile, PASSWORD);
        app.tap("tv_key_forgive"); // the reminder to pay the merchant package (a BaseDialog)
        app.tap("tv_key_add").tap("tv_invate_friend");
        assertEquals("InvateFriendActivity", screen());
        app.back().tap("tv_key_add").tap("tv_scan_it");
        assertEquals("QRCodeActivity", screen());
        app.back();
        // The package order is created and marked paid on the server side, so the app sees a paid
        // merchant without going through a payment screen.
        JsonObject paid = post("api/business/business_create_order", "token", loginToken(mobile), "id", "3", "pay_type", "5");
        assertTrue(server().markPaid(paid.get("data").getAsString()));
        // Once the merchant is paid, the profile QR code and the add menu's receipt code both open
        // their screens.
        app.tap("我的").tap("iv_qr_code");
        assertEquals("InvateFriendActivity", screen());
        app.back().tap("首页").tap("tv_key_add").tap("tv_shoukuanma");
        assertEquals("ShoukuanCodeActivity", screen());
        assertNotNull(((ImageView) app.find("iv_qr_code")).getDrawable());
    }

    @Test
    public void remindsApprovedMerchantToPayPackage() throws Exception {
        String mobile = freshMobile();
        merchantAwaitingPayment(mobile);
        loggedIn(mobile, PASSWORD);
        // On the reminder dialog, this button leads to the merchant charge screen instead of
        // dismissing the dialog.
        app.tap("tv_key_xufei");
        assertEquals("MerchantChargeActivity", screen());
    }

    @Test
    public void navigatesToMerchantWithInstalledMapApp() {
        loggedIn();
        // No map app is installed yet, so navigation is refused with a toast.
        app.tap("tv_key_search_merchant").tap("老街手工面馆").tap("tv_key_location");
        assertEquals("请先安装百度地图或高德地图", app.toast());
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        // Registering the package with the shadow package manager makes the app offer that map app
        // in its chooser.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);
        app.tap("tv_key_location").tap("高德地图");
        // The driver records intents that leave the app, and the last one must be the route
        // request to the chosen map.
        String intent = app.outside().get(app.outside().size() - 1);
        assertTrue(intent, intent.contains("androidamap://route"));
    }

    @Test
    public void picksBusinessHoursWhenJoiningAsMerchant() throws Exception {
        writePicture("id.png");
        loggedIn(freshUser(), PASSWORD);
        // The join flow has to accept the agreement before the applicant form opens.
        app.tap("我的").tap("商家入驻").tap("tv_immediate_applay").tap("cb_agree").tap("tv_agree");
        app.type("et_name", "张三").type("et_phone", "13900001111").type("et_id_card", "440301199001011234");
        app.tap("rl_selecotr_area").type("act_baidu_edit", "广东省 深圳市 福田区 华强北路1号")
                .tap("act_baidu_search").tap("success_tv");
        app.tap("iv_guohui").tap("id.png").tap("iv_shouchi").tap("id.png").tap("btn_submit");
        assertEquals("EnterpriseEnterActivity2", screen());
        // Two upward swipes on the start hour and one downward swipe on the end hour must produce
        // the asserted range once confirmed.
        app.tap("tv_time").swipe("np_start_hour", "up").swipe("np_start_hour", "up")
                .swipe("np_end_hour", "down").tap("tv_time_range_confirm");
        assertEquals("03:00 ~ 22:00", app.text("tv_time"));
    }

    /** Starts the module's launcher entry, which goes on to its home screen on the news tab. */
    private void openModule() {
        app.launch("MainActivity");
        // An instanceof check is used rather than screen() because the app's own home has the same
        // simple name, HomeActivity.
        assertTrue(app.current() instanceof com.galdelio.jycm.home.HomeActivity);
    }

    /** Setup: a merchant application (the server's own endpoint) approved and waiting for its package. */
    private static void merchantAwaitingPayment(String mobile) throws Exception {
        // pid "1" makes the seed user the inviter, as it is for every freshUser.
        register(mobile, "1");
        applyAsMerchant(mobile, loginToken(mobile), "赵六");
        // The numeric user id is only available from a login reply, and the review call needs it.
        int user = post("api/login/login", "mobile", mobile, "password", PASSWORD).getAsJsonObject("data")
                .get("id").getAsInt();
        // The approval is asserted so that a setup failure stops the test here and not at a later
        // tap.
        assertTrue(server().reviewBusiness(user, 5, true));
    }

    /** Setup: a new user invited by the seed user, with a paid recharge of this much. */
    private static String fundedUser(String money) throws Exception {
        String mobile = freshUser();
        // The recharge is paid, so the user's wallet holds exactly this amount before the test
        // starts.
        fund(mobile, loginToken(mobile), money);
        return mobile;
    }

    private static String freshUser() throws Exception {
        return register(freshMobile(), "1");
    }

    /**
     * Being synchronized with a post-increment means every caller gets its own number and the
     * counter then moves on by one.
     */
    private static synchronized String freshMobile() {
        return String.valueOf(nextMobile++);
    }

    /** Setup: registers a user through the server's own endpoints; answers the mobile. */
    private static String register(String mobile, String pid) throws Exception {
        registerUser(mobile, pid);
        return mobile;
    }

    private static String balance(String mobile) throws Exception {
        // The balance is read as the server's string, so it can be compared exactly with the text
        // shown, such as "20.00".
        return post("api/cash/my_wallet", "token", loginToken(mobile)).getAsJsonObject("data").get("money").getAsString();
    }
}
