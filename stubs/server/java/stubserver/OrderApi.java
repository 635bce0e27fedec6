/*
 * Registers the stub's order endpoints on StubServer, and all of them share the State held in
 * s.state. Checkout lines are checked by items, and submit subtracts SKU stock and stores an
 * Order. Pay, confirm, cancel and delete then move the order's status, and stock comes back when
 * an unpaid order is cancelled or deleted. A second set of GET handlers shows the same orders with
 * amounts in fen and with their own tab and status codes.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import stubserver.State.Address;
import stubserver.State.Goods;
import stubserver.State.Item;
import stubserver.State.Order;
import stubserver.State.User;

/**
 * Orders: settlement preview, submit, list by status, detail, pay (balance or coupons with the pay
 * password for real; WeChat/Alipay stay unpaid until {@link StubServer#markPaid}), confirm
 * receipt, delete; and the order module's GET calls over the same orders (amounts in fen there).
 */
final class OrderApi {

    private OrderApi() {
    }

    static final int PAY_ALIPAY = 5;
    static final int PAY_WECHAT = 10;
    static final int PAY_BALANCE = 15;
    static final int PAY_COUPON = 20;

    static void register(final StubServer s) {
        final State st = s.state;

        s.api("api/order/jiesuan", r -> {
            st.user(r);
            int goodsType = r.num("goods_type", 1);
            List<JsonObject> out = new ArrayList<>();
            for (Item item : items(st, r.arr("data"), goodsType)) {
                Goods g = st.goods.get(item.goodsId);
                out.add(J.o("goods_id", String.valueOf(item.goodsId), "prop_path", item.path,
                        "price", item.price, "shop_price", item.shopPrice, "buy_number", String.valueOf(item.number),
                        "express_fee", g.expressFee, "name", item.name, "img", item.img,
                        "prop_name", item.specText, "goods_type", goodsType, "supply", J.num(g.json, "supply", 1)));
            }
            return out;
        });

        s.api("api/order/submit_order", r -> {
            User u = st.user(r);
            int goodsType = r.num("goods_type", 1);
            Address address = null;
            int addressId = r.num("address_id", 0);
            for (Address a : st.addresses) {
                if (a.id == addressId && a.userId == u.id) address = a;
            }
            if (address == null) throw ApiError.fail("请选择收货地址");
            List<Item> items = items(st, r.arr("data"), goodsType);
            BigDecimal total = State.ZERO;
            BigDecimal coin = State.ZERO;
            BigDecimal express = State.ZERO;
            boolean needId = false;
            for (Item item : items) {
                Goods g = st.goods.get(item.goodsId);
                total = total.add(item.price.multiply(BigDecimal.valueOf(item.number)));
                coin = coin.add(item.shopPrice.multiply(BigDecimal.valueOf(item.number)));
                if (g.expressFee.compareTo(express) > 0) express = g.expressFee;
                needId |= J.num(g.json, "supply", 1) == 2;
            }
            String realName = r.str("realName");
            String idCard = r.str("idCard");
            if (needId) {
                if (realName.isEmpty() || idCard.isEmpty()) throw ApiError.fail("请填写收件人姓名和身份证号");
                if (!idCard.matches("\\d{17}[\\dXx]")) throw ApiError.fail("身份证号格式不正确");
                if (!realName.equals(address.name)) throw ApiError.fail("请确保收件人姓名与身份证姓名一致");
            }
            for (Item item : items) {
                Object[] sku = st.goods.get(item.goodsId).skus.get(item.path);
                sku[1] = (Integer) sku[1] - item.number;
            }
            Order o = new Order();
            o.id = st.newId();
            o.sn = st.newSn("CK", o.id);
            o.userId = u.id;
            o.goodsType = goodsType;
            o.items.addAll(items);
            o.expressFee = express;
            // The confirm screen (and the pay screen after it) shows the goods sum as the amount to
            // pay, with the express fee as a line of its own: the order charges that sum.
            o.total = total;
            o.coin = goodsType == 1 ? coin : State.ZERO;
            o.remark = r.str("remark");
            o.realName = realName;
            o.idCard = idCard;
            o.address = J.o("id", address.id, "name", address.name, "mobile", address.mobile,
                    "area", address.area, "detail", address.detail);
            o.orderTime = System.currentTimeMillis();
            st.orders.put(o.id, o);
            return new StubServer.Reply("下单成功", String.valueOf(o.id));
        });

        s.api("api/order/order_list", r -> {
            User u = st.user(r);
            int goodsType = r.num("goods_type", 1);
            int type = r.num("type", 0);
            List<JsonObject> out = new ArrayList<>();
            List<Order> list = new ArrayList<>(st.orders.values());
            for (int i = list.size() - 1; i >= 0; i--) {
                Order o = list.get(i);
                if (o.userId != u.id || o.goodsType != goodsType || !inTab(o.status, type)) continue;
                out.add(orderJson(st, o));
            }
            return AccountApi.page(out, r.num("page", 1), 10);
        });

        s.api("api/order/order_detail", r -> orderJson(st, own(st, st.user(r), r.num("order_id", 0))));

        s.api("api/order/del_order", r -> {
            Order o = byRequest(st, r);
            if (o.status == Order.PAID || o.status == Order.SHIPPED) throw ApiError.fail("订单进行中，不能删除");
            if (o.status == Order.UNPAID) restock(st, o);
            st.orders.remove(o.id);
            return new StubServer.Reply("删除成功", null);
        });

        s.api("api/order/shouhuo_order", r -> confirm(st, byRequest(st, r)));

        s.api("api/order/pay", r -> {
            User u = st.user(r);
            Order o = own(st, u, r.num("order_id", 0));
            if (o.status == Order.CANCELLED) throw ApiError.fail("订单已取消");
            if (o.status != Order.UNPAID) throw ApiError.fail("订单已支付");
            int payType = r.num("pay_type", 0);
            switch (payType) {
                case PAY_BALANCE:
                    if (o.goodsType == 2) throw ApiError.fail("兑换商品请使用花券支付");
                    st.checkPayPassword(u, r.str("password"));
                    if (u.money.compareTo(o.total) < 0) throw ApiError.fail("余额不足");
                    st.book(u, "money", o.total.negate(), "订单支付 " + o.sn);
                    paid(st, o, payType);
                    return new StubServer.Reply("支付成功", new JsonObject());
                case PAY_COUPON:
                    if (o.goodsType != 2) throw ApiError.fail("该订单不支持花券支付");
                    st.checkPayPassword(u, r.str("password"));
                    if (u.coupon.compareTo(o.total) < 0) throw ApiError.fail("花券余额不足");
                    st.book(u, "coupon", o.total.negate(), "兑换订单 " + o.sn);
                    paid(st, o, payType);
                    return new StubServer.Reply("支付成功", new JsonObject());
                case PAY_ALIPAY:
                case PAY_WECHAT:
                    if (o.goodsType == 2) throw ApiError.fail("兑换商品请使用花券支付");
                    // For WeChat and Alipay no payment request is sent anywhere: only payType is
                    // recorded, and the order stays UNPAID.
                    o.payType = payType;
                    StubServer.log("[stub] order " + o.sn + " (id " + o.id + ") waits for the "
                            + (payType == PAY_ALIPAY ? "Alipay" : "WeChat") + " payment (markPaid)");
                    return thirdParty(st, o.sn, o.total, payType == PAY_ALIPAY, "订单" + o.sn);
                default:
                    throw ApiError.fail("请选择支付方式");
            }
        });

        // ---- the order module (GET, query xid = token; amounts in fen) ----
        s.base("getOrderList", r -> {
            User u = st.user(r);
            int tab = r.num("orderStatus", 0);
            List<JsonObject> out = new ArrayList<>();
            List<Order> list = new ArrayList<>(st.orders.values());
            for (int i = list.size() - 1; i >= 0; i--) {
                Order o = list.get(i);
                if (o.userId != u.id || o.goodsType == 6 || (tab != 0 && moduleTab(o.status) != tab)) continue;
                out.add(moduleOrder(o));
            }
            return AccountApi.page(out, r.num("pageNumber", 1), Math.max(1, r.num("pageSize", 10)));
        });
        s.base("getOrderStatisticsInfo", r -> {
            User u = st.user(r);
            int[] n = new int[5];
            for (Order o : st.orders.values()) {
                if (o.userId == u.id && o.goodsType != 6) n[moduleTab(o.status)]++;
            }
            return J.o("notPayOrderNum", n[1], "notShippedOrderNum", n[2], "notReceiveOrderNum", n[3],
                    "historyOrderNum", n[4], "payNotBalance", String.valueOf(n[1]), "payShipped", String.valueOf(n[2]),
                    "payReceiveGoods", String.valueOf(n[3]), "payHistory", String.valueOf(n[4]),
                    "myBalance", String.valueOf(fen(u.money)), "myIntegral", J.money(u.coin), "myGift", 0);
        });
        s.base("payCheckOrder", r -> {
            User u = st.user(r);
            Order o = own(st, u, r.num("orderId", 0));
            if (o.status != Order.UNPAID) throw ApiError.fail("订单已支付");
            return J.o("orderNo", o.sn, "orderName", o.items.isEmpty() ? o.sn : o.items.get(0).name,
                    "realPayAmount", fen(o.total), "totalOrderAmount", fen(o.total), "myBalance", fen(u.money),
                    "myIntegral", 0, "businessId", String.valueOf(o.goodsType), "orderStatus", moduleStatus(o.status));
        });
        s.base("getPaymentResult", r -> {
            User u = st.user(r);
            String no = r.str("orderNo");
            for (Order o : st.orders.values()) {
                if (o.userId == u.id && o.sn.equals(no)) {
                    return J.o("joinStatus", o.status == Order.UNPAID ? 0 : 1, "orderStatus", moduleStatus(o.status));
                }
            }
            throw ApiError.fail("订单不存在");
        });
        s.base("confirmReceipt", r -> {
            confirm(st, own(st, st.user(r), r.num("orderId", 0)));
            return null;
        });
        s.base("cancelOrder", r -> {
            Order o = own(st, st.user(r), r.num("orderId", 0));
            if (o.status != Order.UNPAID) throw ApiError.fail("订单已支付，不能取消");
            restock(st, o);
            o.status = Order.CANCELLED;
            return null;
        });
        s.base("getOrderDetail", r -> {
            User u = st.user(r);
            Order o = null;
            String no = r.str("orderNo");
            for (Order x : st.orders.values()) {
                if (x.userId == u.id && (x.id == r.num("orderId", 0) || (!no.isEmpty() && x.sn.equals(no)))) o = x;
            }
            if (o == null) throw ApiError.fail("订单不存在");
            JsonObject d = moduleOrder(o);
            d.addProperty("status", String.valueOf(moduleTab(o.status)));
            d.addProperty("payTime", o.payTime);
            d.addProperty("shippingTime", o.status >= Order.SHIPPED && o.payTime != 0 ? o.payTime : 0);
            d.addProperty("timeNow", System.currentTimeMillis());
            d.addProperty("merchantName", J.str(st.config, "mall_name"));
            d.addProperty("servicePhone", J.str(st.config.getAsJsonObject("kefu"), "mobile"));
            d.addProperty("remark", o.remark);
            d.addProperty("expressCompany", o.expressName);
            d.addProperty("waybillNum", o.expressNumber);
            d.addProperty("couponsType", "");
            d.addProperty("couponsForm", "");
            d.add("receiverAddress", J.o("receiveName", J.str(o.address, "name"), "phone", J.str(o.address, "mobile"),
                    "address", J.str(o.address, "area") + J.str(o.address, "detail")));
            return d;
        });

        // ---- the pay center (OEPayActivity's form posts: xid = token, payType, orderId, orderNo) ----
        // Balance (payType 4): the server takes the order's amount from the balance at once.
        s.base("app/payment/addPaymentRecordInner", r -> {
            User u = st.user(r);
            Order o = payable(st, u, r);
            if (!"4".equals(r.str("payType"))) throw ApiError.fail("不支持的支付方式");
            if (u.money.compareTo(o.total) < 0) throw ApiError.fail("余额不足");
            st.book(u, "money", o.total.negate(), "订单支付 " + o.sn);
            paid(st, o, PAY_BALANCE);
            return new StubServer.Reply("支付成功", null);
        });
        // Alipay: the order waits for the payment (markPaid); data.sign is the order string for the SDK.
        s.base("app/payment/addPaymentRecordClient", r -> {
            Order o = payable(st, st.user(r), r);
            o.payType = PAY_ALIPAY;
            StubServer.log("[stub] order " + o.sn + " (id " + o.id + ") waits for the Alipay payment (markPaid)");
            return thirdParty(st, o.sn, o.total, true, "订单" + o.sn);
        });
    }

    /** The unpaid order of a pay-center post, by orderId or orderNo. */
    private static Order payable(State st, User u, Req r) {
        Order o = st.orders.get(r.num("orderId", 0));
        for (Order x : st.orders.values()) {
            if (o == null && x.sn.equals(r.str("orderNo"))) o = x;
        }
        if (o == null || o.userId != u.id) throw ApiError.fail("订单不存在");
        if (o.status == Order.CANCELLED) throw ApiError.fail("订单已取消");
        if (o.status != Order.UNPAID) throw ApiError.fail("订单已支付");
        return o;
    }

    /** The lines of a settlement or order: each goods, spec and number checked against the catalogue. */
    static List<Item> items(State st, JsonArray data, int goodsType) {
        if (data.size() == 0) throw ApiError.fail("请选择商品");
        List<Item> out = new ArrayList<>();
        for (JsonElement e : data) {
            JsonObject line = e.getAsJsonObject();
            Goods g = ShopApi.goods(st, J.num(line, "goods_id", 0));
            if (g.goodsType != goodsType) throw ApiError.fail("商品" + g.name + "不属于当前专区");
            int number = J.num(line, "number", J.num(line, "num", 0));
            if (number < 1) throw ApiError.fail("购买数量不正确");
            String path = J.str(line, "prop_path");
            if (path.isEmpty() && g.skus.size() == 1) path = g.skus.keySet().iterator().next();
            Object[] sku = g.skus.get(path);
            if (sku == null) throw ApiError.fail("请选择商品规格");
            if ((Integer) sku[1] < number) throw ApiError.fail("商品" + g.name + "库存不足");
            Item item = new Item();
            item.goodsId = g.id;
            item.name = g.name;
            item.img = g.img;
            item.path = path;
            item.specText = (String) sku[2];
            item.price = (BigDecimal) sku[0];
            item.shopPrice = g.shopPrice;
            item.number = number;
            out.add(item);
        }
        return out;
    }

    /** Marks an order paid (balance, coupons, or a confirmed WeChat/Alipay payment). */
    static void paid(State st, Order o, int payType) {
        o.payType = payType;
        o.payTime = System.currentTimeMillis();
        if (o.goodsType == 6) {
            o.status = Order.DONE;
            State.Business b = st.business(o.userId, 5);
            if (b != null) {
                st.activate(b);
            }
            st.message(o.userId, "入驻成功", "您已缴纳入驻套餐费用，店铺已开通。");
            return;
        }
        o.status = Order.PAID;
        for (Item i : o.items) {
            Goods g = st.goods.get(i.goodsId);
            if (g != null) g.sales += i.number;
        }
        st.message(o.userId, "支付成功", "您的订单" + o.sn + "已支付成功，我们将尽快为您发货。");
    }

    static JsonObject thirdParty(State st, String sn, BigDecimal amount, boolean alipay, String subject) {
        String nonce = UUID.randomUUID().toString().replace("-", "");
        if (alipay) {
            // The sign here is a random hex nonce next to a fixed app_id, not the RSA signature
            // over the parameters that Alipay's app payment checks, so the real Alipay SDK would
            // reject this order string.
            return J.o("sign", "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + sn
                    + "&total_amount=" + J.money(amount) + "&subject=" + subject + "&sign=" + nonce, "out_trade_no", sn);
        }
        // The appid and partnerid are fixed, the prepayid is built from the order sn, and the sign
        // is cut from the nonce. In WeChat Pay the prepayid comes from its unified order call, and
        // the sign is a digest of the sorted parameters made with the merchant key.
        return J.o("appid", "wxstub", "partnerid", "1900000109", "prepayid", "wx" + sn, "package", "Sign=WXPay",
                "noncestr", nonce, "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "sign", nonce.substring(0, 16).toUpperCase(), "out_trade_no", sn);
    }

    static Object confirm(State st, Order o) {
        if (o.status == Order.UNPAID) throw ApiError.fail("订单未支付");
        if (o.status == Order.CANCELLED) throw ApiError.fail("订单已取消");
        if (o.status >= Order.DONE) throw ApiError.fail("订单已确认收货");
        o.status = Order.DONE;
        o.confirmTime = System.currentTimeMillis();
        if (o.coin.signum() > 0) {
            st.book(st.users.get(o.userId), "coin", o.coin, "确认收货赠送花币 " + o.sn);
        }
        return new StubServer.Reply("确认收货成功", null);
    }

    private static void restock(State st, Order o) {
        for (Item i : o.items) {
            Goods g = st.goods.get(i.goodsId);
            Object[] sku = g == null ? null : g.skus.get(i.path);
            if (sku != null) sku[1] = (Integer) sku[1] + i.number;
        }
    }

    static Order own(State st, User u, int id) {
        Order o = st.orders.get(id);
        if (o == null || o.userId != u.id) throw ApiError.fail("订单不存在");
        return o;
    }

    /**
     * del_order and shouhuo_order send only order_id and goods_type (DelOrderRequest has no token):
     * the order is found by its id; a token, when one is sent, must be the owner's.
     */
    private static Order byRequest(State st, Req r) {
        Order o = st.orders.get(r.num("order_id", 0));
        if (o == null) throw ApiError.fail("订单不存在");
        if (!r.str("token").isEmpty() && st.user(r).id != o.userId) throw ApiError.fail("订单不存在");
        return o;
    }

    /** Order list tabs: 0 all, 1 to pay, 2 to ship, 3 to receive, 4 finished. */
    static boolean inTab(int status, int tab) {
        switch (tab) {
            case 1: return status == Order.UNPAID;
            case 2: return status == Order.PAID;
            case 3: return status == Order.SHIPPED;
            case 4: return status >= Order.DONE || status == Order.CANCELLED;
            default: return true;
        }
    }

    static String statusName(int status) {
        switch (status) {
            case Order.UNPAID: return "待付款";
            case Order.CANCELLED: return "已取消";
            case Order.PAID: return "待发货";
            case Order.SHIPPED: return "待收货";
            case Order.DONE: return "已完成";
            default: return "已关闭";
        }
    }

    static JsonObject orderJson(State st, Order o) {
        JsonArray items = new JsonArray();
        for (Item i : o.items) {
            items.add(J.o("goods_id", i.goodsId, "name", i.name, "goods_name", i.name, "img", i.img,
                    "goods_img", i.img, "price", i.price, "shop_price", i.shopPrice, "number", i.number,
                    "buy_number", String.valueOf(i.number), "prop_path", i.path, "prop_name", i.specText));
        }
        return J.o("order_id", o.id, "order_sn", o.sn, "status", o.status, "statusName", statusName(o.status),
                "goods_type", o.goodsType, "count", String.valueOf(o.count()), "total_price", o.total,
                "total_coin", o.coin, "express_fee", o.expressFee, "express_name", o.expressName,
                "express_number", o.expressNumber, "remark", o.remark, "address_json", o.address,
                "order_time", State.time(o.orderTime), "pay_time", State.time(o.payTime),
                "comfirm_time", State.time(o.confirmTime), "order_detail", items);
    }

    // ---- the order module's view ----

    static int fen(BigDecimal yuan) {
        return yuan.movePointRight(2).intValue();
    }

    static int moduleTab(int status) {
        if (status == Order.UNPAID) return 1;
        if (status == Order.PAID) return 2;
        if (status == Order.SHIPPED) return 3;
        return 4;
    }

    static String moduleStatus(int status) {
        switch (status) {
            case Order.UNPAID: return "1";
            case Order.CANCELLED: return "2";
            case Order.PAID: return "3";
            case Order.SHIPPED: return "5";
            default: return "7";
        }
    }

    static JsonObject moduleOrder(Order o) {
        JsonArray items = new JsonArray();
        for (Item i : o.items) {
            JsonArray props = new JsonArray();
            if (!i.specText.isEmpty()) props.add(J.o("propertyName", "规格", "propertyValue", i.specText));
            items.add(J.o("image", i.img, "productName", i.name, "specification", i.specText,
                    "price", fen(i.price), "quantity", i.number, "commentFlag", "1", "skuPropertyList", props));
        }
        return J.o("orderId", String.valueOf(o.id), "orderNo", o.sn, "orderType", "1",
                "payStatus", o.status == Order.UNPAID || o.status == Order.CANCELLED ? "0" : "1",
                "orderStatus", moduleStatus(o.status), "orderTime", String.valueOf(o.orderTime),
                "orderNum", o.count(), "orderAmount", fen(o.total), "realPayAmount", fen(o.total),
                "discountAmount", 0, "deliveryCost", fen(o.expressFee), "homePay", 0,
                "activityName", "", "coverImage", o.items.isEmpty() ? "" : o.items.get(0).img,
                "units", "件", "joinCost", "0", "orderItemList", items);
    }

}
