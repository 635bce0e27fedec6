/*
 * Represents one row of a list that mixes cart items with recommended items, told apart by the
 * type field. Cart rows use the public image, title, price, checked and count fields. Recommended
 * rows carry a MayLikeData and get type 2 when it is set. setMayLikeData and setType return this,
 * so they can be chained after construction.
 */
package com.galdelio.mhg.car.bean;

public class CarData {
    /**
     * 猜你喜欢没有checked属性 会一直显示CheckBox 需要字段区分
     */
    public int type;//1购物车 2猜你喜欢
    private MayLikeData mayLikeData;
    public String imageUrl ;
    public String title  ;
    public double singlePrice    ;
    public boolean checked ;
    /**
     * Starts at 1 so a new row counts one unit until changed.
     */
    public int count = 1;

    public CarData() {
    }

    /**
     * Leaves type at 0, which is neither 1 nor 2, so callers set it with setType.
     */
    public CarData(String imageUrl, String title, double singlePrice, boolean checked) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.singlePrice = singlePrice;
        this.checked = checked;
    }

    public MayLikeData getMayLikeData() {
        return mayLikeData;
    }

    public CarData setMayLikeData(MayLikeData mayLikeData) {
        // Setting the data also forces type 2, so the row's kind follows whichever setter ran
        // last.
        type = 2;//猜你喜欢
        this.mayLikeData = mayLikeData;
        return this;
    }

    public CarData setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Display data for a recommended item, with a market price kept beside the selling price.
     */
    public static class MayLikeData {

        /**
         * 支付次数
         */
        int payCount;
        public String imageUrl ;
        public String title  ;
        public double singlePrice    ;
        public double orinPrice    ;//市场价

        public MayLikeData(String imageUrl, String title, double singlePrice, double orinPrice, int payCount) {
            this.imageUrl = imageUrl;
            this.title = title;
            this.singlePrice = singlePrice;
            this.orinPrice = orinPrice;
            this.payCount = payCount;
        }
    }

}
