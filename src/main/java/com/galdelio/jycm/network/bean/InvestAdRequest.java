/*
 * Places an ad in one call, sending its title, link, intro and image, an article id, the chosen
 * spots, the money, the share count, the area and the pay password.
 */
package com.galdelio.jycm.network.bean;

/**
 * Request body of api/info/invest_ad; spot_ids are the spot ids joined by ",", password the pay
 * password.
 */
public class InvestAdRequest {
    String token;
    String title;
    String url;
    String intro;
    String img;
    /**
     * article_id and share_count are ints; the rest, money included, go as strings.
     */
    int article_id;
    String spot_ids;
    String money;
    int share_count;
    String area;
    String password;

    public InvestAdRequest(String token, String title, String url, String intro, String img, int article_id,
                           String spot_ids, String money, int share_count, String area, String password) {
        this.token = token;
        this.title = title;
        this.url = url;
        this.intro = intro;
        this.img = img;
        this.article_id = article_id;
        this.spot_ids = spot_ids;
        this.money = money;
        this.share_count = share_count;
        this.area = area;
        this.password = password;
    }
}
