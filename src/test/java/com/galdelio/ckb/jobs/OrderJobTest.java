/*
 * Exercises the shop app's cart, order confirmation, payment and order lists by tapping through
 * the UI, after setting up each case straight against the server. Every test registers a fresh
 * user with newUser and may then fetch a token and add a pay password, addresses, funds or unpaid
 * orders through call and post, before signing in with loggedIn and checking screens, texts and
 * toasts. The server() hooks mark payments paid, ship orders and read the last SMS code, so no
 * real payment or phone is needed. Addresses must exist before order, which takes the first
 * address the server lists.
 */
package com.galdelio.ckb.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.galdelio.mhg.fragment.OrderFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.util.List;

/**
 * Cart, confirm order, pay and my orders. Each test signs in a new user (registered through the
 * server's own endpoints), so balances, addresses and order lists start known.
 */
public class OrderJobTest extends JobTest {
    /**
     * Static because JUnit builds a new instance for each test method, so an instance field would
     * restart at zero each time; the counter keeps mobile numbers distinct across the whole run.
     */
    private static int users;

    @Test
    public void cartTicksCountsAndDeletesRows() throws Exception {
        loggedIn(newUser(), PASSWORD);
        addToCart();
        app.tap("iv_more").tap("rl_car");
        assertEquals("HomeActivity", screen());
        assertEquals("每日坚果礼盒", app.text("tv_title"));
        // Ticking the single row selects one 750g box, which totals ¥88.00; the later steps double
        // and halve it through the count buttons.
        app.tap("cb_");
        assertEquals("合计：￥88.00", app.text("tv_total_money"));
        app.tap("iv_add");
        assertEquals("2", app.text("tv_count"));
        assertEquals("合计：￥176.00", app.text("tv_total_money"));
        app.tap("iv_sub");
        assertEquals("合计：￥88.00", app.text("tv_total_money"));
        app.tap("tv_delete");
        assertEquals("购物车是空的", app.text("tv_no_data"));
        assertEquals("合计：￥0.00", app.text("tv_total_money"));
    }

    @Test
    public void cartShowsFourLinesAndDeletesTheThirdAlone() throws Exception {
        loggedIn(newUser(), PASSWORD);
        addToCart("每日坚果礼盒", "750g");
        app.back();
        addToCart("每日坚果礼盒", "1500g");
        app.back();
        addToCart("明前龙井绿茶", "250g罐装");
        app.back();
        addToCart("麦饭石不粘炒锅", "28cm");
        app.back();
        // Counts the checkbox markers in the screen dump: n markers split it into n+1 pieces,
        // hence the minus one.
        assertEquals(4, app.screen().split("\\[cb_]").length - 1);
        // The third row holds the tea, the third item added, so rows keep the order they went in.
        assertEquals("明前龙井绿茶", ((TextView) app.find("tv_title", 3)).getText().toString());
        app.tap("cb_", 3);
        assertEquals("合计：￥168.00", app.text("tv_total_money"));
        app.tap("tv_delete");
        assertEquals(3, app.screen().split("\\[cb_]").length - 1);
        // Deleting the tea moves the pan, added fourth, up into the third row.
        assertEquals("麦饭石不粘炒锅", ((TextView) app.find("tv_title", 3)).getText().toString());
        app.tap("cb_all");
        // Select-all now covers the nuts 750g, nuts 1500g and pan, which sum to ¥445.00.
        assertEquals("合计：￥445.00", app.text("tv_total_money"));
    }

    @Test
    public void settlesChoosesAddressAndPaysFromBalance() throws Exception {
        String mobile = newUser();
        String token = token(mobile);
        payPassword(mobile, token);
        address(token, "李四");
        address(token, "王五");
        // Recharging 500 only creates a pending trade; marking its trade number paid is what
        // credits the balance.
        JsonObject recharge = call("api/recharge/recharge", "token", token, "money", "500", "goods_type", "1");
        server().markPaid(recharge.getAsJsonObject("data").get("out_trade_no").getAsString());
        loggedIn(mobile, PASSWORD);
        addToCart();
        app.tap("iv_car").tap("cb_").tap("tv_settle");
        assertEquals("ConfirmOrderActivity", screen());
        // The first address added, 李四, is the one the confirm screen starts with.
        assertEquals("李四", app.text("tv_name"));
        assertEquals("￥88.00", app.text("tv_money2"));
        app.tap("rl_site").tap("王五");
        assertEquals("王五", app.text("tv_name"));
        app.tap("btn_order");
        assertEquals("OrderPayActivity", screen());
        app.tap("余额支付").tap("tv_pay").type("widget_pay_password", PAY_PASSWORD);
        assertEquals("支付成功", app.toast());
        assertEquals("HomeActivity", screen());
        assertEquals("购物车是空的", app.text("tv_no_data"));
        app.tap("我的");
        // 500 recharged minus the 88 order leaves 412.00.
        assertEquals("412.00", app.text("tv_yue"));
        app.tap("ll_daifahuo").tap("tv_order_id");
        assertEquals("待发货", app.text("tv_status"));
        assertEquals("王五", app.text("tv_receive_name"));
    }

    @Test
    public void ordersShowDetailConfirmReceiptAndDeleteUnpaid() throws Exception {
        String mobile = newUser();
        String token = token(mobile);
        address(token, "李四");
        int unpaid = order(token);
        int shipped = order(token);
        // Here the order id itself is handed to markPaid and ship, where the next test ships by
        // the order number the app shows.
        server().markPaid(String.valueOf(shipped));
        server().ship(String.valueOf(shipped));
        loggedIn(mobile, PASSWORD);
        app.tap("我的").tap("tv_all_orders");
        assertEquals("MyOrderActivity", screen());
        // The second order, now shipped, is listed first, ahead of the unpaid one.
        assertEquals("待收货", app.text("tv_status"));
        assertEquals("待付款", ((TextView) app.find("tv_status", 2)).getText().toString());
        app.tap("tv_order_id");
        assertEquals("OrderDetailActivity", screen());
        assertEquals("顺丰速运", app.text("tv_che_name"));
        app.back().tap("待收货").tap("确认收货");
        // Once receipt is confirmed the order leaves the 待收货 tab, which is left without a single
        // order id.
        assertFalse(app.screen().contains("[tv_order_id]"));
        app.tap("已完成");
        assertEquals("已完成", app.text("tv_status"));
        app.tap("待付款").tap("删除订单");
        assertFalse(app.screen().contains("[tv_order_id]"));
        // Deleting in the app must remove the order on the server too, so its detail is refused
        // with this message.
        assertEquals("订单不存在", refused("api/order/order_detail", "token", token, "order_id", String.valueOf(unpaid)));
    }

    @Test
    public void confirmsReceiptOfOrderPaidByBalanceAndShippedFromItsDetail() throws Exception {
        String mobile = newUser();
        String token = token(mobile);
        fund(mobile, token, "100");
        address(token, "李四");
        int id = order(token);
        // Pays the new order from the 100 just funded; pay_type 15 is the value this test uses for
        // a balance payment.
        call("api/order/pay", "token", token, "order_id", String.valueOf(id), "pay_type", "15", "password", PAY_PASSWORD);
        String number = call("api/order/order_detail", "token", token, "order_id", String.valueOf(id))
                .getAsJsonObject("data").get("order_sn").getAsString();
        assertTrue(server().ship(number)); // the console's ship command, with the number the app shows
        loggedIn(mobile, PASSWORD);
        app.tap("我的").tap("ll_daishouhuo").tap("tv_order_id");
        assertEquals(number, app.text("tv_order_id"));
        app.tap("确认收货");
        assertEquals("确认收货成功", app.toast());
        assertEquals("已完成", app.text("tv_status"));
        app.back().tap("已完成");
        assertEquals("已完成", app.text("tv_status"));
    }

    @Test
    public void payRefusesWrongPasswordAndShortBalanceAndThirdPartyStaysUnpaid() throws Exception {
        String mobile = newUser();
        String token = token(mobile);
        payPassword(mobile, token);
        address(token, "李四");
        order(token);
        loggedIn(mobile, PASSWORD);
        app.tap("我的").tap("ll_daifukuan").tap("立即付款");
        assertEquals("OrderPayActivity", screen());
        // 654321 is not PAY_PASSWORD, so the password is refused before the balance is looked at.
        app.tap("tv_pay").type("widget_pay_password", "654321");
        assertEquals("支付密码错误", app.toast());
        app.tap("tv_pay").type("widget_pay_password", PAY_PASSWORD);
        // The right password gets as far as the balance, which is zero for a fresh user.
        assertEquals("余额不足", app.toast());
        app.tap("微信支付").tap("tv_pay");
        assertEquals("请先安装微信客户端", app.text("message"));
        // button1 is the dialog's positive button; closing it lets the next payment method be
        // tried.
        app.tap("button1").tap("支付宝支付").tap("tv_pay");
        assertEquals("支付失败", app.toast());
        app.back();
        assertEquals("MyOrderActivity", screen());
        // None of the failed attempts changed the order, so it is still unpaid back in the list.
        assertEquals("待付款", app.text("tv_status"));
    }

    @Test
    public void refusesEmptySettleAndOrderWithoutAddress() throws Exception {
        loggedIn(newUser(), PASSWORD);
        // A fresh user's cart is empty, so settling has nothing to take.
        app.tap("购物车").tap("tv_settle");
        assertEquals("请选择商品", app.toast());
        addToCart();
        app.tap("iv_car").tap("cb_").tap("tv_settle").tap("btn_order");
        // The user has no address, so the order is refused and the confirm screen stays.
        assertEquals("请选择收货地址", app.toast());
        assertEquals("ConfirmOrderActivity", screen());
    }

    @Test
    public void specDialogAfterAPullToRefreshShowsTheStockThen() throws Exception {
        loggedIn(newUser(), PASSWORD);
        app.tap("购物车").tap("每日坚果礼盒").tap("btn_buy");
        // Reads the number shown after the 库存 prefix, so later stock can be compared with it.
        int stock = Integer.parseInt(app.text("tv_inventory").replace("库存", ""));
        app.back();
        String token = token(newUser()); // another shopper buys a box meanwhile
        address(token, "李四");
        order(token);
        // The dialog is only expected to show the lower stock after the page is pulled to refresh.
        app.swipe("refreshLayout", "down").tap("btn_buy");
        assertEquals("库存" + (stock - 1), app.text("tv_inventory"));
    }

    @Test
    public void orderListsTakeEachPageOnceWhateverComesBackLate() throws Exception {
        String mobile = newUser();
        String token = token(mobile);
        address(token, "李四");
        // Eleven orders fill one page of ten and start a second, so a stray load of page 2 would
        // show up as extra rows.
        for (int i = 0; i < 11; i++) {
            order(token); // a page and one more
        }
        loggedIn(mobile, PASSWORD);
        app.tap("我的").tap("tv_all_orders");
        List<Fragment> tabs = ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments();
        ((OrderFragment) tabs.get(0)).initData(); // what a load-more asks for: goods page 2, on its way ...
        app.tap("right_action"); // ... as the lists turn to exchange orders
        assertEquals("兑换订单", app.text("custom_title"));
        // The late goods reply must not land in the exchange-order list, which has no orders for
        // this user.
        assertFalse(app.screen().contains("[tv_order_id]"));

        app.tap("right_action");
        app.find("待付款").performClick(); // a tab shown again reloads; before its list is back ...
        app.find("全部").performClick();
        app.tap("待付款"); // ... it is shown once more
        // Reaching the list field directly checks that the repeated reloads left exactly the first
        // page, not two copies of it.
        assertEquals(10, ((OrderFragment) tabs.get(1)).mData.size()); // the first page, once
    }

    /** From the cart's recommendations: the nuts, 750g, into the cart; ends on the goods page. */
    private void addToCart() {
        addToCart("每日坚果礼盒", "750g");
    }

    /** From the cart (a recommendation or a line): these goods of this spec into the cart; ends on the goods page. */
    private void addToCart(String goods, String spec) {
        app.tap("购物车").tap(goods);
        assertEquals("CommodityDetailsActivity", screen());
        app.tap("btn_add_car").tap(spec).tap("btn_add_car");
        assertEquals("添加购物车成功~", app.toast());
    }

    private String newUser() throws Exception {
        // For example, the first call makes users 1 and the number 16688000001.
        String mobile = String.format("166880%05d", ++users);
        // The code must be sent before registering, because register reads it back through
        // lastSmsCode.
        call("api/login/send_code", "mobile", mobile, "type", "reg");
        call("api/login/register", "mobile", mobile, "password", PASSWORD, "repassword", PASSWORD, "pid", "1",
                "code", server().lastSmsCode(mobile));
        return mobile;
    }

    private String token(String mobile) throws Exception {
        return call("api/login/login", "mobile", mobile, "password", PASSWORD)
                .getAsJsonObject("data").get("token").getAsString();
    }

    private void payPassword(String mobile, String token) throws Exception {
        // Requesting the code comes first for the same reason: edit_password needs the SMS code it
        // produces.
        call("api/setup/get_mobile_code", "token", token, "type", "1");
        call("api/setup/edit_password", "token", token, "type", "1", "password", PAY_PASSWORD,
                "repassword", PAY_PASSWORD, "code", server().lastSmsCode(mobile));
    }

    private void address(String token, String name) throws Exception {
        call("api/address/add_address", "token", token, "name", name, "mobile", "13900000002",
                "area", "广东·广州", "detail", "天河路2号");
    }

    /** An unpaid order of one box of nuts to the user's default address; answers its id. */
    private int order(String token) throws Exception {
        // Built as a JSON body rather than key and value pairs because data is an array of goods
        // lines.
        JsonObject body = new JsonObject();
        body.addProperty("token", token);
        body.addProperty("goods_type", 1);
        // Takes the first address the server lists, so at least one address must have been added
        // or get(0) fails.
        body.addProperty("address_id", call("api/address/address_list", "token", token)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt());
        // One unit of goods 103 with spec path 10301, the nuts box this class's tests use.
        body.add("data", new JsonParser().parse("[{\"prop_path\":\"10301\",\"goods_id\":103,\"number\":1}]"));
        // The reply's data field carries the new order's id.
        return post("api/order/submit_order", body).get("data").getAsInt();
    }

    private JsonObject call(String path, String... keysAndValues) throws Exception {
        JsonObject reply = post(path, body(keysAndValues));
        // Any code other than 200 fails the test, with the path and whole reply in the message.
        assertEquals(path + ": " + reply, "200", reply.get("code").getAsString());
        return reply;
    }

    /** The message of a call that the server refuses. */
    private String refused(String path, String... keysAndValues) throws Exception {
        JsonObject reply = post(path, body(keysAndValues));
        // Expects a 400 refusal, so an accepted call fails the test instead of returning a
        // message.
        assertEquals(path + ": " + reply, "400", reply.get("code").getAsString());
        return reply.get("msg").getAsString();
    }
}
