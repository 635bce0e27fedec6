package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Everything the stand-in server knows: the catalogue read from stubserver/data.json (goods,
 * categories, shops, banners, help, news, packages...) and the state the calls change (users,
 * tokens, SMS codes, addresses, cards, orders, payments, messages...). Callers hold the lock
 * (synchronized on this object).
 */
final class State {

    static final BigDecimal ZERO = BigDecimal.ZERO.setScale(2);

    final String base;
    final SecureRandom random = new SecureRandom();

    // ---- catalogue (data.json) ----
    final JsonObject config;
    final List<JsonObject> categories = new ArrayList<>();
    final Map<Integer, Goods> goods = new LinkedHashMap<>();
    final List<JsonObject> industries = new ArrayList<>();
    final List<Shop> shops = new ArrayList<>();
    final List<JsonObject> banners = new ArrayList<>();
    final List<JsonObject> promotions = new ArrayList<>();
    final List<JsonObject> help = new ArrayList<>();
    final List<JsonObject> news = new ArrayList<>();
    final List<JsonObject> packages = new ArrayList<>();
    final List<JsonObject> discounts = new ArrayList<>();

    // ---- state ----
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> pictureCodes = new HashMap<>();
    final Map<String, Integer> uploadTokens = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final List<Address> addresses = new ArrayList<>();
    final List<Card> cards = new ArrayList<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final List<Recharge> recharges = new ArrayList<>();
    final List<Withdrawal> withdrawals = new ArrayList<>();
    final List<Transfer> transfers = new ArrayList<>();
    final List<Message> messages = new ArrayList<>();
    final List<Bill> bills = new ArrayList<>();
    final List<Business> businesses = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();
    /** Users who passed step one of the mobile change (a code sent to the current number). */
    final java.util.Set<Integer> mobileVerified = new java.util.HashSet<>();
    private int nextId = 1000;

    State(String base) {
        this.base = base;
        JsonObject data = StubServer.parseObject(readData().replace("{server}", base));
        config = data.getAsJsonObject("config");
        for (JsonObject c : list(data, "categories")) categories.add(c);
        for (JsonObject g : list(data, "goods")) {
            Goods x = new Goods(g);
            goods.put(x.id, x);
        }
        industries.addAll(list(data, "industries"));
        for (JsonObject s : list(data, "shops")) shops.add(new Shop(s));
        banners.addAll(list(data, "banners"));
        promotions.addAll(list(data, "promotions"));
        help.addAll(list(data, "help"));
        news.addAll(list(data, "news"));
        packages.addAll(list(data, "packages"));
        discounts.addAll(list(data, "discounts"));
        for (JsonObject u : list(data, "users")) {
            User user = new User();
            user.id = J.num(u, "id", 0);
            user.mobile = J.str(u, "mobile");
            user.password = J.str(u, "password");
            user.payPassword = J.str(u, "pay_password");
            user.account = J.str(u, "account");
            user.pic = J.str(u, "pic");
            user.level = J.str(u, "level");
            user.money = dec(J.str(u, "money"));
            user.coin = dec(J.str(u, "coin"));
            user.coupon = dec(J.str(u, "coupon"));
            user.regTime = System.currentTimeMillis();
            users.put(user.id, user);
            nextId = Math.max(nextId, user.id + 1);
        }
        // Each seed account starts with one unread message, as a new account gets on registering.
        for (User user : users.values()) {
            message(user.id, "欢迎加入", "欢迎您！您的邀请码是" + user.id + "。");
        }
    }

    private static String readData() {
        try (InputStream in = State.class.getResourceAsStream("/stubserver/data.json")) {
            if (in == null) {
                throw new IllegalStateException("stubserver/data.json is not on the class path");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsJsonObject());
        }
        return out;
    }

    int newId() {
        return ++nextId;
    }

    String newSn(String prefix, int id) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id;
    }

    static BigDecimal dec(String s) {
        if (s == null || s.trim().isEmpty()) return ZERO;
        return new BigDecimal(s.trim()).setScale(2, RoundingMode.HALF_UP);
    }

    static String time(long millis) {
        return millis == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    String cfg(String key) {
        return J.str(config, key);
    }

    // ---- users, tokens, codes ----

    User byMobile(String mobile) {
        for (User u : users.values()) {
            if (u.mobile.equals(mobile)) return u;
        }
        return null;
    }

    /** The user of the request's token (body field "token", or "xid" for the order module). */
    User user(Req r) {
        String token = r.str("token");
        if (token.isEmpty()) token = r.str("xid");
        if (token.isEmpty()) token = r.header("token");
        Integer id = token.isEmpty() ? null : tokens.get(token);
        if (id == null) {
            throw new ApiError(StubServer.NOT_LOGGED_IN, "请先登录");
        }
        return users.get(id);
    }

    /** The user of the token when one is sent, else null (public data). */
    User userOrNull(Req r) {
        String token = r.str("token");
        Integer id = token.isEmpty() ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    String login(User u) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        String token = sb.toString();
        tokens.put(token, u.id);
        StubServer.log("[stub] user " + u.id + " (" + u.mobile + ") logged in, token " + token);
        return token;
    }

    /** Makes a new SMS code for the mobile and "sends" it (prints it, as the phone would show). */
    String sendSms(String mobile, String type) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        smsCodes.put(mobile, code);
        StubServer.log("[stub] SMS to " + mobile + " (" + type + "): verification code " + code);
        return code;
    }

    /** Checks and uses up the last code sent to the mobile. */
    void checkSms(String mobile, String code) {
        if (code == null || code.trim().isEmpty()) {
            throw ApiError.fail("请输入验证码");
        }
        String sent = smsCodes.get(mobile);
        if (sent == null) {
            throw ApiError.fail("请先获取验证码");
        }
        if (!sent.equals(code.trim())) {
            throw ApiError.fail("验证码错误");
        }
        smsCodes.remove(mobile);
    }

    void checkPayPassword(User u, String password) {
        if (u.payPassword == null || u.payPassword.isEmpty()) {
            throw ApiError.fail("请先设置支付密码");
        }
        if (password == null || password.isEmpty()) {
            throw ApiError.fail("请输入支付密码");
        }
        if (!u.payPassword.equals(password)) {
            throw ApiError.fail("支付密码错误");
        }
    }

    void message(int userId, String title, String content) {
        Message m = new Message();
        m.id = newId();
        m.userId = userId;
        m.title = title;
        m.content = content;
        m.status = 1;
        m.time = System.currentTimeMillis();
        messages.add(m);
    }

    /** Changes a balance ("money", "coin", "coupon") and writes the bill line. */
    void book(User u, String kind, BigDecimal amount, String title) {
        if ("coin".equals(kind)) u.coin = u.coin.add(amount);
        else if ("coupon".equals(kind)) u.coupon = u.coupon.add(amount);
        else u.money = u.money.add(amount);
        Bill b = new Bill();
        b.id = newId();
        b.userId = u.id;
        b.kind = kind;
        b.amount = amount;
        b.title = title;
        b.time = System.currentTimeMillis();
        bills.add(b);
    }

    Business business(int userId, int type) {
        for (Business b : businesses) {
            if (b.userId == userId && b.type == type) return b;
        }
        return null;
    }

    int businessStatus(int userId, int type) {
        Business b = business(userId, type);
        return b == null ? 0 : b.status;
    }

    Shop shop(int id) {
        for (Shop s : shops) {
            if (s.id == id) return s;
        }
        return null;
    }

    // ---- hooks used by tests through StubServer ----

    boolean markPaid(String orderNo) {
        for (Order o : orders.values()) {
            if ((o.sn.equals(orderNo) || String.valueOf(o.id).equals(orderNo)) && o.status == Order.UNPAID) {
                StubServer.log("[stub] payment confirmed for order " + o.sn);
                OrderApi.paid(this, o, o.payType);
                return true;
            }
        }
        for (Recharge r : recharges) {
            if (r.sn.equals(orderNo) && !r.paid) {
                r.paid = true;
                r.payTime = System.currentTimeMillis();
                User u = users.get(r.userId);
                book(u, "money", r.money, r.type == 2 ? "商家充值" : "余额充值");
                message(u.id, "充值成功", "您已成功充值" + J.money(r.money) + "元。");
                StubServer.log("[stub] payment confirmed for recharge " + r.sn);
                return true;
            }
        }
        return false;
    }

    boolean ship(String orderNo) {
        Order o = null;
        for (Order each : orders.values()) {
            if (each.sn.equals(orderNo) || String.valueOf(each.id).equals(orderNo)) o = each;
        }
        if (o == null || o.status != Order.PAID) return false;
        o.status = Order.SHIPPED;
        o.expressName = J.str(config, "express_name");
        o.expressNumber = "SF" + (1000000000L + random.nextInt(900000000));
        message(o.userId, "订单已发货", "您的订单" + o.sn + "已发货，快递单号" + o.expressNumber + "。");
        return true;
    }

    boolean reviewBusiness(int userId, int type, boolean pass) {
        Business b = business(userId, type);
        if (b == null || b.status != Business.REVIEWING) return false;
        if (!pass) {
            b.status = Business.REJECTED;
            message(userId, "入驻申请未通过", "您的申请未通过审核，请修改后重新提交。");
            return true;
        }
        // A merchant still pays the yearly package before the shop opens; the others are done.
        b.status = type == 5 ? Business.APPROVED_UNPAID : Business.ACTIVE;
        if (b.status == Business.ACTIVE) {
            activate(b);
        }
        message(userId, "入驻申请已通过", type == 5 ? "您的商家入驻申请已通过审核，请缴纳入驻套餐费用。"
                : "您的申请已通过审核。");
        return true;
    }

    /** Opens the merchant's shop once the application is approved and paid. */
    void activate(Business b) {
        b.status = Business.ACTIVE;
        if (b.type != 5 || b.shopId != 0) return;
        JsonObject f = b.fields;
        JsonObject s = J.o("id", newId(), "user_id", b.userId,
                "shop_name", J.str(f, "shop_name"), "shop_pic", J.str(f, "shop_pic"),
                "shop_address", J.str(f, "shop_address"), "longitude", J.str(f, "longitude"),
                "latitude", J.str(f, "latitude"), "category_id", J.num(f, "category_id", 0),
                "discount", J.str(f, "discount"), "scale", "10",
                "merchantActivityTitle", J.str(f, "merchantActivityTitle"),
                "shop_mobile", J.str(f, "shop_mobile"), "start_time", J.str(f, "start_time"),
                "end_time", J.str(f, "end_time"), "imgs", splitImgs(J.str(f, "imgs")));
        Shop shop = new Shop(s);
        shops.add(shop);
        b.shopId = shop.id;
    }

    static JsonArray splitImgs(String joined) {
        JsonArray a = new JsonArray();
        for (String s : joined.split(",")) {
            if (!s.trim().isEmpty()) a.add(s.trim());
        }
        return a;
    }

    String industryName(int id) {
        for (JsonObject c : industries) {
            if (J.num(c, "id", -1) == id) return J.str(c, "name");
        }
        return "";
    }

    // ---- models ----

    static final class User {
        int id;
        int pid;
        String mobile = "";
        String password = "";
        String payPassword = "";
        String account = "";
        String pic = "";
        String areaCode = "";
        String level = "会员";
        long regTime;
        BigDecimal money = ZERO;
        BigDecimal coin = ZERO;
        BigDecimal coupon = ZERO;
        BigDecimal shopMoney = ZERO;
        int signDays;
        String lastSign = "";
        final JsonObject expand = new JsonObject();
    }

    static final class Address {
        int id;
        int userId;
        int status; // 2 default, 1 not
        String name;
        String mobile;
        String area;
        String detail;
    }

    static final class Card {
        int id;
        int userId;
        String name;
        String bank;
        String bankAddress;
        String bankNumber;
    }

    static final class Goods {
        final JsonObject json;
        final int id;
        final int goodsType;
        final int categoryId;
        final int cateChildId;
        final String name;
        final String img;
        final BigDecimal price;
        final BigDecimal shopPrice;
        final BigDecimal expressFee;
        int sales;
        /** Spec groups: name and the values' (key, text). */
        final List<String> groupNames = new ArrayList<>();
        final List<List<Object[]>> groups = new ArrayList<>();
        /** Every combination of spec keys ("k1|k2") with its price and stock. */
        final Map<String, Object[]> skus = new LinkedHashMap<>();

        Goods(JsonObject g) {
            json = g;
            id = J.num(g, "id", 0);
            goodsType = J.num(g, "goods_type", 1);
            categoryId = J.num(g, "category_id", 0);
            cateChildId = J.num(g, "cate_child_id", 0);
            name = J.str(g, "name");
            img = J.str(g, "img");
            price = dec(J.str(g, "price"));
            shopPrice = dec(J.str(g, "shop_price"));
            expressFee = dec(J.str(g, "express_fee"));
            sales = J.num(g, "sales", 0);
            int key = id * 100;
            List<List<Object[]>> valuesOf = new ArrayList<>();
            for (JsonObject spec : list(g, "specs")) {
                groupNames.add(J.str(spec, "name"));
                List<Object[]> values = new ArrayList<>();
                JsonArray vals = spec.getAsJsonArray("values");
                JsonArray deltas = spec.has("deltas") ? spec.getAsJsonArray("deltas") : null;
                for (int i = 0; i < vals.size(); i++) {
                    BigDecimal delta = deltas == null ? ZERO : dec(deltas.get(i).getAsString());
                    values.add(new Object[]{++key, vals.get(i).getAsString(), delta});
                }
                groups.add(values);
                valuesOf.add(values);
            }
            int stock = J.num(g, "stock", 0);
            combine(valuesOf, 0, "", "", ZERO, stock);
        }

        private void combine(List<List<Object[]>> valuesOf, int depth, String path, String text,
                             BigDecimal delta, int stock) {
            if (depth == valuesOf.size()) {
                skus.put(path, new Object[]{price.add(delta), stock, text});
                return;
            }
            for (Object[] v : valuesOf.get(depth)) {
                combine(valuesOf, depth + 1, path.isEmpty() ? String.valueOf(v[0]) : path + "|" + v[0],
                        text.isEmpty() ? (String) v[1] : text + " " + v[1], delta.add((BigDecimal) v[2]), stock);
            }
        }

        int stock() {
            int sum = 0;
            for (Object[] s : skus.values()) sum += (Integer) s[1];
            return sum;
        }
    }

    static final class Shop {
        final JsonObject json;
        final int id;
        final int userId;
        final int categoryId;

        Shop(JsonObject s) {
            json = s;
            id = J.num(s, "id", 0);
            userId = J.num(s, "user_id", 0);
            categoryId = J.num(s, "category_id", 0);
        }

        String get(String key) {
            return J.str(json, key);
        }
    }

    static final class Item {
        int goodsId;
        String name;
        String img;
        String path;
        String specText;
        BigDecimal price;
        BigDecimal shopPrice;
        int number;
    }

    static final class Order {
        static final int UNPAID = 5;
        static final int CANCELLED = 6;
        static final int PAID = 10;
        static final int SHIPPED = 15;
        static final int DONE = 20;

        int id;
        int userId;
        /** 1 goods, 2 exchange goods (paid in coupons), 6 merchant package. */
        int goodsType;
        int status = UNPAID;
        int payType;
        int packageId;
        String sn;
        String remark = "";
        String realName = "";
        String idCard = "";
        String expressName = "";
        String expressNumber = "";
        JsonObject address = new JsonObject();
        final List<Item> items = new ArrayList<>();
        BigDecimal total = ZERO;
        BigDecimal coin = ZERO;
        BigDecimal expressFee = ZERO;
        long orderTime;
        long payTime;
        long confirmTime;

        int count() {
            int n = 0;
            for (Item i : items) n += i.number;
            return n;
        }
    }

    static final class Recharge {
        int id;
        int userId;
        int channel; // 1 Alipay, 2 WeChat
        int type;    // 1 wallet, 2 merchant
        String sn;
        BigDecimal money;
        boolean paid;
        long time;
        long payTime;
    }

    static final class Withdrawal {
        int id;
        int userId;
        int status; // 0 under review
        String sn;
        String bank;
        String bankNumber;
        BigDecimal money;
        BigDecimal charge;
        long time;
    }

    static final class Transfer {
        int id;
        int fromId;
        int toId;
        int shopId;
        int type; // 1 coin, 2 coupon; shop payments are in money
        BigDecimal number;
        long time;
    }

    static final class Message {
        int id;
        int userId;
        int status; // 1 unread, 2 read
        String title;
        String content;
        long time;
    }

    static final class Bill {
        int id;
        int userId;
        String kind;
        String title;
        BigDecimal amount;
        long time;
    }

    static final class Business {
        static final int REVIEWING = 5;
        static final int REJECTED = 10;
        static final int APPROVED_UNPAID = 12;
        static final int ACTIVE = 15;

        int id;
        int userId;
        int type; // 5 merchant, 10 partner, 15 operation centre
        int status;
        int shopId;
        JsonObject fields = new JsonObject();
        long time;
    }
}
