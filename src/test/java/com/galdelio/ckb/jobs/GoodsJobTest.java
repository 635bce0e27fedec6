/*
 * Runs the goods flows end to end through the shared driver app: each test signs in, walks the
 * home tab or the mall by tapping views by id name or shown text, and checks the screen name, view
 * texts and toasts that follow. toMall and toGoods give the usual starting points, and tapRow
 * covers list rows that handle their own clicks. Cart checks read the app's local database through
 * DBManager for the signed-in user's id, so they see what the app stored rather than what it
 * displays. Taps and swipes idle the app before returning, so each assertion sees the settled
 * result.
 */
package com.galdelio.ckb.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.galdelio.framework.data.DataManager;
import com.galdelio.mhg.Database.DBManager;
import com.galdelio.mhg.bean.CarBean;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** The goods jobs: home tab, mall, goods lists, promotion areas, search, goods details, spec choice, cart, buy. */
public class GoodsJobTest extends JobTest {

    @Test
    public void homeTabShowsCategoriesAndShopsAndPicksACity() {
        loggedIn();
        assertTrue(app.screen().contains("休闲娱乐"));
        assertEquals("老街手工面馆", app.text("tv_shop_name"));

        // The area label opens a province list; picking a city closes it, which the missing
        // textViewProvince row then shows.
        app.tap("tv_key_area");
        tapRow("浙江省");
        tapRow("杭州市");
        assertFalse(app.screen().contains("textViewProvince"));
        assertEquals("杭州市", app.text("tv_key_area"));

        // Tapping a category by its shown text works because find falls back to the text when no
        // view has that id name.
        app.tap("休闲娱乐");
        assertEquals("MerchantListActivity", screen());
        assertEquals("休闲娱乐", app.text("tv_key_hangye"));
        // back() returns to the home tab, where the first shop row is tapped to open its details.
        app.back().tap("tv_shop_name");
        assertEquals("MerchantDetailActivity", screen());
    }

    @Test
    public void titleOpensTheCityPickerAndTheShopsReloadAtThePickedCity() throws Exception {
        loggedIn();
        app.tap("fl_title");
        assertTrue(app.screen().contains("热门城市"));
        ByteArrayOutputStream log = new ByteArrayOutputStream(); // the stand-in server logs each request
        PrintStream out = System.out;
        // Only the output during the tap is captured; the old stream is put back in finally, so a
        // failing tap still leaves later tests printing normally.
        System.setOut(new PrintStream(log, true, "UTF-8"));
        try {
            app.tap("杭州");
        } finally {
            System.setOut(out);
        }
        assertEquals("杭州", app.text("tv_key_area"));
        // (?s) lets .* span the many logged lines; the match needs a request for the first page of
        // shops at the picked city's coordinates.
        assertTrue(log.toString("UTF-8").matches(
                "(?s).*get_shop \\{[^}]*\"longitude\":\"120.153576\",\"latitude\":\"30.287459\",\"page\":1,.*"));
    }

    @Test
    public void mallShowsBannersClassesAreasAndHotOrNewGoods() {
        toMall();
        assertTrue(app.screen().contains("●○○")); // three banners
        assertTrue(app.screen().contains("服饰鞋包"));
        assertTrue(app.screen().contains("限时秒杀"));
        assertEquals("每日坚果礼盒", firstGoods()); // most sold first

        // Each swipe down brings the sort tabs back into sight before the tap, since firstGoods
        // scrolled the list up.
        app.swipe("recycler_view2", "down").tap("tv_zuixin");
        assertEquals("全棉四件套", firstGoods()); // newest first
        app.swipe("recycler_view2", "down").tap("tv_rexiao");
        assertEquals("每日坚果礼盒", firstGoods());
    }

    @Test
    public void categoryGoodsListSortsAsChosen() {
        toMall();
        // Each sort menu takes a tap on its bar and then one on the option's text.
        app.tap("服饰鞋包");
        assertEquals("CommodityListActivity", screen());
        assertEquals("纯棉休闲T恤", app.text("tv_title"));

        app.tap("ll_synthesis").tap("最新上架");
        assertEquals("碎花雪纺连衣裙", app.text("tv_title"));
        app.tap("ll_sort").tap("价格升序");
        assertEquals("纯棉休闲T恤", app.text("tv_title"));
        app.tap("ll_sort").tap("价格降序");
        assertEquals("碎花雪纺连衣裙", app.text("tv_title"));
        app.tap("ll_quantity").tap("销量降序");
        assertEquals("纯棉休闲T恤", app.text("tv_title"));

        app.tap("iv_msg");
        assertEquals("MessageCenterActivity", screen());
    }

    @Test
    public void promotionAreaCountsDownAndOffersBuyingOnly() {
        toMall();
        app.tap("限时秒杀");
        assertEquals("AreaListActivity", screen());
        assertEquals("限时秒杀", app.text("custom_title"));
        assertEquals("纯棉休闲T恤", app.text("tv_title"));
        // Minutes and seconds are read together, so the check passes whichever of them changes.
        String clock = app.text("tv_minute") + ":" + app.text("tv_second");
        // waitSeconds moves the app clock on in 50 ms steps, 40 of them here, running the
        // countdown's timer at each step.
        app.waitSeconds(2);
        assertNotEquals(clock, app.text("tv_minute") + ":" + app.text("tv_second"));

        app.tap("btn_buy");
        assertEquals("CommodityDetailsActivity", screen());
        assertEquals("纯棉休闲T恤", app.text("tv_title"));
        assertFalse(app.screen().contains("btn_add_car")); // flash-sale goods are bought at once
    }

    @Test
    public void searchFindsGoodsAndKeepsTheKeyword() {
        toMall();
        app.tap("tv_key_search_merchant");
        assertEquals("SearchActivity", screen());
        // An empty keyword is refused with a toast, and the screen stays.
        app.tap("tv_search");
        assertEquals("请输入要搜索的宝贝", app.toast());
        assertEquals("SearchActivity", screen());

        app.type("et_search", "龙井").tap("tv_search");
        assertEquals("CommodityListActivity", screen());
        assertEquals("龙井", app.text("tv_search"));
        assertEquals("明前龙井绿茶", app.text("tv_title"));

        app.tap("tv_search");
        app.type("et_search", "手机").tap("tv_search");
        assertEquals("手机", app.text("tv_search"));
        // No tv_title is shown, so this keyword finds no goods.
        assertFalse(app.screen().contains("tv_title"));

        app.tap("tv_search");
        app.type("et_search", "坚果").tap("tv_search");
        app.tap("tv_search"); // the history lists the newest keyword first
        assertEquals("坚果 手机 龙井", history(0) + " " + history(1) + " " + history(2));
        app.tap("龙井"); // the saved keyword searches again
        assertEquals("明前龙井绿茶", app.text("tv_title"));

        // Searching 手机 again through the keyboard's action key moves it to the front rather than
        // adding a fourth row, giving 手机 坚果 龙井.
        app.tap("tv_search").type("et_search", "手机").enter("et_search"); // the keyboard's search key
        app.tap("tv_search");
        assertEquals("手机 坚果 龙井", history(0) + " " + history(1) + " " + history(2));
    }

    private String history(int row) {
        // find counts from 1, so row 0 is the first shown view with id tv.
        return ((TextView) app.find("tv", row + 1)).getText().toString();
    }

    @Test
    public void buyNowTakesTheChosenSpecAndQuantityToTheOrder() {
        toGoods("纯棉休闲T恤");
        assertEquals("¥59.00", app.text("tv_price"));
        // The first tap opens the spec panel; the second, with nothing chosen, is refused.
        app.tap("btn_buy");
        app.tap("btn_buy");
        assertEquals("请先选择规格~", app.toast());
        // With only the colour chosen, buying stays on the details screen.
        app.tap("黑色").tap("btn_buy");
        assertEquals("CommodityDetailsActivity", screen()); // one group still unchosen
        app.tap("XL");
        assertEquals("库存50件", app.text("tv_inventory"));
        assertTrue(app.text("tv5").contains("“黑色” “XL”"));

        // The count starts at 1 and does not go below it; two adds then make 3, and the order
        // total is 3 × 59.00 = 177.00.
        app.tap("iv_sub");
        assertEquals("1", app.text("tv_count"));
        app.tap("iv_add").tap("iv_add");
        assertEquals("3", app.text("tv_count"));
        app.tap("btn_buy");
        assertEquals("ConfirmOrderActivity", screen());
        assertTrue(app.screen().contains("黑色 XL"));
        assertEquals("￥177.00", app.text("tv_money"));
    }

    @Test
    public void buyingMoreThanTheStockIsRefused() {
        toMall();
        app.tap("tv_key_search_merchant").type("et_search", "奶粉").tap("tv_search");
        app.tap("tv_title");
        app.tap("btn_buy").tap("2段");
        assertEquals("库存15件", app.text("tv_inventory"));
        // Fifteen adds from a count of 1 make 16, one more than the 15 in stock, so the buy is
        // refused with a toast.
        for (int i = 0; i < 15; i++) {
            app.tap("iv_add");
        }
        app.tap("btn_buy");
        assertEquals("商品进口婴儿奶粉（保税仓）库存不足", app.toast());
        assertEquals("CommodityDetailsActivity", screen());
    }

    @Test
    public void addToCartKeepsOneLinePerSpecAtTheSpecPrice() {
        toGoods("每日坚果礼盒");
        // The count is read first, so the checks hold whatever the cart already held.
        int before = cartNumber();
        app.tap("btn_add_car").tap("btn_add_car");
        assertEquals("请先选择规格~", app.toast());
        app.tap("1500g");
        assertEquals("¥158.00", app.text("tv_price"));
        // One add makes the count 2, so the cart line grows by 2 and keeps the 1500g price.
        app.tap("iv_add").tap("btn_add_car");
        assertEquals("添加购物车成功~", app.toast());
        assertEquals(before + 2, cartNumber());
        assertEquals("158.00", cartLine().getPrice());

        // The spec and the count of 2 stay chosen, so the same line grows by 2 more, to before +
        // 4.
        app.tap("btn_add_car").tap("btn_add_car"); // the same spec again: the same line, more of it
        assertEquals(before + 4, cartNumber());
        app.tap("iv_more");
        // The menu's cart count should equal the local cart lines of both kinds that cartLines
        // adds up.
        assertEquals(String.valueOf(cartLines()), app.text("tv_car_count"));
    }

    @Test
    public void moreMenuLeadsToExchangeGoodsBoughtWithCoupons() {
        toGoods("纯棉休闲T恤");
        app.tap("iv_more").tap("tv_exchange");
        assertEquals("CommodityListActivity", screen());
        assertEquals("三合一数据线", app.text("tv_title"));
        assertEquals("15.00", app.text("tv_price")); // coupons, not yuan

        app.tap("便携保温杯");
        assertEquals("CommodityDetailsActivity", screen());
        assertEquals("30.00", app.text("tv_price"));
        assertTrue(app.find("iv_quan").isShown());
        app.tap("rl_selecotr_tag").tap("星空蓝").tap("btn_buy");
        assertEquals("ConfirmOrderActivity", screen());
        assertEquals("￥30.00", app.text("tv_money"));
        assertFalse(app.screen().contains("花币"));
    }

    @Test
    public void moreMenuLeadsToMessagesAndBackToTheMall() {
        toGoods("纯棉休闲T恤");
        app.tap("iv_more").tap("rl_msg");
        assertEquals("MessageCenterActivity", screen());
        app.back().tap("iv_more").tap("tv_store");
        assertEquals("HomeActivity", screen());
        app.swipe("recycler_view2", "down"); // back up to the mall's sort bar, above the goods scrolled to
        assertTrue(app.find("tv_rexiao").isShown());
    }

    private void toMall() {
        loggedIn();
        app.tap("商城");
    }

    /** From the mall's goods, as far as a person scrolls to see them. */
    private void toGoods(String name) {
        toMall();
        // Swiping up scrolls the goods list far enough for the named goods to be tapped by their
        // text.
        app.swipe("recycler_view2", "up").tap(name);
        assertEquals("CommodityDetailsActivity", screen());
        assertEquals(name, app.text("tv_title"));
    }

    /** The first goods of the mall, scrolled into sight. */
    private String firstGoods() {
        app.swipe("recycler_view2", "up");
        return app.text("tv_title");
    }

    /**
     * Taps a list row that takes the tap with its own click listener, as a finger on it would
     * (AppDriver.tap hands a ListView row's tap to the list as an item click, which these rows do not use).
     */
    private void tapRow(String text) {
        View at = app.find(text);
        // Walks up from the text's view to the first ancestor with a click listener, so
        // performClick runs that listener as a finger would.
        while (!at.hasOnClickListeners()) {
            at = (View) at.getParent();
        }
        at.performClick();
        // idle runs what the click started, as the driver's own taps do.
        app.idle();
    }

    /** The local cart's line of the nut box in 1500g, or null. */
    private CarBean cartLine() {
        // Looks through the signed-in user's lines of kind "1"; a line must match both goods id
        // and tag content, so another spec of the same goods is a separate line.
        for (CarBean line : new DBManager(app.current()).queryCarGoods(userId(), "1")) {
            if (line.getGoods_id().equals("103") && line.getTag_content().equals("10302")) {
                return line;
            }
        }
        return null;
    }

    private int cartNumber() {
        // With no such line yet the count is 0; the number is stored as text and parsed here.
        return cartLine() == null ? 0 : Integer.parseInt(cartLine().getNumber());
    }

    private int cartLines() {
        DBManager db = new DBManager(app.current());
        // Adds the user's lines of kinds "1" and "2".
        return db.queryCarGoods(userId(), "1").size() + db.queryCarGoods(userId(), "2").size();
    }

    private String userId() {
        // The user id comes from the app's DataManager and is turned into text, as the cart
        // queries take it.
        return String.valueOf(new DataManager(app.current().getApplicationContext()).getId());
    }
}
