package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import stubserver.State.Business;
import stubserver.State.Goods;
import stubserver.State.Order;
import stubserver.State.Shop;
import stubserver.State.User;

/**
 * The catalogue: banners, video, categories, goods and their details, promotions, shops (nearby
 * merchants), and the merchant side: applications (join as merchant, partner or operation centre),
 * their status, packages and the package order; plus the geocoder.
 */
final class ShopApi {

    private ShopApi() {
    }

    static void register(final StubServer s) {
        final State st = s.state;

        // ---- home page ----
        s.api("api/index/banner", r -> J.o("banner", st.banners));
        s.api("api/index/video", r -> st.cfg("video"));
        s.api("api/index/subcategory", r -> J.o("subcategory", st.industries));
        s.api("api/index/index", r -> {
            int cid = r.num("cid", 0);
            List<JsonObject> list = new ArrayList<>();
            for (Goods g : st.goods.values()) {
                if (cid == 0 || g.categoryId == cid || g.cateChildId == cid) list.add(listItem(g));
            }
            return J.o("banner", st.banners, "categroy", categories(st, 1, 0), "goods", list);
        });

        // ---- mall: categories, goods ----
        StubServer.Handler shopIndex = r -> {
            int type = r.num("type", 1);
            String cidText = r.str("cid");
            int cid = cidText.isEmpty() ? 0 : r.num("cid", 0);
            return J.o("categroy", categories(st, type == 0 ? 1 : type, cid), "banner", st.banners);
        };
        s.api("api/shop/index", shopIndex);
        s.api("api/shop/get_goods_list", r -> {
            int goodsType = r.num("goods_type", 1);
            int category = r.num("category_id", 0);
            int child = r.num("cate_child_id", 0);
            String keyword = r.str("keyword");
            List<Goods> list = new ArrayList<>();
            for (Goods g : st.goods.values()) {
                if (g.goodsType != goodsType) continue;
                if (category != 0 && g.categoryId != category && g.cateChildId != category) continue;
                if (child != 0 && g.cateChildId != child) continue;
                if (!keyword.isEmpty() && !g.name.contains(keyword)) continue;
                list.add(g);
            }
            final int price = r.num("price", 0);
            final int sales = r.num("sales", 0);
            final int type = r.num("type", 0);
            Collections.sort(list, new Comparator<Goods>() {
                @Override
                public int compare(Goods a, Goods b) {
                    if (price != 0) return price == 2 ? a.price.compareTo(b.price) : b.price.compareTo(a.price);
                    if (sales != 0) return sales == 2 ? a.sales - b.sales : b.sales - a.sales;
                    if (type == 5) return b.sales - a.sales;   // 热销推荐: best sellers first
                    if (type == 10) return b.id - a.id;        // newest first
                    return a.id - b.id;
                }
            });
            List<JsonObject> out = new ArrayList<>();
            for (Goods g : list) out.add(listItem(g));
            return AccountApi.page(out, r.num("page", 1), 10);
        });
        StubServer.Handler details = r -> detail(goods(st, r.num("id", 0) != 0 ? r.num("id", 0) : r.num("goods_id", 0)));
        s.api("api/shop/details", details);
        s.api("api/Promotion/get_goods_detail", details);
        s.api("api/promotion/get_goods_detail", details);
        s.api("api/Promotion/get_promotion", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : st.promotions) {
                out.add(J.o("id", J.num(p, "id", 0), "type", J.num(p, "type", 0), "name", J.str(p, "name"),
                        "img", J.str(p, "img")));
            }
            return out;
        });
        s.api("api/Promotion/get_type_goods", r -> {
            int type = r.num("type", 0);
            for (JsonObject p : st.promotions) {
                if (J.num(p, "type", -1) != type) continue;
                // Each promotion runs in rounds of "hours" hours; shengyu_time is what is left.
                long round = J.num(p, "hours", 24) * 3600L;
                long left = round - (System.currentTimeMillis() / 1000 % round);
                List<JsonObject> out = new ArrayList<>();
                for (JsonElement id : p.getAsJsonArray("goods")) {
                    JsonObject item = listItem(goods(st, id.getAsInt()));
                    item.addProperty("shengyu_time", left);
                    out.add(item);
                }
                return AccountApi.page(out, r.num("page", 1), 10);
            }
            throw ApiError.fail("活动不存在");
        });

        // ---- nearby shops ----
        s.api("api/index/get_shop", r -> {
            final double lng = parse(r.str("longitude"));
            final double lat = parse(r.str("latitude"));
            String keyword = r.str("keyword");
            int category = r.num("category_id", 0);
            int meter = r.num("meter", 0); // the range in km (the list offers 1, 3, 5, 20)
            List<Shop> list = new ArrayList<>();
            for (Shop shop : st.shops) {
                if (!keyword.isEmpty() && !shop.get("shop_name").contains(keyword)) continue;
                if (category != 0 && shop.categoryId != category) continue;
                if (meter > 0 && (lng != 0 || lat != 0)
                        && distance(lat, lng, parse(shop.get("latitude")), parse(shop.get("longitude"))) > meter * 1000.0) continue;
                list.add(shop);
            }
            if (r.num("intelligent", 0) == 1 && (lng != 0 || lat != 0)) {
                Collections.sort(list, new Comparator<Shop>() {
                    @Override
                    public int compare(Shop a, Shop b) {
                        return Double.compare(distance(lat, lng, parse(a.get("latitude")), parse(a.get("longitude"))),
                                distance(lat, lng, parse(b.get("latitude")), parse(b.get("longitude"))));
                    }
                });
            }
            List<JsonObject> out = new ArrayList<>();
            for (Shop shop : list) {
                out.add(J.o("id", shop.id, "shop_name", shop.get("shop_name"), "shop_pic", shop.get("shop_pic"),
                        "shop_address", shop.get("shop_address"), "longitude", shop.get("longitude"),
                        "latitude", shop.get("latitude"), "discount", shop.get("discount"),
                        "scale", shop.get("scale"), "merchantActivityTitle", shop.get("merchantActivityTitle"),
                        "category_id", shop.categoryId, "category_name", st.industryName(shop.categoryId)));
            }
            return AccountApi.page(out, r.num("page", 1), 10);
        });
        s.api("api/business/business_detail", r -> {
            Shop shop = st.shop(r.num("id", 0));
            if (shop == null) throw ApiError.fail("商家不存在");
            JsonObject o = shop.json.deepCopy();
            o.addProperty("category_name", st.industryName(shop.categoryId));
            return o;
        });

        // ---- merchant / partner / operation centre applications ----
        s.api("api/business/getDiscount", r -> st.discounts);
        s.api("api/business/show", r -> {
            JsonObject show = st.config.getAsJsonObject("show");
            String type = String.valueOf(r.num("type", 5));
            return show.has(type) ? show.get(type) : show.get("5");
        });
        s.api("api/user/get_price", r -> {
            JsonObject prices = st.config.getAsJsonObject("partner_price");
            String type = String.valueOf(r.num("type", 10));
            if (!prices.has(type)) throw ApiError.fail("类型不正确");
            return J.str(prices, type);
        });
        s.api("api/business/get_user_business", r -> {
            User u = st.user(r);
            Business b = st.business(u.id, r.num("type", 5));
            if (b == null) throw ApiError.fail("暂无申请记录");
            return application(st, b);
        });
        StubServer.Handler apply = r -> {
            User u = st.user(r);
            int type = r.num("type", 5);
            if (type != 5 && type != 10 && type != 15) throw ApiError.fail("申请类型不正确");
            r.need("name", "请输入姓名");
            r.need("phone", "请输入联系电话");
            r.need("identity_number", "请输入身份证号");
            if (r.str("identity_photo").isEmpty()) throw ApiError.fail("请上传身份证照片");
            if (type == 5) {
                r.need("shop_name", "请输入店铺名称");
                r.need("category_id", "请选择所属行业");
            }
            Business b = st.business(u.id, type);
            if (b != null && b.status == Business.REVIEWING) throw ApiError.fail("申请审核中，请耐心等待");
            if (b != null && b.status == Business.APPROVED_UNPAID) throw ApiError.fail("申请已通过，请缴纳入驻费用");
            if (b != null && b.status == Business.ACTIVE) throw ApiError.fail("您已入驻，无需重复申请");
            if (b == null) {
                b = new Business();
                b.id = st.newId();
                b.userId = u.id;
                b.type = type;
                st.businesses.add(b);
            }
            JsonObject f = new JsonObject();
            for (Map.Entry<String, JsonElement> e : r.params.entrySet()) {
                if (!"token".equals(e.getKey())) f.add(e.getKey(), e.getValue());
            }
            int discountId = r.num("discount_id", 0);
            for (JsonObject d : st.discounts) {
                if (J.num(d, "id", -1) == discountId) f.addProperty("discount", J.str(d, "name"));
            }
            b.fields = f;
            b.status = Business.REVIEWING;
            b.time = System.currentTimeMillis();
            st.message(u.id, "申请已提交", "您的入驻申请已提交，请耐心等待审核。");
            return new StubServer.Reply("提交成功，请等待审核", b.id);
        };
        s.api("api/business/add_business", apply);
        s.api("addMerchantInfo", r -> {
            if (!r.params.has("type")) r.params.addProperty("type", 5);
            apply.handle(r);
            return new StubServer.Reply("提交成功，请等待审核", null);
        });
        s.api("api/business/check_picture", r -> {
            User u = st.user(r);
            int id = r.num("id", 0);
            for (Business b : st.businesses) {
                if (b.id == id && b.userId == u.id) {
                    return J.o("identity_photo", J.str(b.fields, "identity_photo"),
                            "business_license", J.str(b.fields, "business_license"),
                            "shop_pic", J.str(b.fields, "shop_pic"), "imgs", J.str(b.fields, "imgs"));
                }
            }
            throw ApiError.fail("申请不存在");
        });
        s.api("api/business/business_package", r -> {
            st.user(r);
            return st.packages;
        });
        s.api("api/business/business_create_order", r -> {
            User u = st.user(r);
            Business b = st.business(u.id, 5);
            if (b == null) throw ApiError.fail("请先提交商家入驻申请");
            if (b.status == Business.REVIEWING) throw ApiError.fail("入驻申请审核中，请耐心等待");
            if (b.status == Business.REJECTED) throw ApiError.fail("入驻申请未通过，请重新提交");
            JsonObject pkg = AccountApi.find(st.packages, r.num("id", 0), "套餐不存在");
            int payType = r.num("pay_type", 0);
            if (payType != 5 && payType != 10) throw ApiError.fail("请选择支付方式");
            Order o = new Order();
            o.id = st.newId();
            o.sn = st.newSn("BP", o.id);
            o.userId = u.id;
            o.goodsType = 6;
            o.packageId = J.num(pkg, "id", 0);
            o.payType = payType;
            o.total = State.dec(J.str(pkg, "discount_price"));
            o.orderTime = System.currentTimeMillis();
            State.Item item = new State.Item();
            item.name = J.str(pkg, "title");
            item.img = "";
            item.path = "";
            item.specText = "";
            item.price = o.total;
            item.shopPrice = State.ZERO;
            item.number = 1;
            o.items.add(item);
            st.orders.put(o.id, o);
            return String.valueOf(o.id);
        });

        // ---- AMap geocoder (its own reply shape) ----
        s.raw("v3/geocode/geo", r -> {
            // Unlike the AMap geocoding service, which requires a key parameter and looks up real
            // coordinates, this handler never reads a key, and it takes the location from the
            // configured places or derives it from the address's hash code.
            String address = r.str("address");
            if (address.isEmpty()) throw new ApiError("20000", "INVALID_PARAMS");
            String location = null;
            for (Map.Entry<String, JsonElement> e : st.config.getAsJsonObject("places").entrySet()) {
                if (address.contains(e.getKey())) location = e.getValue().getAsString();
            }
            if (location == null) {
                // Somewhere in China, always the same for the same address.
                int h = address.hashCode() & 0x7fffffff;
                location = String.format("%.6f,%.6f", 100 + (h % 2000) / 100.0, 22 + (h / 2000 % 1800) / 100.0);
            }
            JsonObject geo = J.o("formatted_address", address, "country", "中国", "location", location, "level", "城市");
            JsonArray geocodes = new JsonArray();
            geocodes.add(geo);
            return J.o("status", "1", "info", "OK", "infocode", "10000", "count", "1", "geocodes", geocodes);
        });
    }

    static Goods goods(State st, int id) {
        Goods g = st.goods.get(id);
        if (g == null) throw ApiError.fail("商品不存在或已下架");
        return g;
    }

    static List<JsonObject> categories(State st, int type, int parent) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.categories) {
            if (J.num(c, "type", 1) == type && J.num(c, "pid", 0) == parent) out.add(c);
        }
        return out;
    }

    static JsonObject listItem(Goods g) {
        return J.o("id", g.id, "name", g.name, "img", g.img, "price", g.price, "shop_price", g.shopPrice,
                "sales", String.valueOf(g.sales), "stock", g.stock(), "goods_type", g.goodsType,
                "category_id", g.categoryId, "cate_child_id", g.cateChildId);
    }

    static JsonObject detail(Goods g) {
        JsonArray specArr = new JsonArray();
        for (int i = 0; i < g.groups.size(); i++) {
            JsonArray values = new JsonArray();
            for (Object[] v : g.groups.get(i)) values.add(J.o("key", v[0], "val", v[1]));
            specArr.add(J.o("name", g.groupNames.get(i), "list", values));
        }
        JsonArray specList = new JsonArray();
        for (Map.Entry<String, Object[]> sku : g.skus.entrySet()) {
            specList.add(J.o("prop_path", sku.getKey(), "price", sku.getValue()[0],
                    "stock", String.valueOf(sku.getValue()[1]), "prop_name", sku.getValue()[2]));
        }
        return J.o("id", g.id, "name", g.name, "img", g.img, "imgs", g.json.get("imgs"),
                "list", g.json.get("details"), "price", g.price, "shop_price", g.shopPrice,
                "stock", String.valueOf(g.stock()), "sales", String.valueOf(g.sales),
                "express_fee", g.expressFee, "delivery_origin", J.str(g.json, "delivery_origin"),
                "supply", J.num(g.json, "supply", 1), "goods_type", g.goodsType,
                "spec_arr", specArr, "spec_list", specList);
    }

    static JsonObject application(State st, Business b) {
        JsonObject o = b.fields.deepCopy();
        o.addProperty("id", b.id);
        o.addProperty("type", b.type);
        o.addProperty("status", b.status);
        int category = J.num(b.fields, "category_id", 0);
        o.addProperty("category_id", category);
        o.addProperty("category_name", st.industryName(category));
        for (String key : new String[]{"name", "phone", "identity_number", "identity_photo", "address_code",
                "shop_address", "longitude", "latitude", "shop_name", "shop_mobile", "merchantActivityTitle",
                "start_time", "end_time", "discount", "business_license", "shop_pic", "imgs"}) {
            if (!o.has(key) || o.get(key).isJsonNull()) o.addProperty(key, "");
        }
        return o;
    }

    static double parse(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Metres between two points. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p = Math.PI / 180;
        double a = 0.5 - Math.cos((lat2 - lat1) * p) / 2
                + Math.cos(lat1 * p) * Math.cos(lat2 * p) * (1 - Math.cos((lng2 - lng1) * p)) / 2;
        return 12742000 * Math.asin(Math.sqrt(a));
    }

}
