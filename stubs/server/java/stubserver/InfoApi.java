package stubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.State.User;

/**
 * The ads, articles and centre module (InfoService): news from data.json, ad spots (the shops) to
 * put in the ad cart, ads bought with the wallet balance, which become share tasks, articles
 * written by users (the platform's own are the news), shares that pay a task's reward, the
 * merchant-function application, and setting the login password.
 */
final class InfoApi {

    /** Price of one ad spot (one shop's screen) per ad. */
    static final BigDecimal SPOT_PRICE = new BigDecimal("20.00");
    static final int AD_RUNNING = 1;
    static final int AD_FINISHED = 2;

    private final State st;
    private final List<Ad> ads = new ArrayList<>();
    private final List<Article> articles = new ArrayList<>();
    /** One share: user id, article id (0 none), task id (0 none). */
    private final List<int[]> shares = new ArrayList<>();
    /** "user:task" of the rewards paid, one per user and task. */
    private final Set<String> rewarded = new HashSet<>();
    private final Map<Integer, JsonObject> merchantApps = new HashMap<>();

    private InfoApi(State st) {
        this.st = st;
        // The platform's articles are the news of data.json.
        for (JsonObject n : st.news) {
            Article a = new Article();
            a.id = st.newId();
            a.title = J.str(n, "title");
            a.intro = J.str(n, "desc");
            a.img = J.str(n, "img");
            a.content = J.str(n, "content");
            a.type = "资讯";
            a.addtime = J.str(n, "addtime");
            articles.add(a);
        }
    }

    static void register(final StubServer s) {
        final InfoApi api = new InfoApi(s.state);
        final State st = s.state;

        s.api("api/info/news", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : st.news) {
                out.add(J.o("id", J.num(n, "id", 0), "title", J.str(n, "title"), "desc", J.str(n, "desc"),
                        "img", J.str(n, "img"), "addtime", J.str(n, "addtime"), "content", J.str(n, "content")));
            }
            return AccountApi.page(out, r.num("page", 1), 10);
        });

        // ---- ad spots, the cart's goods ----
        s.api("api/info/ad_spots", r -> {
            st.user(r);
            String area = r.str("area");
            int categoryId = r.num("category_id", 0);
            int meter = r.num("meter", 0);
            double lng = number(r.str("longitude"));
            double lat = number(r.str("latitude"));
            Set<String> areas = new LinkedHashSet<>();
            List<JsonObject> list = new ArrayList<>();
            for (State.Shop shop : st.shops) {
                String address = shop.get("shop_address");
                areas.add(area(address));
                if (!area.isEmpty() && !address.contains(area)) continue;
                if (categoryId != 0 && shop.categoryId != categoryId) continue;
                String distance = "";
                if (lng != 0 && lat != 0) {
                    double d = distance(lng, lat, number(shop.get("longitude")), number(shop.get("latitude")));
                    if (meter > 0 && d > meter) continue;
                    distance = d < 1000 ? Math.round(d) + "m" : String.format("%.1fkm", d / 1000);
                }
                list.add(J.o("id", shop.id, "name", shop.get("shop_name"), "pic", shop.get("shop_pic"),
                        "address", address, "category_name", st.industryName(shop.categoryId),
                        "distance", distance, "price", SPOT_PRICE));
            }
            areas.remove("");
            List<JsonObject> industries = new ArrayList<>();
            for (JsonObject c : st.industries) {
                industries.add(J.o("id", J.num(c, "id", 0), "name", J.str(c, "name")));
            }
            return J.o("areas", new ArrayList<>(areas), "industries", industries,
                    "list", AccountApi.page(list, r.num("page", 1), 10));
        });

        // ---- ads ----
        s.api("api/info/invest_info", r -> {
            User u = st.user(r);
            Set<String> areas = new LinkedHashSet<>();
            areas.add("全国");
            for (State.Shop shop : st.shops) {
                String a = area(shop.get("shop_address"));
                if (!a.isEmpty()) areas.add(a);
            }
            return J.o("money", u.money, "areas", new ArrayList<>(areas));
        });
        s.api("api/info/invest_ad", r -> {
            User u = st.user(r);
            Ad ad = new Ad();
            ad.title = r.need("title", "请输入广告标题");
            ad.url = r.str("url");
            if (!ad.url.isEmpty() && !ad.url.startsWith("http://") && !ad.url.startsWith("https://")) {
                throw ApiError.fail("广告链接须以http://或https://开头");
            }
            ad.intro = r.str("intro");
            ad.img = r.str("img");
            int articleId = r.num("article_id", 0);
            if (articleId != 0) {
                ad.articleId = api.article(articleId).id;
            }
            List<String> spotNames = new ArrayList<>();
            for (String id : r.str("spot_ids").split(",")) {
                if (id.trim().isEmpty()) continue;
                State.Shop shop = null;
                try {
                    shop = st.shop(Integer.parseInt(id.trim()));
                } catch (NumberFormatException ignored) {
                    // not an id
                }
                if (shop == null) throw ApiError.fail("广告位不存在");
                spotNames.add(shop.get("shop_name"));
            }
            ad.money = r.amount("money", "分享赏金");
            ad.shareCount = r.num("share_count", 0);
            if (ad.shareCount <= 0) throw ApiError.fail("请输入分享次数");
            ad.reward = ad.money.divide(BigDecimal.valueOf(ad.shareCount), 2, RoundingMode.DOWN);
            if (ad.reward.signum() <= 0) throw ApiError.fail("每次分享的赏金不能低于0.01元");
            ad.area = r.str("area").isEmpty() ? "全国" : r.str("area");
            ad.spots = String.join(",", spotNames);
            BigDecimal total = SPOT_PRICE.multiply(BigDecimal.valueOf(spotNames.size())).add(ad.money)
                    .setScale(2, RoundingMode.HALF_UP);
            st.checkPayPassword(u, r.str("password"));
            if (u.money.compareTo(total) < 0) throw ApiError.fail("余额不足");
            ad.id = st.newId();
            ad.userId = u.id;
            ad.total = total;
            ad.status = AD_RUNNING;
            ad.time = System.currentTimeMillis();
            api.ads.add(ad);
            st.book(u, "money", total.negate(), "投放广告 " + ad.title);
            st.message(u.id, "广告投放成功", "您的广告“" + ad.title + "”已开始投放，共" + ad.shareCount + "次分享。");
            return new StubServer.Reply("投放成功", ad.id);
        });
        s.api("api/info/my_ad", r -> {
            User u = st.user(r);
            int type = r.num("type", 0);
            List<JsonObject> out = new ArrayList<>();
            for (int i = api.ads.size() - 1; i >= 0; i--) {
                Ad ad = api.ads.get(i);
                if (ad.userId != u.id || (type != 0 && ad.status != type)) continue;
                out.add(J.o("id", ad.id, "title", ad.title, "img", ad.img, "intro", ad.intro, "url", ad.url,
                        "money", ad.total, "reward", ad.reward, "share_count", ad.shareCount,
                        "shared_count", ad.shared, "area", ad.area, "spots", ad.spots, "status", ad.status,
                        "status_name", ad.status == AD_RUNNING ? "投放中" : "已结束",
                        "addtime", State.time(ad.time)));
            }
            return AccountApi.page(out, r.num("page", 1), 10);
        });

        // ---- articles, tasks, shares ----
        s.api("api/info/create_article", r -> {
            User u = st.user(r);
            Article a = new Article();
            a.title = r.need("title", "请输入文章标题");
            a.content = r.need("content", "请输入文章内容");
            a.intro = r.str("intro");
            if (a.intro.isEmpty()) {
                a.intro = a.content.length() > 50 ? a.content.substring(0, 50) : a.content;
            }
            a.img = r.str("img");
            a.type = r.str("type");
            a.id = st.newId();
            a.userId = u.id;
            a.addtime = State.time(System.currentTimeMillis());
            api.articles.add(a);
            return new StubServer.Reply("发布成功", a.id);
        });
        s.api("api/info/articles", r -> {
            User u = st.user(r);
            int type = r.num("type", 1);
            List<Article> found = new ArrayList<>();
            if (type == 2) {
                for (int i = api.shares.size() - 1; i >= 0; i--) {
                    int[] sh = api.shares.get(i);
                    if (sh[0] == u.id && sh[1] != 0 && !found.contains(api.article(sh[1]))) {
                        found.add(api.article(sh[1]));
                    }
                }
            } else {
                for (int i = api.articles.size() - 1; i >= 0; i--) {
                    Article a = api.articles.get(i);
                    if (type == 3 ? a.userId == 0 : a.userId == u.id) found.add(a);
                }
            }
            List<JsonObject> out = new ArrayList<>();
            for (Article a : found) {
                out.add(J.o("id", a.id, "title", a.title, "intro", a.intro, "img", a.img, "type", a.type,
                        "addtime", a.addtime, "shares", a.shares));
            }
            return AccountApi.page(out, r.num("page", 1), 10);
        });
        s.api("api/info/tasks", r -> {
            User u = st.user(r);
            List<JsonObject> out = new ArrayList<>();
            for (int i = api.ads.size() - 1; i >= 0; i--) {
                Ad ad = api.ads.get(i);
                if (ad.status != AD_RUNNING) continue;
                Article a = ad.articleId == 0 ? null : api.article(ad.articleId);
                out.add(J.o("id", ad.id, "title", ad.title, "img", ad.img, "intro", ad.intro,
                        "reward", ad.reward, "remain", ad.shareCount - ad.shared,
                        "article_id", ad.articleId, "article_title", a == null ? "" : a.title,
                        "done", api.rewarded.contains(u.id + ":" + ad.id) ? 1 : 0));
            }
            return AccountApi.page(out, r.num("page", 1), 10);
        });
        s.api("api/info/share", r -> {
            User u = st.user(r);
            int articleId = r.num("article_id", 0);
            int taskId = r.num("task_id", 0);
            if (articleId == 0 && taskId == 0) throw ApiError.fail("请选择要分享的文章或任务");
            Ad ad = taskId == 0 ? null : api.ad(taskId);
            if (ad != null && articleId == 0) articleId = ad.articleId;
            Article a = articleId == 0 ? null : api.article(articleId);
            BigDecimal reward = State.ZERO;
            if (ad != null && ad.status == AD_RUNNING && api.rewarded.add(u.id + ":" + ad.id)) {
                reward = ad.reward;
                ad.shared++;
                if (ad.shared >= ad.shareCount) {
                    ad.status = AD_FINISHED;
                    st.message(ad.userId, "广告投放结束", "您的广告“" + ad.title + "”的分享次数已用完。");
                }
                st.book(u, "money", reward, "分享收益 " + ad.title);
            }
            if (a != null) a.shares++;
            api.shares.add(new int[]{u.id, a == null ? 0 : a.id, ad == null ? 0 : ad.id});
            String url = st.base + "share?article=" + (a == null ? 0 : a.id) + "&task=" + (ad == null ? 0 : ad.id)
                    + "&uid=" + u.id;
            JsonObject data = J.o("url", url, "title", a != null ? a.title : ad.title,
                    "img", a != null && !a.img.isEmpty() ? a.img : ad == null ? "" : ad.img,
                    "intro", a != null ? a.intro : ad.intro, "reward", reward);
            return new StubServer.Reply(reward.signum() > 0 ? "分享成功，获得赏金" + J.money(reward) + "元" : "分享成功", data);
        });
        // The shared link itself: the article and the ad it carries.
        s.raw("share", r -> {
            int articleId = r.num("article", 0);
            int taskId = r.num("task", 0);
            Article a = articleId == 0 ? null : api.article(articleId);
            Ad ad = taskId == 0 ? null : api.ad(taskId);
            return J.o("article", a == null ? null : J.o("title", a.title, "img", a.img, "content", a.content),
                    "ad", ad == null ? null : J.o("title", ad.title, "img", ad.img, "intro", ad.intro, "url", ad.url));
        });

        // ---- merchant functions ----
        s.api("api/info/apply_merchant", r -> {
            User u = st.user(r);
            JsonObject old = api.merchantApps.get(u.id);
            int status = old == null ? 0 : J.num(old, "status", 0);
            if (status == 5) throw ApiError.fail("申请审核中，请耐心等待");
            if (status == 15) throw ApiError.fail("您已开通商户功能");
            String shopName = r.need("shop_name", "请输入商户名称");
            String name = r.need("name", "请输入联系人姓名");
            String phone = AccountApi.mobile(r, "phone");
            int categoryId = r.num("category_id", 0);
            if (categoryId == 0) throw ApiError.fail("请选择所属行业");
            String address = r.need("address", "请选择商户位置");
            String license = r.need("license", "请上传营业执照");
            api.merchantApps.put(u.id, J.o("status", 5, "shop_name", shopName, "name", name, "phone", phone,
                    "category_id", categoryId, "category_name", st.industryName(categoryId), "address", address,
                    "longitude", r.str("longitude"), "latitude", r.str("latitude"), "license", license,
                    "imgs", r.str("imgs"), "addtime", State.time(System.currentTimeMillis())));
            st.message(u.id, "申请已提交", "您的商户功能申请已提交，请耐心等待审核。");
            return new StubServer.Reply("提交成功，请等待审核", null);
        });
        s.api("api/info/merchant_apply", r -> {
            User u = st.user(r);
            JsonObject app = api.merchantApps.get(u.id);
            return app == null ? J.o("status", 0) : app;
        });

        // ---- account ----
        s.api("api/setup/set_login_password", r -> {
            User u = st.user(r);
            String password = r.need("password", "请输入登录密码");
            if (password.length() < 6 || password.length() > 20) throw ApiError.fail("登录密码须为6-20位");
            u.password = password;
            return new StubServer.Reply("登录密码设置成功", null);
        });
    }

    private Article article(int id) {
        for (Article a : articles) {
            if (a.id == id) return a;
        }
        throw ApiError.fail("文章不存在");
    }

    private Ad ad(int id) {
        for (Ad ad : ads) {
            if (ad.id == id) return ad;
        }
        throw ApiError.fail("任务不存在");
    }

    /** The district of an address ("深圳市福田区华强北路88号" gives "福田区"), or "". */
    private static String area(String address) {
        int city = address.indexOf('市');
        int district = address.indexOf('区', city + 1);
        return city < 0 || district < 0 ? "" : address.substring(city + 1, district + 1);
    }

    private static double number(String s) {
        try {
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Metres between two points (haversine). */
    private static double distance(double lng1, double lat1, double lng2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    static final class Ad {
        int id;
        int userId;
        int articleId;
        int status;
        int shareCount;
        int shared;
        String title = "";
        String url = "";
        String intro = "";
        String img = "";
        String area = "";
        String spots = "";
        BigDecimal money = State.ZERO;
        BigDecimal reward = State.ZERO;
        BigDecimal total = State.ZERO;
        long time;
    }

    static final class Article {
        int id;
        int userId;
        int shares;
        String title = "";
        String intro = "";
        String img = "";
        String content = "";
        String type = "";
        String addtime = "";
    }
}
