/*
 * Checks the shop order flow from start to finish. Each test first creates a user and an unpaid
 * order over HTTP with fundedUser and order, then logs in. It starts the order list the way the
 * host app does and taps through the pay center or the order detail. Each test checks what the
 * screens show and then reads the server's own record through detail and wallet, so both views
 * must agree. In the assertions an unpaid order reads status 5, a paid one 10 and a cancelled one
 * 6.
 */
package com.galdelio.ckb.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.alipay.sdk.app.PayTask;
import com.galdelio.ckb.drive.AppDriver;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torsano.oepay.LifePayActivity;

import org.junit.Test;

import java.util.Random;

/**
 * The shop-order screens (com.torsano.oeshop) and their pay center (com.torsano.oepay). Their list,
 * TabOrderActivity, and LifePayActivity are module screens that the host app starts (see
 * openOrders), as the start console does. The unpaid order (每日坚果礼盒 750g, 88.00) is made
 * beforehand through the server's own endpoints.
 */
public class ShopOrderJobTest extends JobTest {
    /**
     * Starts at a random point between 13440000000 and 13448999999, so runs against the same
     * server seldom reuse a mobile; freshMobile then hands out consecutive numbers from there.
     */
    private static long nextMobile = 13440000000L + new Random().nextInt(9000000);

    @Test
    public void paysOrderFromBalanceInThePayCenter() throws Exception {
        String mobile = fundedUser("100");
        // Moving 0.90 out leaves a balance with fen in it (100 − 0.90 = 99.10), which is what lets
        // the pay center's balance line show whether the conversion to yuan is exact.
        post("api/transfer/transfer_shop", "token", loginToken(mobile), "shop_id", "1", "number", "0.90",
                "password", PAY_PASSWORD); // leaves 99.10
        order(mobile);
        loggedIn(mobile, PASSWORD);
        openOrders();
        // The list holds only the order made above, so state and payTitle are read from that one
        // row.
        assertEquals("待付款", app.text("state"));
        assertEquals("每日坚果礼盒", app.text("payTitle"));
        // entry on the order row opens the pay center directly, without going through the detail
        // screen.
        app.tap("entry");
        assertEquals("OEPayActivity", screen());
        assertEquals("¥88.0", app.text("oepay_amount"));
        assertEquals("可用余额: ¥99.1", app.text("oepay_balance")); // fen to yuan without stray digits
        app.tap("oepay_pay_balance");
        assertEquals("支付成功", app.toast());
        assertEquals("SurroundPaySuccessActivity", screen());
        app.tap("tx_show_order");
        assertEquals("TabOrderActivity", screen());
        assertEquals("待发货", app.text("state"));
        // The server's wallet figure after the 88.00 payment: 99.10 − 88.00 = 11.10, always
        // written with two decimals.
        assertEquals("11.10", wallet(mobile).get("money").getAsString());
    }

    @Test
    public void paysOrderFromItsDetailThroughAlipay() throws Exception {
        String mobile = freshMobile();
        registerUser(mobile, "1");
        int id = order(mobile);
        loggedIn(mobile, PASSWORD);
        openOrders();
        app.tap("order_Number");
        assertEquals("MyOrderDetailActivity", screen());
        assertEquals("等待买家付款", app.text("tv_title_orderDetail"));
        // Queued before the tap because PayTask answers cancelled unless a result is waiting, and
        // each queued result serves one payment only.
        PayTask.setNextResultForTest("resultStatus={9000};memo={};result={}"); // paid in the Alipay app
        app.tap("entry").tap("oepay_pay_ali");
        // The order string the app handed to PayTask carries the amount with two decimals.
        assertTrue(PayTask.lastOrderInfoForTest().contains("total_amount=88.00"));
        // Here the order id itself is the trade number that markPaid is given; it answers true
        // when the server accepted it.
        assertTrue(server().markPaid(String.valueOf(id))); // the provider's notification
        assertEquals("支付成功", app.toast());
        assertEquals("SurroundPaySuccessActivity", screen());
        assertEquals("10", detail(mobile, id).get("status").getAsString());
    }

    @Test
    public void leavesOrderUnpaidWithTooLittleBalanceOrAlipayCancelled() throws Exception {
        // A balance of 50 is less than the order's 88.00, so paying from balance must be refused.
        String mobile = fundedUser("50");
        int id = order(mobile);
        loggedIn(mobile, PASSWORD);
        openOrders();
        app.tap("entry").tap("oepay_pay_balance");
        assertEquals("余额不足", app.text("message"));
        // button1 dismisses the message dialog; with no result queued, the Alipay payment comes
        // back cancelled and the app reports failure.
        app.tap("button1").tap("oepay_pay_ali"); // the Alipay stand-in answers "cancelled by the user"
        assertEquals("支付失败", app.toast());
        // The pay center is reopened from the row before trying WeChat, which is not installed
        // under Robolectric.
        app.tap("entry").tap("oepay_pay_wx");
        assertEquals("请先安装微信客户端", app.text("message"));
        app.tap("button1").back();
        assertEquals("TabOrderActivity", screen());
        // After all three failed attempts the order is still unpaid and the 50.00 balance is
        // untouched.
        assertEquals("5", detail(mobile, id).get("status").getAsString());
        assertEquals("50.00", wallet(mobile).get("money").getAsString());
    }

    @Test
    public void cancelsUnpaidOrderFromItsDetail() throws Exception {
        String mobile = freshMobile();
        registerUser(mobile, "1");
        int id = order(mobile);
        loggedIn(mobile, PASSWORD);
        openOrders();
        // The cancel button in the detail asks for confirmation before anything is sent.
        app.tap("order_Number").tap("cancel");
        assertEquals("确定要取消该订单吗？", app.text("message"));
        app.tap("button1");
        assertEquals("订单已取消", app.toast());
        assertEquals("TabOrderActivity", screen());
        // Status 6 on the server confirms the cancellation really reached it, not only the toast.
        assertEquals("6", detail(mobile, id).get("status").getAsString());
    }

    @Test
    public void pullDownRefreshesOrdersAndAnOrderIsThenPaidInThePayCenter() throws Exception {
        String mobile = fundedUser("100");
        order(mobile);
        loggedIn(mobile, PASSWORD);
        openOrders();
        // Waiting lets the first load finish, so the swipe below starts a new refresh rather than
        // landing on the first one.
        app.waitSeconds(2); // the first load's spinner has gone
        // Start of the 15-second limit checked after the detail opens.
        long start = System.nanoTime();
        // A hang inside Robolectric can't be interrupted: after three minutes it ends the run, failing.
        Thread watchdog = new Thread(() -> {
            try {
                // 180 seconds, far beyond the 15 seconds the steps are allowed, so the watchdog
                // only fires on a real hang.
                Thread.sleep(180_000);
                System.err.println("the console hung after the pull-down");
                Thread.sleep(2_000); // the line reaches the build's log
                // halt rather than exit: it skips shutdown hooks, so a thread stuck inside
                // Robolectric can't keep the process alive, and status 1 fails the build.
                Runtime.getRuntime().halt(1);
            } catch (InterruptedException done) {
                // the steps ended
            }
        });
        // As a daemon, a watchdog still sleeping never keeps the JVM running after the tests end.
        watchdog.setDaemon(true);
        watchdog.start();
        try {
            app.swipe("lv_list", "down").tap("order_Number");
            assertEquals("MyOrderDetailActivity", screen());
            // 15_000_000_000 nanoseconds is 15 seconds from the moment before the swipe.
            assertTrue("the console waited on the pull-to-refresh", System.nanoTime() - start < 15_000_000_000L);
            // Paid from the list: its pulled header still scrolls back as the pay screens open.
            app.back().tap("entry").tap("oepay_pay_balance");
            assertEquals("支付成功", app.toast());
            app.tap("tx_show_order");
            assertEquals("待发货", app.text("state"));
        } finally {
            watchdog.interrupt(); // a failed step fails only this test
        }
    }

    @Test
    public void lifePayShowsTheGivenPageAndAnswersCancelOnBack() {
        // A fresh driver with no login: this screen is started alone, as the host would start it.
        app = new AppDriver();
        Bundle extras = new Bundle();
        // The page to show is served by the test server under the lifepay path.
        extras.putString(LifePayActivity.PAY_URL, server().url() + "lifepay");
        app.startFromHost("LifePayActivity", extras);
        // The whole screen dump is the failure message, so a mismatch shows what was on screen
        // instead.
        assertTrue(app.screen(), app.screen().contains("[life_web] WebView \"生活缴费"));
        app.tap("life_back");
        // outside() records what the module handed back to the host; its first entry must be the
        // cancel result.
        assertEquals("result " + LifePayActivity.LIFE_CANCLE + " to the host", app.outside().get(0));
    }

    private void openOrders() {
        // Started with empty extras, as the host app would; the check makes a redirect elsewhere,
        // such as to login, fail at once.
        app.startFromHost("TabOrderActivity", new Bundle());
        assertEquals("TabOrderActivity", screen());
    }

    /** Setup: an unpaid order of one 每日坚果礼盒 (750g, 88.00) to a new address; answers its id. */
    private static int order(String mobile) throws Exception {
        // One token serves both the address and the order, so the order ships to the address just
        // created.
        String token = loginToken(mobile);
        JsonObject address = post("api/address/add_address", "token", token, "name", "张三", "mobile", mobile,
                "area", "广东省深圳市福田区", "detail", "华强北路1号");
        JsonObject body = new JsonObject();
        body.addProperty("token", token);
        body.addProperty("goods_type", 1);
        // The new address's id comes back as data and is what submit_order links the order to.
        body.addProperty("address_id", address.get("data").getAsInt());
        JsonArray data = new JsonArray();
        // A single goods line: goods_id, quantity and prop_path as the server expects them.
        data.add(new JsonParser().parse("{\"goods_id\":103,\"number\":1,\"prop_path\":\"10301\"}"));
        body.add("data", data);
        JsonObject order = post("api/order/submit_order", body);
        // The whole reply is the failure message, so a refused submit shows the server's reason.
        assertEquals(order.toString(), "200", order.get("code").getAsString());
        // On success data holds the new order's id, which detail and markPaid take later.
        return order.get("data").getAsInt();
    }

    private static JsonObject detail(String mobile, int id) throws Exception {
        // Logs in again for a fresh token each call and answers only the data object of the order.
        return post("api/order/order_detail", "token", loginToken(mobile), "order_id", String.valueOf(id))
                .getAsJsonObject("data");
    }

    private static JsonObject wallet(String mobile) throws Exception {
        // Answers the data object, whose money field the tests compare as a two-decimal string.
        return post("api/cash/my_wallet", "token", loginToken(mobile)).getAsJsonObject("data");
    }

    /** Setup: a new user with the pay password PAY_PASSWORD and a paid recharge of this much. */
    private static String fundedUser(String money) throws Exception {
        String mobile = freshMobile();
        // Registers with invitation code 1, then funds the account using the token the
        // registration returned.
        fund(mobile, registerUser(mobile, "1").get("token").getAsString(), money);
        return mobile;
    }

    private static synchronized String freshMobile() {
        // Post-increment: the first call answers the starting value itself, and synchronized keeps
        // two tests from getting the same number.
        return String.valueOf(nextMobile++);
    }
}
