/*
 * Registers the wallet endpoints on the stub server, and each handler resolves the calling user
 * from the request and then reads or changes the shared in-memory State lists for that user only.
 * Balance, coin and coupon changes all go through st.book, which the bill endpoints later list
 * newest first, ten to a page. Withdrawals, recharges and transfers must be exact multiples of the
 * configured cash_double, recharge_double and transfer_double values. A withdrawal takes the money
 * from the balance as soon as it is recorded. A recharge only records an unpaid entry and logs
 * that it waits for markPaid, and the recharge history lists it only once it is paid.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import stubserver.State.Address;
import stubserver.State.Bill;
import stubserver.State.Card;
import stubserver.State.Recharge;
import stubserver.State.Shop;
import stubserver.State.Transfer;
import stubserver.State.User;
import stubserver.State.Withdrawal;

/**
 * Addresses, bank cards, the wallet (balance, coins, coupons), recharges, withdrawals, transfers
 * between users, payments to a merchant, and the bill.
 */
final class WalletApi {

    private WalletApi() {
    }

    static void register(final StubServer s) {
        final State st = s.state;

        // ---- addresses ----
        s.api("api/address/address_list", r -> {
            User u = st.user(r);
            List<JsonObject> out = new ArrayList<>();
            for (Address a : st.addresses) {
                if (a.userId != u.id) continue;
                JsonObject o = J.o("id", a.id, "name", a.name, "mobile", a.mobile, "area", a.area,
                        "detail", a.detail, "status", a.status);
                if (a.status == 2) out.add(0, o);
                else out.add(o);
            }
            return out;
        });
        s.api("api/address/add_address", r -> {
            User u = st.user(r);
            String name = r.need("name", "请输入收货人姓名");
            String mobile = AccountApi.mobile(r, "mobile");
            String area = r.need("area", "请选择所在地区");
            String detail = r.need("detail", "请输入详细地址");
            int id = r.num("id", 0);
            Address a = null;
            if (id != 0) {
                a = address(st, u, id);
            } else {
                a = new Address();
                a.id = st.newId();
                a.userId = u.id;
                st.addresses.add(a);
            }
            a.name = name;
            a.mobile = mobile;
            a.area = area;
            a.detail = detail;
            boolean first = true;
            for (Address x : st.addresses) {
                if (x.userId == u.id && x != a) first = false;
            }
            a.status = r.num("status", 1) == 2 || first ? 2 : 1;
            if (a.status == 2) makeDefault(st, a);
            return new StubServer.Reply(id != 0 ? "修改成功" : "添加成功", a.id);
        });
        s.api("api/address/del_address", r -> {
            Address a = address(st, st.user(r), r.num("id", 0));
            st.addresses.remove(a);
            if (a.status == 2) {
                for (Address x : st.addresses) {
                    if (x.userId == a.userId) {
                        makeDefault(st, x);
                        break;
                    }
                }
            }
            return new StubServer.Reply("删除成功", null);
        });
        s.api("api/address/set_default", r -> {
            makeDefault(st, address(st, st.user(r), r.num("id", 0)));
            return new StubServer.Reply("设置成功", null);
        });

        // ---- bank cards ----
        s.api("api/cash/bank_list", r -> {
            User u = st.user(r);
            List<JsonObject> out = new ArrayList<>();
            for (Card c : st.cards) {
                if (c.userId == u.id) out.add(card(c));
            }
            return out;
        });
        s.api("api/cash/add_card", r -> {
            User u = st.user(r);
            String name = r.need("name", "请输入持卡人姓名");
            String bank = r.need("bank", "请输入开户银行");
            String number = r.need("bank_number", "请输入银行卡号").replace(" ", "");
            if (!number.matches("\\d{12,19}")) throw ApiError.fail("银行卡号格式不正确");
            st.checkSms(u.mobile, r.str("code"));
            int id = r.num("id", 0);
            Card c;
            if (id != 0) {
                c = card(st, u, id);
            } else {
                for (Card x : st.cards) {
                    if (x.userId == u.id && x.bankNumber.equals(number)) throw ApiError.fail("该银行卡已绑定");
                }
                c = new Card();
                c.id = st.newId();
                c.userId = u.id;
                st.cards.add(c);
            }
            c.name = name;
            c.bank = bank;
            c.bankAddress = r.str("bank_address");
            c.bankNumber = number;
            return new StubServer.Reply(id != 0 ? "修改成功" : "绑定成功", c.id);
        });
        s.api("api/cash/edit_card", r -> card(card(st, st.user(r), r.num("id", 0))));
        s.api("api/cash/delate_bank", r -> {
            st.cards.remove(card(st, st.user(r), r.num("id", 0)));
            return new StubServer.Reply("删除成功", null);
        });

        // ---- wallet ----
        s.api("api/cash/my_wallet", r -> {
            User u = st.user(r);
            BigDecimal pending = State.ZERO;
            BigDecimal done = State.ZERO;
            for (Withdrawal w : st.withdrawals) {
                if (w.userId != u.id) continue;
                if (w.status == 0) pending = pending.add(w.money);
                else if (w.status == 1) done = done.add(w.money);
            }
            return J.o("money", u.money, "coin", u.coin, "coupon", u.coupon, "dai_tixian", pending,
                    "total_tixian", done, "shop_money", u.shopMoney);
        });
        s.api("api/bill/index", r -> bill(st, r));
        s.api("userBalanceDetails", r -> bill(st, r));
        s.api("showAccountRecordList", r -> bill(st, r));

        // ---- withdrawals ----
        s.api("api/cash/get_cash_config", r -> {
            st.user(r);
            return J.o("double", st.cfg("cash_double"), "sxf", st.cfg("cash_sxf"));
        });
        s.api("api/cash/get_mobile", r -> AccountApi.mask(st.user(r).mobile));
        StubServer.Handler submitCash = r -> {
            User u = st.user(r);
            Card c = null;
            for (Card x : st.cards) {
                if (x.id == r.num("bank_id", 0) && x.userId == u.id) c = x;
            }
            if (c == null) throw ApiError.fail("请选择提现账户");
            BigDecimal money = r.amount("money", "提现金额");
            BigDecimal multiple = new BigDecimal(st.cfg("cash_double"));
            if (money.remainder(multiple).signum() != 0) {
                throw ApiError.fail("提现金额须为" + st.cfg("cash_double") + "的倍数");
            }
            st.checkPayPassword(u, r.str("password"));
            if (u.money.compareTo(money) < 0) throw ApiError.fail("余额不足");
            Withdrawal w = new Withdrawal();
            w.id = st.newId();
            w.sn = st.newSn("TX", w.id);
            w.userId = u.id;
            w.bank = c.bank;
            w.bankNumber = c.bankNumber;
            w.money = money.setScale(2, RoundingMode.HALF_UP);
            w.charge = money.multiply(new BigDecimal(st.cfg("cash_sxf"))).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
            w.time = System.currentTimeMillis();
            st.withdrawals.add(w);
            st.book(u, "money", w.money.negate(), "提现 " + w.sn);
            return new StubServer.Reply("提现已提交", w.id);
        };
        s.api("api/cash/submit_cash", submitCash);
        s.api("frontWithdrawals", submitCash);
        s.api("api/cash/cash_record", r -> {
            User u = st.user(r);
            List<JsonObject> out = new ArrayList<>();
            for (int i = st.withdrawals.size() - 1; i >= 0; i--) {
                Withdrawal w = st.withdrawals.get(i);
                if (w.userId == u.id) {
                    out.add(J.o("id", w.id, "msg", "提现到" + w.bank, "time", State.time(w.time),
                            "status", cashStatus(w.status), "money", w.money));
                }
            }
            return AccountApi.page(out, r.num("page", 1), 10);
        });
        s.api("api/cash/cash_record_detail", r -> {
            User u = st.user(r);
            for (Withdrawal w : st.withdrawals) {
                if (w.id == r.num("id", 0) && w.userId == u.id) {
                    return J.o("id", w.id, "money", w.money, "statusName", cashStatus(w.status), "charge", w.charge,
                            "shiji_money", w.money.subtract(w.charge), "bank", w.bank, "bank_number", w.bankNumber,
                            "time", State.time(w.time), "remark", "", "pay_time", "", "order_sn", w.sn);
                }
            }
            throw ApiError.fail("记录不存在");
        });

        // ---- recharges ----
        s.api("api/recharge/index", r -> {
            st.user(r);
            return st.cfg("recharge_double");
        });
        s.api("api/recharge/recharge", r -> {
            User u = st.user(r);
            int channel = r.num("goods_type", 0);
            if (channel != 1 && channel != 2) throw ApiError.fail("请选择充值方式");
            BigDecimal money = r.amount("money", "充值金额");
            BigDecimal multiple = new BigDecimal(st.cfg("recharge_double"));
            if (money.remainder(multiple).signum() != 0) {
                throw ApiError.fail("充值金额须为" + st.cfg("recharge_double") + "的倍数");
            }
            Recharge c = new Recharge();
            c.id = st.newId();
            c.sn = st.newSn("CZ", c.id);
            c.userId = u.id;
            c.channel = channel;
            c.type = r.num("type", 1);
            c.money = money.setScale(2, RoundingMode.HALF_UP);
            c.time = System.currentTimeMillis();
            st.recharges.add(c);
            StubServer.log("[stub] recharge " + c.sn + " of " + J.money(c.money) + " waits for the "
                    + (channel == 1 ? "Alipay" : "WeChat") + " payment (markPaid)");
            return OrderApi.thirdParty(st, c.sn, c.money, channel == 1, "充值");
        });
        s.api("api/recharge/recharge_record", r -> {
            User u = st.user(r);
            int type = r.num("type", 0);
            List<JsonObject> out = new ArrayList<>();
            for (int i = st.recharges.size() - 1; i >= 0; i--) {
                Recharge c = st.recharges.get(i);
                if (c.userId == u.id && c.paid && (type == 0 || c.type == type)) {
                    out.add(J.o("id", c.id, "type", c.channel == 1 ? "支付宝充值" : "微信充值", "money", c.money,
                            "add_time", State.time(c.payTime), "order_sn", c.sn));
                }
            }
            return AccountApi.page(out, r.num("page", 1), 10);
        });

        // ---- transfers ----
        s.api("api/transfer/index", r -> {
            st.user(r);
            return st.cfg("transfer_double");
        });
        s.api("api/transfer/transfer", r -> {
            User u = st.user(r);
            String mobile = r.need("mobile", "请输入对方账号");
            User to = st.byMobile(mobile);
            if (to == null) throw ApiError.fail("对方账号不存在");
            if (to.id == u.id) throw ApiError.fail("不能转给自己");
            int type = r.num("type", 0);
            if (type != 1 && type != 2) throw ApiError.fail("请选择互转类型");
            BigDecimal number = r.amount("number", "互转数量");
            BigDecimal multiple = new BigDecimal(st.cfg("transfer_double"));
            if (number.remainder(multiple).signum() != 0) {
                throw ApiError.fail("互转数量须为" + st.cfg("transfer_double") + "的倍数");
            }
            st.checkPayPassword(u, r.str("password"));
            String kind = type == 1 ? "coin" : "coupon";
            BigDecimal have = type == 1 ? u.coin : u.coupon;
            if (have.compareTo(number) < 0) throw ApiError.fail(type == 1 ? "花币余额不足" : "花券余额不足");
            String what = type == 1 ? "花币" : "花券";
            st.book(u, kind, number.negate(), what + "转出给" + AccountApi.mask(to.mobile));
            st.book(to, kind, number, what + "转入自" + AccountApi.mask(u.mobile));
            Transfer t = new Transfer();
            t.id = st.newId();
            t.fromId = u.id;
            t.toId = to.id;
            t.type = type;
            t.number = number.setScale(2, RoundingMode.HALF_UP);
            t.time = System.currentTimeMillis();
            st.transfers.add(t);
            st.message(to.id, "收到转账", "用户" + AccountApi.mask(u.mobile) + "向您转入" + J.money(number) + what + "。");
            return new StubServer.Reply("互转成功", null);
        });
        s.api("api/transfer/transfer_shop", r -> {
            User u = st.user(r);
            Shop shop = null;
            try {
                shop = st.shop(Integer.parseInt(r.need("shop_id", "商家不存在")));
            } catch (NumberFormatException ignored) {
                // not an id
            }
            if (shop == null) throw ApiError.fail("商家不存在");
            BigDecimal number = r.amount("number", "付款金额");
            st.checkPayPassword(u, r.str("password"));
            if (u.money.compareTo(number) < 0) throw ApiError.fail("余额不足");
            st.book(u, "money", number.negate(), "向商家付款 " + shop.get("shop_name"));
            User owner = st.users.get(shop.userId);
            if (owner != null) {
                owner.shopMoney = owner.shopMoney.add(number);
                st.book(owner, "money", number, "商家收款 " + AccountApi.mask(u.mobile));
                st.message(owner.id, "收款到账", "您的店铺收到" + J.money(number) + "元。");
            }
            Transfer t = new Transfer();
            t.id = st.newId();
            t.fromId = u.id;
            t.toId = shop.userId;
            t.shopId = shop.id;
            t.type = 3;
            t.number = number.setScale(2, RoundingMode.HALF_UP);
            t.time = System.currentTimeMillis();
            st.transfers.add(t);
            return new StubServer.Reply("付款成功", null);
        });
        s.api("api/transfer/transfer_record", r -> {
            User u = st.user(r);
            int type = r.num("type", 0);
            List<JsonObject> out = new ArrayList<>();
            for (int i = st.transfers.size() - 1; i >= 0; i--) {
                Transfer t = st.transfers.get(i);
                if (t.fromId != u.id && t.toId != u.id) continue;
                if (type != 0 && t.type != type) continue;
                boolean out_ = t.fromId == u.id;
                User other = st.users.get(out_ ? t.toId : t.fromId);
                String what = t.type == 1 ? "花币" : t.type == 2 ? "花券" : "余额";
                out.add(J.o("id", t.id, "type", t.type, "type_name", what, "mobile", other == null ? "" : AccountApi.mask(other.mobile),
                        "account", other == null ? "" : other.account, "number", (out_ ? "-" : "+") + J.money(t.number),
                        "msg", (out_ ? "转出" : "转入") + what, "add_time", State.time(t.time)));
            }
            return AccountApi.page(out, r.num("page", 1), 10);
        });
    }

    private static Object bill(State st, Req r) {
        User u = st.user(r);
        int type = r.num("type", 0);
        String kind = type == 1 ? "money" : type == 2 ? "coin" : type == 3 ? "coupon" : null;
        List<JsonObject> out = new ArrayList<>();
        for (int i = st.bills.size() - 1; i >= 0; i--) {
            Bill b = st.bills.get(i);
            if (b.userId == u.id && (kind == null || kind.equals(b.kind))) {
                out.add(J.o("id", b.id, "title", b.title, "type", b.kind,
                        "money", (b.amount.signum() > 0 ? "+" : "") + J.money(b.amount),
                        "add_time", State.time(b.time)));
            }
        }
        return AccountApi.page(out, r.num("page", 1), 10);
    }

    private static String cashStatus(int status) {
        return status == 0 ? "审核中" : status == 1 ? "已到账" : "已驳回";
    }

    private static Address address(State st, User u, int id) {
        for (Address a : st.addresses) {
            if (a.id == id && a.userId == u.id) return a;
        }
        throw ApiError.fail("地址不存在");
    }

    private static void makeDefault(State st, Address a) {
        for (Address x : st.addresses) {
            if (x.userId == a.userId) x.status = x == a ? 2 : 1;
        }
    }

    private static Card card(State st, User u, int id) {
        for (Card c : st.cards) {
            if (c.id == id && c.userId == u.id) return c;
        }
        throw ApiError.fail("银行卡不存在");
    }

    private static JsonObject card(Card c) {
        return J.o("id", c.id, "name", c.name, "bank", c.bank, "bank_address", c.bankAddress,
                "bank_number", c.bankNumber, "number", c.bankNumber);
    }

}
